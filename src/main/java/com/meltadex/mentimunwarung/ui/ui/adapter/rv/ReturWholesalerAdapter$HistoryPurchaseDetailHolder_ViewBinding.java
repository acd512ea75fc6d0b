/*
 * Connects the holder's store-name text view to the view with id txtJudul inside the given row
 * view, and releases it again on unbind. The binding keeps the holder as its target until unbind
 * clears it.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class ReturWholesalerAdapter$HistoryPurchaseDetailHolder_ViewBinding implements Unbinder {
    public ReturWholesalerAdapter.HistoryPurchaseDetailHolder target;

    public ReturWholesalerAdapter$HistoryPurchaseDetailHolder_ViewBinding(ReturWholesalerAdapter.HistoryPurchaseDetailHolder target,
            View source) {
        this.target = target;

        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'tvStoreName'", TextView.class);
    }

    @Override
    public void unbind() {
        ReturWholesalerAdapter.HistoryPurchaseDetailHolder target = this.target;
        // A second unbind finds the target already nulled and throws, so each binding can be
        // released only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tvStoreName = null;
    }
}
