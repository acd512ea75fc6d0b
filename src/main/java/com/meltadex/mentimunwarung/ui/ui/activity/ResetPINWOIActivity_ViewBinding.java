/*
 * Connects a ResetPINWOIActivity to its inflated layout. The constructor looks up the toolbar, the
 * title, two PIN EditTexts, two labels and two eye icons, and stores them in the activity's
 * fields. It also wires three debounced click listeners to activity methods and loads the toolbar
 * title string. The three clicked views are kept in this binding as well, so unbind can detach
 * their listeners after it nulls the activity's fields. unbind may run once; a second call throws
 * because activity is already null.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ResetPINWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Cleared by unbind; a null value marks the binding as already released.
   */
  public ResetPINWOIActivity activity;

  /**
   * Kept, together with the two fields below, so unbind can remove their click listeners.
   */
  public View viewPinButton;
  public View viewKonfirmasiButton;
  public View submitButton;

  public ResetPINWOIActivity_ViewBinding(ResetPINWOIActivity activity, View view) {
    super(activity, view.getContext());

    this.activity = activity;

    // Find required views
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    activity.et_reset_pin_woi_pin_baru = Utils.findRequiredViewAsType(view, R.id.et_reset_pin_woi_pin_baru, "field 'et_reset_pin_woi_pin_baru'", EditText.class);
    activity.et_reset_pin_woi_konfirmasi_pin_baru = Utils.findRequiredViewAsType(view, R.id.et_reset_pin_woi_konfirmasi_pin_baru, "field 'et_reset_pin_woi_konfirmasi_pin_baru'", EditText.class);
    activity.tv_reset_pin_woi_pin = Utils.findRequiredViewAsType(view, R.id.tv_reset_pin_woi_pin, "field 'tv_reset_pin_woi_pin'", TextView.class);
    activity.tv_reset_pin_woi_konfirmasi_pin = Utils.findRequiredViewAsType(view, R.id.tv_reset_pin_woi_konfirmasi_pin, "field 'tv_reset_pin_woi_konfirmasi_pin'", TextView.class);

    // Find and bind view click listeners
    View ic_reset_pin_woi_view = Utils.findRequiredView(view, R.id.ic_reset_pin_woi_view, "field 'ic_reset_pin_woi_view' and method 'viewPINBaru'");
    activity.ic_reset_pin_woi_view = Utils.castView(ic_reset_pin_woi_view, R.id.ic_reset_pin_woi_view, "field 'ic_reset_pin_woi_view'", ImageView.class);
    viewPinButton = ic_reset_pin_woi_view;
    // The debouncing listener ignores taps that arrive while a click is still being handled, so a
    // quick double tap calls viewPINBaru once.
    ic_reset_pin_woi_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.viewPINBaru();
      }
    });

    View ic_reset_pin_woi_konfirmasi_view = Utils.findRequiredView(view, R.id.ic_reset_pin_woi_konfirmasi_view, "field 'ic_reset_pin_woi_konfirmasi_view' and method 'viewKonfirmasiPINBaru'");
    activity.ic_reset_pin_woi_konfirmasi_view = Utils.castView(ic_reset_pin_woi_konfirmasi_view, R.id.ic_reset_pin_woi_konfirmasi_view, "field 'ic_reset_pin_woi_konfirmasi_view'", ImageView.class);
    viewKonfirmasiButton = ic_reset_pin_woi_konfirmasi_view;
    ic_reset_pin_woi_konfirmasi_view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.viewKonfirmasiPINBaru();
      }
    });

    // The submit button is bound only to its click method, so the activity has no field for it and
    // submitButton is the only reference unbind can use.
    View btn_reset_pin_woi = Utils.findRequiredView(view, R.id.btn_reset_pin_woi, "method 'doSubmitNewPINWOI'");
    submitButton = btn_reset_pin_woi;
    btn_reset_pin_woi.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.doSubmitNewPINWOI();
      }
    });

    // Resolved once from the view's context at bind time rather than looked up later.
    activity.toolbarTitle = view.getContext().getResources().getString(R.string.text_reset_pin_woi);
  }

  @Override
  public void unbind() {
    ResetPINWOIActivity activity = this.activity;
    // Guards against a second unbind, which would otherwise reach the listener fields after they
    // were set to null.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.toolbar = null;
    activity.toolbar_title = null;
    activity.et_reset_pin_woi_pin_baru = null;
    activity.et_reset_pin_woi_konfirmasi_pin_baru = null;
    activity.tv_reset_pin_woi_pin = null;
    activity.tv_reset_pin_woi_konfirmasi_pin = null;
    activity.ic_reset_pin_woi_view = null;
    activity.ic_reset_pin_woi_konfirmasi_view = null;

    // Listeners are removed so the views stop calling into an activity whose fields are now null.
    viewPinButton.setOnClickListener(null);
    viewPinButton = null;
    viewKonfirmasiButton.setOnClickListener(null);
    viewKonfirmasiButton = null;
    submitButton.setOnClickListener(null);
    submitButton = null;

    // Base-class cleanup runs last, after this class has released its own views.
    super.unbind();
  }
}
