/*
 * Shows a promo page in a WebView under a collapsing app bar with a Fresco banner image. launch
 * packs a GroupPromo's name, link and banner image into the intent. onCreate reads them back along
 * with any category, merchant and notification extras, sets up the toolbar and WebView, and loads
 * the link either as a wrapped image page or through loadUrlOrData. WebView callbacks toggle the
 * progress bar and swap in the error message and retry button. Page script can call
 * JsHandler.choosePhoto to open the product list with the stored category and merchant ids.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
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
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.response.GroupPromo;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.BundleKey;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * WebView for Promo Scenario.
 */

public class ViewPromoActivity extends BaseActivity {
    /**
     * Used as the log tag by the WebView error callbacks through getTag().
     */
    public static final String TAG = ViewPromoActivity.class.getSimpleName();

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBarLayout;
    @BindView(R.id.collapsingToolbarLayout)
    CollapsingToolbarLayout collapsingToolbarLayout;
    @BindView(R.id.webViewGroup)
    WebView myWebView;
    @BindView(R.id.imageViewWebPromo)
    SimpleDraweeView imageView;
    @BindView(R.id.indeterminateProgress)
    ProgressBar progressBar;
    @BindView(R.id.buttonError)
    Button buttonError;
    @BindView(R.id.textViewMessage)
    TextView textViewMessage;

    /**
     * Filled from the intent in onCreate. For the "Banner Loyalty" title, link ends with the
     * stored phone number, and the retry button and JsHandler read these values back.
     */
    public String title;
    public String link;
    public String bannerImage;
    public int categoryId;
    /**
     * Null when the intent carries no "MERCHANT_ID" list, and passed on as is to the product list
     * screen.
     */
    public ArrayList merchantIds;

    /**
     * The caller's bundle is merged after the three promo extras, so a bundle entry with the same
     * key replaces one of them.
     */
    public static void launch(BaseActivity baseActivity, GroupPromo groupPromo, Bundle bundle) {
        Intent intent = new Intent(baseActivity, ViewPromoActivity.class);
        intent.putExtra(BundleKey.TITLE, groupPromo.getName());
        intent.putExtra(BundleKey.WEB_URL, groupPromo.getBannerLink());
        intent.putExtra(BundleKey.IMAGE_URL, groupPromo.getBannerImage());
        intent.putExtras(bundle);
        baseActivity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.webview_group_promo;
    }

    public static String getTag() {
        return TAG;
    }

    public static String getPromoTitle(ViewPromoActivity viewPromoActivity) {
        return viewPromoActivity.title;
    }

    public static String getPromoLink(ViewPromoActivity viewPromoActivity) {
        return viewPromoActivity.link;
    }
    public static int getCategoryId(ViewPromoActivity viewPromoActivity) {return viewPromoActivity.categoryId; }
    public static ArrayList getMerchantIds(ViewPromoActivity viewPromoActivity) {return viewPromoActivity.merchantIds; }

    /**
     * Wraps an image URL in a minimal page whose img-responsive class lets Bootstrap scale the
     * image to the screen width.
     */
    public String buildImageHtml(String url) {
        // The image URL goes into an HTML attribute, so it is escaped first
        String safeUrl = url == null ? null : url.replace("&", "&amp;").replace("\"", "&quot;")
                .replace("<", "&lt;").replace(">", "&gt;");
        return "<!DOCTYPE html>" +
                "<html lang=\"en\">" +
                "<head>" +
                "<meta charset=\"utf-8\">" +
                "<meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge\">" +
                "<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no, " +
                "minimum-scale=1.0, maximum-scale=1.0\">" +
                "<title>Bootstrap 101 Template</title>" +
                "<link rel=\"stylesheet\" href=\"https://maxcdn.bootstrapcdn.com/bootstrap/3.3" +
                ".5/css/bootstrap.min.css\" integrity=\"sha512-dTfge/zgoMYpP7QbHy4gWMEGsbsdZeCXz7irItjcC3sPUFtf0kuFbDz/ixG7ArTxmDjLXDmezHubeNikyKGVyQ==\" crossorigin=\"anonymous\">" +
                "</head>" +
                "<body>" +
                "<div class=\"\"><img src=\"" + safeUrl + "\" class=\"img-responsive\"/></div>" +
                "<script src=\"https://ajax.googleapis.com/ajax/libs/jquery/1.11.3/jquery.min.js\"></script>" +
                "<script " +
                "src=\"https://maxcdn.bootstrapcdn.com/bootstrap/3.3.5/js/bootstrap.min.js\" integrity=\"sha512-K1qjQ+NcF2TYO/eI3M6v8EiNYZfA95pQumfvcVrTHtwQVDG+aHRqLi/ETn2uB+1JqwYqVG3LIvdm9lj6imS/pQ==\" crossorigin=\"anonymous\"></script>" +
                "</body>" +
                "</html>";
    }

    public static boolean containsHtmlTag(String inputString) {
        if (inputString == null) {
            return false;
        }
        boolean b = false;
        try {
            String tagRegex = "<(\"[^\"]*\"|'[^']*'|[^'\">])*>";
            Pattern pattern = Pattern.compile(tagRegex);
            Matcher matcher = pattern.matcher(inputString);
            if (matcher.find()) {
                b = true;
            }
        } catch (Exception e) {
        }
        return b;
    }

    /**
     * Trims before comparing, so null and "  " are blank while " a " is not.
     */
    public static boolean isNotBlank(String string) {
        if (string == null) {
            return false;
        }
        string = string.trim();
        return !string.equals("");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Values come straight from the extras written by launch, and any of them is null if the
        // starter left it out.
        title = getIntent().getStringExtra(BundleKey.TITLE);
        link = getIntent().getStringExtra(BundleKey.WEB_URL);
        bannerImage = getIntent().getStringExtra(BundleKey.IMAGE_URL);

        // Only this exact title gets the phone number from the USER_DATA preference file appended
        // to the link.
        if("Banner Loyalty".equals(title)){
            String phoneNumber = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER);
            link = link+phoneNumber;
        }

        if (getIntent().getExtras() != null) {
            Bundle bundle = getIntent().getExtras();
            categoryId = bundle.getInt("CATEGORY_ID");
            merchantIds = bundle.getIntegerArrayList("MERCHANT_ID");

            // This local title shadows the promo title field and only feeds the analytics event
            // below.
            String title = getIntent().getExtras().getString("GCM_TITLE");
            String message = getIntent().getExtras().getString("GCM_MESSAGE");

            // The notification click is logged only when both title and message are non-blank.
            if (StringUtility.isNotBlank(title) && StringUtility.isNotBlank(message)) {
                FirebaseAnalytics firebaseAnalytics = FirebaseAnalytics.getInstance(this);
                Bundle bundleData = new Bundle();
                bundleData.putString("gcm_title", title);
                bundleData.putString("gcm_message", message);
                firebaseAnalytics.logEvent("click_gcm_notification", bundleData);
            }
        }

        setupToolbar();

        // The WebView is configured before any load below, so its clients, settings and JavaScript
        // interface apply to the first page.
        setupWebView();

        if (isNotBlank(link)) {
            // The last three characters decide the handling, compared case-insensitively. "a.jpeg"
            // yields "peg" and "b.PNG" yields "PNG", so both are shown through buildImageHtml
            // instead of being opened as pages.
            String extension = link.substring(link.length() - 3);
            if (extension.equalsIgnoreCase("jpg") ||
                    extension.equalsIgnoreCase("png") ||
                    extension.equalsIgnoreCase("gif") ||
                    extension.equalsIgnoreCase("peg")
                    ) {
                String html = buildImageHtml(link);
                myWebView.loadData(html, "text/html", "UTF-8");
            } else {
                loadUrlOrData(link);
            }
        } else {
            // With no usable link the WebView loads an empty page, and its page callbacks then
            // hide the progress bar that loadUrlOrData showed.
            loadUrlOrData("about:blank");
        }

        // Sizes the banner once Fresco knows its dimensions: the view spans the parent width and
        // its height follows the aspect ratio, so a 1080 by 540 image gives 2.0. Intermediate
        // images get the same sizing so progressive loads keep their shape, and failures leave the
        // layout as it is.
        BaseControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFinalImageSet(String id, ImageInfo imageInfo, Animatable anim) {
                if (imageInfo == null) {
                    return;
                }

                imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
            }

            @Override
            public void onIntermediateImageSet(String id, ImageInfo imageInfo) {
                if (imageInfo == null) {
                    return;
                }

                imageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                imageView.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                imageView.setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
            }

            @Override
            public void onFailure(String id, Throwable throwable) {
            }
        };

        // A null banner URL gives a null Uri, so the controller has nothing to fetch.
        Uri uri = bannerImage == null ? null : Uri.parse(bannerImage);

        AbstractDraweeController controller = Fresco.newDraweeControllerBuilder()
                .setUri(uri)
                .setAutoPlayAnimations(true)
                .setOldController(imageView.getController())
                .setControllerListener(controllerListener)
                .build();

        imageView.setController(controller);

        // Shows the promo title only while the app bar is fully collapsed.
        appBarLayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            public boolean titleShown = false;
            public int totalScrollRange = -1;

            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                if (totalScrollRange == -1) {
                    totalScrollRange = appBarLayout.getTotalScrollRange();
                }

                // verticalOffset runs from 0 down to minus the scroll range. With a range of 300,
                // an offset of -300 sums to 0 and counts as fully collapsed.
                if (totalScrollRange + verticalOffset == 0) {
                    collapsingToolbarLayout.setTitle(getPromoTitle(ViewPromoActivity.this));
                    titleShown = true;
                } else if (titleShown) {
                    // Sets a single space, and only once per transition, because titleShown gates
                    // it.
                    collapsingToolbarLayout.setTitle(" ");
                    titleShown = false;
                }
            }
        });

        // Retry makes the WebView visible again and reloads the stored link, including any
        // appended phone number, through loadUrlOrData.
        buttonError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWebView();
                loadUrlOrData(getPromoLink(ViewPromoActivity.this));
            }
        });
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null title keeps the bar empty until the collapse listener sets the promo title.
        getSupportActionBar().setTitle(null);
    }

    public final void setupWebView() {
        WebSettings webSettings = myWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setSupportMultipleWindows(false);

        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setDatabaseEnabled(true);
        // Cached content is served when present, even if stale, and the network is used only on a
        // miss.
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);

        webSettings.setDomStorageEnabled(true);

        webSettings.setAllowFileAccess(false);

        webSettings.setLoadWithOverviewMode(true);

        JsHandler JsHandler = new JsHandler(this);

        // Page scripts reach JsHandler under the name in Constants.jsAssetName, and only its
        // @JavascriptInterface methods are callable.
        myWebView.addJavascriptInterface(JsHandler, Constants.jsAssetName);

        myWebView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);

                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);

                // Paired with onPageFinished and the error callbacks, which hide the bar again.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                GlobalLog.logDebug(getTag(), "error code = " + errorCode + ", error description = " + description);
                // Older error callback: only connection and timeout failures switch to the error
                // view, while other errors are just logged.
                if (errorCode == ERROR_CONNECT || errorCode == ERROR_TIMEOUT) {
                    textViewMessage.setText(getResources().getString(R.string.error_webview_connection_failed));
                    showErrorView();

                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);
                GlobalLog.logDebug(getTag(), "error code = " + errorResponse.getStatusCode());
                // Only main-frame responses with status 400, 408, 444, 503 or 504 replace the page
                // with the error view, showing the server's reason phrase. Sub-resource failures
                // are only logged.
                if (request.isForMainFrame() && (errorResponse.getStatusCode() == 400 || errorResponse.getStatusCode() == 408 || errorResponse.getStatusCode() == 444
                        || errorResponse.getStatusCode() == 503 || errorResponse.getStatusCode() == 504)) {
                    textViewMessage.setText(errorResponse.getReasonPhrase());
                    showErrorView();

                    progressBar.setVisibility(View.GONE);
                }
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                super.onReceivedSslError(view, handler, error);
                GlobalLog.logDebug(getTag(), "error code = " + error.getPrimaryError());
                // Every SSL error, whatever its primary error, switches to the error view with the
                // generic connection-failed message.
                textViewMessage.setText(getResources().getString(R.string.error_webview_connection_failed));
                showErrorView();

                progressBar.setVisibility(View.GONE);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                GlobalLog.logDebug(getTag(), "error code = " + error.getErrorCode() + ", error description = " + error.getDescription());
                // Newer form of the error callback, limited to main-frame connection and timeout
                // failures and showing the WebView's own description.
                if (request.isForMainFrame() && (error.getErrorCode() == ERROR_CONNECT || error.getErrorCode() == ERROR_TIMEOUT)) {
                    textViewMessage.setText(error.getDescription());
                    showErrorView();

                    progressBar.setVisibility(View.GONE);
                }
            }

        });

        myWebView.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onJsAlert(final WebView view, String url, final String message, final JsResult result) {
                // Replaces the page's alert with an app dialog that only OK can close. OK confirms
                // the result so the page script resumes, and returning true tells the WebView the
                // alert was handled here.
                new AlertDialog.Builder(view.getContext())
                        .setMessage(message)
                        .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                result.confirm();
                            }
                        })
                        .setCancelable(false)
                        .create()
                        .show();

                return true;
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
            }
        });
    }

    public void loadUrlOrData(String url) {
        progressBar.setVisibility(View.VISIBLE);

        if (containsHtmlTag(url)) {
            myWebView.loadData(url, "text/html; charset=utf-8", "UTF-8");
        } else {
            myWebView.loadUrl(url);
        }
    }

    public final void showWebView() {
        myWebView.setVisibility(View.VISIBLE);
        textViewMessage.setVisibility(View.GONE);
        buttonError.setVisibility(View.GONE);
    }

    public final void showErrorView() {
        // Exact reverse of showWebView's three visibility changes.
        myWebView.setVisibility(View.GONE);
        textViewMessage.setVisibility(View.VISIBLE);
        buttonError.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * JavaScript bridge registered with the WebView. The WebView calls its methods from page
     * script on its own bridge thread, not the UI thread.
     */
    public class JsHandler {

        public Context context;

        public JsHandler(Context context) {
            this.context = context;
        }

        @JavascriptInterface
        public void choosePhoto() {
            // Builds the product-list extras from the promo's merchant ids, category id and title,
            // with the promo banner landing type and an empty GROUP_PROMO_OR_SEARCH value.
            Bundle bundle = new Bundle();
            bundle.putIntegerArrayList("MERCHANT_ID", getMerchantIds(ViewPromoActivity.this));
            bundle.putString("TYPE_LANDING_PAGE", Constants.promoBannerKey);
            bundle.putInt("CATEGORY_ID", getCategoryId(ViewPromoActivity.this));
            bundle.putString("GROUP_PROMO_OR_SEARCH", "");
            bundle.putString("CATEGORY_NAME", getPromoTitle(ViewPromoActivity.this));
            MentimunListBarangActivity.launch(ViewPromoActivity.this, bundle);
        }
    }
}
