/*
 * Binds the fragment's views by id, wires its two buttons to fragment methods through debouncing
 * click listeners, and undoes all of it on unbind. Each required lookup throws when the id is
 * missing from the layout, and the quoted text names the field or method in that error. Unbinding
 * clears the target reference, so a second unbind throws.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pilihtoko;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class PilihTokoFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null on unbind, which is how a second unbind is detected.
   */
  public PilihTokoFragment target;

  /**
   * Kept so that unbind can detach the click listener from this button.
   */
  public View viewBtnTambahToko;

  public View viewBtnSearch;

  public PilihTokoFragment_ViewBinding(final PilihTokoFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Each required lookup fails at bind time if the view is absent or, for the typed variants, of
    // another class.
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.rv_list_toko, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search2, "field 'etSearch'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_tambah_toko, "method 'addWholesaler'");
    viewBtnTambahToko = view;
    // Butterknife's debouncing listener drops rapid repeat clicks, so one tap opens one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.addWholesaler();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickSearch'");
    viewBtnSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
  }

  @Override
  public void unbind() {
    PilihTokoFragment target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;
    target.etSearch = null;

    // Removing the listeners stops the views from keeping the fragment reachable after unbind.
    viewBtnTambahToko.setOnClickListener(null);
    viewBtnTambahToko = null;
    viewBtnSearch.setOnClickListener(null);
    viewBtnSearch = null;

    // The base binding is released last, after this class's fields are cleared.
    super.unbind();
  }
}
