/*
 * Routes taps on btn_ajukan to doAjukan and taps on btn_lanjut to doNext, each through a
 * debouncing listener, and unbind detaches both. No view fields are assigned, so unbind clears
 * only the listeners and the target.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class RegisterNewSuksesActivity_ViewBinding extends BaseActivity_ViewBinding {
  public RegisterNewSuksesActivity target;

  public View viewBtnAjukan;

  public View viewBtnLanjut;

  public RegisterNewSuksesActivity_ViewBinding(final RegisterNewSuksesActivity target,
      View source) {
    super(target, source.getContext());
    this.target = target;

    View view;
    // Both buttons are required, so a layout without either id makes the constructor throw.
    view = Utils.findRequiredView(source, R.id.btn_ajukan, "method 'doAjukan'");
    viewBtnAjukan = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAjukan();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lanjut, "method 'doNext'");
    viewBtnLanjut = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNext();
      }
    });
  }

  @Override
  public void unbind() {
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    viewBtnAjukan.setOnClickListener(null);
    viewBtnAjukan = null;
    viewBtnLanjut.setOnClickListener(null);
    viewBtnLanjut = null;

    super.unbind();
  }
}
