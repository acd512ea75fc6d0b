/*
 * Connects RegisterOTPActivity's layout views to its fields and wires the send and next buttons to
 * generateOTP and doNext. Both button views are kept so that unbind can remove their listeners.
 * Each required lookup fails with an exception if its id is not in the layout. unbind nulls every
 * bound field, which is why the activity checks its views for null after teardown.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class RegisterOTPActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind uses it to detect a second call.
   */
  public RegisterOTPActivity activity;

  public View kirimOtpView;

  public View lanjutView;

  public RegisterOTPActivity_ViewBinding(RegisterOTPActivity target, View source) {
    super(target, source.getContext());

    this.activity = target;

    View view;
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CoordinatorLayout.class);
    target.tv_no_hp = Utils.findRequiredViewAsType(source, R.id.tv_no_hp, "field 'tv_no_hp'", TextView.class);
    target.tv_otp_info = Utils.findRequiredViewAsType(source, R.id.tv_otp_info, "field 'tv_otp_info'", TextView.class);
    target.tv_otp_timer = Utils.findRequiredViewAsType(source, R.id.tv_otp_timer, "field 'tv_otp_timer'", TextView.class);
    target.et_otp = Utils.findRequiredViewAsType(source, R.id.et_otp, "field 'et_otp'", EditText.class);
    // The view is looked up once and serves both the field and the click wiring.
    view = Utils.findRequiredView(source, R.id.btn_kirim_otp, "field 'btn_kirim_otp' and method 'generateOTP'");
    target.btn_kirim_otp = Utils.castView(view, R.id.btn_kirim_otp, "field 'btn_kirim_otp'", Button.class);
    kirimOtpView = view;
    // The debouncing listener stops a burst of taps from calling generateOTP more than once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.generateOTP();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lanjut, "field 'btn_lanjut' and method 'doNext'");
    target.btn_lanjut = Utils.castView(view, R.id.btn_lanjut, "field 'btn_lanjut'", Button.class);
    lanjutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doNext();
      }
    });
  }

  @Override
  public void unbind() {
    RegisterOTPActivity target = this.activity;
    // A second unbind throws instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;

    target.cl_root = null;
    target.tv_no_hp = null;
    target.tv_otp_info = null;
    target.tv_otp_timer = null;
    target.et_otp = null;
    target.btn_kirim_otp = null;
    target.btn_lanjut = null;

    // Removing the listeners stops the views from calling the activity after it is unbound.
    kirimOtpView.setOnClickListener(null);
    kirimOtpView = null;
    lanjutView.setOnClickListener(null);
    lanjutView = null;

    super.unbind();
  }
}
