/*
 * Dagger members-injection adapter that creates the list fragment and fills its realmHelper field,
 * then hands the same object to BaseFragment's members binding. attach must run first, because get
 * and injectMembers read the bindings it resolves. getDependencies reports both bindings as
 * members-injection dependencies.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding for the fragment. It injects realmHelper, then BaseFragment's members.
 */
public final class BelanjaListBarang2Fragment$$InjectAdapter extends Binding<BelanjaListBarang2Fragment> {
  public Binding realmHelper;
  public Binding baseFragment;

  public BelanjaListBarang2Fragment$$InjectAdapter() {
    // The second key is the members-injection key, and false marks the binding as not a singleton,
    // so each get returns a new fragment.
    super("com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaListBarang2Fragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.BelanjaListBarang2Fragment", false, BelanjaListBarang2Fragment.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", BelanjaListBarang2Fragment.class, BelanjaListBarang2Fragment$$InjectAdapter.class.getClassLoader());
    // The trailing flags request the supertype's members binding as a library binding that is not
    // required to have injectable members.
    baseFragment = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", BelanjaListBarang2Fragment.class, BelanjaListBarang2Fragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(baseFragment);
  }

  @Override
  public BelanjaListBarang2Fragment get() {
    BelanjaListBarang2Fragment result = new BelanjaListBarang2Fragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(BelanjaListBarang2Fragment object) {
    object.realmHelper = (RealmHelper) realmHelper.get();
    baseFragment.injectMembers(object);
  }
}
