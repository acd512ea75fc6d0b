/*
 * Connects KasirFragment's annotated fields to views in the inflated layout and wires its click
 * handlers. The constructor looks up each view by id, assigns it to the fragment and attaches
 * debounced listeners that call doShop, toCart and doSearch, keeping the three clicked views so
 * unbind can detach them. unbind nulls every field and listener, then hands over to the base
 * binding, and may run once per instance.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyRecyclerView;

public class KasirFragment_ViewBinding extends BaseFragment_ViewBinding {
  public KasirFragment target;

  public View viewCart;

  public View viewSearch;

  public View viewShop;

  /**
   * Each findRequired lookup throws when the id is absent or the view has another type; the
   * description string names the field or method in that message.
   */
  public KasirFragment_ViewBinding(final KasirFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.tvNama = Utils.findRequiredViewAsType(source, R.id.jualan_tv_kasir_nama, "field 'tvNama'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.jualan_tv_kasir_total, "field 'tvTotal'", TextView.class);
    target.tv_total_qty_item = Utils.findRequiredViewAsType(source, R.id.tv_total_qty_item, "field 'tv_total_qty_item'", TextView.class);
    target.tv_nama_item = Utils.findRequiredViewAsType(source, R.id.tv_nama_item, "field 'tv_nama_item'", TextView.class);
    target.tv_qty_item = Utils.findRequiredViewAsType(source, R.id.tv_qty_item, "field 'tv_qty_item'", TextView.class);
    target.tv_selamat_datang = Utils.findRequiredViewAsType(source, R.id.tv_selamat_datang, "field 'tv_selamat_datang'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search2, "field 'etSearch'", EditText.class);
    target.vSearch = Utils.findRequiredView(source, R.id.ll_search, "field 'vSearch'");
    View view;
    // One view variable is reused: the view is found, cast to Button for the field, and kept as
    // viewShop so unbind can remove its listener.
    target.jualan_btn_tambah_stok = Utils.castView(view = Utils.findRequiredView(source, R.id.jualan_btn_tambah_stok, "field 'jualan_btn_tambah_stok' and method 'doShop'"), R.id.jualan_btn_tambah_stok, "field 'jualan_btn_tambah_stok'", Button.class);
    viewShop = view;
    // The debouncing listener filters rapid repeat taps, so one quick double tap does not run
    // doShop twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doShop();
      }
    });
    target.ll_btn_cart = Utils.findRequiredViewAsType(source, R.id.ll_btn_cart, "field 'll_btn_cart'", LinearLayout.class);
    target.btn_cart = Utils.castView(view = Utils.findRequiredView(source, R.id.btn_cart, "field 'btn_cart' and method 'toCart'"), R.id.btn_cart, "field 'btn_cart'", Button.class);
    viewCart = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toCart();
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_barang, "field 'mRecyclerView'", EmptyRecyclerView.class);
    // btn_search has no field in the fragment, only the click binding.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'doSearch'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearch();
      }
    });
  }

  @Override
  public void unbind() {
    KasirFragment target = this.target;
    // A null target marks an unbound instance, so a second unbind throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNama = null;
    target.tvTotal = null;
    target.tv_total_qty_item = null;
    target.tv_nama_item = null;
    target.tv_qty_item = null;
    target.tv_selamat_datang = null;
    target.etSearch = null;
    target.vSearch = null;
    target.jualan_btn_tambah_stok = null;
    target.ll_btn_cart = null;
    target.btn_cart = null;
    target.mRecyclerView = null;

    // The anonymous listeners capture the fragment, so they are detached here to stop the views
    // from keeping it referenced.
    viewShop.setOnClickListener(null);
    viewShop = null;
    viewCart.setOnClickListener(null);
    viewCart = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
