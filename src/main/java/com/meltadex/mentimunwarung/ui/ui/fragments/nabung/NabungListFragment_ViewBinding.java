/*
 * Binds NabungListFragment's recycler, progress, empty-state and network-problem views and its add
 * button from the root view, and clears them on unbind. The button view is stored both in the
 * fragment's btnBelanja and in btnBelanjaView, so unbind can still remove its click listener after
 * the fragment field is nulled. Taps on the button go to saving. unbind nulls every bound field
 * and then defers to the base binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.nabung;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class NabungListFragment_ViewBinding extends BaseFragment_ViewBinding {
  public NabungListFragment target;

  public View btnBelanjaView;

  public NabungListFragment_ViewBinding(final NabungListFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.belanjaLain_list_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    // If the id is missing from the layout, findRequiredView fails with a message that names both
    // the field and the method bound to it.
    View view = Utils.findRequiredView(source, R.id.btnBelanjaBaru, "field 'btnBelanja' and method 'saving'");
    // castView checks that the found view really is a Button before it is assigned.
    target.btnBelanja = Utils.castView(view, R.id.btnBelanjaBaru, "field 'btnBelanja'", Button.class);
    btnBelanjaView = view;
    // The debouncing listener ignores a repeat tap that arrives right after the first, so saving
    // opens one dialog per burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saving();
      }
    });
  }

  @Override
  public void unbind() {
    NabungListFragment target = this.target;
    // Throws on a second unbind, since the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;
    target.btnBelanja = null;

    btnBelanjaView.setOnClickListener(null);
    btnBelanjaView = null;

    super.unbind();
  }
}
