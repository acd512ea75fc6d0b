/*
 * Binds WOIActivity's five view fields and four click handlers. The PIN visibility icon,
 * forgot-PIN link, login button and register link each get a debounced listener that calls the
 * matching activity method. Each clickable view is kept in its own field so unbind can remove its
 * listener after clearing the activity's view fields. unbind then calls the base unbind, and
 * throws if the binding was already cleared.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class WOIActivity_ViewBinding extends BaseActivity_ViewBinding {
  public WOIActivity target;

  public View viewPinView;

  public View forgotPinView;

  public View loginView;

  public View registerView;

  public WOIActivity_ViewBinding(WOIActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.et_login_woi_hp = Utils.findRequiredViewAsType(source, R.id.et_login_woi_hp, "field 'et_login_woi_hp'", EditText.class);
    target.et_login_woi_pin = Utils.findRequiredViewAsType(source, R.id.et_login_woi_pin, "field 'et_login_woi_pin'", EditText.class);
    target.tv_login_woi_hp = Utils.findRequiredViewAsType(source, R.id.tv_login_woi_hp, "field 'tv_login_woi_hp'", TextView.class);
    target.tv_login_woi_pin = Utils.findRequiredViewAsType(source, R.id.tv_login_woi_pin, "field 'tv_login_woi_pin'", TextView.class);
    // One lookup serves both the field and the click binding; castView then checks that the view
    // is an ImageView before it is assigned.
    View view = Utils.findRequiredView(source, R.id.ic_login_woi_view, "field 'ic_login_woi_view' and method 'viewPIN'");
    target.ic_login_woi_view = Utils.castView(view, R.id.ic_login_woi_view, "field 'ic_login_woi_view'", ImageView.class);
    viewPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPIN();
      }
    });
    // The local view variable is reused for each clickable view; the fields keep each reference
    // for unbind.
    view = Utils.findRequiredView(source, R.id.tv_lupa_pin, "method 'doForgotPINWOI'");
    forgotPinView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doForgotPINWOI();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_login_woi, "method 'doLoginWOI'");
    loginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doLoginWOI();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_register_woi, "method 'doRegisterWOI'");
    registerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRegisterWOI();
      }
    });
  }

  @Override
  public void unbind() {
    WOIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_login_woi_hp = null;
    target.et_login_woi_pin = null;
    target.tv_login_woi_hp = null;
    target.tv_login_woi_pin = null;
    target.ic_login_woi_view = null;

    // Clearing each listener drops the anonymous classes that still reference the activity, and
    // the order of these clears does not matter.
    viewPinView.setOnClickListener(null);
    viewPinView = null;
    forgotPinView.setOnClickListener(null);
    forgotPinView = null;
    loginView.setOnClickListener(null);
    loginView = null;
    registerView.setOnClickListener(null);
    registerView = null;

    super.unbind();
  }
}
