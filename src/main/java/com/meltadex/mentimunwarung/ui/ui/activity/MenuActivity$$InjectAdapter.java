/*
 * Supplies MenuActivity instances and member injection to the Dagger 1 object graph. The Linker
 * calls attach to resolve two bindings, the RealmHelper provider and the BaseActivity members
 * binding, and both get and injectMembers dereference them, so attach must run first.
 * getDependencies reports both only as members-injection dependencies.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding for MenuActivity. It injects realmHelper, then BaseActivity's members.
 */
public final class MenuActivity$$InjectAdapter extends Binding<MenuActivity> {
  public Binding<RealmHelper> field_realmHelper;
  public Binding<BaseActivity> supertype;

  public MenuActivity$$InjectAdapter() {
    // The keys are the provide key and the "members/" key, and false marks the binding as not a
    // singleton, so each get call builds a new activity.
    super("com.meltadex.mentimunwarung.ui.ui.activity.MenuActivity", "members/com.meltadex.mentimunwarung.ui.ui.activity.MenuActivity", false, MenuActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    field_realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", MenuActivity.class, getClass().getClassLoader());
    // The "members/" prefix asks for the supertype's member injector rather than a provider, so
    // BaseActivity's injected fields are filled on this same object.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", MenuActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(field_realmHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public MenuActivity get() {
    MenuActivity result = new MenuActivity();
    // An instance built here is injected before it is returned, so realmHelper is set.
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(MenuActivity object) {
    // The subclass field is set before the supertype's members are injected.
    object.realmHelper = field_realmHelper.get();
    supertype.injectMembers(object);
  }

}
