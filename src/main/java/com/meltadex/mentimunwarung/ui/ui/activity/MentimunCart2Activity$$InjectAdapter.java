package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger injector for com.meltadex.mentimunwarung.ui.ui.activity.MentimunCart2Activity
 */
public final class MentimunCart2Activity$$InjectAdapter extends Binding<MentimunCart2Activity> {
    public Binding realmHelper;
    public Binding supertype;

    public MentimunCart2Activity$$InjectAdapter() {
        super("com.meltadex.mentimunwarung.ui.ui.activity.MentimunCart2Activity", "members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunCart2Activity", false, MentimunCart2Activity.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    public void attach(Linker linker) {
        // The binding keys must match the injected types exactly, or linking fails at run time.
        realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", MentimunCart2Activity.class, (MentimunCart2Activity$$InjectAdapter.class.getClassLoader()));
        supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", MentimunCart2Activity.class, (MentimunCart2Activity$$InjectAdapter.class.getClassLoader()), false, true);
    }

    /**
     * Used internally gather the complete list of injected members.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both bindings are members-only dependencies, and there are no constructor dependencies.
        injectMembersBindings.add(realmHelper);
        injectMembersBindings.add(supertype);
    }

    /**
     * Returns a fully-constructed instance of {@code T}.
     */
    @Override
    public MentimunCart2Activity get() {
        // The instance is built with its no-argument constructor, then filled by injectMembers.
        MentimunCart2Activity result = new MentimunCart2Activity();
        injectMembers(result);
        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields in the given instance,
     * recursively injecting all of its superclasses and interfaces.
     */
    @Override
    public void injectMembers(MentimunCart2Activity object) {
        // The subclass field is set first, then the BaseActivity members through the supertype
        // binding.
        object.realmHelper = (RealmHelper) realmHelper.get();
        supertype.injectMembers(object);
    }
}
