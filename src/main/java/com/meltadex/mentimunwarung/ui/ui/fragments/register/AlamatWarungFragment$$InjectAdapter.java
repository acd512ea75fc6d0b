/*
 * Supplies Dagger's binding for AlamatWarungFragment. attach fetches the RealmHelper binding and
 * the members binding of BaseFragment from the Linker, and getDependencies reports both for
 * members injection. injectMembers sets realmHelper, then lets the BaseFragment binding fill the
 * inherited members. get builds a fragment with the no-arg constructor and injects it, so attach
 * must run first.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class AlamatWarungFragment$$InjectAdapter extends Binding<AlamatWarungFragment> {

  public Binding realmHelperBinding;
  public Binding baseFragmentBinding;

  public AlamatWarungFragment$$InjectAdapter() {
    // The fragment is registered under both its provider key and its members/ key, and the false
    // flag keeps it unscoped.
    super("com.meltadex.mentimunwarung.ui.ui.fragments.register.AlamatWarungFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.register.AlamatWarungFragment", false, AlamatWarungFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelperBinding = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", AlamatWarungFragment.class, getClass().getClassLoader());
    baseFragmentBinding = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", AlamatWarungFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelperBinding);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override
  public AlamatWarungFragment get() {
    AlamatWarungFragment result = new AlamatWarungFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AlamatWarungFragment object) {
    object.realmHelper = (RealmHelper) realmHelperBinding.get();
    baseFragmentBinding.injectMembers(object);
  }

}
