/*
 * Connects UpdateQuantittyDialog to its inflated layout. The constructor looks up txtJumlah and
 * both buttons, wiring btnNext to AddCart and btnCancel to dialogClose, and unbind reverses this.
 * The button views are kept as fields so unbind can remove their listeners.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class UpdateQuantittyDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  public UpdateQuantittyDialog target;

  public View btnNext;

  public View btnCancel;

  public UpdateQuantittyDialog_ViewBinding(UpdateQuantittyDialog target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.txtJumlah = Utils.findRequiredViewAsType(source, R.id.txtJumlah, "field 'txtJumlah'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnNext, "method 'AddCart'");
    btnNext = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap triggers validation only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.AddCart();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "method 'dialogClose'");
    btnCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dialogClose();
      }
    });
  }

  @Override
  public void unbind() {
    UpdateQuantittyDialog target = this.target;
    // target is set to null on the first unbind, so a second call throws instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtJumlah = null;

    btnNext.setOnClickListener(null);
    btnNext = null;
    btnCancel.setOnClickListener(null);
    btnCancel = null;

    super.unbind();
  }
}
