/*
 * Wires CheckoutPaymentFragment3 into the Dagger 1 object graph. attach looks up the RealmHelper
 * binding and the BaseFragment members binding through the linker, and getDependencies reports
 * both as members-injection dependencies. get and injectMembers fill the fragment's realmHelper
 * field, then hand the rest to the BaseFragment binding. attach has to run before get or
 * injectMembers, because both binding fields stay null until it does.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class CheckoutPaymentFragment3$$InjectAdapter extends Binding<CheckoutPaymentFragment3> {
    public Binding<RealmHelper> realmHelperBinding;
    public Binding<BaseFragment> baseFragmentBinding;

    public CheckoutPaymentFragment3$$InjectAdapter() {
        super("com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutPaymentFragment3", "members/com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutPaymentFragment3", false, CheckoutPaymentFragment3.class);
    }

    @SuppressWarnings("unchecked")
    @Override public void attach(Linker linker) {
        realmHelperBinding = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", CheckoutPaymentFragment3.class, getClass().getClassLoader());
        baseFragmentBinding = (Binding<BaseFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", CheckoutPaymentFragment3.class, getClass().getClassLoader(), false, true);
    }

    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(realmHelperBinding);
        injectMembersBindings.add(baseFragmentBinding);
    }

    /**
     * Uses the no-argument constructor, so every dependency reaches the fragment through field
     * injection afterwards.
     */
    @Override public CheckoutPaymentFragment3 get() {
        CheckoutPaymentFragment3 result = new CheckoutPaymentFragment3();
        injectMembers(result);
        return result;
    }

    @Override public void injectMembers(CheckoutPaymentFragment3 object) {
        object.realmHelper = realmHelperBinding.get();
        baseFragmentBinding.injectMembers(object);
    }
}
