/*
 * Binds the views of the belanja fragment's layout into the fragment's fields and routes focus and
 * click events on four views to the fragment's methods. The constructor must run after the layout
 * is inflated, because every lookup is required and fails when its id is absent from source.
 * unbind reverses the work: it nulls the fragment's fields, detaches each listener and then
 * delegates to the base binding. The four View fields keep the listener-bearing views so unbind
 * can still reach them after the fragment's own fields are cleared.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until the first unbind, which uses it as the marker that bindings
   * are still live.
   */
  public BelanjaFragment target;

  /**
   * Kept apart from the fragment's fields because btnCatatBelanja and btn_tanggal have no fragment
   * field, yet unbind needs each of these views to remove its listener.
   */
  public View txtSearchView;
  public View btnMulaiBelanjaView;
  public View btnCatatBelanjaView;
  public View btnTanggalView;

  public BelanjaFragment_ViewBinding(final BelanjaFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each findRequired call throws if the id is missing from source; the quoted text only names
    // the field or method in that error.
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
    View view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'showDatePicker'");
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
    // Both gaining and losing focus call showDatePicker, passing the new focus state as the
    // argument.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.showDatePicker(hasFocus);
      }
    });
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.belanja_list_recycler_view,
        "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    target.rlCatatBelanja = Utils.findRequiredViewAsType(source, R.id.rl_catat_belanja, "field 'rlCatatBelanja'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.btnMulaiCatatBelanja, "field 'btnMulaiBelanja' and method 'doPurchase'");
    target.btnMulaiBelanja = Utils.castView(view, R.id.btnMulaiCatatBelanja, "field 'btnMulaiBelanja'", Button.class);
    btnMulaiBelanjaView = view;
    // The debouncing wrapper suppresses rapid repeated clicks, so a double tap does not fire
    // doPurchase twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doPurchase();
      }
    });
    // Only a method is bound here, so this view is kept solely in btnCatatBelanjaView.
    view = Utils.findRequiredView(source, R.id.btnCatatBelanja, "method 'catatBelanja'");
    btnCatatBelanjaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.catatBelanja();
      }
    });
    // The date button calls the no-argument showDatePicker overload, unlike the search field's
    // focus listener.
    view = Utils.findRequiredView(source, R.id.btn_tanggal, "method 'showDatePicker'");
    btnTanggalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker();
      }
    });
  }

  @Override
  public void unbind() {
    BelanjaFragment target = this.target;
    // A second unbind fails here, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSearch = null;
    target.txtSearch = null;
    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;
    target.rlCatatBelanja = null;
    target.btnMulaiBelanja = null;

    // Listeners are detached so the views no longer hold references back to the fragment.
    txtSearchView.setOnFocusChangeListener(null);
    txtSearchView = null;
    btnMulaiBelanjaView.setOnClickListener(null);
    btnMulaiBelanjaView = null;
    btnCatatBelanjaView.setOnClickListener(null);
    btnCatatBelanjaView = null;
    btnTanggalView.setOnClickListener(null);
    btnTanggalView = null;

    super.unbind();
  }
}
