/*
 * Binds DropshipperActivity's toolbar, title view and title string, and nulls the views again on
 * unbind. The string is read from the resources of the root view's context. Unbind clears only the
 * two views, leaving the string in place, then calls the base unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class DropshipperActivity_ViewBinding extends BaseActivity_ViewBinding {
  public DropshipperActivity target;

  public DropshipperActivity_ViewBinding(DropshipperActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

    Context context = source.getContext();
    target.dropship = context.getResources().getString(R.string.dropshipper);
  }

  @Override
  public void unbind() {
    DropshipperActivity target = this.target;
    // A second unbind fails here instead of clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
