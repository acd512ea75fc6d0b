/*
 * Binds and releases the card, the layout and the two price text views of a
 * BillerPLNTokenWOIAdapter.DenomPLNTokenWOIHolder. The constructor looks each view up by id in the
 * row view and assigns it to the holder, and unbind nulls all four fields after detaching the
 * target.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BillerPLNTokenWOIAdapter$DenomPLNTokenWOIHolder_ViewBinding implements Unbinder {
  public BillerPLNTokenWOIAdapter.DenomPLNTokenWOIHolder target;

  @UiThread
  public BillerPLNTokenWOIAdapter$DenomPLNTokenWOIHolder_ViewBinding(
      BillerPLNTokenWOIAdapter.DenomPLNTokenWOIHolder target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or the view found is not of the requested class,
    // naming the field in the message, so the row layout must contain all four ids.
    target.cv_denom_pln_token_woi = Utils.findRequiredViewAsType(source, R.id.cv_denom_pln_token_woi, "field 'cv_denom_pln_token_woi'", CardView.class);
    target.ll_denom_pln_token_woi = Utils.findRequiredViewAsType(source, R.id.ll_denom_pln_token_woi, "field 'll_denom_pln_token_woi'", LinearLayout.class);
    target.tv_base_price_denom_pln_token_woi = Utils.findRequiredViewAsType(source, R.id.tv_base_price_denom_pln_token_woi, "field 'tv_base_price_denom_pln_token_woi'", TextView.class);
    target.tv_total_price_denom_pln_token_woi = Utils.findRequiredViewAsType(source, R.id.tv_total_price_denom_pln_token_woi, "field 'tv_total_price_denom_pln_token_woi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BillerPLNTokenWOIAdapter.DenomPLNTokenWOIHolder target = this.target;
    // Guards against unbinding twice, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_denom_pln_token_woi = null;
    target.ll_denom_pln_token_woi = null;
    target.tv_base_price_denom_pln_token_woi = null;
    target.tv_total_price_denom_pln_token_woi = null;
  }
}
