/*
 * Connects ConfirmLunasFragment to its layout with ButterKnife. The constructor assigns the three
 * required text views and makes btnConfirm call doFinish through a debouncing click listener; it
 * throws if any id is missing or has the wrong type. unbind nulls the views, detaches the listener
 * and then lets BaseFragment_ViewBinding release its part. It throws IllegalStateException if the
 * binding was already cleared.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ConfirmLunasFragment_ViewBinding extends BaseFragment_ViewBinding {
  public ConfirmLunasFragment target;

  public View viewBtnConfirm;

  public ConfirmLunasFragment_ViewBinding(final ConfirmLunasFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.txtPay = Utils.findRequiredViewAsType(source, R.id.txtPay, "field 'txtPay'", TextView.class);
    target.txtTotalPay = Utils.findRequiredViewAsType(source, R.id.txtTotalPay, "field 'txtTotalPay'", TextView.class);
    target.txtChange = Utils.findRequiredViewAsType(source, R.id.txtChange, "field 'txtChange'", TextView.class);
    viewBtnConfirm = Utils.findRequiredView(source, R.id.btnConfirm, "method 'doFinish'");
    viewBtnConfirm.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doFinish();
      }
    });
  }

  @Override
  public void unbind() {
    ConfirmLunasFragment target = this.target;
    // The target is read into a local and cleared first, so a second unbind call fails at this
    // check instead of touching views that were already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtPay = null;
    target.txtTotalPay = null;
    target.txtChange = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    super.unbind();
  }
}
