/*
 * Binds LupaPINWOIActivity's toolbar, phone field and error text from the layout, and loads the
 * toolbar title string. Taps on the send-OTP button go to doVerificationOTPWOI through a
 * debouncing listener. unbind clears those fields, detaches the button listener and then releases
 * the base binding; it throws if called twice.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class LupaPINWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
  public LupaPINWOIActivity target;

  /**
   * Kept only so that unbind can remove the button's listener; the activity has no field for this
   * button.
   */
  public View sendOtpButton;

  @UiThread
  public LupaPINWOIActivity_ViewBinding(LupaPINWOIActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_lupa_pin_woi_hp = Utils.findRequiredViewAsType(source, R.id.et_lupa_pin_woi_hp, "field 'et_lupa_pin_woi_hp'", EditText.class);
    target.tv_lupa_pin_woi_hp = Utils.findRequiredViewAsType(source, R.id.tv_lupa_pin_woi_hp, "field 'tv_lupa_pin_woi_hp'", TextView.class);
    View view;
    // Throws at construction if the layout lacks the button id; no cast is needed, because only
    // View.setOnClickListener is used.
    view = Utils.findRequiredView(source, R.id.btn_kirim_otp_lupa_pin_woi, "method 'doVerificationOTPWOI'");
    sendOtpButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doVerificationOTPWOI();
      }
    });

    Context context = source.getContext();
    target.toolbarTitle = context.getResources().getString(R.string.text_lupa_pin_user_woi_login);
  }

  @Override
  public void unbind() {
    LupaPINWOIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_lupa_pin_woi_hp = null;
    target.tv_lupa_pin_woi_hp = null;

    // Removing the listener drops the button's reference to the activity.
    sendOtpButton.setOnClickListener(null);
    sendOtpButton = null;

    super.unbind();
  }
}
