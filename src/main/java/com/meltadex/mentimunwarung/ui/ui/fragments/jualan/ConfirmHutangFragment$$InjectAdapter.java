/*
 * Builds and injects ConfirmHutangFragment through Dagger. attach resolves the RealmHelper binding
 * and the members binding of BaseFragment. getDependencies reports both as members-injection
 * dependencies. injectMembers sets the fragment's realmHelper field, then passes the same instance
 * to the BaseFragment binding so the superclass fields are filled too. get creates a fragment with
 * the no-argument constructor and injects it in one step. attach must run before get or
 * injectMembers, because both binding fields stay null until then.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ConfirmHutangFragment$$InjectAdapter extends Binding<ConfirmHutangFragment> {
    public Binding realmHelper;
    public Binding supertype;

    public ConfirmHutangFragment$$InjectAdapter() {
        // The false argument marks the binding as not a singleton, and get builds a new fragment
        // on each call.
        super("com.meltadex.mentimunwarung.ui.ui.fragments.jualan.ConfirmHutangFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.ConfirmHutangFragment", false, ConfirmHutangFragment.class);
    }

    @Override
    public void attach(Linker linker) {
        this.realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", ConfirmHutangFragment.class, getClass().getClassLoader());
        this.supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", ConfirmHutangFragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set getBindings, Set injectMembersBindings) {
        injectMembersBindings.add(this.realmHelper);
        injectMembersBindings.add(this.supertype);
    }

    @Override
    public ConfirmHutangFragment get() {
        ConfirmHutangFragment confirmHutangFragment = new ConfirmHutangFragment();
        injectMembers(confirmHutangFragment);
        return confirmHutangFragment;
    }

    @Override
    public void injectMembers(ConfirmHutangFragment confirmHutangFragment) {
        confirmHutangFragment.realmHelper = (RealmHelper) this.realmHelper.get();
        this.supertype.injectMembers(confirmHutangFragment);
    }
}
