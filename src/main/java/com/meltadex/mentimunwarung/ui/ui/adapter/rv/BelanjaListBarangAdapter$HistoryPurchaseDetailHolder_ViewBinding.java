/*
 * Binds and releases the two text views of a BelanjaListBarangAdapter.HistoryPurchaseDetailHolder,
 * looking them up by id in the row view and clearing them again on unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaListBarangAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
  public BelanjaListBarangAdapter.HistoryPurchaseDetailHolder target;

  @UiThread
  public BelanjaListBarangAdapter$HistoryPurchaseDetailHolder_ViewBinding(
      BelanjaListBarangAdapter.HistoryPurchaseDetailHolder target, View source) {
    this.target = target;

    // Throws if source has no view with this id or that view is not a TextView; the quoted field
    // name is used in the error message.
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'tvTotal'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BelanjaListBarangAdapter.HistoryPurchaseDetailHolder target = this.target;
    // A second unbind finds target already null and fails.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStoreName = null;
    target.tvTotal = null;
  }
}
