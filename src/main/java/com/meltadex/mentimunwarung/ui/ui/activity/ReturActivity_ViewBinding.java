/*
 * Fills ReturActivity's toolbar and toolbar_title from the layout, and its retur field from the
 * string resource. unbind nulls the two view fields once and throws if called again; the retur
 * string is left in place.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class ReturActivity_ViewBinding extends BaseActivity_ViewBinding {
  public ReturActivity activity;

  public ReturActivity_ViewBinding(ReturActivity activity, View view) {
    super(activity, view.getContext());

    this.activity = activity;

    // Find required views
    activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    activity.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

    // Taken from the resources of the view's context at bind time.
    activity.retur = view.getContext().getResources().getString(R.string.retur);
  }

  @Override
  public void unbind() {
    ReturActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.toolbar = null;
    activity.toolbar_title = null;

    super.unbind();
  }
}
