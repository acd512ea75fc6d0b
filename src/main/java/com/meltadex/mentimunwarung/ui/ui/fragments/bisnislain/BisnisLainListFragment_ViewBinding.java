/*
 * Connects BisnisLainListFragment's fields to views in the inflated layout and sends taps on the
 * new-business button to the fragment's handler. The constructor runs after the base binding,
 * looks up each required view by id and stores it on the fragment. unbind later clears each of
 * those assignments and the button listener, then lets the base binding clear its own part, so it
 * runs once, after the views are gone.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BisnisLainListFragment_ViewBinding extends BaseFragment_ViewBinding {
  public BisnisLainListFragment target;

  public View btnBisnisBaruView;

  /**
   * Each lookup throws an exception naming the field when the id is missing from the layout, so
   * the layout and these fields must change together.
   */
  public BisnisLainListFragment_ViewBinding(final BisnisLainListFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.bisnisLain_list_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    btnBisnisBaruView = Utils.findRequiredView(source, R.id.btnBisnisBaru, "method 'newBussiness'");
    // The debouncing listener ignores further taps that arrive before it re-arms, so a quick
    // double tap calls newBussiness once, not twice.
    btnBisnisBaruView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.newBussiness();
      }
    });
  }

  @Override
  public void unbind() {
    BisnisLainListFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind must be called exactly once
    // per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;

    // Removing the listener stops the anonymous class, which holds the fragment, from staying
    // reachable through the button.
    btnBisnisBaruView.setOnClickListener(null);
    btnBisnisBaruView = null;

    super.unbind();
  }
}
