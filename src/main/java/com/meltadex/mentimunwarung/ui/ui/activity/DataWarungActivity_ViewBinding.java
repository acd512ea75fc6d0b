/*
 * Binds the views of a DataWarungActivity layout into the activity's fields and clears them again
 * on unbind. The constructor runs the base binding, then looks up each required view by id in the
 * given root view and assigns it. Unbind drops its own target reference first, nulls the same five
 * fields, then hands off to the base class.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomHorizontalScrollView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class DataWarungActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Held only between construction and unbind; a null value is how a second unbind is detected.
   */
  public DataWarungActivity target;

  public DataWarungActivity_ViewBinding(DataWarungActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.horizontal_scroll_stepper = Utils.findRequiredViewAsType(source, R.id.horizontal_scroll_stepper, "field 'horizontal_scroll_stepper'", CustomHorizontalScrollView.class);
    target.horizontalbar = Utils.findRequiredViewAsType(source, R.id.horizontalbar, "field 'horizontalbar'", LinearLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CoordinatorLayout.class);
    target.ll_container = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'll_container'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    DataWarungActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.horizontal_scroll_stepper = null;
    target.horizontalbar = null;
    target.toolbar = null;
    target.cl_root = null;
    target.ll_container = null;

    // Base bindings are released last, after this class's own fields.
    super.unbind();
  }
}
