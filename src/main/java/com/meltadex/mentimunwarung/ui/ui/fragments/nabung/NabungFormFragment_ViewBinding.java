/*
 * Wires a NabungFormFragment to its layout and later releases it. The constructor looks up the
 * name and total EditTexts and the save button in the given root view, and routes taps on the
 * button to doSaving. unbind nulls those fields, removes the button's listener and then passes
 * control to the base binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.nabung;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class NabungFormFragment_ViewBinding extends BaseFragment_ViewBinding {
  public NabungFormFragment target;

  public View saveButtonView;

  public NabungFormFragment_ViewBinding(NabungFormFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.txtNama = Utils.findRequiredViewAsType(source, R.id.txtNamaKebutuhan, "field 'txtNama'", EditText.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btnSimpan, "method 'doSaving'");
    saveButtonView = view;
    // The debouncing listener drops a second tap that arrives right after the first, so a quick
    // double tap does not call doSaving twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSaving();
      }
    });
  }

  @Override
  public void unbind() {
    NabungFormFragment target = this.target;
    // target is null only after an earlier unbind, so each binding may be unbound once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtNama = null;
    target.txtTotal = null;

    saveButtonView.setOnClickListener(null);
    saveButtonView = null;

    super.unbind();
  }
}
