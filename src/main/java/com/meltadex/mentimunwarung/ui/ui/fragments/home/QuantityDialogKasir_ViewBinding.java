/*
 * Connects QuantityDialogKasir's fields and click handlers to views in the inflated layout, after
 * the base class binding has run. The constructor finds the name and amount views and wires the
 * minus, plus and next buttons to minus, plus and addToCart through debouncing listeners. unbind
 * undoes all of it and can run only once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class QuantityDialogKasir_ViewBinding extends BaseDialogFragment_ViewBinding {
  public QuantityDialogKasir target;

  public View minusButton;

  public View plusButton;

  public View nextButton;

  public QuantityDialogKasir_ViewBinding(final QuantityDialogKasir target, View source) {
    super(target, source.getContext());

    this.target = target;

    // A missing id in the layout makes this throw, naming the field or method in the message.
    target.tvNama = Utils.findRequiredViewAsType(source, R.id.quantity_tv_nama, "field 'tvNama'", TextView.class);
    target.txtJumlah = Utils.findRequiredViewAsType(source, R.id.txtJumlah, "field 'txtJumlah'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.quantity_btn_minus, "method 'minus'");
    minusButton = view;
    // The debouncing listener ignores a second click arriving before the main thread's next pass,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    view = Utils.findRequiredView(source, R.id.quantity_btn_plus, "method 'plus'");
    plusButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'addToCart'");
    nextButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addToCart();
      }
    });
  }

  @Override
  public void unbind() {
    QuantityDialogKasir target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNama = null;
    target.txtJumlah = null;

    // Listeners are removed so the buttons no longer call into the dialog after unbinding.
    minusButton.setOnClickListener(null);
    minusButton = null;
    plusButton.setOnClickListener(null);
    plusButton = null;
    nextButton.setOnClickListener(null);
    nextButton = null;

    super.unbind();
  }
}
