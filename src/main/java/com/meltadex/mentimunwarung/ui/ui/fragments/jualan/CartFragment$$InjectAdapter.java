/*
 * Lets Dagger's runtime linker create and field-inject CartFragment. attach looks up three
 * bindings by key string. getDependencies reports them as members-injection dependencies, and get
 * or injectMembers then read them. attach must therefore run before either of those, or the
 * binding fields are still null. Injection fills the fragment's realmHelper and realm fields, then
 * passes the same object to BaseFragment's members binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.Realm;

import java.util.Set;

/**
 * A Dagger Adapter for com.meltadex.mentimunwarung.ui.ui.fragments.jualan.CartFragment
 */
public final class CartFragment$$InjectAdapter extends Binding<CartFragment> {
    public Binding<RealmHelper> realmHelper;
    public Binding<Realm> realm;
    public Binding<BaseFragment> supertype;

    public CartFragment$$InjectAdapter() {
        // The provision key comes first and the members key second; false marks the binding as not
        // a singleton, so each get call builds a new fragment.
        super("com.meltadex.mentimunwarung.ui.ui.fragments.jualan.CartFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.CartFragment", false, CartFragment.class);
    }

    /**
     * Used internally to link bindings/providers together at run time
     * according to their dependency graph.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
        realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", CartFragment.class, getClass().getClassLoader());
        realm = (Binding<Realm>) linker.requestBinding("io.realm.Realm", CartFragment.class, getClass().getClassLoader());
        // The members/ key asks only for BaseFragment's field injection, not for a way to
        // construct a BaseFragment.
        supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", CartFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Collects the bindings needed to inject the members.
     */
    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(realmHelper);
        injectMembersBindings.add(realm);
        injectMembersBindings.add(supertype);
    }

    /**
     * Builds the fragment through its no-argument constructor and injects it at once, so the
     * fragment is handed out with its fields already set.
     */
    @Override
    public CartFragment get() {
        CartFragment result = new CartFragment();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(CartFragment object) {
        object.realmHelper = realmHelper.get();
        object.realm = realm.get();
        // Superclass fields are filled last, on the same instance that already holds realmHelper
        // and realm.
        supertype.injectMembers(object);
    }

}
