/*
 * Dagger binding for CheckoutAddressShippingFragment. attach resolves the RealmHelper binding and
 * the BaseFragment members binding. getDependencies reports both as members dependencies. get
 * builds the fragment with its no-argument constructor and passes it to injectMembers, which sets
 * realmHelper and then lets the superclass binding fill the inherited members.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Dagger binding that builds the fragment and fills realmHelper and the BaseFragment members.
 */
public final class CheckoutAddressShippingFragment$$InjectAdapter extends Binding<CheckoutAddressShippingFragment> {
  public Binding<RealmHelper> realmHelper;
  public Binding<BaseFragment> supertype;

  public CheckoutAddressShippingFragment$$InjectAdapter() {
    // The false argument marks the binding as not a singleton, so every get call builds a new
    // fragment instance.
    super("com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutAddressShippingFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutAddressShippingFragment", false, CheckoutAddressShippingFragment.class);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", CheckoutAddressShippingFragment.class, CheckoutAddressShippingFragment$$InjectAdapter.class.getClassLoader());
    // The trailing false tells the linker that BaseFragment need not declare injectable members of
    // its own for this request to link.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", CheckoutAddressShippingFragment.class, CheckoutAddressShippingFragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public CheckoutAddressShippingFragment get() {
    CheckoutAddressShippingFragment result = new CheckoutAddressShippingFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(CheckoutAddressShippingFragment object) {
    // attach must have run first, since realmHelper is read from the linked binding here; the
    // fragment's own field is set before the inherited members.
    object.realmHelper = realmHelper.get();
    supertype.injectMembers(object);
  }
}
