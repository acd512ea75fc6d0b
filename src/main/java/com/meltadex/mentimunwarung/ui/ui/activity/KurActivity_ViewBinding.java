/*
 * Connects KurActivity's fields to its layout. The constructor finds each required view by id,
 * casts it and assigns it to the target. It then sends clicks on the three buttons to the
 * activity's two photo-picker methods and its submit method, and loads one string resource into
 * title_kur. The base-class binding runs first through the super constructor. unbind reverses all
 * of this by clearing every assigned field and click listener, and it can run only once per
 * instance.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class KurActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. unbind sets it to null, which is how a second unbind call is detected.
   */
  public KurActivity target;

  /**
   * The raw button views are kept so that unbind can detach their click listeners after the
   * target's typed fields are cleared.
   */
  public View ktpButtonView;

  public View warungButtonView;

  public View ajukanButtonView;

  /**
   * Each lookup throws IllegalStateException naming the field if the id is missing from source or
   * has the wrong type, so the layout must contain every one of these views.
   */
  public KurActivity_ViewBinding(KurActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.sdv_placeholder_image_ktp = Utils.findRequiredViewAsType(source, R.id.sdv_foto_ktp, "field 'sdv_placeholder_image_ktp'", SimpleDraweeView.class);
    target.sdv_placeholder_image_warung = Utils.findRequiredViewAsType(source, R.id.sdv_foto_warung, "field 'sdv_placeholder_image_warung'", SimpleDraweeView.class);
    target.sdv_empty_state_ktp = Utils.findRequiredViewAsType(source, R.id.sdv_empty_state_ktp, "field 'sdv_empty_state_ktp'", SimpleDraweeView.class);
    target.sdv_empty_state_warung = Utils.findRequiredViewAsType(source, R.id.sdv_empty_state_warung, "field 'sdv_empty_state_warung'", SimpleDraweeView.class);
    target.tiet_no_ktp = Utils.findRequiredViewAsType(source, R.id.tiet_no_ktp, "field 'tiet_no_ktp'", TextInputEditText.class);
    target.til_no_ktp = Utils.findRequiredViewAsType(source, R.id.til_no_ktp, "field 'til_no_ktp'", TextInputLayout.class);
    target.tiet_jumlah_modal = Utils.findRequiredViewAsType(source, R.id.tiet_jumlah_modal, "field 'tiet_jumlah_modal'", TextInputEditText.class);
    target.til_jumlah_modal = Utils.findRequiredViewAsType(source, R.id.til_jumlah_modal, "field 'til_jumlah_modal'", TextInputLayout.class);
    // The button is found as a plain View first, so the same instance can both be cast into the
    // field and receive the listener.
    view = Utils.findRequiredView(source, R.id.btn_ubah_ktp, "field 'btn_ubah_ktp' and method 'openKtpDialogGalleryCameraFromImage'");
    target.btn_ubah_ktp = Utils.castView(view, R.id.btn_ubah_ktp, "field 'btn_ubah_ktp'", Button.class);
    ktpButtonView = view;
    // After a click, the debouncing listener ignores further clicks until the main thread has run
    // again, so one burst of taps opens the picker only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openKtpDialogGalleryCameraFromImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ubah_warung, "field 'btn_ubah_warung' and method 'openWarungDialogGalleryCameraFromImage'");
    target.btn_ubah_warung = Utils.castView(view, R.id.btn_ubah_warung, "field 'btn_ubah_warung'", Button.class);
    warungButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openWarungDialogGalleryCameraFromImage();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_ajukan_modal, "field 'btn_ajukan_modal' and method 'doAjukanModal'");
    target.btn_ajukan_modal = Utils.castView(view, R.id.btn_ajukan_modal, "field 'btn_ajukan_modal'", Button.class);
    ajukanButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doAjukanModal();
      }
    });

    // The title is read from the source view's resources, so it follows the current locale and
    // configuration.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.title_kur = res.getString(R.string.text_pengajuan_modal);
  }

  @Override
  public void unbind() {
    KurActivity target = this.target;
    // A cleared target means unbind already ran, and a second call is rejected rather than
    // ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBar = null;
    target.rl_root = null;
    target.ll_container = null;
    target.sdv_placeholder_image_ktp = null;
    target.sdv_placeholder_image_warung = null;
    target.sdv_empty_state_ktp = null;
    target.sdv_empty_state_warung = null;
    target.tiet_no_ktp = null;
    target.til_no_ktp = null;
    target.tiet_jumlah_modal = null;
    target.til_jumlah_modal = null;
    target.btn_ubah_ktp = null;
    target.btn_ubah_warung = null;
    target.btn_ajukan_modal = null;

    // Removing the listeners stops the anonymous callbacks from holding a reference to the
    // activity through the views.
    ktpButtonView.setOnClickListener(null);
    ktpButtonView = null;
    warungButtonView.setOnClickListener(null);
    warungButtonView = null;
    ajukanButtonView.setOnClickListener(null);
    ajukanButtonView = null;

    // Base-class bindings are cleared last, after this class's own fields.
    super.unbind();
  }
}
