/*
 * Connects the views of one top-up method row to the holder's fields and later releases them. The
 * constructor fills every field by id from the row view, and unbind clears them again. Unbind may
 * run only once per instance, because the first call drops the target reference.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class MetodeTopUpWOIAdapter$MetodeTopUpWOIHolder_ViewBinding implements Unbinder {
  public MetodeTopUpWOIAdapter.MetodeTopUpWOIHolder target;

  /**
   * Each findRequiredViewAsType lookup throws if source lacks the id or the view is not of the
   * stated class. The quoted text names the field in that error message.
   */
  public MetodeTopUpWOIAdapter$MetodeTopUpWOIHolder_ViewBinding(
      MetodeTopUpWOIAdapter.MetodeTopUpWOIHolder target, View source) {
    this.target = target;

    target.ll_metode_top_up_bank_woi = Utils.findRequiredViewAsType(source, R.id.ll_metode_top_up_bank_woi, "field 'll_metode_top_up_bank_woi'", LinearLayout.class);
    target.tv_metode_top_up_bank_woi = Utils.findRequiredViewAsType(source, R.id.tv_metode_top_up_bank_woi, "field 'tv_metode_top_up_bank_woi'", TextView.class);
    target.iv_arrow_right_top_up_bank_woi = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right_top_up_bank_woi, "field 'iv_arrow_right_top_up_bank_woi'", ImageView.class);
    target.iv_arrow_bottom_top_up_bank_woi = Utils.findRequiredViewAsType(source, R.id.iv_arrow_bottom_top_up_bank_woi, "field 'iv_arrow_bottom_top_up_bank_woi'", ImageView.class);
    target.tv_content_metode_top_up_bank_woi = Utils.findRequiredViewAsType(source, R.id.tv_content_metode_top_up_bank_woi, "field 'tv_content_metode_top_up_bank_woi'", TextView.class);
  }

  @Override
  public void unbind() {
    MetodeTopUpWOIAdapter.MetodeTopUpWOIHolder target = this.target;
    // A second unbind call stops here, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_metode_top_up_bank_woi = null;
    target.tv_metode_top_up_bank_woi = null;
    target.iv_arrow_right_top_up_bank_woi = null;
    target.iv_arrow_bottom_top_up_bank_woi = null;
    target.tv_content_metode_top_up_bank_woi = null;
  }
}
