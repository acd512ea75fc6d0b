/*
 * Copies the loading and connection-error strings into BaseAuthenticatorActivity from resources.
 * The View constructor only forwards that view's context, and unbind has nothing to release.
 */
package com.meltadex.mentimunwarung.ui.ui;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import butterknife.Unbinder;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BaseAuthenticatorActivity_ViewBinding implements Unbinder {
  @Deprecated
  public BaseAuthenticatorActivity_ViewBinding(BaseAuthenticatorActivity target, View source) {
    this(target, source.getContext());
  }

  public BaseAuthenticatorActivity_ViewBinding(BaseAuthenticatorActivity target, Context context) {
    Resources res = context.getResources();
    target.LOADING = res.getString(R.string.loading);
    target.CONNECTION_ERROR = res.getString(R.string.connection_error);
  }

  /**
   * Only strings were assigned, so there are no views or listeners to clear.
   */
  @Override
  public void unbind() {
  }
}
