/*
 * Binds the OTP screen's seven views and its title string, and wires the resend link's click to
 * resendOtp. The resend view is looked up once and used twice: cast into tv_resend_otp and given a
 * click listener, with the raw view kept in resendOtpView so unbind can remove that listener.
 * Unbind clears the target reference first, then the fields, the listener, and finally the base
 * bindings.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.dpizarro.pinview.library.PinView;

public class ForgotPasswordOtpActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ForgotPasswordOtpActivity target;

  /**
   * Kept apart from the target so the listener can still be detached in unbind after the target's
   * fields are nulled.
   */
  public View resendOtpView;

  public ForgotPasswordOtpActivity_ViewBinding(ForgotPasswordOtpActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ll_waiting_otp = Utils.findRequiredViewAsType(source, R.id.ll_waiting_otp, "field 'll_waiting_otp'", LinearLayout.class);
    target.pin_otp = Utils.findRequiredViewAsType(source, R.id.pin_otp, "field 'pin_otp'", PinView.class);
    View view = Utils.findRequiredView(source, R.id.tv_resend_otp, "field 'tv_resend_otp' and method 'resendOtp'");
    target.tv_resend_otp = Utils.castView(view, R.id.tv_resend_otp, "field 'tv_resend_otp'", TextView.class);
    resendOtpView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap triggers one resendOtp
    // call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.resendOtp();
      }
    });
    target.tv_otp_text = Utils.findRequiredViewAsType(source, R.id.tv_otp_text, "field 'tv_otp_text'", TextView.class);
    target.tv_otp_timer = Utils.findRequiredViewAsType(source, R.id.tv_otp_timer, "field 'tv_otp_timer'", TextView.class);

    Context context = source.getContext();
    target.title = context.getResources().getString(R.string.title_otp_code_text);
  }

  @Override
  public void unbind() {
    ForgotPasswordOtpActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.ll_waiting_otp = null;
    target.pin_otp = null;
    target.tv_resend_otp = null;
    target.tv_otp_text = null;
    target.tv_otp_timer = null;

    // Without this, the view would keep a listener that calls into a cleared target.
    resendOtpView.setOnClickListener(null);
    resendOtpView = null;

    super.unbind();
  }
}
