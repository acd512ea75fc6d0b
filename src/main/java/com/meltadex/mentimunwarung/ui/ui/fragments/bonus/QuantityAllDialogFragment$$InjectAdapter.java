package com.meltadex.mentimunwarung.ui.ui.fragments.bonus;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an injection of members into {@link QuantityAllDialogFragment}.
 */
public final class QuantityAllDialogFragment$$InjectAdapter extends Binding<QuantityAllDialogFragment> {
  /**
   * Both bindings are resolved in attach(). realmHelper serves the injected field; supertype
   * covers the members inherited from BaseDialogFragment.
   */
  public Binding<RealmHelper> realmHelper;
  public Binding<BaseDialogFragment> supertype;

  public QuantityAllDialogFragment$$InjectAdapter() {
    super("com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityAllDialogFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityAllDialogFragment", false, com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityAllDialogFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityAllDialogFragment.class, getClass().getClassLoader());
    // Requested as a members binding so that BaseDialogFragment's own @Inject fields are filled
    // for this fragment as well.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment", com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityAllDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect the dependencies of this binding.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Used internally to supply the injected dependencies.
   *
   * @return the injected value
   */
  @Override
  public QuantityAllDialogFragment get() {
    // Uses the no-arg constructor, the same one Android uses to recreate fragments, then fills the
    // injected fields.
    QuantityAllDialogFragment result = new QuantityAllDialogFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies into fields and methods.
   *
   * @param object To inject fields and methods on.
   */
  @Override
  public void injectMembers(QuantityAllDialogFragment object) {
    // This class's field is set first, then the superclass members.
    object.realmHelper = realmHelper.get();
    supertype.injectMembers(object);
  }
}
