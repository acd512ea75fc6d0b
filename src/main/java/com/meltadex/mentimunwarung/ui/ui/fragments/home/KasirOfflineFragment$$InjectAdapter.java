/*
 * Builds KasirOfflineFragment instances and fills their injected fields through Dagger's binding
 * graph. attach must run first: it resolves bindings for RealmHelper, Realm and the BaseFragment
 * members binding, and until then all three fields stay null. getDependencies reports the three as
 * member-injection dependencies. get creates a fragment and passes it to injectMembers, which sets
 * the fragment's own two fields and then hands it to the base-class binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.Realm;

import java.util.Set;

public final class KasirOfflineFragment$$InjectAdapter extends Binding<KasirOfflineFragment> {
/**
 * Set in attach; its get() supplies the value written into the fragment's realmHelper field.
 */
public Binding realmHelper;
public Binding realm;
public Binding supertype;

public KasirOfflineFragment$$InjectAdapter() {
super("com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirOfflineFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirOfflineFragment", false, KasirOfflineFragment.class);
}

@Override
public void attach(Linker linker) {
realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", KasirOfflineFragment.class, getClass().getClassLoader());
realm = linker.requestBinding("io.realm.Realm", KasirOfflineFragment.class, getClass().getClassLoader());
// Requests the members-only key of BaseFragment, so this binding injects the inherited fields
// without constructing a BaseFragment.
supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", KasirOfflineFragment.class, getClass().getClassLoader(), false, true);
}

@Override
public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
injectMembersBindings.add(realmHelper);
injectMembersBindings.add(realm);
injectMembersBindings.add(supertype);
}

@Override
public KasirOfflineFragment get() {
KasirOfflineFragment result = new KasirOfflineFragment();
injectMembers(result);
return result;
}

@Override
public void injectMembers(KasirOfflineFragment object) {
object.realmHelper = (RealmHelper) realmHelper.get();
object.realm = (Realm) realm.get();
// The subclass fields are assigned before the BaseFragment binding injects the inherited members.
supertype.injectMembers(object);
}

}
