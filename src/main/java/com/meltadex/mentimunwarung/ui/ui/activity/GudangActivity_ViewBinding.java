/*
 * Binds GudangActivity's toolbar and title view by id and loads its title string from the source
 * context's resources. unbind clears the two view fields but leaves the string. It throws if it is
 * called a second time.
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

public class GudangActivity_ViewBinding extends BaseActivity_ViewBinding {
  public GudangActivity target;

  public GudangActivity_ViewBinding(GudangActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The title string is read once here, at bind time, from the resources of the source view's
    // context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.gudang = res.getString(R.string.menu_stok_gudang);
  }

  @Override
  public void unbind() {
    GudangActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes any repeated unbind fail at the check above.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
