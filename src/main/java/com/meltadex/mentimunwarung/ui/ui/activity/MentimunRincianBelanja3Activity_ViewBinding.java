/*
 * Binds the rincian-belanja-3 activity's views and its title string by id in the constructor, and
 * nulls them again in unbind. Unlike the rincian-belanja-2 binding, it sets no click listeners, so
 * unbind only clears fields before handing over to the base binding. unbind may be called once,
 * after construction.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunRincianBelanja3Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, so a second unbind is detected and rejected.
   */
  public MentimunRincianBelanja3Activity target;

  public MentimunRincianBelanja3Activity_ViewBinding(MentimunRincianBelanja3Activity target,
      View source) {
    // The base binding receives only the context.
    super(target, source.getContext());

    this.target = target;

    // Each lookup fails with an exception naming the field if the id is missing from the layout or
    // has another view type.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_no_pesanan = Utils.findRequiredViewAsType(source, R.id.tv_no_pesanan, "field 'tv_no_pesanan'", TextView.class);
    target.tv_status_pengiriman = Utils.findRequiredViewAsType(source, R.id.tv_status_pengiriman, "field 'tv_status_pengiriman'", TextView.class);
    target.tv_tanggal_pemesanan = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_pemesanan, "field 'tv_tanggal_pemesanan'", TextView.class);
    target.tv_metode_pembayaran = Utils.findRequiredViewAsType(source, R.id.tv_metode_pembayaran, "field 'tv_metode_pembayaran'", TextView.class);
    target.tv_dijual_oleh = Utils.findRequiredViewAsType(source, R.id.tv_dijual_oleh, "field 'tv_dijual_oleh'", TextView.class);
    target.tv_jasa_pengiriman = Utils.findRequiredViewAsType(source, R.id.tv_jasa_pengiriman, "field 'tv_jasa_pengiriman'", TextView.class);
    target.tv_tanggal_jatuh_tempo = Utils.findRequiredViewAsType(source, R.id.tv_tanggal_jatuh_tempo, "field 'tv_tanggal_jatuh_tempo'", TextView.class);
    target.tv_alamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tv_alamat'", TextView.class);
    target.tv_nomor_telepon = Utils.findRequiredViewAsType(source, R.id.tv_nomor_telepon, "field 'tv_nomor_telepon'", TextView.class);
    target.tv_total_harga_sebelum_diskon = Utils.findRequiredViewAsType(source, R.id.tv_total_harga_sebelum_diskon, "field 'tv_total_harga_sebelum_diskon'", TextView.class);
    target.tv_titipan_biaya_pengiriman = Utils.findRequiredViewAsType(source, R.id.tv_titipan_biaya_pengiriman, "field 'tv_titipan_biaya_pengiriman'", TextView.class);
    target.rv_rincian_belanja = Utils.findRequiredViewAsType(source, R.id.rv_rincian_belanja, "field 'rv_rincian_belanja'", RecyclerView.class);

    Context context = source.getContext();
    // Fills the @BindString title field from resources once, at bind time; setupToolbar later
    // shows this value.
    target.title = context.getResources().getString(R.string.title_rincian_belanja);
  }

  @Override
  public void unbind() {
    MentimunRincianBelanja3Activity target = this.target;
    // Thrown on any unbind after the first, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_no_pesanan = null;
    target.tv_status_pengiriman = null;
    target.tv_tanggal_pemesanan = null;
    target.tv_metode_pembayaran = null;
    target.tv_dijual_oleh = null;
    target.tv_jasa_pengiriman = null;
    target.tv_tanggal_jatuh_tempo = null;
    target.tv_alamat = null;
    target.tv_nomor_telepon = null;
    target.tv_total_harga_sebelum_diskon = null;
    target.tv_titipan_biaya_pengiriman = null;
    target.rv_rincian_belanja = null;

    // Called after this class's fields are cleared, so the base binding is released last.
    super.unbind();
  }
}
