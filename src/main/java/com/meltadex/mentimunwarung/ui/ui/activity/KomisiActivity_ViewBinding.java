/*
 * Binds the activity's annotated fields and click handlers to views in the inflated layout, and
 * later releases them. The constructor looks up each required view by id, failing with a message
 * that names the field when one is missing. It attaches debouncing click listeners that call the
 * activity's handler methods and loads the title string. unbind clears the fields and listeners
 * once; a second call throws.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.quadaren.emptylayout.EmptyRecyclerView;

public class KomisiActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public KomisiActivity target;

  /**
   * The three clickable views are kept so that unbind can remove their listeners.
   */
  public View viewSearch;

  public View viewClickNonWarung;

  public View viewTarikKomisi;

  public KomisiActivity_ViewBinding(final KomisiActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_dalam_penarikan = Utils.findRequiredViewAsType(source, R.id.tv_dalam_penarikan, "field 'tv_dalam_penarikan'", TextView.class);
    target.tv_bisa_ditarik = Utils.findRequiredViewAsType(source, R.id.tv_bisa_ditarik, "field 'tv_bisa_ditarik'", TextView.class);
    target.tv_total_non_warung = Utils.findRequiredViewAsType(source, R.id.tv_total_non_warung, "field 'tv_total_non_warung'", TextView.class);
    target.tv_date_range = Utils.findRequiredViewAsType(source, R.id.tv_date_range, "field 'tv_date_range'", TextView.class);
    target.ll_non_warung = Utils.findRequiredViewAsType(source, R.id.ll_non_warung, "field 'll_non_warung'", LinearLayout.class);
    // The view is looked up once and then cast, so the same instance serves both the field and the
    // click listener.
    view = Utils.findRequiredView(source, R.id.ll_click_non_warung, "field 'll_click_non_warung' and method 'setClikNonWarung'");
    target.ll_click_non_warung = Utils.castView(view, R.id.ll_click_non_warung, "field 'll_click_non_warung'", LinearLayout.class);
    viewClickNonWarung = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClikNonWarung();
      }
    });
    target.ll_komisi_non_warung = Utils.findRequiredViewAsType(source, R.id.ll_komisi_non_warung, "field 'll_komisi_non_warung'", LinearLayout.class);
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_komisi, "field 'mRecyclerView'", EmptyRecyclerView.class);
    target.cv_non_warung = Utils.findRequiredViewAsType(source, R.id.cv_non_warung, "field 'cv_non_warung'", CardView.class);
    view = Utils.findRequiredView(source, R.id.btn_tarik_komisi, "field 'btn_tarik_komisi' and method 'doMpr'");
    target.btn_tarik_komisi = Utils.castView(view, R.id.btn_tarik_komisi, "field 'btn_tarik_komisi'", Button.class);
    viewTarikKomisi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doMpr();
      }
    });
    // The search button has no field; it is bound only for its click handler.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'doSearchCommision'");
    viewSearch = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doSearchCommision();
      }
    });

    Context context = source.getContext();
    // Fills the bound string resource from the layout's context.
    target.title_komisi = context.getResources().getString(R.string.menu_komisi);
  }

  @Override
  public void unbind() {
    KomisiActivity target = this.target;
    // Throws on a second unbind, because target was already cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBar = null;
    target.tv_total = null;
    target.tv_dalam_penarikan = null;
    target.tv_bisa_ditarik = null;
    target.tv_total_non_warung = null;
    target.tv_date_range = null;
    target.ll_non_warung = null;
    target.ll_click_non_warung = null;
    target.ll_komisi_non_warung = null;
    target.iv_arrow = null;
    target.mRecyclerView = null;
    target.cv_non_warung = null;
    target.btn_tarik_komisi = null;

    // Removing the listeners drops their references to the activity held through target.
    viewClickNonWarung.setOnClickListener(null);
    viewClickNonWarung = null;
    viewTarikKomisi.setOnClickListener(null);
    viewTarikKomisi = null;
    viewSearch.setOnClickListener(null);
    viewSearch = null;

    // The base bindings are released after this class's own bindings.
    super.unbind();
  }
}
