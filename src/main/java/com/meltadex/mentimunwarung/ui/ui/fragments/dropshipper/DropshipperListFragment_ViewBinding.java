/*
 * Binds the list fragment's annotated fields and its new-dropship button to views in the layout,
 * in Butter Knife's binding form. The constructor resolves each required view by id and type, and
 * routes debounced button clicks to newDropship. unbind clears the fields and the listener and
 * then the base binding; calling it twice throws.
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

public class DropshipperListFragment_ViewBinding extends BaseFragment_ViewBinding {
  public DropshipperListFragment target;

  /**
   * Held so that unbind can remove the listener from the same button.
   */
  public View viewBtnNewDropship;

  @UiThread
  public DropshipperListFragment_ViewBinding(final DropshipperListFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.jualan_list_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnNewDropship, "method 'newDropship'");
    viewBtnNewDropship = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newDropship();
      }
    });
  }

  @Override
  public void unbind() {
    DropshipperListFragment target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind fails here instead of
    // clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;

    viewBtnNewDropship.setOnClickListener(null);
    viewBtnNewDropship = null;

    super.unbind();
  }
}
