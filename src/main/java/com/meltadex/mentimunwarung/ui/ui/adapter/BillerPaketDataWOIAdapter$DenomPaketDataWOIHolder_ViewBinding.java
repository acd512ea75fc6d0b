/*
 * Connects the four view fields of a DenomPaketDataWOIHolder to views in its item layout, and
 * later detaches them. The constructor looks up each id in source and stores the view in the
 * holder. unbind clears those fields and may run only once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BillerPaketDataWOIAdapter$DenomPaketDataWOIHolder_ViewBinding implements Unbinder {
  public BillerPaketDataWOIAdapter.DenomPaketDataWOIHolder target;

  public BillerPaketDataWOIAdapter$DenomPaketDataWOIHolder_ViewBinding(
      BillerPaketDataWOIAdapter.DenomPaketDataWOIHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view is not of the given class,
    // and the quoted text names the field in that error.
    target.cv_denom_paket_data_woi = Utils.findRequiredViewAsType(source, R.id.cv_denom_paket_data_woi, "field 'cv_denom_paket_data_woi'", CardView.class);
    target.ll_denom_paket_data_woi = Utils.findRequiredViewAsType(source, R.id.ll_denom_paket_data_woi, "field 'll_denom_paket_data_woi'", LinearLayout.class);
    target.tv_nama_denom_paket_data_woi = Utils.findRequiredViewAsType(source, R.id.tv_nama_denom_paket_data_woi, "field 'tv_nama_denom_paket_data_woi'", TextView.class);
    target.tv_total_price_denom_paket_data_woi = Utils.findRequiredViewAsType(source, R.id.tv_total_price_denom_paket_data_woi, "field 'tv_total_price_denom_paket_data_woi'", TextView.class);
  }

  @Override
  public void unbind() {
    BillerPaketDataWOIAdapter.DenomPaketDataWOIHolder target = this.target;
    // A second unbind fails here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_denom_paket_data_woi = null;
    target.ll_denom_paket_data_woi = null;
    target.tv_nama_denom_paket_data_woi = null;
    target.tv_total_price_denom_paket_data_woi = null;
  }
}
