/*
 * Builds OrderSuccess2Activity for Dagger and fills its injected field. attach looks up the
 * RealmHelper binding and the member-injection binding of BaseActivity. getDependencies reports
 * both as member dependencies. get creates the activity and runs injectMembers, which sets
 * realmHelper and then hands the object to the BaseActivity binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class OrderSuccess2Activity$$InjectAdapter extends Binding<OrderSuccess2Activity> {
  public Binding<RealmHelper> realmHelper;
  public Binding<BaseActivity> supertype;

  public OrderSuccess2Activity$$InjectAdapter() {
    // The provide key and the members key both name OrderSuccess2Activity, and false marks the
    // binding as not a singleton.
    super("com.meltadex.mentimunwarung.ui.ui.activity.OrderSuccess2Activity", "members/com.meltadex.mentimunwarung.ui.ui.activity.OrderSuccess2Activity", false, OrderSuccess2Activity.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", OrderSuccess2Activity.class, OrderSuccess2Activity$$InjectAdapter.class.getClassLoader());
    // The members/ key asks only for BaseActivity's field injection, not for a way to construct a
    // BaseActivity.
    supertype = (Binding<BaseActivity>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", OrderSuccess2Activity.class, OrderSuccess2Activity$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OrderSuccess2Activity get() {
    OrderSuccess2Activity result = new OrderSuccess2Activity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OrderSuccess2Activity object) {
    object.realmHelper = realmHelper.get();
    // This class's own field is set first, then the superclass fields are injected through the
    // BaseActivity binding.
    supertype.injectMembers(object);
  }
}
