/*
 * Binds and releases the two text views of a BelanjaListBarang2Adapter.ItemViewHolder: the
 * constructor looks both up by id in the row view and assigns them to the holder, and unbind
 * clears them again.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaListBarang2Adapter$ItemViewHolder_ViewBinding implements Unbinder {
  public BelanjaListBarang2Adapter.ItemViewHolder target;

  @UiThread
  public BelanjaListBarang2Adapter$ItemViewHolder_ViewBinding(
      BelanjaListBarang2Adapter.ItemViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if source has no view with this id or that view is not a
    // TextView; the quoted field name appears in that error message.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelanjaListBarang2Adapter.ItemViewHolder target = this.target;
    // A null target means unbind has already run, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
  }
}
