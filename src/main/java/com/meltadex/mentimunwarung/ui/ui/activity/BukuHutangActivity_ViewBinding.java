/*
 * Connects BukuHutangActivity to its layout and resources. The constructor looks up the toolbar
 * and its title view by id and copies the bukuhutang string into the activity. unbind later clears
 * the two view fields before letting the base binding release its own.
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

public class BukuHutangActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BukuHutangActivity target;

  public BukuHutangActivity_ViewBinding(BukuHutangActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

    Context context = source.getContext();
    Resources res = context.getResources();
    target.hutang = res.getString(R.string.bukuhutang);
  }

  @Override
  public void unbind() {
    BukuHutangActivity target = this.target;
    // A second unbind has nothing left to clear, so it fails loudly instead.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
