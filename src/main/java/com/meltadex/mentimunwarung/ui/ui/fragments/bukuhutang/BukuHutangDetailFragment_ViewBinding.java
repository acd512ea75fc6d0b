/*
 * Binds BukuHutangDetailFragment's layout. The list, progress, empty-state and network-problem
 * views, the header texts and the pay button are looked up by id into the fragment's fields.
 * Clicks on the pay button reach payDebt through a debouncing listener. Each lookup is required
 * and typed, so a missing id or a view of the wrong class fails during binding. unbind reverses
 * all of this once and then calls the base binding; a second call throws.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BukuHutangDetailFragment_ViewBinding extends BaseFragment_ViewBinding {
  public BukuHutangDetailFragment target;

  /**
   * Holds the same view as btnBayarHutang. It is kept here so unbind can remove the listener after
   * the fragment field is cleared.
   */
  public View payDebtButton;

  public BukuHutangDetailFragment_ViewBinding(final BukuHutangDetailFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.hutang_detail_list, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    target.txtNama = Utils.findRequiredViewAsType(source, R.id.txtNama, "field 'txtNama'", TextView.class);
    target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
    View view;
    // The pay button is looked up once and used both as a field, after a cast to Button, and as
    // the click target. The description names both uses for the error message.
    view = Utils.findRequiredView(source, R.id.btnBayarHutang, "field 'btnBayarHutang' and method 'payDebt'");
    target.btnBayarHutang = Utils.castView(view, R.id.btnBayarHutang, "field 'btnBayarHutang'", Button.class);
    payDebtButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.payDebt();
      }
    });
    target.txtDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'txtDate'", TextView.class);
    target.txtHour = Utils.findRequiredViewAsType(source, R.id.txtHour, "field 'txtHour'", TextView.class);
  }

  @Override
  public void unbind() {
    BukuHutangDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;
    target.txtNama = null;
    target.txtTotal = null;
    target.btnBayarHutang = null;
    target.txtDate = null;
    target.txtHour = null;

    // The listener is removed through this binding's own reference, since the fragment field was
    // set to null above.
    payDebtButton.setOnClickListener(null);
    payDebtButton = null;

    super.unbind();
  }
}
