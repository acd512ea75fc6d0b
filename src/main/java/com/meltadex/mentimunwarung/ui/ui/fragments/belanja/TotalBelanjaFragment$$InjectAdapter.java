/*
 * Dagger binding adapter that wires the two injected fields of TotalBelanjaFragment. attach() must
 * run first, because it asks the Linker for the RealmHelper, Realm and BaseFragment-members
 * bindings, and until then the three fields are null. getDependencies() reports those bindings so
 * Dagger can check the graph. get() creates the fragment with its no-argument constructor and
 * hands it to injectMembers().
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.Realm;

import java.util.Set;

/**
 * Dagger binding. It builds TotalBelanjaFragment, fills realmHelper and realm, then runs
 * BaseFragment's member injection.
 */
public final class TotalBelanjaFragment$$InjectAdapter extends Binding<TotalBelanjaFragment> {
  public Binding realmHelper;
  public Binding realm;
  public Binding supertype;

  public TotalBelanjaFragment$$InjectAdapter() {
    // This registers both the provide key and the members key for the fragment; false means get()
    // builds a new instance on every call.
    super("com.meltadex.mentimunwarung.ui.ui.fragments.belanja.TotalBelanjaFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.belanja.TotalBelanjaFragment", false, TotalBelanjaFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", TotalBelanjaFragment.class, TotalBelanjaFragment$$InjectAdapter.class.getClassLoader());
    realm = linker.requestBinding("io.realm.Realm", TotalBelanjaFragment.class, TotalBelanjaFragment$$InjectAdapter.class.getClassLoader());
    // The false flag lets the BaseFragment members binding exist even if it has no injectable
    // fields of its own.
    supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", TotalBelanjaFragment.class, TotalBelanjaFragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // All three bindings go to the member-injection set and none to getBindings, because the
    // fragment is built by a plain constructor call.
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(realm);
    injectMembersBindings.add(supertype);
  }

  @Override
  public TotalBelanjaFragment get() {
    TotalBelanjaFragment result = new TotalBelanjaFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(TotalBelanjaFragment object) {
    object.realmHelper = (RealmHelper) realmHelper.get();
    object.realm = (Realm) realm.get();
    supertype.injectMembers(object);
  }

}
