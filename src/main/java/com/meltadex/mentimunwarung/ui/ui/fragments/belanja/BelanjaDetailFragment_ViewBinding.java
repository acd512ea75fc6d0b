/*
 * Binds BelanjaDetailFragment's views through ButterKnife. The constructor looks up each required
 * view in the inflated layout by id and assigns it to the matching fragment field, failing if a
 * view is missing or of the wrong type. unbind sets those fields back to null. The parent binding
 * handles the base fragment's own bindings, so the constructor calls it first and unbind calls it
 * last.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaDetailFragment_ViewBinding extends BaseFragment_ViewBinding {

    /**
     * Non-null between binding and unbind; a null value is how a repeated unbind is detected.
     */
    public BelanjaDetailFragment target;

    public BelanjaDetailFragment_ViewBinding(BelanjaDetailFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        // The quoted description appears only in the error thrown when the view is missing or of
        // the wrong type.
        target.mRvList = Utils.findRequiredViewAsType(source, R.id.belanja_list_recycler_view,
                "field 'mRvList'", RecyclerView.class);

        target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
        target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message,
                "field 'progressMsg'", TextView.class);

        target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
        target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message,
                "field 'noDataMessage'", TextView.class);

        target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
        target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message,
                "field 'networkProblemMessage'", TextView.class);
    }

    @Override
    public void unbind() {
        BelanjaDetailFragment target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.progressBar = null;
        target.progressMsg = null;
        target.noDataState = null;
        target.noDataMessage = null;
        target.networkProblemState = null;
        target.networkProblemMessage = null;

        super.unbind();
    }
}
