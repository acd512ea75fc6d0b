/*
 * Binds the list fragment's recycler view, checkout button and search field, and routes clicks on
 * the search and add-product buttons to the fragment through debouncing listeners. The constructor
 * requires every id to exist in source. unbind clears the three fields, detaches both click
 * listeners and then calls the base binding's unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyRecyclerView;

public class BelanjaListBarang2Fragment_ViewBinding extends BaseFragment_ViewBinding {
  public BelanjaListBarang2Fragment target;

  /**
   * Held only so unbind can remove the listeners, since neither button has a fragment field.
   */
  public View btnSearchView;
  public View btnTambahProdukView;

  public BelanjaListBarang2Fragment_ViewBinding(final BelanjaListBarang2Fragment target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_belanja, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.btnBelanja = Utils.findRequiredViewAsType(source, R.id.btn_lanjut, "field 'btnBelanja'", Button.class);
    target.txtSearch = Utils.findRequiredViewAsType(source, R.id.et_search2, "field 'txtSearch'", EditText.class);
    View view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickSearch'");
    btnSearchView = view;
    // The debouncing wrapper suppresses rapid repeated clicks, so one tap starts one search.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickSearch();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_tambah_produk, "method 'onClickTambahProduk'");
    btnTambahProdukView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClickTambahProduk();
      }
    });
  }

  @Override
  public void unbind() {
    BelanjaListBarang2Fragment target = this.target;
    // Throws on a second unbind, because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.btnBelanja = null;
    target.txtSearch = null;

    btnSearchView.setOnClickListener(null);
    btnSearchView = null;
    btnTambahProdukView.setOnClickListener(null);
    btnTambahProdukView = null;

    super.unbind();
  }
}
