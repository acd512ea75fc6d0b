/*
 * Dagger binding that creates MentimunListBarangActivity and fills its injected fields. attach
 * must run first, because it looks up the two bindings that getDependencies, get and injectMembers
 * use. injectMembers sets realmHelper, then hands the same object to the BaseActivity members
 * binding so superclass fields are filled too.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding that injects realmHelper into this activity and then injects BaseActivity's members.
 */
public final class MentimunListBarangActivity$$InjectAdapter extends Binding<MentimunListBarangActivity> {
  private Binding<RealmHelper> realmHelper;
  private Binding<BaseActivity> supertype;

  public MentimunListBarangActivity$$InjectAdapter() {
    // Registers the provider key and the members/ key for this class; false marks the binding as
    // not a singleton, so each get builds a new activity.
    super("com.meltadex.mentimunwarung.ui.ui.activity.MentimunListBarangActivity", "members/com.meltadex.mentimunwarung.ui.ui.activity.MentimunListBarangActivity", false, MentimunListBarangActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", MentimunListBarangActivity.class, getClass().getClassLoader());
    // The members/ key asks only for field injection into an existing object, never for building a
    // BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", MentimunListBarangActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MentimunListBarangActivity get() {
    MentimunListBarangActivity result = new MentimunListBarangActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MentimunListBarangActivity object) {
    object.realmHelper = realmHelper.get();
    supertype.injectMembers(object);
  }

}
