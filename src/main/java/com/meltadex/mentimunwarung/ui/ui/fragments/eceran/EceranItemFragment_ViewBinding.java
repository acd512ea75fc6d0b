/*
 * Binds EceranItemFragment's RecyclerView and its progress, no-data and network-problem views by
 * id for ButterKnife, and clears them on unbind. No click handlers are bound here, so unbind only
 * nulls the fields before delegating to the base binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.eceran;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class EceranItemFragment_ViewBinding extends BaseFragment_ViewBinding {
  public EceranItemFragment target;

  public EceranItemFragment_ViewBinding(EceranItemFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // A missing id makes the lookup throw with the quoted field name in its message, and a view of
    // the wrong class fails the type check in findRequiredViewAsType.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.item_eceran_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    EceranItemFragment target = this.target;
    // Nulling target first makes a second unbind throw rather than touch fields that were already
    // cleared.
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
