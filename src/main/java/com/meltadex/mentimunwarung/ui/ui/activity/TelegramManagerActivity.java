/*
 * Hands the signed-in user's profile to an external chat app and passes that app's result back to
 * whoever started this activity. onCreate hides the toolbar, keeps the Intent extras, builds a
 * Gson JSON payload from saved preferences plus optional extras, and tries to launch the app for a
 * result. If the package is not installed, the progress view is swapped for an install prompt
 * whose button opens the store listing. When the launched app returns, onActivityResult copies its
 * cancel or OK result and finishes.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.data.model.MentimunTelegramUserData;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.gson.Gson;

public class TelegramManagerActivity extends BaseActivity {
    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.appBar)
    AppBarLayout appBar;
    @BindView(R.id.viewInstallNgobrol)
    LinearLayout viewInstallNgobrol;
    @BindView(R.id.viewProgress)
    LinearLayout viewProgress;
    @BindView(R.id.iv_install_ngobrol)
    SimpleDraweeView iv_install_ngobrol;
    @BindString(R.string.title_install_ngobrol)
    String installNgobrolTitle;

    /**
     * Set in onCreate before buildUserDataJson reads it; it is null when the Intent carried no
     * extras.
     */
    public Bundle bundleExtras;

    @Override
    public int getLayoutResId() {
        return R.layout.a_ngobrol_manager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // Hidden while the progress view shows; showInstallPrompt makes it visible again.
        toolbar.setVisibility(View.GONE);
        bundleExtras = getIntent().getExtras();
        // The order matters: bundleExtras must be assigned before the payload is built.
        launchNgobrol(buildUserDataJson());
    }

    /**
     * Collects stored user fields from the USER_DATA preference file, fixes userType to 1, then
     * adds up to three optional extras; each is copied only when it is non-empty, so an empty
     * value leaves that field untouched.
     */
    public final String buildUserDataJson() {
        MentimunTelegramUserData data = new MentimunTelegramUserData();
        data.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        data.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        data.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        data.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        data.setUserType(1);
        data.setHandphoneNumber(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        data.setEmail(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        data.setFullName(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL));

        // Parse bundle
        if (bundleExtras != null) {
            // getString with the "" default makes a missing key behave the same as an empty one.
            if (!TextUtils.isEmpty(bundleExtras.getString("NGOBROL_ACTION", ""))) {
                data.setAction(bundleExtras.getString("NGOBROL_ACTION", ""));
            }
            if (!TextUtils.isEmpty(bundleExtras.getString("NGOBROL_CUSTOMER_NAME", ""))) {
                data.setDownlineName(bundleExtras.getString("NGOBROL_CUSTOMER_NAME", ""));
            }
            if (!TextUtils.isEmpty(bundleExtras.getString("NGOBROL_CUSTOMER_NUMBER", ""))) {
                data.setDownlineHandphoneNumber(bundleExtras.getString("NGOBROL_CUSTOMER_NUMBER", ""));
            }

        }
        // Every payload carries the constant source MPR.
        String source = "MPR";
        data.setSources(source);
        return new Gson().toJson(data);
    }

    /**
     * If the package is installed, starts a fixed launcher component with the JSON under the
     * mentimunTelegramUserData extra. Any exception while starting falls back to the web store
     * page. If the package is not installed, shows the in-app install prompt instead.
     */
    public final void launchNgobrol(String userPayload) {
        if (isPackageInstalled("com.mentimun.ngobrol", this)) {
            try {
                Intent intent = new Intent("com.mentimun.ngobrol");
                GlobalLog.logInfo(TelegramManagerActivity.class.getSimpleName(), "Launching Ngobrol");
                intent.putExtra("mentimunTelegramUserData", userPayload);
                // setComponent makes the Intent explicit, so the action string alone does not
                // choose the target.
                intent.setComponent(ComponentName.unflattenFromString("com.mentimun.ngobrol/org.telegram.ui.LaunchActivity"));
                intent.addCategory("android.intent.category.LAUNCHER");
                // This request code must match the check in onActivityResult.
                startActivityForResult(intent, 666);
            } catch (Exception e) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mentimun.ngobrol")));
            }
        } else {
            showInstallPrompt();
        }
    }

    @OnClick(R.id.btn_install_ngobrol)
    public void goToPlaystoreNgobrol() {
        try {
            // The market scheme opens the store app directly; when no activity can handle it, the
            // https listing opens instead.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mentimun.ngobrol")));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mentimun.ngobrol")));
        }
    }

    /**
     * Uses getPackageInfo only as an existence check: NameNotFoundException means the package is
     * not installed, and the returned info is ignored.
     */
    public final boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbarTitle.setAllCaps(true);
        toolbarTitle.setText(installNgobrolTitle);
    }

    /**
     * Replaces the progress view with the install view and shows the toolbar so the user can
     * navigate back.
     */
    public final void showInstallPrompt() {
        viewProgress.setVisibility(View.GONE);
        toolbar.setVisibility(View.VISIBLE);
        viewInstallNgobrol.setVisibility(View.VISIBLE);
        // Fresco's res:/ scheme loads the image from an app resource given by its numeric id.
        iv_install_ngobrol.setImageURI("res:/2131231210");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // Up returns to the caller; other items report as not handled.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the chat app's request is handled. The returned data is passed on only with
        // RESULT_OK, and any other result code finishes without setting a result here.
        if (requestCode == 666) {
            if (resultCode == RESULT_CANCELED) {
                setResult(Activity.RESULT_CANCELED);
            } else if (resultCode == RESULT_OK) {
                setResult(Activity.RESULT_OK, data);
            }
            finish();
        }
    }
}
