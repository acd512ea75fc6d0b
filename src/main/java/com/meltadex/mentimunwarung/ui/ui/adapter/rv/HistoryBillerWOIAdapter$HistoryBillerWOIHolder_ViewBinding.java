/*
 * Looks up the six views of a biller history row by id and stores them in the holder's fields. On
 * unbind it drops the holder reference and nulls every field. The holder's ButterKnife.bind call
 * creates the instance, and a second unbind throws IllegalStateException.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class HistoryBillerWOIAdapter$HistoryBillerWOIHolder_ViewBinding implements Unbinder {
  public HistoryBillerWOIAdapter.HistoryBillerWOIHolder target;

  @UiThread
  public HistoryBillerWOIAdapter$HistoryBillerWOIHolder_ViewBinding(
      HistoryBillerWOIAdapter.HistoryBillerWOIHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row layout or the view has a different type.
    // The message names the field given here.
    target.ll_item_history_biller = Utils.findRequiredViewAsType(source, R.id.ll_item_history_biller, "field 'll_item_history_biller'", LinearLayout.class);
    target.tv_date_history_biller_woi = Utils.findRequiredViewAsType(source, R.id.tv_date_history_biller_woi, "field 'tv_date_history_biller_woi'", TextView.class);
    target.tv_time_history_biller_woi = Utils.findRequiredViewAsType(source, R.id.tv_time_history_biller_woi, "field 'tv_time_history_biller_woi'", TextView.class);
    target.tv_transaction_type_history_biller_woi = Utils.findRequiredViewAsType(source, R.id.tv_transaction_type_history_biller_woi, "field 'tv_transaction_type_history_biller_woi'", TextView.class);
    target.tv_history_harga_plus_woi = Utils.findRequiredViewAsType(source, R.id.tv_history_harga_plus_woi, "field 'tv_history_harga_plus_woi'", TextView.class);
    target.tv_history_harga_minus_woi = Utils.findRequiredViewAsType(source, R.id.tv_history_harga_minus_woi, "field 'tv_history_harga_minus_woi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryBillerWOIAdapter.HistoryBillerWOIHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the reference before nulling the fields makes any later unbind fail the null check
    // above.
    this.target = null;

    target.ll_item_history_biller = null;
    target.tv_date_history_biller_woi = null;
    target.tv_time_history_biller_woi = null;
    target.tv_transaction_type_history_biller_woi = null;
    target.tv_history_harga_plus_woi = null;
    target.tv_history_harga_minus_woi = null;
  }
}
