/*
 * Creates and injects ReturFragment for the dependency graph. attach asks the linker for the
 * RealmHelper binding and for BaseFragment's members binding. getDependencies reports both. get
 * and injectMembers then fill realmHelper and let the parent class inject its own members. attach
 * must run before get or injectMembers, because both read the bindings it stores.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class ReturFragment$$InjectAdapter extends Binding<ReturFragment> {
  public Binding<RealmHelper> realmHelper;
  public Binding<BaseFragment> supertype;

  public ReturFragment$$InjectAdapter() {
    // The first key provides the fragment, the second injects its members; false marks it as not a
    // singleton.
    super("com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.retur.ReturFragment", false, ReturFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", ReturFragment.class, ReturFragment$$InjectAdapter.class.getClassLoader());
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", ReturFragment.class, ReturFragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Both go in the members set and none in getBindings, because the fragment is built with its
    // no-argument constructor, not from injected constructor arguments.
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public ReturFragment get() {
    ReturFragment result = new ReturFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(ReturFragment object) {
    // The subclass field is filled before the supertype's members are injected.
    object.realmHelper = realmHelper.get();
    supertype.injectMembers(object);
  }
}
