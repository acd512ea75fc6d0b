/*
 * Connects ReturWholesalerList to its layout: the recycler view, toolbar, title, and the progress,
 * no-data and network-problem views with their messages. It also reads one string resource into
 * the fragment. No click listeners are set here, because row taps are handled by the touch
 * listener that the fragment adds in setupList. unbind nulls the view fields, and a second call
 * throws.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ReturWholesalerList_ViewBinding extends BaseFragment_ViewBinding {
  public ReturWholesalerList target;

  public ReturWholesalerList_ViewBinding(ReturWholesalerList target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.gudang_list_recycler_view, "field 'mRvList'", RecyclerView.class);
    // The progress and state containers are plain View fields, so they are found without a type
    // cast.
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

    Context context = source.getContext();
    // The string comes from resources once, when the binding is made, not from a view.
    target.jualan = context.getResources().getString(R.string.bayar);
  }

  @Override
  public void unbind() {
    ReturWholesalerList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Only view fields are cleared here; jualan keeps its string after unbinding.
    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;
    target.toolbar = null;
    target.toolbar_title = null;

    // The superclass releases its own bindings after this class's fields are cleared.
    super.unbind();
  }
}
