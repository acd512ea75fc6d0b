/*
 * Binds the help screen's toolbar title view, toolbar and app bar into BantuanActivity, and loads
 * its title string into bantuan. unbind nulls those three view fields and then calls the base
 * unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;

public class BantuanActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BantuanActivity target;

  public BantuanActivity_ViewBinding(BantuanActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    // bantuan keeps its value after unbind; only the three view fields are cleared there.
    target.bantuan = res.getString(R.string.title_bantuan);
  }

  @Override
  public void unbind() {
    BantuanActivity target = this.target;
    // A second unbind finds target null and throws, so unbind may run only once per binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBar = null;

    super.unbind();
  }
}
