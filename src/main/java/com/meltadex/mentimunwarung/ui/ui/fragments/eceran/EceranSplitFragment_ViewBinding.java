/*
 * Binds an EceranSplitFragment's price input and label from its inflated layout and wires two
 * buttons to the fragment's doSplit and doCancel methods through debouncing click listeners. Every
 * lookup is required, so a layout missing one of these ids fails here at bind time. unbind
 * reverses each assignment once and then hands off to the parent binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.eceran;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class EceranSplitFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  /**
   * The target reference doubles as the bound flag: unbind nulls it first, so a second unbind call
   * throws instead of touching released views.
   */
  public EceranSplitFragment target;

  /**
   * The button views are kept only so unbind can detach their click listeners.
   */
  public View viewBtnYa;

  public View viewBtnTidak;

  public EceranSplitFragment_ViewBinding(final EceranSplitFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.txtHarga = Utils.findRequiredViewAsType(source, R.id.txtHarga, "field 'txtHarga'", EditText.class);
    target.txtLbl = Utils.findRequiredViewAsType(source, R.id.txtLbl, "field 'txtLbl'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnYa, "method 'doSplit'");
    viewBtnYa = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSplit();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnTidak, "method 'doCancel'");
    viewBtnTidak = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doCancel();
      }
    });
  }

  @Override
  public void unbind() {
    EceranSplitFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtHarga = null;
    target.txtLbl = null;

    viewBtnYa.setOnClickListener(null);
    viewBtnYa = null;
    viewBtnTidak.setOnClickListener(null);
    viewBtnTidak = null;

    super.unbind();
  }
}
