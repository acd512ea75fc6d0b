/*
 * Supplies and fills OrderSuccessActivity instances for Dagger. attach looks up the RealmHelper
 * binding and the BaseActivity members binding, and injectMembers uses both, so attach has to run
 * before get or injectMembers. get builds the activity with its no-argument constructor and then
 * injects it.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class OrderSuccessActivity$$InjectAdapter extends Binding<OrderSuccessActivity> {
  public Binding realmHelper;
  public Binding supertype;

  public OrderSuccessActivity$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so each get call returns a new
    // activity.
    super("com.meltadex.mentimunwarung.ui.ui.activity.OrderSuccessActivity", "members/com.meltadex.mentimunwarung.ui.ui.activity.OrderSuccessActivity", false, OrderSuccessActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", OrderSuccessActivity.class, getClass().getClassLoader());
    supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", OrderSuccessActivity.class, getClass().getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public OrderSuccessActivity get() {
    OrderSuccessActivity result = new OrderSuccessActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(OrderSuccessActivity object) {
    object.realmHelper = (RealmHelper) realmHelper.get();
    supertype.injectMembers(object);
  }
}
