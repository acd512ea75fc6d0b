/*
 * Connects the sale-item holder's container view and its four text views (name, total, quantity
 * and date) to their ids in the row view. On unbind it clears all five fields and the holder
 * reference. The container is looked up as a plain View, since the adapter only replaces its
 * layout params. A missing id makes the binding fail at construction.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class SaleItemListAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
    public SaleItemListAdapter.HistoryPurchaseDetailHolder target;

    public SaleItemListAdapter$HistoryPurchaseDetailHolder_ViewBinding(SaleItemListAdapter.HistoryPurchaseDetailHolder target,
            View source) {
        this.target = target;

        // Each id must match its @BindView on the holder.
        target.vContainer = Utils.findRequiredView(source, R.id.container, "field 'vContainer'");
        target.tvStoreName = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtJudul, "field 'tvStoreName'", TextView.class);
        target.tvTotal = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtTotal, "field 'tvTotal'", TextView.class);
        target.tvQty = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtQty, "field 'tvQty'", TextView.class);
        target.tvTgl = Utils.findRequiredViewAsType(source, com.meltadex.mentimunwarung.warungmekaar.R.id.txtTgl, "field 'tvTgl'", TextView.class);
    }

    @Override
    public void unbind() {
        SaleItemListAdapter.HistoryPurchaseDetailHolder target = this.target;
        // A repeated unbind throws, because the first call already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.vContainer = null;
        target.tvStoreName = null;
        target.tvTotal = null;
        target.tvQty = null;
        target.tvTgl = null;
    }
}
