/*
 * Connects the fragment's fields and click handlers to the inflated layout. The constructor looks
 * up each required view by id, assigns it to the matching fragment field, and wires the search and
 * add-product buttons to onClickSearch and onClickTambahProduk through debouncing listeners.
 * findRequiredView throws when an id is missing, using the given field or method description in
 * the message. unbind nulls the target before anything else, so a second unbind throws
 * IllegalStateException. It then clears every field, removes both click listeners and lets
 * BaseFragment_ViewBinding release its own bindings.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaListBarangFragment_ViewBinding extends BaseFragment_ViewBinding {
  public BelanjaListBarangFragment target;

  /**
   * The clickable views are kept in fields so that unbind can detach their listeners.
   */
  public View viewSearch;

  public View viewTambahProduk;

  public BelanjaListBarangFragment_ViewBinding(final BelanjaListBarangFragment target,
      View source) {
    // The base binding receives the source view's context rather than the view itself.
    super(target, source.getContext());

    this.target = target;

    target.mRvList = Utils.findRequiredViewAsType(source, R.id.belanja_list_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    target.btnBelanja = Utils.findRequiredViewAsType(source, R.id.btn_lanjut, "field 'btnBelanja'", Button.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'txtSearch'", EditText.class);
    viewSearch = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickSearch'");
    // A debouncing listener ignores a second click that comes before the first one is processed,
    // so a quick double tap starts one search.
    viewSearch.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSearch();
      }
    });
    viewTambahProduk = Utils.findRequiredView(source, R.id.btn_tambah_produk, "method 'onClickTambahProduk'");
    viewTambahProduk.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickTambahProduk();
      }
    });
  }

  @Override
  public void unbind() {
    BelanjaListBarangFragment target = this.target;
    // Clearing target first is what makes a repeated unbind fail here instead of touching released
    // views.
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
    target.txtSearch = null;

    viewSearch.setOnClickListener(null);
    viewSearch = null;
    viewTambahProduk.setOnClickListener(null);
    viewTambahProduk = null;

    // The base binding is released last, after this class's own fields and listeners.
    super.unbind();
  }
}
