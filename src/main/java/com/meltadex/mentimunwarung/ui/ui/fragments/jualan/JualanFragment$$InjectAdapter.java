/*
 * Creates and injects JualanFragment for Dagger's object graph. attach requests the RealmHelper
 * binding plus the members binding of BaseFragment, and getDependencies adds both to the
 * members-injection set. get constructs the fragment and injects it right away. injectMembers sets
 * realmHelper before delegating to the superclass binding. attach has to be called before
 * injection, as both fields start null.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class JualanFragment$$InjectAdapter extends Binding<JualanFragment> {
    public Binding realmHelper;
    public Binding supertype;

    public JualanFragment$$InjectAdapter() {
        super("com.meltadex.mentimunwarung.ui.ui.fragments.jualan.JualanFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.JualanFragment", false, JualanFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        this.realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", JualanFragment.class, getClass().getClassLoader());
        this.supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", JualanFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(this.realmHelper);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public JualanFragment get() {
        JualanFragment jualanFragment = new JualanFragment();
        injectMembers(jualanFragment);
        return jualanFragment;
    }

    @Override
    public void injectMembers(JualanFragment jualanFragment) {
        // The subclass field is set first, and then the BaseFragment binding injects the inherited
        // fields into the same instance.
        jualanFragment.realmHelper = (RealmHelper) this.realmHelper.get();
        this.supertype.injectMembers(jualanFragment);
    }
}
