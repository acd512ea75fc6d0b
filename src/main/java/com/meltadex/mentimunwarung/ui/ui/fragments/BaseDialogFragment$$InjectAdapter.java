package com.meltadex.mentimunwarung.ui.ui.fragments;

import androidx.fragment.app.DialogFragment;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.Realm;

import java.util.Set;

/**
 * A {@code javax.inject.Provider} implementation based on the annotations.
 * <p>
 * This class contains bindings marked by
 * {@link com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment fields} annotated with {@link javax.inject.Inject}.
 */
public final class BaseDialogFragment$$InjectAdapter extends Binding<BaseDialogFragment> {
  public Binding<RealmHelper> realmHelper;
  public Binding<Realm> realm;
  public Binding<DialogFragment> supertype;

  public BaseDialogFragment$$InjectAdapter() {
    // There is no provide key, so this binding only injects members into existing instances. It
    // cannot construct the abstract class.
    super(null, "members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment", NOT_SINGLETON, BaseDialogFragment.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    realmHelper = (Binding<RealmHelper>) linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", BaseDialogFragment.class, getClass().getClassLoader());
    realm = (Binding<Realm>) linker.requestBinding("io.realm.Realm", BaseDialogFragment.class, getClass().getClassLoader());
    // Requesting the DialogFragment members binding lets injection also cover the superclass.
    supertype = (Binding<DialogFragment>) linker.requestBinding("members/androidx.fragment.app.DialogFragment", BaseDialogFragment.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to collect dependencies of the injected constructor,
   * injected fields and methods in type hierarcy.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(realm);
    injectMembersBindings.add(supertype);
  }

  /**
   * Injects any {@code @Inject} annotated fields in the given instance,
   * starting with its super class.
   */
  @Override
  public void injectMembers(BaseDialogFragment object) {
    // attach() must have run first, or these get() calls fail with NullPointerException. Own
    // fields are set before the supertype call.
    object.realmHelper = realmHelper.get();
    object.realm = realm.get();
    supertype.injectMembers(object);
  }

}
