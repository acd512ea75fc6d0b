/*
 * Wires CartActivity to its views. The constructor fills toolbar and toolbar_title from a layout
 * that must contain both ids, and loads the recap title string into rekapJualan. unbind drops the
 * view references so the activity no longer holds them, then hands off to the base binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class CartActivity_ViewBinding extends BaseActivity_ViewBinding {
  public CartActivity target;

  public CartActivity_ViewBinding(CartActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.rekapJualan = res.getString(R.string.title_rekap_jualan);
  }

  @Override
  public void unbind() {
    CartActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any later unbind call hit the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
