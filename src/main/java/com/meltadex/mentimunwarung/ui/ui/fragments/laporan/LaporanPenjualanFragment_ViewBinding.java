/*
 * Binds the eight view fields of LaporanPenjualanFragment to views found in the inflated layout,
 * and nulls them again on unbind. Unlike the fragment's other binding, it attaches no listeners,
 * so unbind only has fields to clear before handing off to the base binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class LaporanPenjualanFragment_ViewBinding extends BaseFragment_ViewBinding {
  public LaporanPenjualanFragment target;

  /**
   * Every lookup is required, so a layout lacking any of these ids throws an IllegalStateException
   * at bind time.
   */
  public LaporanPenjualanFragment_ViewBinding(LaporanPenjualanFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.laporan_detail_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    target.txtTotalJualan = Utils.findRequiredViewAsType(source, R.id.txtTotalJualan, "field 'txtTotalJualan'", TextView.class);
  }

  @Override
  public void unbind() {
    LaporanPenjualanFragment target = this.target;
    // A repeated unbind throws here, because target was set to null by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;
    target.txtTotalJualan = null;

    // The base binding is cleared only after this class's fields have been nulled.
    super.unbind();
  }
}
