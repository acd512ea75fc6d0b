/*
 * onCreate reads URL and TITLE from the intent, enables JavaScript and DOM storage on the WebView,
 * and calls load, which puts the views into loading state. The WebViewClient hides the progress
 * when a page finishes and swaps in the error panel on failure. The retry button calls load again.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * Shows a web page (help, terms, feature pages) under a toolbar with the given title. It uses the
 * layout of LoyaltyActivity: toolbar, WebView, progress and an error panel with a retry button.
 */
public class WebViewActivity extends BaseActivity {

    public WebView webView;
    public ProgressBar progressBar;
    public LinearLayout llError;
    /**
     * Kept so that a retry reloads the same address the activity was started with.
     */
    public String url;

    /**
     * type names the page's use (e.g. "WV_BANTUAN") and travels as the TYPE extra.
     */
    public static void launch(Activity ctx, String url, String title, String type) {
        // onCreate reads URL and TITLE back; nothing in this class reads TYPE.
        Intent intent = new Intent(ctx, WebViewActivity.class);
        intent.putExtra("URL", url);
        intent.putExtra("TITLE", title);
        intent.putExtra("TYPE", type);
        ctx.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_loyalty;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        url = getIntent().getStringExtra("URL");

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The navigation icon is a close icon, and home closes the activity with finish instead of
        // stepping back through the pages.
        toolbar.setNavigationIcon(R.drawable.ic_close2);
        getSupportActionBar().setTitle(null);
        ((TextView) findViewById(R.id.toolbar_title)).setText(getIntent().getStringExtra("TITLE"));

        webView = findViewById(R.id.webview);
        progressBar = findViewById(R.id.indeterminateProgress);
        llError = findViewById(R.id.ll_error);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // On a failure the WebView is hidden and the error panel shows the description
                // text. The progress bar is hidden too, so it does not spin over the panel.
                super.onReceivedError(view, errorCode, description, failingUrl);
                ((TextView) findViewById(R.id.textViewMessage)).setText(description);
                webView.setVisibility(View.GONE);
                llError.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);
            }
        });
        ((Button) findViewById(R.id.buttonError)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                load();
            }
        });
        load();
    }

    public void load() {
        // All three views are reset before loading, so a retry from the error panel brings back
        // the WebView and progress bar.
        webView.setVisibility(View.VISIBLE);
        llError.setVisibility(View.GONE);
        progressBar.setVisibility(View.VISIBLE);
        webView.loadUrl(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back walks the page history first.
        if (keyCode == KeyEvent.KEYCODE_BACK && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        // With no page history left, the back key falls through to the default handling, which
        // leaves the activity.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
