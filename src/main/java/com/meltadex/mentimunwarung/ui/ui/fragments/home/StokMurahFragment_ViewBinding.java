/*
 * Connects views from an inflated layout to a StokMurahFragment, and later releases them. The
 * constructor looks up each required view by id in source, casts it into the matching fragment
 * field, and attaches debounced click listeners that forward to fragment methods such as listMore,
 * doRepeatOrder, doScan and doMPR. Each view that gets a listener is also kept in a field here, so
 * unbind can detach that listener even when the fragment has no field for the view. unbind must
 * run only once after construction: it nulls the fragment's view fields, clears the listeners and
 * then calls the base unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CirclePageIndicator;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Extends the base binding: the base is set up first in the constructor and released last in
 * unbind.
 */
public class StokMurahFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The object the views are bound into; unbind sets it to null, which is how a second unbind call
   * is detected.
   */
  public StokMurahFragment fragment;

  /**
   * The tv_lihat_semua view that triggers listMore; it is kept here only so unbind can remove its
   * listener.
   */
  public View seeAllView;

  public View repeatOrderView;

  public View poinWarungView;

  public View billerWoiView;

  public View poinWarungWoiView;

  public View woiView;

  /**
   * The cv_scan view that triggers doScan; this is not the sdv_scan_barcode view bound into the
   * fragment.
   */
  public View scanView;

  /**
   * The cv_electronik view that triggers doMPR; sdv_elektronik is bound into the fragment
   * separately and gets no listener.
   */
  public View electronikView;

  /**
   * If any id listed here is missing from source, the Utils lookup throws an IllegalStateException
   * whose message quotes the field or method description, so the layout must contain every one of
   * these ids.
   */
  public StokMurahFragment_ViewBinding(final StokMurahFragment fragment, View source) {
    super(fragment, source.getContext());

    this.fragment = fragment;

    // Reused for each view that needs both a field and a listener: the view is fetched once, cast
    // into the fragment field, stored for unbind and then given its listener.
    View view;
    fragment.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    fragment.rv_list_section1 = Utils.findRequiredViewAsType(source, R.id.rv_list_section1, "field 'rv_list_section1'", RecyclerView.class);
    fragment.rv_list_section2 = Utils.findRequiredViewAsType(source, R.id.rv_list_section2, "field 'rv_list_section2'", RecyclerView.class);
    fragment.rv_list_kategori_urutkan = Utils.findRequiredViewAsType(source, R.id.rv_list_kategori_urutkan, "field 'rv_list_kategori_urutkan'", RecyclerView.class);
    fragment.rv_list_kategori = Utils.findRequiredViewAsType(source, R.id.rv_list_kategori, "field 'rv_list_kategori'", RecyclerView.class);
    fragment.rv_list_kategori_more = Utils.findRequiredViewAsType(source, R.id.rv_list_kategori_more, "field 'rv_list_kategori_more'", RecyclerView.class);
    fragment.tv_lihat_semua_urutkan = Utils.findRequiredViewAsType(source, R.id.tv_lihat_semua_urutkan, "field 'tv_lihat_semua_urutkan'", TextView.class);
    fragment.tv_saldo_woi = Utils.findRequiredViewAsType(source, R.id.tv_saldo_woi, "field 'tv_saldo_woi'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_lihat_semua, "field 'tv_lihat_semua' and method 'listMore'");
    fragment.tv_lihat_semua = Utils.castView(view, R.id.tv_lihat_semua, "field 'tv_lihat_semua'", TextView.class);
    seeAllView = view;
    // The anonymous listener captures the constructor's fragment parameter, not the field, so it
    // keeps the fragment reachable until unbind removes it; the debouncing base drops repeat
    // clicks posted within the same frame.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.listMore();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_repeat_order, "field 'll_repeat_order' and method 'doRepeatOrder'");
    fragment.ll_repeat_order = Utils.castView(view, R.id.ll_repeat_order, "field 'll_repeat_order'", LinearLayout.class);
    repeatOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.doRepeatOrder();
      }
    });
    fragment.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    fragment.ll_banner_promo = Utils.findRequiredViewAsType(source, R.id.ll_banner_promo, "field 'll_banner_promo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_poin_warung, "field 'll_poin_warung' and method 'doCheckLoyaltyPoint'");
    fragment.ll_poin_warung = Utils.castView(view, R.id.ll_poin_warung, "field 'll_poin_warung'", LinearLayout.class);
    poinWarungView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.doCheckLoyaltyPoint();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_biller_woi, "field 'll_biller_woi' and method 'doBillerWOI'");
    fragment.ll_biller_woi = Utils.castView(view, R.id.ll_biller_woi, "field 'll_biller_woi'", LinearLayout.class);
    billerWoiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.doBillerWOI();
      }
    });
    fragment.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
    fragment.sdv_scan_barcode = Utils.findRequiredViewAsType(source, R.id.sdv_scan_barcode, "field 'sdv_scan_barcode'", SimpleDraweeView.class);
    fragment.sdv_elektronik = Utils.findRequiredViewAsType(source, R.id.sdv_elektronik, "field 'sdv_elektronik'", SimpleDraweeView.class);
    fragment.tv_poin_warung_woi = Utils.findRequiredViewAsType(source, R.id.tv_poin_warung_woi, "field 'tv_poin_warung_woi'", TextView.class);
    fragment.tv_poin_warung = Utils.findRequiredViewAsType(source, R.id.tv_poin_warung, "field 'tv_poin_warung'", TextView.class);
    fragment.swipe_refresh = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipe_refresh'", SwipeRefreshLayout.class);
    // The last four views only get listeners and have no fragment field, so their descriptions
    // name only the method.
    view = Utils.findRequiredView(source, R.id.ll_poin_warung_woi, "method 'doCheckLoyaltyPointFundtastic'");
    poinWarungWoiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.doCheckLoyaltyPointFundtastic();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_woi, "method 'doTransactionWOI'");
    woiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.doTransactionWOI();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_scan, "method 'doScan'");
    scanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.doScan();
      }
    });
    view = Utils.findRequiredView(source, R.id.cv_electronik, "method 'doMPR'");
    electronikView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        fragment.doMPR();
      }
    });
  }

  @Override
  public void unbind() {
    // Copying the field into a local lets the null check and the clearing below use one reference
    // after this.fragment is nulled; a second call finds null and throws.
    StokMurahFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.fragment = null;

    // Dropping the fragment's view fields lets the view tree be collected while the fragment
    // object lives on; any fragment code that reads these fields after unbind will get null.
    fragment.ll_root = null;
    fragment.rv_list_section1 = null;
    fragment.rv_list_section2 = null;
    fragment.rv_list_kategori_urutkan = null;
    fragment.rv_list_kategori = null;
    fragment.rv_list_kategori_more = null;
    fragment.tv_lihat_semua_urutkan = null;
    fragment.tv_saldo_woi = null;
    fragment.tv_lihat_semua = null;
    fragment.ll_repeat_order = null;
    fragment.pager = null;
    fragment.ll_banner_promo = null;
    fragment.ll_poin_warung = null;
    fragment.ll_biller_woi = null;
    fragment.pageIndicator = null;
    fragment.sdv_scan_barcode = null;
    fragment.sdv_elektronik = null;
    fragment.tv_poin_warung_woi = null;
    fragment.tv_poin_warung = null;
    fragment.swipe_refresh = null;

    // Removing the listeners breaks the references from the views to the fragment that the
    // anonymous listeners hold.
    seeAllView.setOnClickListener(null);
    seeAllView = null;
    repeatOrderView.setOnClickListener(null);
    repeatOrderView = null;
    poinWarungView.setOnClickListener(null);
    poinWarungView = null;
    billerWoiView.setOnClickListener(null);
    billerWoiView = null;
    poinWarungWoiView.setOnClickListener(null);
    poinWarungWoiView = null;
    woiView.setOnClickListener(null);
    woiView = null;
    scanView.setOnClickListener(null);
    scanView = null;
    electronikView.setOnClickListener(null);
    electronikView = null;

    // The base binding is released last, the reverse of the constructor, where it is set up first.
    super.unbind();
  }
}
