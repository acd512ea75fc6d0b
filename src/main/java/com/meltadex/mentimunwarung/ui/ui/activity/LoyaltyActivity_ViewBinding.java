/*
 * Fills LoyaltyActivity's view fields from its inflated layout and loads the toolbar title string;
 * unbind nulls those view fields again. No listeners are attached here, so unbind only clears
 * fields before handing over to the base binding. A second unbind throws because target is already
 * null.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class LoyaltyActivity_ViewBinding extends BaseActivity_ViewBinding {
  public LoyaltyActivity target;

  @UiThread
  public LoyaltyActivity_ViewBinding(LoyaltyActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws at construction if the id is missing from source or the view has another
    // class.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.myWebView = Utils.findRequiredViewAsType(source, R.id.webview, "field 'myWebView'", WebView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.indeterminateProgress, "field 'progressBar'", ProgressBar.class);
    target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.textViewMessage, "field 'textViewMessage'", TextView.class);
    target.buttonError = Utils.findRequiredViewAsType(source, R.id.buttonError, "field 'buttonError'", Button.class);
    target.ll_error = Utils.findRequiredViewAsType(source, R.id.ll_error, "field 'll_error'", LinearLayout.class);

    // The title string is resolved once from the layout's context and is not cleared by unbind,
    // unlike the view fields.
    Context context = source.getContext();
    target.txtLoyalty = context.getResources().getString(R.string.text_loyalty_point);
  }

  @Override
  public void unbind() {
    LoyaltyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.myWebView = null;
    target.progressBar = null;
    target.textViewMessage = null;
    target.buttonError = null;
    target.ll_error = null;

    super.unbind();
  }
}
