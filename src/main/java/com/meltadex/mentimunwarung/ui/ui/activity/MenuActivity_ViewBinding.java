/*
 * Binds MenuActivity's views and click handlers for ButterKnife, after BaseActivity's binding has
 * run through the super constructor. Three views get DebouncingOnClickListener wrappers, which
 * drop rapid repeat taps, and the wrapped views are kept in fields so that unbind can detach them.
 * unbind can run only once; a second call throws.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CirclePageIndicator;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class MenuActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MenuActivity target;

  public View btnSummaryView;
  public View llKasirView;
  public View penjualanView;

  public MenuActivity_ViewBinding(MenuActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.txt_nominal = Utils.findRequiredViewAsType(source, R.id.txt_nominal, "field 'txt_nominal'", TextView.class);
    View view;
    // This view fills a field and also carries a click handler, so it is looked up without a type
    // check and then cast.
    view = Utils.findRequiredView(source, R.id.btn_summary, "field 'btn_summary' and method 'clickBtnSummary'");
    target.btn_summary = Utils.castView(view, R.id.btn_summary, "field 'btn_summary'", TextView.class);
    btnSummaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickBtnSummary();
      }
    });
    target.list = Utils.findRequiredViewAsType(source, R.id.sectionedGrid_list, "field 'list'", ListView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.ll_banner_promo = Utils.findRequiredViewAsType(source, R.id.ll_banner_promo, "field 'll_banner_promo'", LinearLayout.class);
    target.pageIndicator = Utils.findRequiredViewAsType(source, R.id.page_indicator, "field 'pageIndicator'", CirclePageIndicator.class);
    view = Utils.findRequiredView(source, R.id.rl_kasir, "field 'llKasir' and method 'clickTabKasir'");
    target.llKasir = Utils.castView(view, R.id.rl_kasir, "field 'llKasir'", LinearLayout.class);
    llKasirView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTabKasir();
      }
    });
    // ll_penjualan is bound only for its click handler; no activity field holds it.
    view = Utils.findRequiredView(source, R.id.ll_penjualan, "method 'menuPenjualan'");
    penjualanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.menuPenjualan();
      }
    });
  }

  @Override
  public void unbind() {
    MenuActivity target = this.target;
    // A cleared target means unbind already ran, so a second call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields and listeners releases the views to garbage collection.
    // super.unbind runs last, after this class's bindings are undone.
    target.txt_nominal = null;
    target.btn_summary = null;
    target.list = null;
    target.pager = null;
    target.ll_banner_promo = null;
    target.pageIndicator = null;
    target.llKasir = null;

    btnSummaryView.setOnClickListener(null);
    btnSummaryView = null;
    llKasirView.setOnClickListener(null);
    llKasirView = null;
    penjualanView.setOnClickListener(null);
    penjualanView = null;

    super.unbind();
  }
}
