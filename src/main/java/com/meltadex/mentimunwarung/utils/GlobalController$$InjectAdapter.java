package com.meltadex.mentimunwarung.utils;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * Binding that creates a {@link GlobalController} and injects its {@link RealmHelper}.
 */
public final class GlobalController$$InjectAdapter extends Binding<GlobalController> {
  /**
   * Stays null until attach runs, so get and injectMembers need attach first.
   */
  public Binding<RealmHelper> realmHelperBinding;

  public GlobalController$$InjectAdapter() {
    // Arguments are the provide key, the members-injection key, false for not singleton, and the
    // class that requires the binding.
    super("com.meltadex.mentimunwarung.utils.GlobalController",
          "members/com.meltadex.mentimunwarung.utils.GlobalController", false,
          GlobalController.class);
  }

  /**
   * Retrieves the bindings that this binding depends on.
   *
   * @param linker the linker used to find required bindings.
   */
  @Override
  @SuppressWarnings({ "unchecked", "rawtypes" })
  public void attach(Linker linker) {
    realmHelperBinding = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", GlobalController.class, GlobalController$$InjectAdapter.class.getClassLoader());
  }

  /**
   * Collects this binding's dependencies.
   *
   * @param required the dependencies required to construct the instance.
   * @param dependencies the dependencies used for member injection.
   */
  @Override
  public void getDependencies(Set required, Set dependencies) {
    // Goes into dependencies, not required, because RealmHelper is set on a field after
    // construction.
    dependencies.add(realmHelperBinding);
  }

  /**
   * Returns a fully-constructed instance of {@code GlobalController}.
   */
  @Override
  public GlobalController get() {
    // Builds a new GlobalController on every call, since the binding is not singleton.
    GlobalController result = new GlobalController();
    injectMembers(result);
    return result;
  }

  /**
   * Sets each of {@code instance}'s <code>@Inject</code> fields.
   *
   * @param instance an instance that needs injection.
   */
  @Override
  public void injectMembers(GlobalController instance) {
    instance.realmHelper = realmHelperBinding.get();
  }
}
