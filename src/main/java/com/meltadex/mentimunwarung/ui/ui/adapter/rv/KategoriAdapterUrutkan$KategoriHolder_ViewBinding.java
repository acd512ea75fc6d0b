/*
 * Fills the twelve view fields of KategoriAdapterUrutkan.KategoriHolder from an inflated row, and
 * nulls them on unbind. ButterKnife.bind in the holder constructor finds this class by the
 * holder's binary name plus _ViewBinding and calls its (target, View) constructor. The holder then
 * attaches its click and focus listeners to the fields filled here, so this constructor must
 * finish first.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class KategoriAdapterUrutkan$KategoriHolder_ViewBinding implements Unbinder {
  public KategoriAdapterUrutkan.KategoriHolder target;

  public KategoriAdapterUrutkan$KategoriHolder_ViewBinding(KategoriAdapterUrutkan.KategoriHolder target, View source) {
    this.target = target;

    target.sdv_kategori_rekomendasi = Utils.findRequiredViewAsType(source, R.id.sdv_kategori_rekomendasi, "field 'sdv_kategori_rekomendasi'", SimpleDraweeView.class);
    // Several field names differ from their ids. sdv_typeofunit reads sdv_typeofunitprodukpilihan,
    // btnMinus and btnPlus read the quantity_btn ids, and etQty reads et_d_jumlah_qty_mentimun.
    // Renaming one side requires updating the other.
    target.sdv_typeofunit = Utils.findRequiredViewAsType(source, R.id.sdv_typeofunitprodukpilihan, "field 'sdv_typeofunit'", SimpleDraweeView.class);
    target.sdv_info_produk_pilihan = Utils.findRequiredViewAsType(source, R.id.sdv_info_produk_pilihan, "field 'sdv_info_produk_pilihan'", SimpleDraweeView.class);
    target.tv_name_kategori_rekomendasi = Utils.findRequiredViewAsType(source, R.id.tv_name_kategori_rekomendasi, "field 'tv_name_kategori_rekomendasi'", TextView.class);
    target.tv_grosir = Utils.findRequiredViewAsType(source, R.id.tv_grosir, "field 'tv_grosir'", TextView.class);
    target.tv_kosong = Utils.findRequiredViewAsType(source, R.id.tv_kosong, "field 'tv_kosong'", TextView.class);
    target.tv_harga_discount = Utils.findRequiredViewAsType(source, R.id.tv_harga_discount, "field 'tv_harga_discount'", TextView.class);
    target.tv_harga = Utils.findRequiredViewAsType(source, R.id.tv_harga, "field 'tv_harga'", TextView.class);
    target.tv_beli = Utils.findRequiredViewAsType(source, R.id.tv_beli, "field 'tv_beli'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.quantity_btn_minus, "field 'btnMinus'", ImageView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.quantity_btn_plus, "field 'btnPlus'", ImageView.class);
    target.etQty = Utils.findRequiredViewAsType(source, R.id.et_d_jumlah_qty_mentimun, "field 'etQty'", EditText.class);
  }

  @Override
  public void unbind() {
    KategoriAdapterUrutkan.KategoriHolder target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_kategori_rekomendasi = null;
    target.sdv_typeofunit = null;
    target.sdv_info_produk_pilihan = null;
    target.tv_name_kategori_rekomendasi = null;
    target.tv_grosir = null;
    target.tv_kosong = null;
    target.tv_harga_discount = null;
    target.tv_harga = null;
    target.tv_beli = null;
    target.btnMinus = null;
    target.btnPlus = null;
    target.etQty = null;
  }
}
