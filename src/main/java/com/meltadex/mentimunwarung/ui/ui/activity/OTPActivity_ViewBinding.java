/*
 * Connects OTPActivity to its layout with ButterKnife. Each field is looked up by id as a required
 * view of the expected type, the title string is read from resources, and the resend link gets a
 * debounced click listener that calls resendOtp. unbind reverses this, clearing the fields and the
 * listener.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.dpizarro.pinview.library.PinView;

public class OTPActivity_ViewBinding extends BaseActivity_ViewBinding {
  public OTPActivity target;
  
  /**
   * Kept so that unbind can detach the click listener from the resend link.
   */
  public View resendOtpView;
  
  public OTPActivity_ViewBinding(OTPActivity target, View source) {
    super(target, source.getContext());
    this.target = target;
    target.toolbar = Utils.<Toolbar>findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.<TextView>findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ll_waiting_otp = Utils.<LinearLayout>findRequiredViewAsType(source, R.id.ll_waiting_otp, "field 'll_waiting_otp'", LinearLayout.class);
    target.pin_otp = Utils.<PinView>findRequiredViewAsType(source, R.id.pin_otp, "field 'pin_otp'", PinView.class);
    // One lookup serves both the tv_resend_otp field and the click binding, so the description
    // names both for the error raised if the view is missing.
    View view = Utils.findRequiredView(source, R.id.tv_resend_otp, "field 'tv_resend_otp' and method 'resendOtp'");
    target.tv_resend_otp = Utils.<TextView>castView(view, R.id.tv_resend_otp, "field 'tv_resend_otp'", TextView.class);
    this.resendOtpView = view;
    // DebouncingOnClickListener drops taps that follow too quickly after the previous one, so a
    // burst of taps starts a single request.
    view.setOnClickListener(new DebouncingOnClickListener() {
          @Override
          public void doClick(View v) {
            target.resendOtp();
          }
        });
    target.tv_otp_text = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_otp_text, "field 'tv_otp_text'", TextView.class);
    target.tv_otp_timer = Utils.<TextView>findRequiredViewAsType(source, R.id.tv_otp_timer, "field 'tv_otp_timer'", TextView.class);
    target.title = source.getContext().getResources().getString(R.string.title_otp_code_text);
  }
  
  /**
   * Fields are nulled before super.unbind; a second call throws IllegalStateException because
   * target is already null.
   */
  @Override
  public void unbind() {
    OTPActivity activity = this.target;
    if (activity != null) {
      this.target = null;
      activity.toolbar = null;
      activity.toolbar_title = null;
      activity.ll_waiting_otp = null;
      activity.pin_otp = null;
      activity.tv_resend_otp = null;
      activity.tv_otp_text = null;
      activity.tv_otp_timer = null;
      this.resendOtpView.setOnClickListener(null);
      this.resendOtpView = null;
      super.unbind();
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
