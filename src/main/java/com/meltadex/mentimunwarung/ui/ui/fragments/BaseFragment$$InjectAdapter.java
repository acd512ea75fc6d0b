package com.meltadex.mentimunwarung.ui.ui.fragments;

import androidx.fragment.app.Fragment;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A {@code javax.inject.Provider} implementation based on the annotations.
 * <p>
 * This class contains bindings marked by
 * {@link com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment fields} annotated with {@link javax.inject.Inject}.
 */
public final class BaseFragment$$InjectAdapter extends Binding<BaseFragment> {
  public Binding<RealmHelper> realmHelper;
  public Binding<Fragment> supertype;

  public BaseFragment$$InjectAdapter() {
    // There is no provide key, so this binding only injects members. BaseFragment is abstract.
    super(null, "members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", NOT_SINGLETON, BaseFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", BaseFragment.class, getClass().getClassLoader());
    // Fragment members are injected through this supertype binding, after realmHelper.
    supertype = (Binding<Fragment>) linker.requestBinding("members/androidx.fragment.app.Fragment", BaseFragment.class, getClass().getClassLoader(), false, true);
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
   * Injects any {@code @Inject} annotated fields in the given instance,
   * starting with its super class.
   */
  @Override
  public void injectMembers(BaseFragment object) {
    // attach() must have run before this, or realmHelper is null here.
    object.realmHelper = realmHelper.get();
    supertype.injectMembers(object);
  }

}
