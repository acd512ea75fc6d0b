/*
 * Connects BisnisLainActivity to its layout by filling the toolbar and title fields and the
 * bisnisLain string. unbind clears these fields again.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BisnisLainActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BisnisLainActivity target;

  public BisnisLainActivity_ViewBinding(BisnisLainActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws when the ID is missing from the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.bisnisLain = res.getString(R.string.bisnis_lain);
  }

  @Override
  public void unbind() {
    BisnisLainActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
