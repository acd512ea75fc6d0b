/*
 * Binds the eight views of a cart row layout onto the fields of MentimunCartAdapter.ItemViewHolder
 * and later releases them. The constructor fills every field from the row's view tree. unbind()
 * clears those fields and must be called at most once.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class MentimunCartAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Holds the view holder whose fields are filled in. It is set to null by unbind(), which is how
   * a second unbind is detected.
   */
  public MentimunCartAdapter.ItemViewHolder target;

  public MentimunCartAdapter$ItemViewHolder_ViewBinding(MentimunCartAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches source for the id and casts the result to the given class. The quoted
    // field name is used in the exception message if the view is missing or has the wrong type.
    target.llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
    target.imgBarang = Utils.findRequiredViewAsType(source, R.id.img_keranjang_mentimun, "field 'imgBarang'", SimpleDraweeView.class);
    target.tvBarang = Utils.findRequiredViewAsType(source, R.id.tv_nama_barang_keranjang, "field 'tvBarang'", TextView.class);
    target.tvHarga = Utils.findRequiredViewAsType(source, R.id.tv_harga_keranjang, "field 'tvHarga'", TextView.class);
    target.tvSubTotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tvSubTotal'", TextView.class);
    target.btnMinus = Utils.findRequiredViewAsType(source, R.id.quantity_btn_minus, "field 'btnMinus'", ImageView.class);
    target.btnPlus = Utils.findRequiredViewAsType(source, R.id.quantity_btn_plus, "field 'btnPlus'", ImageView.class);
    target.etQty = Utils.findRequiredViewAsType(source, R.id.et_qty, "field 'etQty'", EditText.class);
  }

  @Override
  public void unbind() {
    MentimunCartAdapter.ItemViewHolder target = this.target;
    // A second unbind() reaches this check with target already null and fails here instead of
    // silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the holder's references to the row views, so they are not kept
    // alive through the holder.
    target.llDelete = null;
    target.imgBarang = null;
    target.tvBarang = null;
    target.tvHarga = null;
    target.tvSubTotal = null;
    target.btnMinus = null;
    target.btnPlus = null;
    target.etQty = null;
  }
}
