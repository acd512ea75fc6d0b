/*
 * Builds and fills UpdateQuantittyDialog for Dagger. attach looks up a binding for Realm and the
 * members binding of BaseDialogFragment. get makes a dialog with the no-argument constructor and
 * injects it. injectMembers sets the realm field, then passes the same object to the parent
 * binding. attach must run before get or injectMembers, because both read the bindings it stores.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import dagger.internal.Binding;
import dagger.internal.Linker;

import io.realm.Realm;

import java.util.Set;

public final class UpdateQuantittyDialog$$InjectAdapter extends Binding<UpdateQuantittyDialog> {
  public Binding realm;
  public Binding supertype;

  public UpdateQuantittyDialog$$InjectAdapter() {
    // The binding is registered under the plain class key and the members key, and is not a
    // singleton, so each get call returns a fresh dialog.
    super("com.meltadex.mentimunwarung.ui.ui.fragments.jualan.UpdateQuantittyDialog", "members/com.meltadex.mentimunwarung.ui.ui.fragments.jualan.UpdateQuantittyDialog", false, UpdateQuantittyDialog.class);
  }

  @Override
  public void attach(Linker linker) {
    realm = linker.requestBinding("io.realm.Realm", UpdateQuantittyDialog.class, UpdateQuantittyDialog$$InjectAdapter.class.getClassLoader());
    supertype = linker.requestBinding("members/com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment", UpdateQuantittyDialog.class, UpdateQuantittyDialog$$InjectAdapter.class.getClassLoader(), false, true);
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(realm);
    injectMembersBindings.add(supertype);
  }

  @Override
  public UpdateQuantittyDialog get() {
    UpdateQuantittyDialog result = new UpdateQuantittyDialog();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UpdateQuantittyDialog object) {
    object.realm = (Realm) realm.get();
    supertype.injectMembers(object);
  }
}
