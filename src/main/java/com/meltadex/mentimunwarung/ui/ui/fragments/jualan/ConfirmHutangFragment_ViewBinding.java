/*
 * Binds ConfirmHutangFragment's four text views and its confirm button from the inflated layout
 * through ButterKnife, and releases them again. The constructor looks up each required view,
 * throwing if an id is missing or has the wrong type. It wires btnConfirm to doFinish through a
 * debouncing listener that ignores repeat taps arriving in quick succession. unbind clears the
 * fields and the listener so the fragment keeps no references to views, and a second call throws
 * IllegalStateException.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ConfirmHutangFragment_ViewBinding extends BaseFragment_ViewBinding {
  public ConfirmHutangFragment target;

  public View viewBtnConfirm;

  public ConfirmHutangFragment_ViewBinding(final ConfirmHutangFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.txtDebt = Utils.findRequiredViewAsType(source, R.id.txtDebt, "field 'txtDebt'", TextView.class);
    target.txtNama = Utils.findRequiredViewAsType(source, R.id.txtNama, "field 'txtNama'", TextView.class);
    target.txtTotalDebt = Utils.findRequiredViewAsType(source, R.id.txtTotalDebt, "field 'txtTotalDebt'", TextView.class);
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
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
    ConfirmHutangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtDebt = null;
    target.txtNama = null;
    target.txtTotalDebt = null;
    target.txtDate = null;

    viewBtnConfirm.setOnClickListener(null);
    viewBtnConfirm = null;

    // The superclass unbind runs last, after this class has cleared its own references.
    super.unbind();
  }
}
