/*
 * Binds RegisterSuksesActivity's start button to its btnMulai field and routes clicks through a
 * debouncing listener to onClick. The view is kept so that unbind can remove the listener after
 * nulling the field. unbind can run only once and then hands off to the base binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseAuthenticatorActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class RegisterSuksesActivity_ViewBinding extends BaseAuthenticatorActivity_ViewBinding {
  public RegisterSuksesActivity activity;

  public View btnMulaiView;

  public RegisterSuksesActivity_ViewBinding(RegisterSuksesActivity target, View source) {
    super(target, source.getContext());

    this.activity = target;

    View view;
    // Fails with an exception if btn_mulai is missing from the layout.
    view = Utils.findRequiredView(source, R.id.btn_mulai, "field 'btnMulai' and method 'onClick'");
    target.btnMulai = Utils.castView(view, R.id.btn_mulai, "field 'btnMulai'", Button.class);
    btnMulaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterSuksesActivity target = this.activity;
    // A second unbind throws instead of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.btnMulai = null;

    // The listener is removed so the button no longer calls the activity after unbind.
    btnMulaiView.setOnClickListener(null);
    btnMulaiView = null;

    super.unbind();
  }
}
