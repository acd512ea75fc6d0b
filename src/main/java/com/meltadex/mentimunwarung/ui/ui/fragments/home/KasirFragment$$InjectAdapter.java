package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

@SuppressWarnings("ALL")
public final class KasirFragment$$InjectAdapter extends Binding<KasirFragment> {
  public Binding<RealmHelper> realmHelper;
  public Binding<BaseFragment> supertype;

  public KasirFragment$$InjectAdapter() {
    // The provide key and the members key both name KasirFragment. false marks the binding as not
    // a singleton.
    super("com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.home.KasirFragment", false, KasirFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", KasirFragment.class, KasirFragment$$InjectAdapter.class.getClassLoader());
    // The extra flags request the BaseFragment members binding with no injections required.
    supertype = (Binding<BaseFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment", KasirFragment.class, KasirFragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies for each instance in the
   * object graph.
   *
   * @param getBindings The set to add {@code Binding} instances to.
   * @param injectMembersBindings The set to add members' type {@link
   * Binding}s to.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public KasirFragment get() {
    // Uses the no-argument constructor, then injects. There is no constructor injection.
    KasirFragment result = new KasirFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(KasirFragment object) {
    object.realmHelper = realmHelper.get();
    // Own field first, then the superclass members.
    supertype.injectMembers(object);
  }

}
