/*
 * Attaches a BonusViewHolder to the views of its inflated bonus layout and releases them later.
 * The constructor looks up each view by resource id inside source and stores it in the matching
 * holder field. unbind then nulls those same fields and drops the holder reference, and it can
 * succeed only once for each binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunCart3Adapter$BonusViewHolder_ViewBinding implements Unbinder {
  public MentimunCart3Adapter.BonusViewHolder target;

  public MentimunCart3Adapter$BonusViewHolder_ViewBinding(MentimunCart3Adapter.BonusViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // given class; the quoted field name goes into that error message.
    target.llCart = Utils.findRequiredViewAsType(source, R.id.ll_cart, "field 'llCart'", LinearLayout.class);
    target.llPilih = Utils.findRequiredViewAsType(source, R.id.ll_pilih, "field 'llPilih'", LinearLayout.class);
    target.tvNamaDiscount = Utils.findRequiredViewAsType(source, R.id.tv_nama_barang_bonus, "field 'tvNamaDiscount'", TextView.class);
    target.tvQtyBonus = Utils.findRequiredViewAsType(source, R.id.tv_nama_qty_bonus, "field 'tvQtyBonus'", TextView.class);
    target.tvPilihBonus = Utils.findRequiredViewAsType(source, R.id.tv_pilih_bonus, "field 'tvPilihBonus'", TextView.class);
    target.llGanti = Utils.findRequiredViewAsType(source, R.id.ll_ganti, "field 'llGanti'", LinearLayout.class);
    target.tvNamaDiscountGanti = Utils.findRequiredViewAsType(source, R.id.tv_nama_barang_bonus_ganti, "field 'tvNamaDiscountGanti'", TextView.class);
    target.tvQtyBonusGanti = Utils.findRequiredViewAsType(source, R.id.tv_nama_qty_bonus_ganti, "field 'tvQtyBonusGanti'", TextView.class);
    target.tvGantiBonus = Utils.findRequiredViewAsType(source, R.id.tv_ganti_bonus, "field 'tvGantiBonus'", TextView.class);
  }

  @Override
  public void unbind() {
    MentimunCart3Adapter.BonusViewHolder target = this.target;
    // A second unbind finds target already null and fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields are, so any later unbind call is detected by the
    // check above.
    this.target = null;

    target.llCart = null;
    target.llPilih = null;
    target.tvNamaDiscount = null;
    target.tvQtyBonus = null;
    target.tvPilihBonus = null;
    target.llGanti = null;
    target.tvNamaDiscountGanti = null;
    target.tvQtyBonusGanti = null;
    target.tvGantiBonus = null;
  }
}
