/*
 * Binds TelegramManagerActivity's title text, toolbar, app bar, install and progress containers
 * and install image by id from source, and wires the install button to goToPlaystoreNgobrol. It
 * also loads the install title string that setupToolbar shows. unbind nulls every bound view field
 * and detaches the button's listener, but leaves the string in place; it throws if the bindings
 * were already cleared.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;

public class TelegramManagerActivity_ViewBinding extends BaseActivity_ViewBinding {
    public TelegramManagerActivity target;

    /**
     * The install button reference, kept only so unbind can remove its listener.
     */
    public View buttonView;

    public TelegramManagerActivity_ViewBinding(final TelegramManagerActivity target,
                                               View source) {
        super(target, source.getContext());

        this.target = target;

        // Each required lookup throws if the id is missing or the view is not of the requested
        // class, naming the field in the message.
        target.toolbarTitle =
            Utils.findRequiredViewAsType(source,
                R.id.toolbar_title,
                "field 'toolbarTitle'",
                CustomTextView.class);
        target.toolbar =
            Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.appBar =
            Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
        target.viewInstallNgobrol =
            Utils.findRequiredViewAsType(source, R.id.viewInstallNgobrol, "field 'viewInstallNgobrol'", LinearLayout.class);
        target.viewProgress =
            Utils.findRequiredViewAsType(source, R.id.viewProgress, "field 'viewProgress'", LinearLayout.class);
        // The image view that showInstallPrompt loads a picture into.
        target.iv_install_ngobrol =
            Utils.findRequiredViewAsType(source, R.id.iv_install_ngobrol, "field 'iv_install_ngobrol'", SimpleDraweeView.class);
        buttonView = Utils.findRequiredView(source,
                R.id.btn_install_ngobrol, "method 'goToPlaystoreNgobrol'");
        // A click goes to goToPlaystoreNgobrol, which tries the store app first and then the web
        // listing.
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToPlaystoreNgobrol();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Resolved once at bind time, using the context's current resources.
        target.installNgobrolTitle = res.getString(R.string.title_install_ngobrol);
    }

    @Override
    public void unbind() {
        TelegramManagerActivity target = this.target;
        // A second unbind throws because the first call already cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarTitle = null;
        target.toolbar = null;
        target.appBar = null;
        target.viewInstallNgobrol = null;
        target.viewProgress = null;
        target.iv_install_ngobrol = null;

        buttonView.setOnClickListener(null);
        buttonView = null;

        super.unbind();
    }
}
