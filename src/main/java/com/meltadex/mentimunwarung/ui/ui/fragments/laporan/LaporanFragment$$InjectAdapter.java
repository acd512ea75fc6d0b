/*
 * Dagger binding that creates LaporanFragment and fills its injected members. attach asks the
 * Linker for the RealmHelper binding and the BaseFragment members binding. get builds a fragment
 * with the no-argument constructor and passes it to injectMembers, which sets realmHelper and then
 * lets the supertype binding inject BaseFragment's own members. attach must run first, since both
 * fields stay null until it does.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LaporanFragment$$InjectAdapter extends Binding<LaporanFragment> {
  public Binding realmHelper;
  public Binding supertype;

  public LaporanFragment$$InjectAdapter() {
    // The false marks the binding as not a singleton, so each get call returns a new fragment.
    super("com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.laporan.LaporanFragment", false, LaporanFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", LaporanFragment.class, getClass().getClassLoader());
    supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", LaporanFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public LaporanFragment get() {
    LaporanFragment result = new LaporanFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(LaporanFragment object) {
    object.realmHelper = (RealmHelper) realmHelper.get();
    supertype.injectMembers(object);
  }
}
