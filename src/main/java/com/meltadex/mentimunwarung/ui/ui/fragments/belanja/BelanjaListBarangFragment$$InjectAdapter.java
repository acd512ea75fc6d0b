/*
 * Builds and fills a BelanjaListBarangFragment for Dagger. attach asks the linker for the
 * RealmHelper binding and the BaseFragment members binding, and getDependencies reports both as
 * member-injection dependencies. get constructs the fragment and then calls injectMembers, which
 * sets realmHelper and hands the rest to the BaseFragment binding. attach must run before get or
 * injectMembers, because both binding fields stay null until it does.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class BelanjaListBarangFragment$$InjectAdapter extends Binding<BelanjaListBarangFragment>  {
	public Binding realmHelperBinding;
	public Binding baseFragmentBinding;
	public BelanjaListBarangFragment$$InjectAdapter() {
		// The first key names the type this binding provides and the second its members-injection
		// key, and false marks it as not a singleton.
		super("com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaListBarangFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaListBarangFragment", false,
				BelanjaListBarangFragment.class);
	}
	@Override public void attach(Linker linker) {
		realmHelperBinding = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", BelanjaListBarangFragment.class, getClass().getClassLoader());
		baseFragmentBinding = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", BelanjaListBarangFragment.class, getClass().getClassLoader(), false, true);
		
	}

	@Override public void getDependencies(Set bindings, Set injectMembersBindings) {
		injectMembersBindings.add(realmHelperBinding);
		injectMembersBindings.add(baseFragmentBinding);
	}

	@Override public BelanjaListBarangFragment get() {
		BelanjaListBarangFragment result = new BelanjaListBarangFragment();
		injectMembers(result);
		return result;
	}

	@Override public void injectMembers(BelanjaListBarangFragment object) {
		object.realmHelper = (RealmHelper)realmHelperBinding.get();
		baseFragmentBinding.injectMembers(object);
	}
}
