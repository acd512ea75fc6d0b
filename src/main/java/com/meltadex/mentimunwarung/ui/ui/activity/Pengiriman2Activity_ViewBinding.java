/*
 * Connects a Pengiriman2Activity to its layout. The constructor looks up each view by id under the
 * given source view and stores it in the matching activity field. It wires the btn_lanjut and
 * btn_belanja_lagi clicks to the activity's onNextStep and onShop, and copies two string resources
 * into the activity. unbind() reverses this by clearing every view field and both listeners.
 * Base-class setup runs first and base-class teardown runs last. The target reference is the only
 * record that the binding is live, so unbind can succeed once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class Pengiriman2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value here is what makes a second unbind throw.
   */
  public Pengiriman2Activity target;

  /**
   * Kept only so unbind can remove the click listener from the same view the activity knows as
   * btn_lanjut.
   */
  public View viewBtnLanjut;

  public View viewBtnBelanjaLagi;

  public Pengiriman2Activity_ViewBinding(Pengiriman2Activity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // has another type, so this list must match the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.ll_rincian = Utils.findRequiredViewAsType(source, R.id.ll_rincian, "field 'll_rincian'", LinearLayout.class);
    target.iv_arrow_dropdown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_dropdown, "field 'iv_arrow_dropdown'", ImageView.class);
    target.ll_rincian_total = Utils.findRequiredViewAsType(source, R.id.ll_rincian_total, "field 'll_rincian_total'", LinearLayout.class);
    target.ll_total_belanja = Utils.findRequiredViewAsType(source, R.id.ll_total_belanja, "field 'll_total_belanja'", LinearLayout.class);
    target.ll_ongkir = Utils.findRequiredViewAsType(source, R.id.ll_ongkir, "field 'll_ongkir'", LinearLayout.class);
    target.ll_platform_fee = Utils.findRequiredViewAsType(source, R.id.ll_platform_fee, "field 'll_platform_fee'", LinearLayout.class);
    target.ll_admin_fee = Utils.findRequiredViewAsType(source, R.id.ll_admin_fee, "field 'll_admin_fee'", LinearLayout.class);
    target.ll_total_bayar = Utils.findRequiredViewAsType(source, R.id.ll_total_bayar, "field 'll_total_bayar'", LinearLayout.class);
    target.ll_diskon = Utils.findRequiredViewAsType(source, R.id.ll_diskon, "field 'll_diskon'", LinearLayout.class);
    target.tv_total_belanja = Utils.findRequiredViewAsType(source, R.id.tv_total_belanja, "field 'tv_total_belanja'", TextView.class);
    target.tv_ongkir = Utils.findRequiredViewAsType(source, R.id.tv_ongkir, "field 'tv_ongkir'", TextView.class);
    target.tv_platform_fee = Utils.findRequiredViewAsType(source, R.id.tv_platform_fee, "field 'tv_platform_fee'", TextView.class);
    target.tv_admin_fee = Utils.findRequiredViewAsType(source, R.id.tv_admin_fee, "field 'tv_admin_fee'", TextView.class);
    target.tv_total_bayar = Utils.findRequiredViewAsType(source, R.id.tv_total_bayar, "field 'tv_total_bayar'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    View view;
    // One lookup serves both the Button field and the listener, so the description names both uses
    // in case the id is missing.
    view = Utils.findRequiredView(source, R.id.btn_lanjut, "field 'btn_lanjut' and method 'onNextStep'");
    target.btn_lanjut = Utils.castView(view, R.id.btn_lanjut, "field 'btn_lanjut'", Button.class);
    viewBtnLanjut = view;
    // Butter Knife's debouncing listener ignores further clicks until the main thread re-enables
    // it, so a fast double tap calls onNextStep once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The anonymous listener captures the activity, so the button keeps it reachable until
        // unbind clears the listener.
        target.onNextStep();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_belanja_lagi, "field 'btn_belanja_lagi' and method 'onShop'");
    target.btn_belanja_lagi = Utils.castView(view, R.id.btn_belanja_lagi, "field 'btn_belanja_lagi'", Button.class);
    viewBtnBelanjaLagi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onShop();
      }
    });
    target.tv_diskon = Utils.findRequiredViewAsType(source, R.id.tv_diskon, "field 'tv_diskon'", TextView.class);

    // These strings are copied once when the binding is built, so they do not follow later
    // resource changes.
    Resources res = source.getContext().getResources();
    target.txtPengiriman = res.getString(R.string.text_pengiriman);
    target.txtPembayaran = res.getString(R.string.text_pembayaran);
  }

  @Override
  public void unbind() {
    Pengiriman2Activity target = this.target;
    // Fails fast on a repeated unbind instead of dereferencing cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.ll_total = null;
    target.ll_rincian = null;
    target.iv_arrow_dropdown = null;
    target.ll_rincian_total = null;
    target.ll_total_belanja = null;
    target.ll_ongkir = null;
    target.ll_platform_fee = null;
    target.ll_admin_fee = null;
    target.ll_total_bayar = null;
    target.ll_diskon = null;
    target.tv_total_belanja = null;
    target.tv_ongkir = null;
    target.tv_platform_fee = null;
    target.tv_admin_fee = null;
    target.tv_total_bayar = null;
    target.tv_total = null;
    target.btn_lanjut = null;
    target.btn_belanja_lagi = null;
    target.tv_diskon = null;

    // Removing the listeners drops the captured activity reference held by the buttons; the view
    // fields are nulled but the buttons themselves still hold the listener otherwise.
    viewBtnLanjut.setOnClickListener(null);
    viewBtnLanjut = null;
    viewBtnBelanjaLagi.setOnClickListener(null);
    viewBtnBelanjaLagi = null;

    // The base cleanup runs after this class's own fields, mirroring the constructor, which calls
    // super first.
    super.unbind();
  }
}
