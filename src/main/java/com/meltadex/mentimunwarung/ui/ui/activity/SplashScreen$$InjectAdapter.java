/*
 * Dagger binding for SplashScreen. attach asks the linker for a RealmHelper binding and for the
 * members binding of BaseActivity, and getDependencies reports both. get builds a SplashScreen and
 * fills it through injectMembers. attach must run before get or injectMembers, since both binding
 * fields are null until then.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SplashScreen$$InjectAdapter extends Binding<SplashScreen> {
  public Binding realmHelper;
  public Binding baseActivity;

  public SplashScreen$$InjectAdapter() {
    super("com.meltadex.mentimunwarung.ui.ui.activity.SplashScreen", "members/com.meltadex.mentimunwarung.ui.ui.activity.SplashScreen", false, SplashScreen.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", SplashScreen.class, SplashScreen$$InjectAdapter.class.getClassLoader());
    baseActivity = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.BaseActivity", SplashScreen.class, SplashScreen$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> injectedFields, Set<Binding<?>> methodBindings) {
    // Both bindings are reported in the second set; the first set is left untouched.
    methodBindings.add(realmHelper);
    methodBindings.add(baseActivity);
  }

  @Override
  public SplashScreen get() {
    // Built with its no-argument constructor; all dependencies arrive through member injection.
    SplashScreen result = new SplashScreen();
    injectMembers(result);
    return result;
  }

  // Injects the RealmHelper field, then the members inherited from BaseActivity
  @Override
  public void injectMembers(SplashScreen object) {
    object.injectedRealmHelper = (RealmHelper) realmHelper.get();
    baseActivity.injectMembers(object);
  }
}
