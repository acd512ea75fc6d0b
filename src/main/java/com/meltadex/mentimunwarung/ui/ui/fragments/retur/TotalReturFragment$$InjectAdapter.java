/*
 * Dagger 1 binding that creates TotalReturFragment and injects its members. attach looks up
 * bindings for RealmHelper, Realm and the members of BaseFragment by key string, and
 * getDependencies reports all three as members-injection dependencies. get constructs the fragment
 * and passes it to injectMembers, which sets the two fields and then lets the BaseFragment binding
 * inject the rest. attach must run before get or injectMembers, because the binding fields stay
 * null until then.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.Realm;

import java.util.Set;

/**
 * A binder of the injections in the object graph.
 */
public final class TotalReturFragment$$InjectAdapter extends Binding<TotalReturFragment> {

	public Binding realmHelperBinding;
	public Binding realmBinding;
	public Binding supertypeBinding;
	
	public TotalReturFragment$$InjectAdapter() {
		// The provide key and the members key both use the fragment's class name, and the class
		// literal is passed for loading.
		super("com.meltadex.mentimunwarung.ui.ui.fragments.retur.TotalReturFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.retur.TotalReturFragment", false, TotalReturFragment.class);
	}

	@Override
	public void attach(Linker linker) {
		realmHelperBinding = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", TotalReturFragment.class, TotalReturFragment$$InjectAdapter.class.getClassLoader());
		realmBinding = linker.requestBinding("io.realm.Realm", TotalReturFragment.class, TotalReturFragment$$InjectAdapter.class.getClassLoader());
		supertypeBinding = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", TotalReturFragment.class, TotalReturFragment$$InjectAdapter.class.getClassLoader(), false, true);
	}
	
	@Override
	public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
		injectMembersBindings.add(realmHelperBinding);
		injectMembersBindings.add(realmBinding);
		injectMembersBindings.add(supertypeBinding);
	}

	@Override
	public TotalReturFragment get() {
		TotalReturFragment result = new TotalReturFragment();
		injectMembers(result);
		return result;
	}


	@Override
	public void injectMembers(TotalReturFragment object) {
		object.realmHelper = (RealmHelper)realmHelperBinding.get();
		object.realm = (Realm)realmBinding.get();
		// The fragment's own fields are set first, then injection is delegated to the BaseFragment
		// binding.
		supertypeBinding.injectMembers(object);
	}

}
