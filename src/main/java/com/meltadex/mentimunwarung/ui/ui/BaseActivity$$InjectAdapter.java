package com.meltadex.mentimunwarung.ui.ui;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Members-injection binding for BaseActivity. It sets realmHelper, then hands off to
 * AppCompatActivity's members binding.
 */
public final class BaseActivity$$InjectAdapter extends Binding<BaseActivity> {

    public Binding realmHelper;

    public Binding supertype;

    /**
     * Creates an unlinked binding. Linking completes when {@link #attach(Linker)} is called.
     */
    public BaseActivity$$InjectAdapter() {
        // The null provide key and the "members/" key make this binding members-only. false means
        // it is not a singleton.
        super(null, "members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", false, BaseActivity.class);
    }

    /**
     * Requests the bindings for the injected field and for the supertype's members.
     */
    @Override
    public void attach(Linker linker) {
        realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", BaseActivity.class, BaseActivity$$InjectAdapter.class.getClassLoader());
        // The trailing false/true flags let the supertype binding exist even though it has no
        // injectable members of its own.
        supertype = linker.requestBinding("members/androidx.appcompat.app.AppCompatActivity", BaseActivity.class, BaseActivity$$InjectAdapter.class.getClassLoader(), false, true);
    }

    /**
     * Adds all injected bindings to the given sets. In addition to any injected bindings used for
     * construction and field/method injection, each implementation must also add its supertype's
     * injections and the injections of all of its injected elements.
     *
     * @param getBindings           the bindings required for construction.
     * @param injectMembersBindings the field and method bindings.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(realmHelper);
        injectMembersBindings.add(supertype);
    }

    /**
     * Injects the members marked with {@code @Inject} into the given activity.
     */
    @Override
    public void injectMembers(BaseActivity object) {
        // The own field is set first, then the supertype's members are injected into the same
        // object.
        object.realmHelper = (RealmHelper) realmHelper.get();
        supertype.injectMembers(object);
    }

}
