/*
 * Supplies SetKasAwalFragment instances to Dagger with their injected fields set. attach requests
 * the RealmHelper binding and the BaseDialogFragment members binding, and must run before get or
 * injectMembers. get creates a fragment and injects it. injectMembers assigns realmHelper before
 * the parent binding fills the inherited fields.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.kas;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class SetKasAwalFragment$$InjectAdapter extends Binding<SetKasAwalFragment> {
  public Binding realmHelper;
  public Binding supertype;

  public SetKasAwalFragment$$InjectAdapter() {
    super("com.meltadex.mentimunwarung.ui.ui.fragments.kas.SetKasAwalFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.kas.SetKasAwalFragment", false, SetKasAwalFragment.class);
  }

  @Override
  public void attach(Linker linker) {
    realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", SetKasAwalFragment.class, SetKasAwalFragment$$InjectAdapter.class.getClassLoader());
    supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment", SetKasAwalFragment.class, SetKasAwalFragment$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  @Override
  public SetKasAwalFragment get() {
    SetKasAwalFragment result = new SetKasAwalFragment();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(SetKasAwalFragment object) {
    object.realmHelper = (RealmHelper) realmHelper.get();
    // The parent binding runs after this class's own field, on the same object, so one call fills
    // both levels.
    supertype.injectMembers(object);
  }
}
