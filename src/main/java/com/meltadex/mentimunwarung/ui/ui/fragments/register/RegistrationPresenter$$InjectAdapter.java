/*
 * Dagger 1 members-injection binding for RegistrationPresenter: attach resolves the RealmHelper
 * binding through the Linker, getDependencies reports it as a field dependency, and injectMembers
 * copies its value into the presenter's realmHelper field, so attach must run before
 * injectMembers.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RegistrationPresenter$$InjectAdapter extends Binding<RegistrationPresenter> {
  public Binding<RealmHelper> realmHelper;

  public RegistrationPresenter$$InjectAdapter() {
    // The null provide key and the members key mean this binding fills fields only and never
    // constructs the presenter; false marks it as not a singleton.
    super(null, "members/com.meltadex.mentimunwarung.ui.ui.fragments.register.RegistrationPresenter", false, RegistrationPresenter.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", RegistrationPresenter.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // Reported as a members dependency only, since nothing is passed to a constructor.
    injectMembersBindings.add(realmHelper);
  }

  @Override
  public void injectMembers(RegistrationPresenter object) {
    object.realmHelper = realmHelper.get();
  }
}
