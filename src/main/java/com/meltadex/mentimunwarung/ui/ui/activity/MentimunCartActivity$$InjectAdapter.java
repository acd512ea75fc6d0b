/*
 * Wires the cart activity into Dagger's graph. attach looks up a binding for RealmHelper and the
 * members binding of BaseActivity, and getDependencies reports both for member injection. get
 * builds a new activity and injects it, and injectMembers fills this class's field before handing
 * the same object to the base class's binding. attach must run before get or injectMembers,
 * because both binding fields stay null until it does.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class MentimunCartActivity$$InjectAdapter extends Binding<MentimunCartActivity> {
    private Binding<RealmHelper> realmHelper;
    private Binding<BaseActivity> supertype;

    public MentimunCartActivity$$InjectAdapter() {
        // The arguments are the provide key, the members key, false for a non-singleton binding,
        // and the class that requires them.
        super("com.meltadex.mentimunwarung.ui.ui.activity.MentimunCartActivity", "members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunCartActivity", false, MentimunCartActivity.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", MentimunCartActivity.class, getClass().getClassLoader());
        // Asks for the base class's members binding rather than a provider, so only its fields are
        // injected into this object.
        supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", MentimunCartActivity.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(realmHelper);
        injectMembersBindings.add(supertype);
    }

    @Override public MentimunCartActivity get() {
        MentimunCartActivity result = new MentimunCartActivity();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(MentimunCartActivity object) {
        object.realmHelper = realmHelper.get();
        // The subclass's own field is set first, then every field declared in BaseActivity is
        // filled through the supertype binding.
        supertype.injectMembers(object);
    }

}
