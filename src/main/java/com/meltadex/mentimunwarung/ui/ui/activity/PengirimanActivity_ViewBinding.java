/*
 * Connects a PengirimanActivity to its layout. The constructor finds the single btn_lanjut button
 * first and sends its clicks to onNextStep, then fills the tab, summary and toolbar view fields by
 * id. Last, it resolves colors, circle drawables and one string from the source view's context
 * into activity fields. unbind() clears the view fields and the click listener and then calls the
 * base cleanup. Resource values set in the constructor are left in place. The target reference
 * decides whether unbind may run, so a second call throws.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class PengirimanActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled in unbind; unbind checks it to detect that bindings were already cleared.
   */
  public PengirimanActivity target;

  /**
   * Held so unbind can detach the click listener; the activity sees the same view as btn_lanjut.
   */
  public View viewBtnLanjut;

  public PengirimanActivity_ViewBinding(PengirimanActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // The description names both the field and the method, because one missing id breaks both.
    view = Utils.findRequiredView(source, R.id.btn_lanjut, "field 'btn_lanjut' and method 'onNextStep'");
    target.btn_lanjut = Utils.castView(view, R.id.btn_lanjut, "field 'btn_lanjut'", Button.class);
    viewBtnLanjut = view;
    // The debounced listener drops clicks until the main thread re-enables it, which stops a
    // double tap from running onNextStep twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onNextStep();
      }
    });
    // Every findRequiredViewAsType call throws IllegalStateException naming the field if the id is
    // missing or of another view type, so each entry must exist in the activity's layout.
    target.ll_btn_lanjut = Utils.findRequiredViewAsType(source, R.id.ll_btn_lanjut, "field 'll_btn_lanjut'", LinearLayout.class);
    target.iv_arrow_dropdown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_dropdown, "field 'iv_arrow_dropdown'", ImageView.class);
    target.ll_tab_alamat = Utils.findRequiredViewAsType(source, R.id.ll_tab_alamat, "field 'll_tab_alamat'", LinearLayout.class);
    target.ll_tab_pengiriman = Utils.findRequiredViewAsType(source, R.id.ll_tab_pengiriman, "field 'll_tab_pengiriman'", LinearLayout.class);
    target.ll_rincian = Utils.findRequiredViewAsType(source, R.id.ll_rincian, "field 'll_rincian'", LinearLayout.class);
    target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
    target.ll_total_belanja = Utils.findRequiredViewAsType(source, R.id.ll_total_belanja, "field 'll_total_belanja'", LinearLayout.class);
    target.ll_ongkir = Utils.findRequiredViewAsType(source, R.id.ll_ongkir, "field 'll_ongkir'", LinearLayout.class);
    target.ll_admin_fee = Utils.findRequiredViewAsType(source, R.id.ll_admin_fee, "field 'll_admin_fee'", LinearLayout.class);
    target.ll_total_bayar = Utils.findRequiredViewAsType(source, R.id.ll_total_bayar, "field 'll_total_bayar'", LinearLayout.class);
    target.ll_diskon = Utils.findRequiredViewAsType(source, R.id.ll_diskon, "field 'll_diskon'", LinearLayout.class);
    target.ll_rincian_total = Utils.findRequiredViewAsType(source, R.id.ll_rincian_total, "field 'll_rincian_total'", LinearLayout.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_tab_counter_alamat = Utils.findRequiredViewAsType(source, R.id.tv_tab_counter_alamat, "field 'tv_tab_counter_alamat'", TextView.class);
    target.tv_tab_counter_pengiriman = Utils.findRequiredViewAsType(source, R.id.tv_tab_counter_pengiriman, "field 'tv_tab_counter_pengiriman'", TextView.class);
    target.tv_tab_counter_pembayaran = Utils.findRequiredViewAsType(source, R.id.tv_tab_counter_pembayaran, "field 'tv_tab_counter_pembayaran'", TextView.class);
    target.tv_tab_alamat = Utils.findRequiredViewAsType(source, R.id.tv_tab_alamat, "field 'tv_tab_alamat'", TextView.class);
    target.tv_tab_pengiriman = Utils.findRequiredViewAsType(source, R.id.tv_tab_pengiriman, "field 'tv_tab_pengiriman'", TextView.class);
    target.tv_tab_pembayaran = Utils.findRequiredViewAsType(source, R.id.tv_tab_pembayaran, "field 'tv_tab_pembayaran'", TextView.class);
    target.tv_total_belanja = Utils.findRequiredViewAsType(source, R.id.tv_total_belanja, "field 'tv_total_belanja'", TextView.class);
    target.tv_ongkir = Utils.findRequiredViewAsType(source, R.id.tv_ongkir, "field 'tv_ongkir'", TextView.class);
    target.tv_admin_fee = Utils.findRequiredViewAsType(source, R.id.tv_admin_fee, "field 'tv_admin_fee'", TextView.class);
    target.tv_total_bayar = Utils.findRequiredViewAsType(source, R.id.tv_total_bayar, "field 'tv_total_bayar'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_diskon = Utils.findRequiredViewAsType(source, R.id.tv_diskon, "field 'tv_diskon'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

    // Resources are read from the source view's context, the same one passed to the base class.
    Context context = source.getContext();
    Resources res = context.getResources();
    // Colors become plain ARGB ints here; ContextCompat uses the theme-aware lookup where the
    // platform supports it.
    target.whiteColor = ContextCompat.getColor(context, R.color.white);
    target.transparentColor = ContextCompat.getColor(context, android.R.color.transparent);
    // Each drawable is a separate instance, but drawables from one resource share constant state,
    // so altering one without mutate() can affect others.
    target.orangeCircle = ContextCompat.getDrawable(context, R.drawable.orange_circle);
    target.greenCircle2 = ContextCompat.getDrawable(context, R.drawable.green_circle_2);
    target.greenCircle2Bni = ContextCompat.getDrawable(context, R.drawable.green_circle_bni_2);
    target.greenCircleChecklist = ContextCompat.getDrawable(context, R.drawable.green_circle_checklist);
    target.greenCircleChecklistBni = ContextCompat.getDrawable(context, R.drawable.green_circle_checklist_bni);
    // Copied once, so a later resource change does not update the field.
    target.txtPengiriman = res.getString(R.string.text_pengiriman);
  }

  @Override
  public void unbind() {
    PengirimanActivity target = this.target;
    // Throws on a repeated unbind, since target is null after the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_lanjut = null;
    target.ll_btn_lanjut = null;
    target.iv_arrow_dropdown = null;
    target.ll_tab_alamat = null;
    target.ll_tab_pengiriman = null;
    target.ll_rincian = null;
    target.ll_total = null;
    target.ll_total_belanja = null;
    target.ll_ongkir = null;
    target.ll_admin_fee = null;
    target.ll_total_bayar = null;
    target.ll_diskon = null;
    target.ll_rincian_total = null;
    target.toolbar_title = null;
    target.tv_tab_counter_alamat = null;
    target.tv_tab_counter_pengiriman = null;
    target.tv_tab_counter_pembayaran = null;
    target.tv_tab_alamat = null;
    target.tv_tab_pengiriman = null;
    target.tv_tab_pembayaran = null;
    target.tv_total_belanja = null;
    target.tv_ongkir = null;
    target.tv_admin_fee = null;
    target.tv_total_bayar = null;
    target.tv_total = null;
    target.tv_diskon = null;
    target.toolbar = null;

    // Clearing the listener releases the activity reference captured by the anonymous listener.
    viewBtnLanjut.setOnClickListener(null);
    viewBtnLanjut = null;

    // Runs last so the base class tears down after this class, the reverse of the constructor.
    super.unbind();
  }
}
