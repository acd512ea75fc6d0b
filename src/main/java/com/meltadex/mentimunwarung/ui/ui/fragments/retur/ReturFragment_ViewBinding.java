/*
 * Binds ReturFragment's list, progress, empty-state and network-problem views into its fields in
 * the constructor and sets them back to null in unbind. ReturPresenter reads these fields from its
 * network callback, so they are usable between these two calls.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ReturFragment_ViewBinding extends BaseFragment_ViewBinding {
    public ReturFragment target;

    public ReturFragment_ViewBinding(ReturFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.gudang_list_recycler_view, "field 'mRvList'", RecyclerView.class);
        // The untyped lookup returns a plain View, matching the View fields for progress and the
        // two state containers.
        target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
        target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
        target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
        target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
        target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
        target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        ReturFragment target = this.target;
        // A second unbind throws, since target was cleared the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this, the presenter's callback finds null here; it checks progressBar and mRvList
        // against null before using them.
        target.mRvList = null;
        target.progressBar = null;
        target.progressMsg = null;
        target.noDataState = null;
        target.noDataMessage = null;
        target.networkProblemState = null;
        target.networkProblemMessage = null;

        // The parent's bindings are cleared after this class's fields.
        super.unbind();
    }
}
