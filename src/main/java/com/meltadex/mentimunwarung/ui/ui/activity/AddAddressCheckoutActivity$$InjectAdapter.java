/*
 * Dagger binding that builds and fills AddAddressCheckoutActivity. attach resolves two bindings
 * through the linker, and getDependencies reports them. get constructs the activity and passes it
 * to injectMembers. attach must run before get or injectMembers, since both read the fields it
 * sets.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Injection binding for the activity. It fills realmHelper and then the BaseActivity members.
 */
public final class AddAddressCheckoutActivity$$InjectAdapter extends Binding<AddAddressCheckoutActivity> {
  public Binding realmHelper;
  public Binding supertype;

  public AddAddressCheckoutActivity$$InjectAdapter() {
    super("com.meltadex.mentimunwarung.ui.ui.activity.AddAddressCheckoutActivity", "members/com.meltadex.mentimunwarung.ui.ui.activity.AddAddressCheckoutActivity", false, AddAddressCheckoutActivity.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", AddAddressCheckoutActivity.class, AddAddressCheckoutActivity$$InjectAdapter.class.getClassLoader());
    // The members/ key requests a binding that only injects fields into an existing object, so it
    // is never used to construct a BaseActivity.
    supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", AddAddressCheckoutActivity.class, AddAddressCheckoutActivity$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set injectable, Set dependencies) {
    dependencies.add(realmHelper);
    dependencies.add(supertype);
  }

  @Override
  public AddAddressCheckoutActivity get() {
    AddAddressCheckoutActivity result = new AddAddressCheckoutActivity();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AddAddressCheckoutActivity object) {
    object.realmHelper = (RealmHelper) realmHelper.get();
    supertype.injectMembers(object);
  }
}
