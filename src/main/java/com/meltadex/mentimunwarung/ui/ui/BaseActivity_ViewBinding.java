/*
 * Copies the loading and connection-error strings into BaseActivity from resources. The View
 * constructor just forwards that view's context.
 */
package com.meltadex.mentimunwarung.ui.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BaseActivity_ViewBinding implements Unbinder {
  @Deprecated
  public BaseActivity_ViewBinding(BaseActivity target, View source) {
    this(target, source.getContext());
  }

  public BaseActivity_ViewBinding(BaseActivity target, Context context) {
    Resources res = context.getResources();
    target.LOADING = res.getString(R.string.loading);
    target.CONNECTION_ERROR = res.getString(R.string.connection_error);
  }

  /**
   * Nothing to release, since only strings were bound.
   */
  @Override
  public void unbind() {
  }
}
