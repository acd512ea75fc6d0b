/*
 * Connects TopSalesItemFragment's annotated view fields to views looked up once in the inflated
 * layout, and nulls them again on unbind. Each lookup is a required one, so the layout must
 * contain all seven ids or the constructor throws. Because the fields are null after unbind, the
 * presenter's callback tests mRvList and progressBar for null before touching them.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class TopSalesItemFragment_ViewBinding extends BaseFragment_ViewBinding {
  public TopSalesItemFragment target;

  public TopSalesItemFragment_ViewBinding(TopSalesItemFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_top_sales_item, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
  }

  @Override
  public void unbind() {
    TopSalesItemFragment target = this.target;
    // target is set to null on the first unbind, so a second call is rejected with an exception
    // instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;

    // The parent binding is released only after this class has cleared its own fields.
    super.unbind();
  }
}
