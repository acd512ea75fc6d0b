/*
 * Connects the detail fragment's annotated fields and settle button to views in its layout, in
 * Butter Knife's binding form. The constructor looks up each view by id and fails if one is
 * missing or has the wrong type. It routes btnSettle clicks through a debouncing listener to
 * settleProduct. unbind reverses all of this: it clears every bound field and the click listener,
 * then delegates to the base binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class DropshipperListDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  public DropshipperListDetailFragment target;

  /**
   * Kept so that unbind can detach the click listener from the same button.
   */
  public View viewBtnSettle;

  @UiThread
  public DropshipperListDetailFragment_ViewBinding(final DropshipperListDetailFragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.dropship_list_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.dropshipName = Utils.findRequiredViewAsType(source, R.id.txtNamaDropshipper, "field 'dropshipName'", TextView.class);
    target.totalAll = Utils.findRequiredViewAsType(source, R.id.txtTotalAll, "field 'totalAll'", TextView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSettle, "method 'settleProduct'");
    viewBtnSettle = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.settleProduct();
      }
    });
  }

  @Override
  public void unbind() {
    DropshipperListDetailFragment target = this.target;
    // Clearing target first is what lets a second unbind find it null and throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The presenter's null checks on mRvList and progressBar detect these cleared fields when a
    // response arrives after the view is gone.
    target.mRvList = null;
    target.dropshipName = null;
    target.totalAll = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;

    viewBtnSettle.setOnClickListener(null);
    viewBtnSettle = null;

    super.unbind();
  }
}
