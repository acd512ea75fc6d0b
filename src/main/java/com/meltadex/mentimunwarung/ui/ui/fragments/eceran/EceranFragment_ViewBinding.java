/*
 * Binds EceranFragment's view fields and its item-list button for ButterKnife, and clears them
 * again on unbind. The constructor looks up each view by id in the inflated layout and assigns it
 * straight into the fragment's package-visible fields. unbind reverses every assignment and
 * removes the click listener, and it may run only once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.eceran;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class EceranFragment_ViewBinding extends BaseFragment_ViewBinding {
  public EceranFragment target;

  public View viewBtnItemList;

  public EceranFragment_ViewBinding(final EceranFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each findRequired lookup throws if the id is missing from the layout, and the quoted text
    // names the field or method that needed it.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.eceran_list_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btnItemList, "method 'toItemList'");
    viewBtnItemList = view;
    // The debouncing listener drops further taps until the current one has been handled, so one
    // gesture cannot call toItemList twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toItemList();
      }
    });
  }

  @Override
  public void unbind() {
    EceranFragment target = this.target;
    // Clearing target before anything else makes a second unbind throw instead of clearing the
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;

    viewBtnItemList.setOnClickListener(null);
    viewBtnItemList = null;

    super.unbind();
  }
}
