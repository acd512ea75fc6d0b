/*
 * Binds HistoryPayByQrActivity's toolbar and title view by id and loads its title string from the
 * source context's resources. unbind clears the two view fields but not the string, and throws if
 * it is called again.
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

public class HistoryPayByQrActivity_ViewBinding extends BaseActivity_ViewBinding {
  public HistoryPayByQrActivity target;

  public HistoryPayByQrActivity_ViewBinding(HistoryPayByQrActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    Context context = source.getContext();
    Resources res = context.getResources();
    // The string is read once at bind time, so it keeps the value resolved for the source view's
    // context.
    target.tungguBayar = res.getString(R.string.text_tunggu_bayar);
  }

  @Override
  public void unbind() {
    HistoryPayByQrActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the views makes any second unbind fail at the null check above.
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
