/*
 * Ties ViewPromoActivity's eight view fields to the views of a layout and clears them again. The
 * constructor hands the activity and the source context to the base binding, then looks up and
 * casts each view by id. unbind reverses this and then lets the base binding release its own
 * state.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;

public class ViewPromoActivity_ViewBinding extends BaseActivity_ViewBinding {
    public ViewPromoActivity target;

    public ViewPromoActivity_ViewBinding(ViewPromoActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // findRequiredViewAsType throws, naming the field, when an id is absent or of another
        // type, so layout mismatches surface as soon as the binding is built.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBarLayout'", AppBarLayout.class);
        target.collapsingToolbarLayout = Utils.findRequiredViewAsType(source, R.id.collapsingToolbarLayout, "field 'collapsingToolbarLayout'", CollapsingToolbarLayout.class);
        target.myWebView = Utils.findRequiredViewAsType(source, R.id.webViewGroup, "field 'myWebView'", WebView.class);
        target.imageView = Utils.findRequiredViewAsType(source, R.id.imageViewWebPromo, "field 'imageView'", SimpleDraweeView.class);
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.indeterminateProgress, "field 'progressBar'", ProgressBar.class);
        target.textViewMessage = Utils.findRequiredViewAsType(source, R.id.textViewMessage, "field 'textViewMessage'", TextView.class);
        target.buttonError = Utils.findRequiredViewAsType(source, R.id.buttonError, "field 'buttonError'", Button.class);
    }

    @Override
    public void unbind() {
        ViewPromoActivity target = this.target;
        // Clearing target first makes a second unbind throw instead of nulling the fields again.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        // Dropping these references means the activity no longer holds the layout's views after
        // unbinding.
        target.toolbar = null;
        target.appBarLayout = null;
        target.collapsingToolbarLayout = null;
        target.myWebView = null;
        target.imageView = null;
        target.progressBar = null;
        target.textViewMessage = null;
        target.buttonError = null;

        super.unbind();
    }
}
