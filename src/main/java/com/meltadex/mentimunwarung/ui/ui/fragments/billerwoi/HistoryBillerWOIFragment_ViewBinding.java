/*
 * Assigns the history fragment's root layout and RecyclerView from the inflated view by id. Both
 * lookups are required, so a missing or mistyped view makes binding throw. unbind clears both
 * fields and the target, then unbinds the parent.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.billerwoi;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class HistoryBillerWOIFragment_ViewBinding extends BaseFragment_ViewBinding {
    public HistoryBillerWOIFragment target;

    public HistoryBillerWOIFragment_ViewBinding(HistoryBillerWOIFragment target, View v) {
        super(target, v.getContext());
        this.target = target;

        target.ll_root_woi = Utils.findRequiredViewAsType(v, R.id.ll_root_woi, "field 'll_root_woi'",  LinearLayout.class);
        target.rv_history_biller_woi = Utils.findRequiredViewAsType(v, R.id.rv_history_biller_woi, "field 'rv_history_biller_woi'",  RecyclerView.class);
    }

    @Override
    public void unbind() {
        HistoryBillerWOIFragment target = this.target;
        // A second unbind throws here because the target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ll_root_woi = null;
        target.rv_history_biller_woi = null;
        super.unbind();
    }
}
