/*
 * Binds BelanjaDetailActivity's toolbar and title view and resolves its title string from
 * resources. unbind nulls the two views, leaves the string in place, and calls the base unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaDetailActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BelanjaDetailActivity target;

  public BelanjaDetailActivity_ViewBinding(BelanjaDetailActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The title string is read once, when the binding is created.
    target.belanja = source.getContext().getResources().getString(R.string.catatan_belanja);
  }

  @Override
  public void unbind() {
    BelanjaDetailActivity target = this.target;
    // A second unbind throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
