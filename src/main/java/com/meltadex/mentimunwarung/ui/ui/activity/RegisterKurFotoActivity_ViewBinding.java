/*
 * Connects RegisterKurFotoActivity to its inflated layout. The constructor looks up each view by
 * id and stores it in the activity's fields. It attaches click handlers for the KTP, warung and
 * modal buttons, and reads one string resource into the activity. unbind undoes this in reverse:
 * it clears the activity's view fields, detaches the three listeners, then hands off to the base
 * binding. The view lookups must happen before the activity touches any of those fields.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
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

public class RegisterKurFotoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Activity being bound. It is set to null by the first unbind, so a second unbind can detect
   * that the binding was already released.
   */
  public RegisterKurFotoActivity target;

  /**
   * Kept only so unbind can remove the listener from the btn_ktp view after the activity field has
   * been cleared.
   */
  public View btnKtpView;

  /**
   * Same role as btnKtpView, for the btn_warung view.
   */
  public View btnWarungView;

  /**
   * Same role as btnKtpView, for the btn_modal view.
   */
  public View btnModalView;

  public RegisterKurFotoActivity_ViewBinding(RegisterKurFotoActivity target, View source) {
    // The base binding receives the source's Context, not the view itself, and sets up whatever
    // BaseActivity declares before this class fills the subclass fields.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each required lookup fails with an exception naming the field if the id is absent from the
    // layout or the view is not of the requested type.
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.rl_root = Utils.findRequiredViewAsType(source, R.id.rl_root, "field 'rl_root'", RelativeLayout.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
    target.sdv_foto_ktp = Utils.findRequiredViewAsType(source, R.id.sdv_foto_ktp, "field 'sdv_foto_ktp'", SimpleDraweeView.class);
    target.sdv_empty_state = Utils.findRequiredViewAsType(source, R.id.sdv_empty_state, "field 'sdv_empty_state'", SimpleDraweeView.class);
    target.sdv_foto_warung = Utils.findRequiredViewAsType(source, R.id.sdv_foto_warung, "field 'sdv_foto_warung'", SimpleDraweeView.class);
    target.sdv_empty_state_warung = Utils.findRequiredViewAsType(source, R.id.sdv_empty_state_warung, "field 'sdv_empty_state_warung'", SimpleDraweeView.class);
    // Looked up once as a plain View so that the same instance is cast for the field, saved for
    // unbind and given the click handler.
    view = Utils.findRequiredView(source, R.id.btn_ktp, "field 'btn_ktp' and method 'btnKtp'");
    target.btn_ktp = Utils.castView(view, R.id.btn_ktp, "field 'btn_ktp'", LinearLayout.class);
    btnKtpView = view;
    // The debouncing listener drops a repeated tap that arrives before the previous click has been
    // handled, so btnKtp runs once per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnKtp();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_warung, "field 'btn_warung' and method 'btnWarung'");
    target.btn_warung = Utils.castView(view, R.id.btn_warung, "field 'btn_warung'", LinearLayout.class);
    btnWarungView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.btnWarung();
      }
    });
    // Unlike the two LinearLayout buttons, btn_modal is cast to Button, and its handler is doModal
    // rather than a method named after the field.
    view = Utils.findRequiredView(source, R.id.btn_modal, "field 'btn_modal' and method 'doModal'");
    target.btn_modal = Utils.castView(view, R.id.btn_modal, "field 'btn_modal'", Button.class);
    btnModalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doModal();
      }
    });
    target.tiet_no_ktp = Utils.findRequiredViewAsType(source, R.id.tiet_no_ktp, "field 'tiet_no_ktp'", TextInputEditText.class);
    target.til_no_ktp = Utils.findRequiredViewAsType(source, R.id.til_no_ktp, "field 'til_no_ktp'", TextInputLayout.class);
    // The string is resolved from the source view's resources. title_kur is a plain String, so
    // unbind leaves it in place.
    Context context = source.getContext();
    target.title_kur = context.getResources().getString(R.string.text_pengajuan_modal);
  }

  @Override
  public void unbind() {
    RegisterKurFotoActivity target = this.target;
    // Copying target to a local first lets the method clear the field early and still reach the
    // activity. A second call throws instead of failing on nulls.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBar = null;
    target.rl_root = null;
    target.ll_container = null;
    target.sdv_foto_ktp = null;
    target.sdv_empty_state = null;
    target.sdv_foto_warung = null;
    target.sdv_empty_state_warung = null;
    target.btn_ktp = null;
    target.btn_warung = null;
    target.btn_modal = null;
    target.tiet_no_ktp = null;
    target.til_no_ktp = null;

    // Listeners are detached from the saved views so the views no longer hold references to the
    // activity through these handlers.
    btnKtpView.setOnClickListener(null);
    btnKtpView = null;
    btnWarungView.setOnClickListener(null);
    btnWarungView = null;
    btnModalView.setOnClickListener(null);
    btnModalView = null;

    // The base binding is released last, after this subclass has cleared its own fields.
    super.unbind();
  }
}
