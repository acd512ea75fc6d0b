/*
 * Attaches an ItemViewHolder to the views of one inflated cart-item layout: delete area, product
 * image, name, price, subtotal, minus and plus buttons, quantity field, preorder label and check
 * box. The constructor looks up each view by id inside source and casts it to the class given,
 * storing it in the holder field. Once these fields are filled, the holder's bind can write to
 * them and attach listeners. unbind reverses this by nulling every field and the holder reference,
 * and it throws if called a second time on the same binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MentimunCart3Adapter$ItemViewHolder_ViewBinding implements Unbinder {
  public MentimunCart3Adapter.ItemViewHolder target;

  public MentimunCart3Adapter$ItemViewHolder_ViewBinding(MentimunCart3Adapter.ItemViewHolder target, View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, when the id is missing or the
    // view has another class.
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.imgBarang = Utils.findRequiredViewAsType(source, R.id.img_keranjang_mentimun, "field 'imgBarang'", SimpleDraweeView.class);
    target.tvBarang = Utils.findRequiredViewAsType(source, R.id.tv_nama_barang_keranjang, "field 'tvBarang'", TextView.class);
    target.tvHarga = Utils.findRequiredViewAsType(source, R.id.tv_harga_keranjang, "field 'tvHarga'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubTotal'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.quantity_btn_minus, "field 'btnMinus'", ImageView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.quantity_btn_plus, "field 'btnPlus'", ImageView.class);
    target.etQty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'etQty'", EditText.class);
    target.tvPreorder = Utils.findRequiredViewAsType(source, R.id.tv_preorder, "field 'tvPreorder'", TextView.class);
    target.cbKeranjang = Utils.findRequiredViewAsType(source, R.id.cb_keranjang, "field 'cbKeranjang'", CheckBox.class);
  }

  @Override
  public void unbind() {
    MentimunCart3Adapter.ItemViewHolder target = this.target;
    // A null target means unbind already ran once for this binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, which makes any later unbind fail at the check above.
    this.target = null;

    target.llDelete = null;
    target.imgBarang = null;
    target.tvBarang = null;
    target.tvHarga = null;
    target.tvSubTotal = null;
    target.btnMinus = null;
    target.btnPlus = null;
    target.etQty = null;
    target.tvPreorder = null;
    target.cbKeranjang = null;
  }
}
