/*
 * Assigns AkunActivity's title view, toolbar and app bar from the source view and resolves its
 * title string. unbind nulls the three view fields and throws if it is called a second time.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;

public class AkunActivity_ViewBinding extends BaseActivity_ViewBinding {
  public AkunActivity target;

  public AkunActivity_ViewBinding(AkunActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // The string comes from the source context's resources; unbind leaves it in place because it
    // is not a view.
    target.akun = source.getContext().getResources().getString(R.string.nav_akun);
  }

  @Override
  public void unbind() {
    AkunActivity target = this.target;
    // A null target means unbind has already run.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBar = null;

    super.unbind();
  }
}
