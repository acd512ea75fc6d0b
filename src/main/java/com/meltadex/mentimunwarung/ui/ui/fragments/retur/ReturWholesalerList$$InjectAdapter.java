/*
 * Builds ReturWholesalerList fragments for the Dagger 1 graph and fills their injected fields.
 * attach gets the RealmHelper binding and the members binding of BaseFragment from the linker. get
 * makes a new fragment and calls injectMembers, which sets realmHelper first and then lets the
 * superclass binding fill its fields. attach must come before get or injectMembers, because both
 * binding fields are null until it runs.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ReturWholesalerList$$InjectAdapter extends Binding<ReturWholesalerList> {

    public Binding<RealmHelper> realmHelper;
    public Binding<BaseFragment> supertype;

    public ReturWholesalerList$$InjectAdapter() {
        // One key is for provider lookups and the "members/" key is for field-only injection;
        // false means not a singleton, so every get makes a new fragment.
        super("com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturWholesalerList",

                "members/com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturWholesalerList",

                false, ReturWholesalerList.class);

    }

    @Override
    public void attach(Linker linker) {
        realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", ReturWholesalerList.class, ReturWholesalerList$$InjectAdapter.class.getClassLoader());
        // Only BaseFragment's field injection is requested, not its construction; false allows the
        // superclass to have no injected fields.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", ReturWholesalerList.class, ReturWholesalerList$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both go into the members set; the get set stays empty because the fragment is built with
        // its no-argument constructor.
        injectMembersBindings.add(realmHelper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ReturWholesalerList get() {
        ReturWholesalerList result = new ReturWholesalerList();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ReturWholesalerList object) {
        // ReturWholesalerList.onCreate calls realmHelper, so this field has to be filled before
        // the fragment is created.
        object.realmHelper = realmHelper.get();
        supertype.injectMembers(object);
    }

}
