/*
 * Builds ReturQtyDialogNew objects for the Dagger 1 object graph and fills their injected fields.
 * attach asks the linker for the RealmHelper binding and for the members binding of
 * BaseDialogFragment. get creates a fresh dialog and passes it to injectMembers, which sets
 * realmHelper and then lets the superclass binding fill its own fields. attach has to run before
 * get or injectMembers, because both binding fields stay null until then.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ReturQtyDialogNew$$InjectAdapter extends Binding<ReturQtyDialogNew> {

    public Binding<RealmHelper> realmHelper;
    public Binding<BaseDialogFragment> supertype;

    public ReturQtyDialogNew$$InjectAdapter() {
        // The first key serves provider lookups and the "members/" key serves field-only
        // injection; false marks the binding as not a singleton, so each get call builds a new
        // dialog.
        super("com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturQtyDialogNew",

                "members/com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturQtyDialogNew",

                false, ReturQtyDialogNew.class);

    }

    @Override
    public void attach(Linker linker) {
        realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", ReturQtyDialogNew.class, ReturQtyDialogNew$$InjectAdapter.class.getClassLoader());
        // The members key asks only for the superclass's field injection, not its construction;
        // the false flag lets BaseDialogFragment have no injected fields of its own.
        supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment", ReturQtyDialogNew.class, ReturQtyDialogNew$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // Both dependencies go into the members set and none into the get set, because the
        // no-argument constructor needs nothing injected.
        injectMembersBindings.add(realmHelper);
        injectMembersBindings.add(supertype);
    }

    @Override
    public ReturQtyDialogNew get() {
        ReturQtyDialogNew result = new ReturQtyDialogNew();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(ReturQtyDialogNew object) {
        // The dialog's own field is set first, then the superclass fields, so the whole object is
        // filled before get returns it.
        object.realmHelper = realmHelper.get();
        supertype.injectMembers(object);
    }

}
