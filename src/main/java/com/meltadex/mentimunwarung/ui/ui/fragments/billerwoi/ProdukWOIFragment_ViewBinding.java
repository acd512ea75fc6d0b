/*
 * Assigns the product fragment's RecyclerView from the inflated view by id. The lookup is
 * required, so binding throws if the view is missing. unbind clears it and the target, then
 * unbinds the parent.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ProdukWOIFragment_ViewBinding extends BaseFragment_ViewBinding {
    public ProdukWOIFragment target;

    public ProdukWOIFragment_ViewBinding(ProdukWOIFragment target, View v) {
        super(target, v.getContext());
        this.target = target;

        target.rv_produk_biller_woi = Utils.findRequiredViewAsType(v, R.id.rv_produk_biller_woi, "field 'rv_produk_biller_woi'",  RecyclerView.class);
    }

    @Override
    public void unbind() {
        ProdukWOIFragment target = this.target;
        // A cleared target means unbind already ran, so a repeat call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_produk_biller_woi = null;
        super.unbind();
    }
}
