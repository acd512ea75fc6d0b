/*
 * Connects the views of ReturQtyDialog's layout to that dialog: the txtJumlah and tvJumlah fields
 * and the Next and Cancel buttons. Next calls setQty and Cancel calls doCancel. Both buttons are
 * stored on the dialog and also kept here, so unbind can take their listeners off. Calling unbind
 * a second time throws IllegalStateException.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ReturQtyDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
  public ReturQtyDialog target;

  public View viewBtnNext;

  public View viewBtnCancel;

  public ReturQtyDialog_ViewBinding(final ReturQtyDialog target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.txtJumlah = Utils.findRequiredViewAsType(source, R.id.txtJumlah, "field 'txtJumlah'", EditText.class);
    target.tvJumlah = Utils.findRequiredViewAsType(source, R.id.tvJumlah, "field 'tvJumlah'", TextView.class);
    // This view is both a field and a click target, so it is looked up once as a plain View and
    // then cast to Button; the message names both uses if the lookup fails.
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'setQty'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    viewBtnNext = view;
    // The debouncing listener ignores a click that arrives right after another, so one double tap
    // calls setQty only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setQty();
      }
    });
    view = Utils.findRequiredView(source, R.id.btnCancel, "field 'btnCancel' and method 'doCancel'");
    target.btnCancel = Utils.castView(view, R.id.btnCancel, "field 'btnCancel'", Button.class);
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
    // Keeping a local reference lets the dialog's fields be cleared after this.target is nulled to
    // mark the binding as cleared.
    ReturQtyDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All four view fields on the dialog are nulled so the dialog no longer refers to the released
    // layout.
    target.txtJumlah = null;
    target.tvJumlah = null;
    target.btnNext = null;
    target.btnCancel = null;

    // Taking the listeners off means the buttons no longer keep the dialog alive through their
    // anonymous listeners.
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;

    super.unbind();
  }
}
