/*
 * Lets the dependency-injection graph build and fill LoginActivity. attach resolves bindings for
 * RealmHelper and for BaseActivity's member injection, and getDependencies reports both.
 * injectMembers sets realmHelper and then hands the object to the base-class binding. attach must
 * run before get or injectMembers, because both read the bindings it sets.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class LoginActivity$$InjectAdapter extends Binding<LoginActivity> {

    public Binding realmHelperBinding;
    public Binding baseActivityBinding;

    public LoginActivity$$InjectAdapter() {
        // Registered under both the class key and its "members/" key. The false argument marks the
        // binding as not a singleton.
        super("com.meltadex.mentimunwarung.ui.ui.activity.LoginActivity",
            "members/com.meltadex.mentimunwarung.ui.ui.activity.LoginActivity",
            false, LoginActivity.class);
    }

    @Override
    public void attach(Linker linker) {
        realmHelperBinding = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper",
            LoginActivity.class, LoginActivity$$InjectAdapter.class.getClassLoader());
        // The trailing flags let the base class have no injectable members without failing, and
        // mark the binding as coming from a library.
        baseActivityBinding = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity",
            LoginActivity.class, LoginActivity$$InjectAdapter.class.getClassLoader(), false, true);
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings,
                      Set<Binding<?>> injectMembersBindings) {
        injectMembersBindings.add(realmHelperBinding);
        injectMembersBindings.add(baseActivityBinding);
    }

    @Override
    public LoginActivity get() {
        LoginActivity result = new LoginActivity();
        injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(LoginActivity object) {
        object.realmHelper = (RealmHelper) realmHelperBinding.get();
        baseActivityBinding.injectMembers(object);
    }
}
