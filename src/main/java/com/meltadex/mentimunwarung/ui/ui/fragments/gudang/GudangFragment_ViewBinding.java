/*
 * Looks up every view GudangFragment needs from its inflated layout, assigns them to the
 * fragment's fields and routes clicks on the sort row to showSpinner. Lookups are required, so a
 * missing id fails at bind time rather than later as a null field. unbind clears every field and
 * the click listener exactly once, throwing if it is called again, so the fragment stops holding
 * views of a destroyed layout.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.gudang;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class GudangFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Serves as the bound/unbound flag that unbind checks before releasing anything.
   */
  public GudangFragment target;

  public View viewRlSpinner;

  public GudangFragment_ViewBinding(final GudangFragment target, View source) {
    // The parent binding receives only the context taken from the source view.
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.gudang_list_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    target.tvTextOrder = Utils.findRequiredViewAsType(source, R.id.tvTextOrder, "field 'tvTextOrder'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.rlSpinner, "method 'showSpinner'");
    viewRlSpinner = view;
    // The debouncing listener drops repeat clicks that arrive in quick succession, so a fast
    // double tap opens one sort dialog rather than two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showSpinner();
      }
    });
  }

  @Override
  public void unbind() {
    GudangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeat call fails the check above.
    this.target = null;

    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;
    target.tvTextOrder = null;

    viewRlSpinner.setOnClickListener(null);
    viewRlSpinner = null;

    // The parent unbind runs last, after this class's own fields and listener are released.
    super.unbind();
  }
}
