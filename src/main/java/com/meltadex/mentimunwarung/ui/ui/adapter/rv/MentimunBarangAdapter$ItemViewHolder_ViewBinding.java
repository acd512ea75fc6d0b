/*
 * Connects the views of a MentimunBarangAdapter.ItemViewHolder to views found by id under source:
 * three SimpleDraweeViews, seven TextViews, two ImageViews and one EditText. unbind nulls every
 * field and can run only once, since it clears target first and throws if called again.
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

public class MentimunBarangAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  private MentimunBarangAdapter.ItemViewHolder target;

  public MentimunBarangAdapter$ItemViewHolder_ViewBinding(
      MentimunBarangAdapter.ItemViewHolder target, View source) {
    this.target = target;

    // Field and id names differ for several views: imgToko is the img_item_barang_mentimun view,
    // and etQty is the et_d_jumlah_qty_mentimun view. The quoted field names appear in the
    // exception if a required view is absent from the layout.
    target.imgToko = Utils.findRequiredViewAsType(source, R.id.img_item_barang_mentimun, "field 'imgToko'", SimpleDraweeView.class);
    target.sdv_typeofunit = Utils.findRequiredViewAsType(source, R.id.sdv_typeofunit, "field 'sdv_typeofunit'", SimpleDraweeView.class);
    target.sdv_info_barang = Utils.findRequiredViewAsType(source, R.id.sdv_info_barang, "field 'sdv_info_barang'", SimpleDraweeView.class);
    target.tvBarang = Utils.findRequiredViewAsType(source, R.id.tv_item_nama_barang_mentimun, "field 'tvBarang'", TextView.class);
    target.tvPreorder = Utils.findRequiredViewAsType(source, R.id.tv_preorder, "field 'tvPreorder'", TextView.class);
    target.tvHarga = Utils.findRequiredViewAsType(source, R.id.tv_item_harga_barang_mentimun, "field 'tvHarga'", TextView.class);
    // tvHargaDiscount is the view the adapter uses for the original, struck-through price, while
    // tvHarga shows the price actually charged.
    target.tvHargaDiscount = Utils.findRequiredViewAsType(source, R.id.tv_item_discount_harga_barang_mentimun, "field 'tvHargaDiscount'", TextView.class);
    target.tv_kosong = Utils.findRequiredViewAsType(source, R.id.tv_kosong, "field 'tv_kosong'", TextView.class);
    target.tv_grosir = Utils.findRequiredViewAsType(source, R.id.tv_grosir, "field 'tv_grosir'", TextView.class);
    target.tv_beli = Utils.findRequiredViewAsType(source, R.id.tv_beli, "field 'tv_beli'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.quantity_btn_minus, "field 'btnMinus'", ImageView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.quantity_btn_plus, "field 'btnPlus'", ImageView.class);
    target.etQty = Utils.findRequiredViewAsType(source, R.id.et_d_jumlah_qty_mentimun, "field 'etQty'", EditText.class);
  }

  @Override
  public void unbind() {
    MentimunBarangAdapter.ItemViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the holder's references to its views once the binding is released.
    target.imgToko = null;
    target.sdv_typeofunit = null;
    target.sdv_info_barang = null;
    target.tvBarang = null;
    target.tvPreorder = null;
    target.tvHarga = null;
    target.tvHargaDiscount = null;
    target.tv_kosong = null;
    target.tv_grosir = null;
    target.tv_beli = null;
    target.btnMinus = null;
    target.btnPlus = null;
    target.etQty = null;
  }
}
