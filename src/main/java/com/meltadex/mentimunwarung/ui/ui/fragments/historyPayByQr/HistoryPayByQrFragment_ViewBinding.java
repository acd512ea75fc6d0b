/*
 * Binds the pay-by-QR history fragment's list, progress, empty-state and network-error views from
 * its inflated layout into the fragment's fields, and clears them again on unbind. The constructor
 * resolves each view by id through ButterKnife's Utils, whose required lookups fail at bind time
 * if a view is missing or of the wrong type.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.historyPayByQr;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class HistoryPayByQrFragment_ViewBinding extends BaseFragment_ViewBinding {
    public HistoryPayByQrFragment target;


    /**
     * The base binding receives only the source view's context, while this class sets the
     * fragment's own view fields.
     */
    public HistoryPayByQrFragment_ViewBinding(HistoryPayByQrFragment target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_history_qr, "field 'mRvList'", RecyclerView.class);
        target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
        target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
        target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
        target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
        target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
        target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        HistoryPayByQrFragment target = this.target;
        // Unbinding works once per binding, because the target is nulled on the first call, so a
        // second call throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.progressBar = null;
        target.progressMsg = null;
        target.noDataState = null;
        target.noDataMessage = null;
        target.networkProblemState = null;
        target.networkProblemMessage = null;

        // The fragment's own fields are cleared before the base class releases its part of the
        // binding.
        super.unbind();
    }
}
