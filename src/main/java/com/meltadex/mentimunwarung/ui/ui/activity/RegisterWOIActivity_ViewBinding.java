/*
 * Binds RegisterWOIActivity to its layout by hand with ButterKnife helpers. The constructor looks
 * up each required view by id, stores it in the activity's fields, attaches debounced click
 * listeners that forward to viewPIN, viewKonfirmasiPIN and doVerificationOTPWOI, and loads the
 * toolbar title string. unbind reverses this: it clears the activity's fields, detaches the three
 * listeners and then calls the base unbind. It must be called at most once.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class RegisterWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Kept so that unbind can clear the activity's fields; it is set to null there, which marks the
   * binding as cleared.
   */
  public RegisterWOIActivity target;

  /**
   * The clickable views are held here only so unbind can detach their listeners; the next button
   * has no matching field on the activity.
   */
  public View btnSelanjutnyaView;

  public View pinEyeView;

  public View konfirmasiPinEyeView;

  public RegisterWOIActivity_ViewBinding(final RegisterWOIActivity target, View source) {
    super(target, source.getContext());


    this.target = target;

    View view;
    // findRequiredViewAsType throws when the id is missing or the view has the wrong type, and the
    // quoted text names the field in that error.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_register_woi_nama_lengkap = Utils.findRequiredViewAsType(source, R.id.et_register_woi_nama_lengkap, "field 'et_register_woi_nama_lengkap'", EditText.class);
    target.et_register_woi_tanggal_lahir = Utils.findRequiredViewAsType(source, R.id.et_register_woi_tanggal_lahir, "field 'et_register_woi_tanggal_lahir'", EditText.class);
    target.et_register_woi_pin = Utils.findRequiredViewAsType(source, R.id.et_register_woi_pin, "field 'et_register_woi_pin'", EditText.class);
    target.et_register_woi_konfirmasi_pin = Utils.findRequiredViewAsType(source, R.id.et_register_woi_konfirmasi_pin, "field 'et_register_woi_konfirmasi_pin'", EditText.class);

    target.tv_register_woi_nama_lengkap = Utils.findRequiredViewAsType(source, R.id.tv_register_woi_nama_lengkap, "field 'tv_register_woi_nama_lengkap'", TextView.class);
    target.tv_register_woi_tanggal_lahir = Utils.findRequiredViewAsType(source, R.id.tv_register_woi_tanggal_lahir, "field 'tv_register_woi_tanggal_lahir'", TextView.class);
    target.tv_register_woi_pin = Utils.findRequiredViewAsType(source, R.id.tv_register_woi_pin, "field 'tv_register_woi_pin'", TextView.class);
    target.tv_register_woi_konfirmasi_pin = Utils.findRequiredViewAsType(source, R.id.tv_register_woi_konfirmasi_pin, "field 'tv_register_woi_konfirmasi_pin'", TextView.class);

    // One lookup serves both the image field and its click handler, so the view is found once and
    // then cast.
    view = Utils.findRequiredView(source, R.id.ic_register_woi_view, "field 'ic_register_woi_view' and method 'viewPIN'");
    target.ic_register_woi_view = Utils.castView(view, R.id.ic_register_woi_view, "field 'ic_register_woi_view'", ImageView.class);
    pinEyeView = view;
    // DebouncingOnClickListener drops rapid repeat taps, so a double tap toggles the masking once
    // rather than twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewPIN();
      }
    });
    view = Utils.findRequiredView(source, R.id.ic_register_woi_konfirmasi_view, "field 'ic_register_woi_konfirmasi_view' and method 'viewKonfirmasiPIN'");
    target.ic_register_woi_konfirmasi_view = Utils.castView(view, R.id.ic_register_woi_konfirmasi_view, "field 'ic_register_woi_konfirmasi_view'", ImageView.class);
    konfirmasiPinEyeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.viewKonfirmasiPIN();
      }
    });
    // Only the click handler is bound here, because the activity keeps no field for this button.
    view = Utils.findRequiredView(source, R.id.btn_selanjutnya_woi, "method 'doVerificationOTPWOI'");
    btnSelanjutnyaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doVerificationOTPWOI();
      }
    });

    Context context = source.getContext();
    // toolbarTitle is filled here, and setupToolbar later shows it in toolbar_title.
    target.toolbarTitle= context.getResources().getString(R.string.text_register_user_woi);
  }

  @Override
  public void unbind() {
    RegisterWOIActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_register_woi_nama_lengkap = null;
    target.et_register_woi_tanggal_lahir = null;
    target.et_register_woi_pin = null;
    target.et_register_woi_konfirmasi_pin = null;

    target.tv_register_woi_nama_lengkap = null;
    target.tv_register_woi_tanggal_lahir = null;
    target.tv_register_woi_pin = null;
    target.tv_register_woi_konfirmasi_pin = null;

    target.ic_register_woi_view = null;
    target.ic_register_woi_konfirmasi_view = null;
    // Removing the listeners stops these views from keeping a reference to the activity through
    // the forwarding handlers.
    pinEyeView.setOnClickListener(null);
    pinEyeView = null;
    konfirmasiPinEyeView.setOnClickListener(null);
    konfirmasiPinEyeView = null;
    btnSelanjutnyaView.setOnClickListener(null);
    btnSelanjutnyaView = null;

    // The base class is unbound last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
