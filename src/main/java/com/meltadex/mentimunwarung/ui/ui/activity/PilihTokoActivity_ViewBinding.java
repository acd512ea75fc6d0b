/*
 * Binds PilihTokoActivity's toolbar and title text view by id from the source view and copies the
 * title string into pilihToko. unbind() clears the two view fields and then the base class. A
 * second unbind throws because target is already null.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class PilihTokoActivity_ViewBinding extends BaseActivity_ViewBinding {
  public PilihTokoActivity target;

  public PilihTokoActivity_ViewBinding(PilihTokoActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Throws IllegalStateException naming the field if the id is missing or not a Toolbar.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

    // The string is not cleared by unbind, unlike the two view fields.
    target.pilihToko = source.getContext().getResources().getString(R.string.title_pilih_toko);
  }

  @Override
  public void unbind() {
    PilihTokoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
