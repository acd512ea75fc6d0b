/*
 * Builds and injects StokMurahFragment for the Dagger object graph. attach asks the Linker for the
 * RealmHelper binding and for BaseFragment's members binding, and getDependencies reports both as
 * member-injection dependencies. get creates the fragment with its no-argument constructor and
 * then runs injectMembers on it. Because both bindings are set only in attach, attach has to run
 * before get or injectMembers.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class StokMurahFragment$$InjectAdapter extends Binding<StokMurahFragment> {
  public Binding realmHelperBinding;
  public Binding baseFragmentBinding;

  public StokMurahFragment$$InjectAdapter() {
    // The first key provides the fragment and the second injects its members; false marks the
    // binding as not a singleton.
    super("com.meltadex.mentimunwarung.ui.ui.fragments.home.StokMurahFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.home.StokMurahFragment", false, StokMurahFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    realmHelperBinding = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", StokMurahFragment.class, StokMurahFragment$$InjectAdapter.class.getClassLoader());
    baseFragmentBinding = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", StokMurahFragment.class, StokMurahFragment$$InjectAdapter.class.getClassLoader(), false, true);

  }

  /**
   * Used internally to get dependencies at run time
   * according to their dependency graph.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelperBinding);
    injectMembersBindings.add(baseFragmentBinding);
  }

  @Override
  public StokMurahFragment get() {
    StokMurahFragment result = new StokMurahFragment();
    injectMembers(result);
    return result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public void injectMembers(StokMurahFragment object) {
    object.realmHelper = (RealmHelper) realmHelperBinding.get();
    // realmHelper is filled first, and then the fields BaseFragment declares are injected through
    // the parent binding.
    baseFragmentBinding.injectMembers(object);  }
}
