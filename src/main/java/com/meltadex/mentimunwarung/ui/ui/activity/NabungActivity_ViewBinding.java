/*
 * Binds the Nabung screen's toolbar and title view into NabungActivity through ButterKnife, and
 * fills its nabung field from the menu_nabung string resource; unbind releases those view
 * references and then hands off to the base binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class NabungActivity_ViewBinding extends BaseActivity_ViewBinding {
  public NabungActivity target;
  
  public NabungActivity_ViewBinding(NabungActivity target, View source) {
    super(target, source.getContext());
    this.target = target;
    target.toolbar = Utils.<Toolbar>findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.<TextView>findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.nabung = source.getContext().getResources().getString(R.string.menu_nabung);
  }
  
  /**
   * A second call finds target already null and throws, so each binding can be unbound exactly
   * once.
   */
  @Override
  public void unbind() {
    NabungActivity nabungActivity = this.target;
    if (nabungActivity != null) {
      this.target = null;
      nabungActivity.toolbar = null;
      nabungActivity.toolbar_title = null;
      super.unbind();
      return;
    } 
    throw new IllegalStateException("Bindings already cleared.");
  }
}
