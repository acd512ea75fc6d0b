/*
 * Creates and fills QuantityDialogKasir for Dagger's runtime graph. attach asks the Linker for
 * bindings of Realm, RealmHelper and the BaseDialogFragment members, and getDependencies reports
 * those three. injectMembers sets the two fields and then lets the supertype's binding fill the
 * inherited ones. attach has to run before get or injectMembers, since until then the binding
 * fields are null.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.Realm;

import java.util.Set;

/**
 * Injects the {@code @Inject} annotated fields of QuantityDialogKasir.
 */
public final class QuantityDialogKasir$$InjectAdapter extends Binding<QuantityDialogKasir> {

    /** The dependency injection bindings */
    public Binding realmBinding;
    public Binding realmHelperBinding;
    public Binding baseDialogBinding;

    public QuantityDialogKasir$$InjectAdapter() {
        // The first key serves provision of instances and the members key serves field injection;
        // false marks the binding as not a singleton.
        super("com.meltadex.mentimunwarung.ui.ui.fragments.home.QuantityDialogKasir", "members/com.meltadex.mentimunwarung.ui.ui.fragments.home.QuantityDialogKasir", false, QuantityDialogKasir.class);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void attach(Linker linker) {
        realmBinding = (Binding) linker.requestBinding("io.realm.Realm", QuantityDialogKasir.class, QuantityDialogKasir$$InjectAdapter.class.getClassLoader());
        realmHelperBinding = (Binding) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", QuantityDialogKasir.class, QuantityDialogKasir$$InjectAdapter.class.getClassLoader());
        // The members/ key asks for field injection of the supertype rather than for an instance
        // of it.
        baseDialogBinding = (Binding) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment", QuantityDialogKasir.class, QuantityDialogKasir$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> injects, Set<Binding<?>> dependencies) {
        dependencies.add(realmBinding);
        dependencies.add(realmHelperBinding);
        dependencies.add(baseDialogBinding);
    }

    @Override
    public QuantityDialogKasir get() {
        // Builds a new dialog on each call, with no arguments set and no fragment assigned.
        QuantityDialogKasir result = new QuantityDialogKasir();
        injectMembers(result);
        return result;
    }

    /**
     * Injects the {@code @Inject} annotated fields of the given instance
     * and of its supertype.
     */
    @Override
    public void injectMembers(QuantityDialogKasir object) {
        object.realm = (Realm) realmBinding.get();
        object.realmHelper = (RealmHelper) realmHelperBinding.get();
        // Runs after this class's own fields so the supertype's injected fields are filled on the
        // same object.
        baseDialogBinding.injectMembers(object);
    }

}
