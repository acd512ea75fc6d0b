/*
 * Shows a URL in a WebView inside a MaterialDialog with a close control and a loading spinner.
 * show inflates the dialog and looks up the WebView and progress bar. It then calls setupWebView
 * to attach clients and settings before loading the page. setupWebView reads the webView and
 * progressBar fields, so it only works after show has assigned them.
 */
package com.meltadex.mentimunwarung.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.appcompat.app.AlertDialog;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class WebDialog {

    public Context context;
    public WebView webView;
    public String url;
    public ProgressBar progressBar;

    public WebDialog(Context context, String url) {
        this.context = context;
        this.url = url;
    }

    public final void setupWebView() {

        // The cache is wiped on each setup, so LOAD_CACHE_ELSE_NETWORK below only reuses resources
        // fetched since then.
        webView.clearCache(true);

        //Set web view client
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The spinner is toggled per navigation: shown when a page starts loading and
                // hidden when it finishes.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }
        });

        //Set web chrome client
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }

            @Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result) {
                // Returning true tells WebView that the app shows the alert itself. The page's
                // script waits until result.confirm runs, and because the dialog cannot be
                // cancelled, only the OK button ends that wait.
                new AlertDialog.Builder(view.getContext())
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok,
                                new DialogInterface.OnClickListener() {
                                    public void onClick(DialogInterface dialog, int which) {
                                        result.confirm();
                                    }
                                })
                        .setCancelable(false)
                        .create()
                        .show();
                return true;
            }
        });

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        // With multiple windows unsupported, requests to open a new window load into this same
        // WebView.
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setLoadWithOverviewMode(true);
    }

    public void show(){
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.d_webview, false)
                .show();

        // The views are fetched after show because the custom layout exists only then; the close
        // control just dismisses the dialog.
        LinearLayout close_d = (LinearLayout) dialog.findViewById(R.id.ll_close_d_qty_mentimun);

        close_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        webView = (WebView) dialog.findViewById(R.id.wv_1);
        progressBar = (ProgressBar) dialog.findViewById(R.id.indeterminateProgress);

        setupWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);
    }

}
