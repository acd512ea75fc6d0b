/*
 * Fills the four view fields of a denomination row holder by looking up each required view in the
 * inflated row by id and casting it to the field's type. unbind clears those fields again. It can
 * run only once: it drops the target before clearing, so a second call finds null and throws
 * IllegalStateException.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BillerPulsaWOIAdapter$DenomPulsaWOIHolder_ViewBinding implements Unbinder {
  public BillerPulsaWOIAdapter.DenomPulsaWOIHolder target;

  public BillerPulsaWOIAdapter$DenomPulsaWOIHolder_ViewBinding(
      BillerPulsaWOIAdapter.DenomPulsaWOIHolder target, View source) {
    this.target = target;

    // Each lookup fails at construction if the id is absent or the view has another type; the
    // quoted text names the field in that error.
    target.cv_denom_pulsa_woi = Utils.findRequiredViewAsType(source, R.id.cv_denom_pulsa_woi, "field 'cv_denom_pulsa_woi'", CardView.class);
    target.ll_denom_pulsa_woi = Utils.findRequiredViewAsType(source, R.id.ll_denom_pulsa_woi, "field 'll_denom_pulsa_woi'", LinearLayout.class);
    target.tv_base_price_denom_pulsa_woi = Utils.findRequiredViewAsType(source, R.id.tv_base_price_denom_pulsa_woi, "field 'tv_base_price_denom_pulsa_woi'", TextView.class);
    target.tv_total_price_denom_pulsa_woi = Utils.findRequiredViewAsType(source, R.id.tv_total_price_denom_pulsa_woi, "field 'tv_total_price_denom_pulsa_woi'", TextView.class);
  }

  @Override
  public void unbind() {
    BillerPulsaWOIAdapter.DenomPulsaWOIHolder target = this.target;
    // The target is cleared before the fields so that a repeated unbind hits this guard and does
    // not act on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cv_denom_pulsa_woi = null;
    target.ll_denom_pulsa_woi = null;
    target.tv_base_price_denom_pulsa_woi = null;
    target.tv_total_price_denom_pulsa_woi = null;
  }
}
