/*
 * Connects MainActivity's annotated fields to its layout. The constructor looks up each view id
 * and checks its type, and ButterKnife's Utils throws if a required view is missing or has the
 * wrong class. It also loads the app_name string into mTitle. unbind nulls those view fields and
 * then lets the base binding clean up its own part.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;

public class MainActivity_ViewBinding extends BaseActivity_ViewBinding {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    // The base binding receives only the context, so it handles bindings declared in the base
    // activity while this class handles MainActivity's own.
    super(target, source.getContext());

    this.target = target;

    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    target.toolBar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolBar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.pager = Utils.findRequiredViewAsType(source, R.id.pager, "field 'pager'", ViewPager.class);
    target.ll_banner_promo = Utils.findRequiredViewAsType(source, R.id.ll_banner_promo, "field 'll_banner_promo'", LinearLayout.class);

    Context context = source.getContext();
    target.mTitle = context.getResources().getString(R.string.app_name);
  }

  @Override public void unbind() {
    MainActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of nulling fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.appBar = null;
    target.toolBar = null;
    target.toolbar_title = null;
    target.pager = null;
    target.ll_banner_promo = null;

    super.unbind();
  }
}
