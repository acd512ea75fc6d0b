/*
 * Looks up the clickable bank row layout and the bank-name text view of a
 * TopUpSaldoWOIAdapter.TopUpBankWOIHolder by id and stores them in its fields, throwing if either
 * view is missing or has another type. unbind nulls both fields and the target.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class TopUpSaldoWOIAdapter$TopUpBankWOIHolder_ViewBinding implements Unbinder {
  public TopUpSaldoWOIAdapter.TopUpBankWOIHolder target;

  public TopUpSaldoWOIAdapter$TopUpBankWOIHolder_ViewBinding(
      TopUpSaldoWOIAdapter.TopUpBankWOIHolder target, View source) {
    this.target = target;

    target.ll_top_up_bank_woi_item = Utils.findRequiredViewAsType(source, R.id.ll_top_up_bank_woi_item, "field 'll_top_up_bank_woi_item'", LinearLayout.class);
    target.tv_nama_bank_woi = Utils.findRequiredViewAsType(source, R.id.tv_nama_bank_woi, "field 'tv_nama_bank_woi'", TextView.class);
  }

  @Override
  public void unbind() {
    TopUpSaldoWOIAdapter.TopUpBankWOIHolder target = this.target;
    // Calling unbind twice throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_top_up_bank_woi_item = null;
    target.tv_nama_bank_woi = null;
  }
}
