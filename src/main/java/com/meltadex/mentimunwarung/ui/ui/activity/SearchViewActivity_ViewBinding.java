/*
 * Binds SearchViewActivity's back icon, search field and suggestion RecyclerView to the layout,
 * with a debounced click on the back icon that calls back(). The back icon is also kept as ivBack
 * so unbind can remove its listener after nulling the activity's fields. A second unbind throws.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class SearchViewActivity_ViewBinding extends BaseActivity_ViewBinding {
  public SearchViewActivity activity;

  public View ivBack;

  public SearchViewActivity_ViewBinding(SearchViewActivity activity, View view) {
    super(activity, view.getContext());

    this.activity = activity;

    // Find required views
    View iv_back = Utils.findRequiredView(view, R.id.iv_back, "field 'iv_back' and method 'back'");
    activity.iv_back = Utils.castView(iv_back, R.id.iv_back, "field 'iv_back'", ImageView.class);
    ivBack = iv_back;
    iv_back.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.back();
      }
    });
    activity.searchView = Utils.findRequiredViewAsType(view, R.id.search_view_hint, "field 'searchView'", EditText.class);
    activity.rv_search_suggest = Utils.findRequiredViewAsType(view, R.id.rv_search_suggest, "field 'rv_search_suggest'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    SearchViewActivity activity = this.activity;
    // activity is null only after an earlier unbind.
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.iv_back = null;
    activity.searchView = null;
    activity.rv_search_suggest = null;

    // Detaching the listener stops a late click from calling back() on a released activity.
    ivBack.setOnClickListener(null);
    ivBack = null;

    super.unbind();
  }
}
