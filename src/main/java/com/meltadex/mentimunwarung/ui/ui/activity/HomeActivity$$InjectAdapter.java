package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding is a collections of how the dependencies were found
 */
public final class HomeActivity$$InjectAdapter extends Binding<HomeActivity> {
  /**
   * Binding for the injected RealmHelper field, keyed by its class name.
   */
  public Binding realmHelper;

  /**
   * Binding for BaseActivity's members, so the superclass fields are injected too.
   */
  public Binding baseActivityBinding;

  public HomeActivity$$InjectAdapter() {
    super("com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity", "members/com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity", false, com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity.class);
  }


  @Override
  public void attach(Linker linker) {
    // Get the dependencies on each field
    realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity.class, com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity$$InjectAdapter.class.getClassLoader());
    // Bind the dependencies for the superclass
    baseActivityBinding = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity.class, com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity$$InjectAdapter.class.getClassLoader(), false, true);
  }


  @Override
  public void getDependencies(Set bindings, Set injectMembersBindings) {
    // Only member injection is reported; the activity has no injected constructor parameters.
    injectMembersBindings.add(realmHelper);
    // Add the dependencies for the superclass
    injectMembersBindings.add(baseActivityBinding);
  }

  @Override
  public com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity get() {
    // Creates the activity directly, then fills its fields.
    com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity result = new com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity object) {
    // Assigns the field directly, so injectedRealmHelper must not be private.
    object.injectedRealmHelper = (RealmHelper) realmHelper.get();

    // The superclass members are injected after this class's field.
    baseActivityBinding.injectMembers(object);
  }

}
