/*
 * Wires the sales-list fragment's views and three click handlers from an inflated layout, then
 * clears them again. The constructor looks up each required view by id and writes it into the
 * fragment's fields. It also attaches debouncing listeners that call doShop, doPurchase and
 * doSearch. unbind must come after the constructor and only once, because it nulls those fields,
 * removes the listeners and then calls the base unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class JualanFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set in the constructor and nulled by unbind; a null value is how unbind detects a second call.
   */
  public JualanFragment boundFragment;

  /**
   * The add-stock view is also kept here, not only in the fragment field, so unbind can still
   * remove its click listener after the fragment field is cleared.
   */
  public View tambahStokView;

  public View cartButton;

  public View searchButton;

  public JualanFragment_ViewBinding(final JualanFragment fragment, View source) {
    super(fragment, source.getContext());

    this.boundFragment = fragment;

    fragment.mRvList = Utils.findRequiredViewAsType(source, R.id.jualan_list_recycler_view, "field 'mRvList'", RecyclerView.class);
    fragment.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    fragment.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    fragment.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    fragment.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    fragment.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    fragment.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    // The description string names the field and the handler; Butter Knife puts it into the
    // exception it throws when a required view is missing from the layout.
    View view = Utils.findRequiredView(source, R.id.jualan_btn_tambah_stok, "field 'btnTambahStok' and method 'doShop'");
    // castView checks that the same view is a Button before it is stored as btnTambahStok.
    fragment.btnTambahStok = Utils.castView(view, R.id.jualan_btn_tambah_stok, "field 'btnTambahStok'", Button.class);
    tambahStokView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.doShop();
      }
    });
    fragment.tvNama = Utils.findRequiredViewAsType(source, R.id.jualan_tv_kasir_nama, "field 'tvNama'", TextView.class);
    fragment.tvTotal = Utils.findRequiredViewAsType(source, R.id.jualan_tv_kasir_total, "field 'tvTotal'", TextView.class);
    fragment.wpLanjut = Utils.findRequiredView(source, R.id.jualan_wrapper_lanjut, "field 'wpLanjut'");
    fragment.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search2, "field 'etSearch'", EditText.class);
    fragment.vSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'vSearch'");
    // The cart button has no fragment field, so cartButton is the only reference this binding can
    // use to detach its listener.
    view = Utils.findRequiredView(source, R.id.btnCart, "method 'doPurchase'");
    cartButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.doPurchase();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'doSearch'");
    searchButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        fragment.doSearch();
      }
    });
  }

  @Override
  public void unbind() {
    JualanFragment fragment = this.boundFragment;
    // A second unbind fails here, before any field is touched.
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }

    this.boundFragment = null;

    fragment.mRvList = null;
    fragment.progressBar = null;
    fragment.progressMsg = null;
    fragment.noDataState = null;
    fragment.noDataMessage = null;
    fragment.networkProblemState = null;
    fragment.networkProblemMessage = null;
    fragment.btnTambahStok = null;
    fragment.tvNama = null;
    fragment.tvTotal = null;
    fragment.wpLanjut = null;
    fragment.etSearch = null;
    fragment.vSearch = null;

    // Each anonymous listener captures the final fragment, so removing the listeners stops the
    // views from referencing it after unbind.
    tambahStokView.setOnClickListener(null);
    tambahStokView = null;
    cartButton.setOnClickListener(null);
    cartButton = null;
    searchButton.setOnClickListener(null);
    searchButton = null;

    super.unbind();
  }
}
