/*
 * Connects MentimunBelanjaActivity's fields to its layout and wires two clicks. The sort card
 * calls showSort, and the search button, which has no field, calls onClickSearch. Both go through
 * DebouncingOnClickListener, which ignores a second click that arrives before the first one's
 * handling has been released. The title string is read from resources. The two clicked views are
 * kept in fields so that unbind can detach their listeners after nulling the activity's view
 * fields, and then call the base unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyRecyclerView;

public class MentimunBelanjaActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MentimunBelanjaActivity target;

  private View cvSortView;

  private View searchButtonView;

  public MentimunBelanjaActivity_ViewBinding(final MentimunBelanjaActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    View view;
    // A single lookup serves both the cv_sort field and its click handler; castView then checks
    // that the view is a CardView.
    view = Utils.findRequiredView(source, R.id.cv_sort_mentimun, "field 'cv_sort' and method 'showSort'");
    target.cv_sort = Utils.castView(view, R.id.cv_sort_mentimun, "field 'cv_sort'", CardView.class);
    cvSortView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.showSort();
      }
    });
    target.tvSort = Utils.findRequiredViewAsType(source, R.id.tv_sort_mentimun, "field 'tvSort'", TextView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_toko_mentimun, "field 'mRecyclerView'", EmptyRecyclerView.class);
    // This view is needed only for its click handler, so it is kept only in searchButtonView for
    // unbind.
    view = Utils.findRequiredView(source, R.id.btn_search, "method 'onClickSearch'");
    searchButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClickSearch();
      }
    });

    Context context = source.getContext();
    target.pilihToko = context.getResources().getString(R.string.title_pilih_toko);
  }

  @Override
  public void unbind() {
    MentimunBelanjaActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of repeating the cleanup.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.cv_sort = null;
    target.tvSort = null;
    target.etSearch = null;
    target.mRecyclerView = null;

    // Detaching the listeners stops the views from keeping the activity reachable through the
    // anonymous listeners, which capture target.
    cvSortView.setOnClickListener(null);
    cvSortView = null;
    searchButtonView.setOnClickListener(null);
    searchButtonView = null;

    super.unbind();
  }
}
