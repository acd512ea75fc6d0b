/*
 * Builds PayMethodFragment instances for Dagger and fills their injected fields. attach looks up
 * the bindings for Realm, RealmHelper and BaseFragment's members, and it must run first, because
 * the three binding fields stay null until it does. get creates the fragment with its no-argument
 * constructor and then calls injectMembers. injectMembers sets realm and realmHelper, then passes
 * the object to the supertype binding so the inherited fields get filled too.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.Realm;

import java.util.Set;

/**
 * A binder for {@link PayMethodFragment}.
 */
public final class PayMethodFragment$$InjectAdapter extends Binding<PayMethodFragment> {
  public Binding<Realm> realm;
  public Binding<RealmHelper> realmHelper;
  public Binding<BaseFragment> supertype;

  public PayMethodFragment$$InjectAdapter() {
    super("com.meltadex.mentimunwarung.ui.ui.fragments.jualan.PayMethodFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.PayMethodFragment", false, PayMethodFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    realm = (Binding<Realm>) linker.requestBinding("io.realm.Realm", PayMethodFragment.class, getClass().getClassLoader());
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", PayMethodFragment.class, getClass().getClassLoader());
    // The "members/" key asks for a binding that only injects BaseFragment's fields and never
    // constructs one.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", PayMethodFragment.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    // All three go in the members-injection set and none in the get set, because construction
    // itself needs no dependencies.
    injectMembersBindings.add(realm);
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PayMethodFragment get() {
    PayMethodFragment result = new PayMethodFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PayMethodFragment object) {
    object.realm = realm.get();
    object.realmHelper = realmHelper.get();
    supertype.injectMembers(object);
  }

}
