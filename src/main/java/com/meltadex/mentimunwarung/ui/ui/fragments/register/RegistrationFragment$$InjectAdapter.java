/*
 * Dagger 1 binding that creates a RegistrationFragment and fills its injected members. attach must
 * run before get or injectMembers, because it resolves the RealmHelper binding and the
 * BaseFragment members binding through the linker. injectMembers sets realmHelper and then hands
 * the same object to the base fragment's members binding, so superclass injection happens after
 * the subclass field is set.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RegistrationFragment$$InjectAdapter extends Binding<RegistrationFragment> {
  public Binding realmHelper;

  public Binding baseFragment;

  public RegistrationFragment$$InjectAdapter() {
    // Provide key, members-injection key, not a singleton, and the class whose no-argument
    // constructor get uses.
    super("com.meltadex.mentimunwarung.ui.ui.fragments.register.RegistrationFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.register.RegistrationFragment", false, RegistrationFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", RegistrationFragment.class, RegistrationFragment$$InjectAdapter.class.getClassLoader());
    baseFragment = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", RegistrationFragment.class, RegistrationFragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Both go into the members set and none into the get set, because construction itself needs no
    // dependencies.
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(baseFragment);
  }

  @Override
  public RegistrationFragment get() {
    RegistrationFragment result = new RegistrationFragment();
    // A fragment built through get is fully injected before it is returned.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RegistrationFragment object) {
    object.realmHelper = (RealmHelper) realmHelper.get();
    baseFragment.injectMembers(object);
  }
}
