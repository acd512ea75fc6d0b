/*
 * Butter Knife view binding for the purchase report fragment: the constructor finds each required
 * view in source by id and assigns it to the matching fragment field, and the quoted field name is
 * used in the error if a view is missing. unbind clears those fields and then the base class
 * bindings.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class LaporanBelanjaFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Held only so unbind can clear the fields; null once unbound.
   */
  public LaporanBelanjaFragment target;

  public LaporanBelanjaFragment_ViewBinding(LaporanBelanjaFragment target, View source) {
    // The base binding receives only the context here, not the view tree.
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.laporan_detail_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    target.txtTotalBelanja = Utils.findRequiredViewAsType(source, R.id.txtTotalBelanja, "field 'txtTotalBelanja'", TextView.class);
  }

  @Override
  public void unbind() {
    LaporanBelanjaFragment target = this.target;
    // A second unbind fails fast because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;
    target.txtTotalBelanja = null;

    // Base bindings are released after this class's fields, the reverse of the constructor's
    // order.
    super.unbind();
  }
}
