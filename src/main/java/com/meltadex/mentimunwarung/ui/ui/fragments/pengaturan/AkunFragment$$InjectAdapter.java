package com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * INTERNAL. Generated code used to adapt the dependencies of a class.
 *
 * @see AkunFragment
 */
public final class AkunFragment$$InjectAdapter extends Binding<AkunFragment> {
  /**
   * Filled in attach and read when members are injected.
   */
  public Binding<RealmHelper> realmHelper;
  public Binding<BaseFragment> supertype;

  public AkunFragment$$InjectAdapter() {
    super("com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan.AkunFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.pengaturan.AkunFragment", false, AkunFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", AkunFragment.class, getClass().getClassLoader());
    // Requests the members binding of BaseFragment, so its own injected fields are filled too.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", AkunFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies of a class's injectable or
   * synthetic constructor.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public AkunFragment get() {
    // Builds with the no-argument constructor, then fills fields exactly as injectMembers does for
    // an existing instance.
    AkunFragment result = new AkunFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(AkunFragment object) {
    // This class's field is set before the superclass members are injected.
    object.realmHelper = realmHelper.get();
    supertype.injectMembers(object);
  }

}
