/*
 * Connects the views of ReturQtyDialogNew's layout to the dialog. The constructor finds the
 * quantity field and four buttons and routes each button's clicks to minus, plus, setQty or
 * doCancel. The button views are kept in fields so unbind can take their listeners off again.
 * unbind works only once, because a second call finds target already null and throws.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ReturQtyDialogNew_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * unbind sets this to null, which is how a second unbind call is detected.
   */
  public ReturQtyDialogNew target;

  public View viewBtnNext;

  public View viewBtnPlus;

  public View viewBtnMinus;

  public View viewBtnCancel;

  public ReturQtyDialogNew_ViewBinding(final ReturQtyDialogNew target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Throws if the layout has no view with this id or if it is not an EditText; the string names
    // the field in that error message.
    target.txtJumlah = Utils.findRequiredViewAsType(source, R.id.txtJumlah, "field 'txtJumlah'", EditText.class);
    view = Utils.findRequiredView(source, R.id.quantity_btn_minus, "method 'minus'");
    viewBtnMinus = view;
    // A debouncing listener drops a click that arrives right after another one, so a quick double
    // tap does not change the count twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.minus();
      }
    });
    view = Utils.findRequiredView(source, R.id.quantity_btn_plus, "method 'plus'");
    viewBtnPlus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.plus();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'setQty'");
    viewBtnNext = view;
    // Clicks on Next go to setQty, which runs the stock checks and then the validator.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQty();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'doCancel'");
    viewBtnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCancel();
      }
    });
  }

  @Override
  public void unbind() {
    // The local copy keeps the dialog reachable long enough to clear its field after this.target
    // has been set to null.
    ReturQtyDialogNew target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtJumlah = null;

    // Removing each listener stops the button views from holding a reference to the dialog after
    // unbinding.
    viewBtnMinus.setOnClickListener(null);
    viewBtnMinus = null;
    viewBtnPlus.setOnClickListener(null);
    viewBtnPlus = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;

    // The superclass clears its own bindings last, after this class's views are released.
    super.unbind();
  }
}
