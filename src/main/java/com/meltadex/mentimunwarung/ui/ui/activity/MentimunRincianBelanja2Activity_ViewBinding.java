/*
 * Binds the rincian-belanja-2 activity's views, click handlers and title string in the
 * constructor, and undoes all of it in unbind. The constructor looks up each view by id in the
 * source view and stores it straight into the activity's fields. Four views also get click
 * listeners that call methods on the activity, and those views are kept here so unbind can detach
 * them. unbind must follow the constructor and may run only once: it clears the target, nulls
 * every activity field, removes the listeners, then lets the base binding clean up.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunRincianBelanja2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * The activity whose fields are filled; unbind reads it and then sets it to null, which marks
   * the bindings as cleared.
   */
  public MentimunRincianBelanja2Activity target;

  /**
   * The four View fields hold the views that got click listeners, so unbind can remove those
   * listeners without looking the views up again.
   */
  public View clearCoachMarkView;

  public View syncButtonView;

  public View rincianBiayaView;

  public View reOrderView;

  public MentimunRincianBelanja2Activity_ViewBinding(MentimunRincianBelanja2Activity target,
      View source) {
    // Only the context goes to the base binding; the base class does its own binding from that.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception if the id is missing or the view has the
    // wrong type; the quoted description is used in its message.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_nama_toko = Utils.findRequiredViewAsType(source, R.id.tv_nama_toko, "field 'tv_nama_toko'", TextView.class);
    target.tv_total_harga = Utils.findRequiredViewAsType(source, R.id.tv_total_harga, "field 'tv_total_harga'", TextView.class);
    // Found and cast in two steps because this view is both stored in a field and given a click
    // handler; the description names both uses.
    view = Utils.findRequiredView(source, R.id.tv_tanggal, "field 'tv_tanggal' and method 'clearCoachMark'");
    target.tv_tanggal = Utils.castView(view, R.id.tv_tanggal, "field 'tv_tanggal'", TextView.class);
    clearCoachMarkView = view;
    // ButterKnife's DebouncingOnClickListener drops clicks that arrive in quick succession, so a
    // double tap triggers clearCoachMark once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clearCoachMark();
      }
    });
    target.tv_pembayaran = Utils.findRequiredViewAsType(source, R.id.tv_pembayaran, "field 'tv_pembayaran'", TextView.class);
    target.ll_kode_bayar = Utils.findRequiredViewAsType(source, R.id.ll_kode_bayar, "field 'll_kode_bayar'", LinearLayout.class);
    target.tv_kode_bayar = Utils.findRequiredViewAsType(source, R.id.tv_kode_bayar, "field 'tv_kode_bayar'", TextView.class);
    target.ll_bayar_tempo = Utils.findRequiredViewAsType(source, R.id.ll_bayar_tempo, "field 'll_bayar_tempo'", LinearLayout.class);
    target.ll_total_pembayaran = Utils.findRequiredViewAsType(source, R.id.ll_total_pembayaran, "field 'll_total_pembayaran'", LinearLayout.class);
    target.ll_bayar_dengan = Utils.findRequiredViewAsType(source, R.id.ll_bayar_dengan, "field 'll_bayar_dengan'", LinearLayout.class);
    target.ll_toko_dan_barang = Utils.findRequiredViewAsType(source, R.id.ll_toko_dan_barang, "field 'll_toko_dan_barang'", LinearLayout.class);
    target.ll_alamat_pengiriman = Utils.findRequiredViewAsType(source, R.id.ll_alamat_pengiriman, "field 'll_alamat_pengiriman'", LinearLayout.class);
    target.tv_tgl_barang_diterima = Utils.findRequiredViewAsType(source, R.id.tv_tgl_barang_diterima, "field 'tv_tgl_barang_diterima'", TextView.class);
    target.tv_tenor_pembayaran = Utils.findRequiredViewAsType(source, R.id.tv_tenor_pembayaran, "field 'tv_tenor_pembayaran'", TextView.class);
    target.tv_tgl_jatuh_tempo = Utils.findRequiredViewAsType(source, R.id.tv_tgl_jatuh_tempo, "field 'tv_tgl_jatuh_tempo'", TextView.class);
    target.tv_total_pembayaran = Utils.findRequiredViewAsType(source, R.id.tv_total_pembayaran, "field 'tv_total_pembayaran'", TextView.class);
    target.tv_tgl_pembayaran = Utils.findRequiredViewAsType(source, R.id.tv_tgl_pembayaran, "field 'tv_tgl_pembayaran'", TextView.class);
    target.tv_bayar_dengan = Utils.findRequiredViewAsType(source, R.id.tv_bayar_dengan, "field 'tv_bayar_dengan'", TextView.class);
    // btn_sampai is stored as a Button and its clicks call doSync on the activity.
    view = Utils.findRequiredView(source, R.id.btn_sampai, "field 'btn_sampai' and method 'doSync'");
    target.btn_sampai = Utils.castView(view, R.id.btn_sampai, "field 'btn_sampai'", Button.class);
    syncButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSync();
      }
    });
    // The rincian-biaya row is stored as a RelativeLayout and its clicks call doRincianBiaya.
    view = Utils.findRequiredView(source, R.id.rl_rincian_biaya, "field 'rl_rincian_biaya' and method 'doRincianBiaya'");
    target.rl_rincian_biaya = Utils.castView(view, R.id.rl_rincian_biaya, "field 'rl_rincian_biaya'", RelativeLayout.class);
    rincianBiayaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRincianBiaya();
      }
    });
    target.rl_bayar_tempo = Utils.findRequiredViewAsType(source, R.id.rl_bayar_tempo, "field 'rl_bayar_tempo'", RelativeLayout.class);
    // Stored as a plain View, so no cast is needed.
    target.view_jatuh_tempo = Utils.findRequiredView(source, R.id.view_jatuh_tempo, "field 'view_jatuh_tempo'");
    target.tv_tanggal_jatuh_tempo = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_jatuh_tempo, "field 'tv_tanggal_jatuh_tempo'", TextView.class);
    target.rl_va_number = Utils.findRequiredViewAsType(source, R.id.rl_va_number, "field 'rl_va_number'", RelativeLayout.class);
    target.view_va_number = Utils.findRequiredView(source, R.id.view_va_number, "field 'view_va_number'");
    target.tv_va_number = Utils.findRequiredViewAsType(source, R.id.tv_va_number, "field 'tv_va_number'", TextView.class);
    // btn_order_ulang is bound only for its click; no activity field receives it, so unbind only
    // detaches its listener.
    view = Utils.findRequiredView(source, R.id.btn_order_ulang, "method 'reOrder'");
    reOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.reOrder();
      }
    });

    Context context = source.getContext();
    // The activity's title string is read from resources once, at bind time.
    target.title = context.getResources().getString(R.string.title_rincian_belanja);
  }

  @Override
  public void unbind() {
    MentimunRincianBelanja2Activity target = this.target;
    // A second unbind call gets here with a null target and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so the binding no longer refers to the activity even while the
    // fields below are being nulled.
    this.target = null;

    target.ll_root = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_nama_toko = null;
    target.tv_total_harga = null;
    target.tv_tanggal = null;
    target.tv_pembayaran = null;
    target.ll_kode_bayar = null;
    target.tv_kode_bayar = null;
    target.ll_bayar_tempo = null;
    target.ll_total_pembayaran = null;
    target.ll_bayar_dengan = null;
    target.ll_toko_dan_barang = null;
    target.ll_alamat_pengiriman = null;
    target.tv_tgl_barang_diterima = null;
    target.tv_tenor_pembayaran = null;
    target.tv_tgl_jatuh_tempo = null;
    target.tv_total_pembayaran = null;
    target.tv_tgl_pembayaran = null;
    target.tv_bayar_dengan = null;
    target.btn_sampai = null;
    target.rl_rincian_biaya = null;
    target.rl_bayar_tempo = null;
    target.view_jatuh_tempo = null;
    target.tv_tanggal_jatuh_tempo = null;
    target.rl_va_number = null;
    target.view_va_number = null;
    target.tv_va_number = null;

    // Removing the listeners drops the anonymous classes, which each refer to the activity through
    // target.
    clearCoachMarkView.setOnClickListener(null);
    clearCoachMarkView = null;
    syncButtonView.setOnClickListener(null);
    syncButtonView = null;
    rincianBiayaView.setOnClickListener(null);
    rincianBiayaView = null;
    reOrderView.setOnClickListener(null);
    reOrderView = null;

    // The base binding is unbound last, after this class's own fields.
    super.unbind();
  }
}
