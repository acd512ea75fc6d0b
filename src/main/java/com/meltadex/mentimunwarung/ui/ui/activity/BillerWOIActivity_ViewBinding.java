/*
 * Connects BillerWOIActivity to its inflated layout. The constructor fills the toolbar, title, tab
 * layout and frame fields and the title string. unbind clears these fields again and may run only
 * once.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.tabs.TabLayout;

public class BillerWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public BillerWOIActivity target;

  public BillerWOIActivity_ViewBinding(BillerWOIActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws when the ID is missing from the layout.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tl_biller_woi = Utils.findRequiredViewAsType(source, R.id.tl_biller_woi, "field 'tl_biller_woi'", TabLayout.class);
    target.fl_biller_woi = Utils.findRequiredViewAsType(source, R.id.fl_biller_woi, "field 'fl_biller_woi'", FrameLayout.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.toolbarTitle = res.getString(R.string.text_biller_woi);
  }

  @Override
  public void unbind() {
    BillerWOIActivity target = this.target;
    // A second unbind throws instead of silently clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tl_biller_woi = null;
    target.fl_biller_woi = null;

    super.unbind();
  }
}
