/*
 * A Dagger binding for RegisterSuksesActivity. attach looks up the RealmHelper binding and the
 * member binding of BaseAuthenticatorActivity. get builds a new activity and injects it, and
 * injectMembers sets realmHelper before handing the object to the supertype binding. attach must
 * run before get or injectMembers, because both read the two fields it sets.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class RegisterSuksesActivity$$InjectAdapter extends Binding<RegisterSuksesActivity> {
  public Binding realmHelper;
  public Binding supertype;

  public RegisterSuksesActivity$$InjectAdapter() {
    super("com.meltadex.mentimunwarung.ui.ui.activity.RegisterSuksesActivity", "members/com.meltadex.mentimunwarung.ui.ui.activity.RegisterSuksesActivity", false, RegisterSuksesActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", RegisterSuksesActivity.class, RegisterSuksesActivity$$InjectAdapter.class.getClassLoader());
    // The supertype binding injects the members declared in BaseAuthenticatorActivity into the
    // same object.
    supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseAuthenticatorActivity", RegisterSuksesActivity.class, RegisterSuksesActivity$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set injectMembersBindings, Set injectedBindings) {
    // Both bindings are reported as injected dependencies of this activity.
    injectedBindings.add(realmHelper);
    injectedBindings.add(supertype);
  }

  @Override
  public RegisterSuksesActivity get() {
    RegisterSuksesActivity result = new RegisterSuksesActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(RegisterSuksesActivity object) {
    // The field is set from the RealmHelper binding first, and then the supertype binding injects
    // its own members.
    object.realmHelper = (RealmHelper) realmHelper.get();
    supertype.injectMembers(object);
  }
}
