/*
 * Binds TotalReturFragment's views and button handlers to an inflated view. The constructor looks
 * up each required view by ID, assigns the five text fields and connects btnCancel and btnPay to
 * cancelPay and payCart through DebouncingOnClickListener, which ignores repeated clicks that come
 * too quickly. Utils.findRequiredView throws if an ID is missing from the layout, and the
 * description string names the field or method in that error. unbind undoes all of this and throws
 * if called a second time.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class TotalReturFragment_ViewBinding extends BaseFragment_ViewBinding {
  public TotalReturFragment target;

  public View viewBtnCancel;

  public View viewBtnPay;

  public TotalReturFragment_ViewBinding(final TotalReturFragment target, View source) {
    // The parent binding receives only the context, not the view.
    super(target, source.getContext());

    this.target = target;

    target.txtProduk = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'txtProduk'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    target.txtTotal2 = Utils.findRequiredViewAsType(source, R.id.txtTotal2, "field 'txtTotal2'", TextView.class);
    target.txtToko = Utils.findRequiredViewAsType(source, R.id.txtToko, "field 'txtToko'", TextView.class);
    target.txtQty = Utils.findRequiredViewAsType(source, R.id.txtQty, "field 'txtQty'", EditText.class);
    viewBtnCancel = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancelPay'");
    viewBtnCancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.cancelPay();
      }
    });
    viewBtnPay = Utils.findRequiredView(source, R.id.btnPay, "method 'payCart'");
    viewBtnPay.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payCart();
      }
    });
  }

  @Override
  public void unbind() {
    TotalReturFragment target = this.target;
    // target is cleared on the first unbind, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtProduk = null;
    target.txtTotal = null;
    target.txtTotal2 = null;
    target.txtToko = null;
    target.txtQty = null;

    // Listeners are removed so the button views no longer refer to the fragment after unbinding.
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
    viewBtnPay.setOnClickListener(null);
    viewBtnPay = null;

    super.unbind();
  }
}
