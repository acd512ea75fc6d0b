/*
 * Fills the injected fields of an existing BelanjaBarangDetail2Fragment for Dagger. attach looks
 * up the two bindings it needs and getDependencies reports them. injectMembers sets realmHelper
 * and then runs the injection declared for BaseDialogFragment.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BelanjaBarangDetail2Fragment$$InjectAdapter extends Binding<BelanjaBarangDetail2Fragment> {
    public Binding realmHelperBinding;
    public Binding baseMembersBinding;

    public BelanjaBarangDetail2Fragment$$InjectAdapter() {
        // A null provide key with only a members key means this binding injects into a fragment
        // created elsewhere and never constructs one. The false marks it as not a singleton.
        super(null, "members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaBarangDetail2Fragment", false, BelanjaBarangDetail2Fragment.class);
    }

    @Override
    public void attach(Linker linker) {
        realmHelperBinding = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", BelanjaBarangDetail2Fragment.class, getClass().getClassLoader());
        baseMembersBinding = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment", BelanjaBarangDetail2Fragment.class, getClass().getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(realmHelperBinding);
        injectMembersBindings.add(baseMembersBinding);
    }

    @Override
    public void injectMembers(BelanjaBarangDetail2Fragment object) {
        object.realmHelper = (RealmHelper) realmHelperBinding.get();
        // Base-class members are injected after this class's own field, so one call fills the
        // whole hierarchy.
        baseMembersBinding.injectMembers(object);
    }

}
