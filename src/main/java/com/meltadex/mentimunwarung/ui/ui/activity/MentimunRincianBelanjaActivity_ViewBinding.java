/*
 * Binds MentimunRincianBelanjaActivity's fields to views in the inflated layout in ButterKnife
 * style. The constructor looks up each required view in source and assigns it to the activity,
 * attaches debounced click listeners to the three detail rows that call the matching do* methods,
 * and loads the title string from resources. unbind undoes this: it nulls every view field on the
 * activity, detaches and drops the three clickable views, then lets the superclass unbind. The
 * target field doubles as a guard, so a second unbind throws.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunRincianBelanjaActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a null value means the bindings are already cleared.
   */
  public MentimunRincianBelanjaActivity target;

  /**
   * The three clickable row views are kept here only so unbind can detach their listeners.
   */
  public View rincianBarangView;

  public View rincianAlamatView;

  public View rincianBiayaView;

  public MentimunRincianBelanjaActivity_ViewBinding(final MentimunRincianBelanjaActivity target,
      View source) {
    // The superclass receives the activity and the context of the source view, which also resolves
    // the title string below.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws an IllegalStateException that includes the description string
    // if the id is missing or the view has another type.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_nama_toko = Utils.findRequiredViewAsType(source, R.id.tv_nama_toko, "field 'tv_nama_toko'", TextView.class);
    target.tv_nama_toko_2 = Utils.findRequiredViewAsType(source, R.id.tv_nama_toko_2, "field 'tv_nama_toko_2'", TextView.class);
    target.tv_total_harga = Utils.findRequiredViewAsType(source, R.id.tv_total_harga, "field 'tv_total_harga'", TextView.class);
    target.tv_tanggal = Utils.findRequiredViewAsType(source, R.id.tv_tanggal, "field 'tv_tanggal'", TextView.class);
    target.tv_pembayaran = Utils.findRequiredViewAsType(source, R.id.tv_pembayaran, "field 'tv_pembayaran'", TextView.class);
    target.tv_jasa_pengiriman = Utils.findRequiredViewAsType(source, R.id.tv_jasa_pengiriman, "field 'tv_jasa_pengiriman'", TextView.class);
    target.ll_kode_bayar = Utils.findRequiredViewAsType(source, R.id.ll_kode_bayar, "field 'll_kode_bayar'", LinearLayout.class);
    target.tv_kode_bayar = Utils.findRequiredViewAsType(source, R.id.tv_kode_bayar, "field 'tv_kode_bayar'", TextView.class);
    target.ll_bayar_tempo = Utils.findRequiredViewAsType(source, R.id.ll_bayar_tempo, "field 'll_bayar_tempo'", LinearLayout.class);
    target.ll_total_pembayaran = Utils.findRequiredViewAsType(source, R.id.ll_total_pembayaran, "field 'll_total_pembayaran'", LinearLayout.class);
    target.tv_tgl_barang_diterima = Utils.findRequiredViewAsType(source, R.id.tv_tgl_barang_diterima, "field 'tv_tgl_barang_diterima'", TextView.class);
    target.tv_tenor_pembayaran = Utils.findRequiredViewAsType(source, R.id.tv_tenor_pembayaran, "field 'tv_tenor_pembayaran'", TextView.class);
    target.tv_tgl_jatuh_tempo = Utils.findRequiredViewAsType(source, R.id.tv_tgl_jatuh_tempo, "field 'tv_tgl_jatuh_tempo'", TextView.class);
    target.tv_total_pembayaran = Utils.findRequiredViewAsType(source, R.id.tv_total_pembayaran, "field 'tv_total_pembayaran'", TextView.class);
    target.tv_tgl_pembayaran = Utils.findRequiredViewAsType(source, R.id.tv_tgl_pembayaran, "field 'tv_tgl_pembayaran'", TextView.class);
    // This view is looked up and then cast in two steps, because the same view is both stored in a
    // field and given a listener; the description names both uses.
    view = Utils.findRequiredView(source, R.id.rl_rincian_barang, "field 'rl_rincian_barang' and method 'doRincianBarang'");
    target.rl_rincian_barang = Utils.castView(view, R.id.rl_rincian_barang, "field 'rl_rincian_barang'", RelativeLayout.class);
    rincianBarangView = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so one tap opens the detail
    // screen once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRincianBarang();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rincian_alamat, "field 'rl_rincian_alamat' and method 'doRincianAlamat'");
    target.rl_rincian_alamat = Utils.castView(view, R.id.rl_rincian_alamat, "field 'rl_rincian_alamat'", RelativeLayout.class);
    rincianAlamatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRincianAlamat();
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_rincian_biaya, "field 'rl_rincian_biaya' and method 'doRincianBiaya'");
    target.rl_rincian_biaya = Utils.castView(view, R.id.rl_rincian_biaya, "field 'rl_rincian_biaya'", RelativeLayout.class);
    rincianBiayaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doRincianBiaya();
      }
    });
    target.iv_sync = Utils.findRequiredViewAsType(source, R.id.iv_sync, "field 'iv_sync'", ImageView.class);

    Context context = source.getContext();
    // Fills the @BindString field with the same resource the activity declares.
    target.title = context.getResources().getString(R.string.title_rincian_belanja);
  }

  @Override
  public void unbind() {
    MentimunRincianBelanjaActivity target = this.target;
    // Guards against a second unbind, after target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_nama_toko = null;
    target.tv_nama_toko_2 = null;
    target.tv_total_harga = null;
    target.tv_tanggal = null;
    target.tv_pembayaran = null;
    target.tv_jasa_pengiriman = null;
    target.ll_kode_bayar = null;
    target.tv_kode_bayar = null;
    target.ll_bayar_tempo = null;
    target.ll_total_pembayaran = null;
    target.tv_tgl_barang_diterima = null;
    target.tv_tenor_pembayaran = null;
    target.tv_tgl_jatuh_tempo = null;
    target.tv_total_pembayaran = null;
    target.tv_tgl_pembayaran = null;
    target.rl_rincian_barang = null;
    target.rl_rincian_alamat = null;
    target.rl_rincian_biaya = null;
    target.iv_sync = null;

    // Listeners are removed before the references are dropped so the views stop holding anonymous
    // listeners that point at the activity.
    rincianBarangView.setOnClickListener(null);
    rincianBarangView = null;
    rincianAlamatView.setOnClickListener(null);
    rincianAlamatView = null;
    rincianBiayaView.setOnClickListener(null);
    rincianBiayaView = null;

    // The superclass unbinds last, after this class's own fields are cleared.
    super.unbind();
  }
}
