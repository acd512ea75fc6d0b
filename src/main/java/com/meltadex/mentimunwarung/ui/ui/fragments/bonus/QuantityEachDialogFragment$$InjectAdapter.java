package com.meltadex.mentimunwarung.ui.ui.fragments.bonus;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

/**
 * A binding representing an injection of members into {@link QuantityEachDialogFragment}.
 */
public final class QuantityEachDialogFragment$$InjectAdapter extends Binding<QuantityEachDialogFragment> {
  /**
   * Resolved in attach(). realmHelper fills this fragment's own field, and supertype fills the
   * fields declared in BaseDialogFragment.
   */
  public Binding<RealmHelper> realmHelper;
  public Binding<BaseDialogFragment> supertype;

  public QuantityEachDialogFragment$$InjectAdapter() {
    super("com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityEachDialogFragment", "members/com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityEachDialogFragment", false, com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityEachDialogFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityEachDialogFragment.class, getClass().getClassLoader());
    // A members binding, so that BaseDialogFragment's @Inject fields are also set on this
    // fragment.
    supertype = (Binding<BaseDialogFragment>) linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment", com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityEachDialogFragment.class, getClass().getClassLoader(), false, true);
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
  public QuantityEachDialogFragment get() {
    // Builds through the no-arg constructor, which fragments need anyway for recreation, and then
    // injects its fields.
    QuantityEachDialogFragment result = new QuantityEachDialogFragment();
    injectMembers(result);
    return result;
  }

  /**
   * Used internally to inject dependencies into fields and methods.
   *
   * @param object To inject fields and methods on.
   */
  @Override
  public void injectMembers(QuantityEachDialogFragment object) {
    // The subclass field is assigned before the superclass members are injected.
    object.realmHelper = realmHelper.get();
    supertype.injectMembers(object);
  }
}
