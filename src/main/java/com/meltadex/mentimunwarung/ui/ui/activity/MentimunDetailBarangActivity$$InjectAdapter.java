/*
 * Supplies and injects MentimunDetailBarangActivity for Dagger. attach asks the linker for two
 * bindings and stores them, getDependencies reports both of them, and get or injectMembers use
 * them to fill an activity. attach must run before get or injectMembers, because both read the
 * fields it sets.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding for the activity. It fills realmHelper, then the members declared in
 * BaseActivity.
 */
public final class MentimunDetailBarangActivity$$InjectAdapter extends Binding<MentimunDetailBarangActivity>
{
  public Binding realmHelper;
  public Binding supertype;

  public MentimunDetailBarangActivity$$InjectAdapter()
  {
    // Registers the provider key and the members key for the activity type; false marks the
    // binding as not a singleton, so each get builds a new activity.
    super("com.meltadex.mentimunwarung.ui.ui.activity.MentimunDetailBarangActivity", "members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunDetailBarangActivity", false, MentimunDetailBarangActivity.class);
  }

  @Override
  public void attach(Linker linker)
  {
    this.realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", MentimunDetailBarangActivity.class, MentimunDetailBarangActivity$$InjectAdapter.class.getClassLoader());
    this.supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", MentimunDetailBarangActivity.class, MentimunDetailBarangActivity$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set bindings, Set memberBindings)
  {
    // Both bindings go into memberBindings rather than bindings, because they are used only for
    // field injection and not for construction.
    memberBindings.add(this.realmHelper);
    memberBindings.add(this.supertype);
  }

  @Override
  public MentimunDetailBarangActivity get()
  {
    MentimunDetailBarangActivity activity = new MentimunDetailBarangActivity();
    injectMembers(activity);
    return activity;
  }

  @Override
  public void injectMembers(MentimunDetailBarangActivity activity)
  {
    // The cast is needed because the field holds a raw Binding.
    activity.realmHelper = (RealmHelper) this.realmHelper.get();
    // The subclass field is set first, then the members declared in BaseActivity are filled.
    this.supertype.injectMembers(activity);
  }
}
