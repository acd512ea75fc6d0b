package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import com.meltadex.mentimunwarung.utils.RealmHelper;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.Realm;

import java.util.Set;

/**
 * Injects realm and realmHelper into QuantityDialog, then hands the BaseDialogFragment members
 * to the supertype binding.
 */
public final class QuantityDialog$$InjectAdapter extends Binding<QuantityDialog> {

  public Binding realm;
  public Binding realmHelper;
  public Binding supertype;

  /**
   * Creates a binding for {@link QuantityDialog}.
   */
  public QuantityDialog$$InjectAdapter() {
    super("com.meltadex.mentimunwarung.ui.ui.fragments.jualan.QuantityDialog", "members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.QuantityDialog", false, QuantityDialog.class);
  }

  /**
   * Links this binding to its dependent bindings.
   */
  @SuppressWarnings("unchecked")
  @Override public void attach(Linker linker) {
    realm = linker.requestBinding("io.realm.Realm", QuantityDialog.class, QuantityDialog$$InjectAdapter.class.getClassLoader());
    realmHelper = linker.requestBinding("com.meltadex.mentimunwarung.utils.RealmHelper", QuantityDialog.class, QuantityDialog$$InjectAdapter.class.getClassLoader());
    supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment", QuantityDialog.class, QuantityDialog$$InjectAdapter.class.getClassLoader(), false, true);
  }

  /**
   * Adds the bindings needed to inject the members of {@link QuantityDialog}.
   */
  @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realm);
    injectMembersBindings.add(realmHelper);
    injectMembersBindings.add(supertype);
  }

  /**
   * Builds the dialog with its no-arg constructor, then injects its members.
   */
  @Override public QuantityDialog get() {
    QuantityDialog result = new QuantityDialog();
    injectMembers(result);
    return result;
  }

  /**
   * The dialog's own fields are set first, then the supertype's members.
   */
  @Override public void injectMembers(QuantityDialog object) {
    object.realm = (Realm) realm.get();
    object.realmHelper = (RealmHelper) realmHelper.get();
    supertype.injectMembers(object);
  }

}
