/*
 * Looks up the fragment's state views and list by id in the inflated root view and clears them
 * again on unbind, on top of whatever the base binding handles. Every lookup is required, so a
 * layout missing any of these ids fails at bind time with an error naming the field.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BukuHutangFragment_ViewBinding extends BaseFragment_ViewBinding {
    public BukuHutangFragment fragment;

    public BukuHutangFragment_ViewBinding(BukuHutangFragment fragment, View source) {
        // The base binding is built first, from the source view's context, before this class fills
        // the subclass fields.
        super(fragment, source.getContext());

        this.fragment = fragment;

        fragment.mRvList = Utils.findRequiredViewAsType(source, R.id.hutang_list_recycler_view, "field 'mRvList'", RecyclerView.class);
        fragment.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
        fragment.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
        fragment.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
        fragment.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
        fragment.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
        fragment.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        BukuHutangFragment target = fragment;
        // A second unbind throws, because the fragment reference is cleared by the first call.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        fragment = null;
        target.mRvList = null;
        target.progressBar = null;
        target.progressMsg = null;
        target.noDataState = null;
        target.noDataMessage = null;
        target.networkProblemState = null;
        target.networkProblemMessage = null;
        // Subclass fields are nulled before the base class unbinds its own, the reverse of the
        // constructor's order.
        super.unbind();
    }
}
