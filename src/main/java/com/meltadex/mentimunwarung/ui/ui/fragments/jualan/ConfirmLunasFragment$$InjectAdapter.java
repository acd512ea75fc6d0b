/*
 * Supplies ConfirmLunasFragment instances to Dagger and fills their fields. attach looks up the
 * RealmHelper binding and the BaseFragment members binding, and getDependencies lists both so the
 * graph can check them. injectMembers assigns realmHelper and then hands the fragment to the
 * superclass binding for BaseFragment's own fields. Both bindings are null until attach runs, so
 * injecting before linking fails.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ConfirmLunasFragment$$InjectAdapter extends Binding<ConfirmLunasFragment> {
    public Binding realmHelper;
    public Binding supertype;

    public ConfirmLunasFragment$$InjectAdapter() {
        super("com.meltadex.mentimunwarung.ui.ui.fragments.jualan.ConfirmLunasFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.ConfirmLunasFragment", false, ConfirmLunasFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        this.realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", ConfirmLunasFragment.class, getClass().getClassLoader());
        this.supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", ConfirmLunasFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(this.realmHelper);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public ConfirmLunasFragment get() {
        // A fresh fragment comes from the no-argument constructor and is fully injected before it
        // is returned.
        ConfirmLunasFragment confirmLunasFragment = new ConfirmLunasFragment();
        injectMembers(confirmLunasFragment);
        return confirmLunasFragment;
    }

    @Override
    public void injectMembers(ConfirmLunasFragment confirmLunasFragment) {
        confirmLunasFragment.realmHelper = (RealmHelper) this.realmHelper.get();
        this.supertype.injectMembers(confirmLunasFragment);
    }
}
