/*
 * Displays a web page in a MaterialDialog that has a close control, a loading spinner and an
 * action button that opens another screen. show inflates the layout, wires the close control,
 * configures the WebView through setupWebView and loads url, then attaches the action handler.
 * isFromPayment, fixed at construction, picks the destination: RegisterOTPActivity or
 * DataWarungActivity, each started with boolean extras. setupWebView depends on the webView and
 * progressBar fields that show assigns, so calling it first fails.
 */
package com.meltadex.mentimunwarung.customView;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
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
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.RegisterOTPActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class WebDialogWithButton {

    public Context context;
    public WebView webView;
    public String url;
    public ProgressBar progressBar;
    /**
     * Chooses the action button's target: true starts RegisterOTPActivity, false starts
     * DataWarungActivity.
     */
    public boolean isFromPayment;

    public WebDialogWithButton(Context context, String url, boolean isFromPayment) {
        this.context = context;
        this.url = url;
        this.isFromPayment = isFromPayment;
    }

    public final void setupWebView() {

        // Clearing the cache on every setup means LOAD_CACHE_ELSE_NETWORK only serves what has
        // been fetched since.
        webView.clearCache(true);

        //Set web view client
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The progress bar stays visible from each page start until that page finishes.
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
                // The app draws the JavaScript alert itself. The script blocks until
                // result.confirm is called, and with cancelling disabled, the OK button is the
                // only way out.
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
        settings.setSupportMultipleWindows(false);
        // With multiple windows unsupported, windows opened by scripts load into this same
        // WebView.
        settings.setJavaScriptCanOpenWindowsAutomatically(true);
        settings.setDatabaseEnabled(true);
        settings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setLoadWithOverviewMode(true);
    }

    public void show(){
        MaterialDialog dialog = new MaterialDialog.Builder(context)
                .customView(R.layout.d_webviewwithbutton, false)
                .show();

        LinearLayout close_d = (LinearLayout) dialog.findViewById(R.id.ll_close_d_qty_mentimun);
        LinearLayout ll_btn_lengkapi_sekarang = (LinearLayout) dialog.findViewById(R.id.ll_btn_lengkapi_sekarang);

        close_d.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });

        // Looked up after show, since the custom view exists only once the dialog is shown.
        webView = (WebView) dialog.findViewById(R.id.wv_1);
        progressBar = (ProgressBar) dialog.findViewById(R.id.indeterminateProgress);

        setupWebView();
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(url);

        ll_btn_lengkapi_sekarang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Both branches start the activity from the stored context and then dismiss the
                // dialog.
                if (isFromPayment) {
                    Intent i_go_to_otp = new Intent(context, RegisterOTPActivity.class);
                    i_go_to_otp.putExtra("IS_FROM_PEMBAYARAN", true);
                    context.startActivity(i_go_to_otp);
                    dialog.dismiss();
                } else {
                    Intent i_to_data_warung = new Intent(context, DataWarungActivity.class);
                    i_to_data_warung.putExtra("IS_ALREADY_WARUNG", true);
                    i_to_data_warung.putExtra("IS_CHANGE_WARUNG", true);
                    context.startActivity(i_to_data_warung);
                    dialog.dismiss();
                }
            }
        });
    }

}
