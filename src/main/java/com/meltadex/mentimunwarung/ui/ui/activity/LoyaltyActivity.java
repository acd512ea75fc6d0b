/*
 * Shows a loyalty web page inside a WebView, and swaps to an error panel with a retry button when
 * the main page cannot load. onCreate sets up the toolbar and configures the WebView with its
 * client callbacks. It then builds a URL from the stored token, user id and email and loads it;
 * the retry button rebuilds and reloads that same URL. The WebView client toggles the progress bar
 * on page start and finish, and calls showErrorLayout for selected network, HTTP and SSL failures;
 * showWebView reverses that swap. Back presses walk the WebView history before closing the
 * activity.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.annotation.TargetApi;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class LoyaltyActivity extends BaseActivity {

    public static String getTag() {
        return TAG;
    }

    /**
     * Static wrappers that let code holding only an activity reference flip the visible panel; the
     * retry listener in onCreate uses showWebContent.
     */
    public static void showWebContent(LoyaltyActivity loyaltyActivity) {
        loyaltyActivity.showWebView();
    }

    public static void showErrorFromWeb(LoyaltyActivity loyaltyActivity) {
        loyaltyActivity.showErrorLayout();
    }

    @BindView(R.id.webview)
    WebView myWebView;

    @BindView(R.id.indeterminateProgress)
    ProgressBar progressBar;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.textViewMessage)
    TextView textViewMessage;

    @BindView(R.id.buttonError)
    Button buttonError;

    @BindView(R.id.ll_error)
    LinearLayout ll_error;

    @BindString(R.string.text_loyalty_point)
    String txtLoyalty;

    public static final String TAG = WebViewActivity.class.getSimpleName();
    /**
     * Drives visibility of the group_web menu group in onPrepareOptionsMenu. It starts false, so
     * the group stays hidden until this is set true and the menu is prepared again.
     */
    public boolean webMenuVisible = false;

    @Override
    public int getLayoutResId() {
        return R.layout.a_loyalty;
    }

    /**
     * Inverse of showErrorLayout: after either call, exactly one of the WebView and the error
     * panel is visible.
     */
    public final void showWebView() {
        myWebView.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
    }

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, LoyaltyActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Returns true as soon as one tag-like span appears anywhere, and null gives false. For
     * example, 'a <b>x</b>' matches on '<b>', while a plain address with no '<' gives false. A
     * match is a bracket pair whose body is quoted runs or characters other than quotes and '>'.
     */
    public static boolean isHtml(String text) {
        if (text == null)
            return false;
        try {
            Pattern pattern = Pattern.compile("<(\"[^\"]*\"|'[^']*'|[^'\">])*>");
            Matcher matcher = pattern.matcher(text);
            return matcher.find();
        } catch (Exception e) {
            return false;
        }
    }

    public void loadContent(String content) {
        // Progress shows at once and the error panel is hidden, but the WebView is not made
        // visible here; callers recovering from an error call showWebView first.
        progressBar.setVisibility(View.VISIBLE);
        ll_error.setVisibility(View.GONE);
        myWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);


        // Text with markup is rendered directly as UTF-8 HTML; anything else is treated as an
        // address to fetch.
        if (isHtml(content)) {
            myWebView.loadData(content, "text/html; charset=utf-8", "UTF-8");
        } else {
            myWebView.loadUrl(content);
        }
    }

    public final void configureWebView() {
        // Clearing the cache and setting LOAD_NO_CACHE make every load go to the network rather
        // than to a stored copy.
        myWebView.clearCache(true);
        WebSettings webSettings = myWebView.getSettings();
        // JavaScript, DOM storage and database storage are on for the page's scripts, while file
        // access is off, so local file URLs are not served.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setDatabaseEnabled(true);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setDomStorageEnabled(true);
        webSettings.setAllowFileAccess(false);
        webSettings.setLoadWithOverviewMode(true);

        myWebView.setWebViewClient(new WebViewClient() {

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // The error handlers below also hide progress themselves, so after a failure the
                // spinner does not depend on this callback.
                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                progressBar.setVisibility(View.VISIBLE);
            }

            // This overload also reports failed subresources, not only the page, so only a
            // matching main-frame error hides the WebView. Its default implementation forwards
            // main-frame errors to the older overload below, whose fixed text then replaces this
            // description.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);

                GlobalLog.logDebug(TAG, "error code = " + error.getErrorCode() + ", error description = " + error.getDescription());
                // Only connection and timeout errors switch panels; other codes, such as a host
                // lookup failure, are just logged and leave the WebView showing.
                if (request.isForMainFrame() && (error.getErrorCode() == WebViewClient.ERROR_CONNECT || error.getErrorCode() == WebViewClient.ERROR_TIMEOUT)) {
                    textViewMessage.setText(error.getDescription());
                    showErrorLayout();
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                GlobalLog.logDebug(TAG, "error code = " + errorResponse.getStatusCode());
                // Only these five status codes on the main frame switch to the error panel. For
                // example, 503 does, while 404 or 500 is only logged and the WebView keeps showing
                // the server's response.
                if (request.isForMainFrame() && (errorResponse.getStatusCode() == 400 || errorResponse.getStatusCode() == 408 || errorResponse.getStatusCode() == 444 || errorResponse.getStatusCode() == 503 || errorResponse.getStatusCode() == 504)) {
                    textViewMessage.setText(errorResponse.getReasonPhrase());
                    showErrorLayout();
                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // The default implementation cancels the load, so the page is not shown on any
                // certificate error. Every SSL error, with no main-frame check, shows the panel
                // with the fixed connection-failed text.
                super.onReceivedSslError(view, handler, error);

                GlobalLog.logDebug(TAG, "error code = " + error.getPrimaryError());
                textViewMessage.setText(getResources().getString(R.string.error_webview_connection_failed));
                showErrorLayout();
                progressBar.setVisibility(View.GONE);
            }

            @SuppressWarnings("deprecation")
            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                GlobalLog.logDebug(TAG, "error code = " + errorCode + ", error description = " + description);

                // Same two codes as the newer overload, but the message is a fixed resource string
                // rather than the platform's description.
                if (errorCode == WebViewClient.ERROR_CONNECT || errorCode == WebViewClient.ERROR_TIMEOUT) {
                    textViewMessage.setText(getResources().getString(R.string.error_webview_connection_failed));
                    showErrorLayout();
                    progressBar.setVisibility(View.GONE);
                }
            }
        });

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {

            }

            public boolean onJsAlert(WebView view,
                                     String url,
                                     final String message,
                                     final JsResult result) {
                // Replaces the default alert with a dialog. Returning true tells the WebView the
                // alert is handled, and the page waits until OK calls result.confirm. The dialog
                // is not cancelable, because dismissing it by back or an outside tap would never
                // confirm the result.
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
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close2);
        // Clears the action-bar title so only toolbar_title shows text; getSupportActionBar is
        // usable here because setSupportActionBar ran on the line before.
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(txtLoyalty);
    }

    public final void showErrorLayout() {
        myWebView.setVisibility(View.GONE);
        ll_error.setVisibility(View.VISIBLE);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Order matters: the toolbar and the WebView clients must be in place before loadContent,
        // or the first load's start, finish and errors would not reach the progress bar or the
        // error panel.
        setupToolbar();
        configureWebView();
        // The built string contains no '<', so isHtml sends it to loadUrl; the token, user id and
        // email are re-read from preferences each time the URL is built.
        loadContent("https://www.shop-portal.example/loyalty/#/?token=" + PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL) +
                "&userId=" + PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL) + "&username=" + PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        buttonError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The WebView is made visible again before reloading, because loadContent hides
                // the error panel but never unhides the WebView.
                showWebContent(LoyaltyActivity.this);
                loadContent("https://www.shop-portal.example/loyalty/#/?token=" + PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL) +
                        "&userId=" + PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL) + "&username=" + PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_web, menu);

        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the WebView's history first and finishes only at its start; returning
        // true keeps the default back handling from also closing the activity.
        if ((event.getAction() == KeyEvent.ACTION_DOWN) && (keyCode == KeyEvent.KEYCODE_BACK)) {
            if (myWebView.canGoBack()) {
                myWebView.goBack();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar's navigation icon arrives as android.R.id.home and closes the screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);

        menu.setGroupVisible(R.id.group_web, webMenuVisible);

        return true;
    }
}
