package com.meltadex.mentimunwarung.ui.ui.fragments;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code javax.inject.Provider} implementation based on the annotations.
 * <p>
 * This class contains bindings marked by
 * {@link com.meltadex.mentimunwarung.ui.ui.fragments.MainPageFragment fields} annotated with {@link javax.inject.Inject}.
 */
public final class MainPageFragment$$InjectAdapter extends Binding<MainPageFragment> {
  public Binding<RealmHelper> realmHelper;
  public Binding<BaseFragment> supertype;

  public MainPageFragment$$InjectAdapter() {
    // MainPageFragment is concrete with a no-arg constructor, so this binding has a provide key
    // and can build instances.
    super("com.meltadex.mentimunwarung.ui.ui.fragments.MainPageFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.MainPageFragment", NOT_SINGLETON, MainPageFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", MainPageFragment.class, getClass().getClassLoader());
    // BaseFragment members are injected through this supertype binding, including its own
    // realmHelper field.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", MainPageFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies of the injected constructor,
   * injected fields and methods in type hierarcy.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Returns a new instance created by the
   * {@link com.meltadex.mentimunwarung.ui.ui.fragments.MainPageFragment#MainPageFragment() constructor},
   * with its members injected.
   */
  @Override
  public MainPageFragment get() {
    // Builds a new fragment on every call because the binding is NOT_SINGLETON.
    MainPageFragment result = new MainPageFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * starting with its super class.
   */
  @Override
  public void injectMembers(MainPageFragment object) {
    // This sets the subclass's shadowing realmHelper. The supertype call fills
    // BaseFragment.realmHelper separately.
    object.realmHelper = realmHelper.get();
    supertype.injectMembers(object);
  }

}
