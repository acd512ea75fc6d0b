/*
 * Finds the toolbar and its title TextView in LaporanActivity's layout and fills the laporan title
 * from a string resource. unbind clears the two view fields again and throws if it is called a
 * second time. Base-class bindings are set up first and released last.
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

public class LaporanActivity_ViewBinding extends BaseActivity_ViewBinding {
  public LaporanActivity target;

  public LaporanActivity_ViewBinding(LaporanActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // A missing or wrongly typed view throws IllegalStateException naming the field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.laporan = res.getString(R.string.menu_hasil_jualan);
  }

  @Override
  public void unbind() {
    LaporanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
