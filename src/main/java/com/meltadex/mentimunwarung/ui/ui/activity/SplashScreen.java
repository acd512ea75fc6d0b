/*
 * Runs the launch screen. onCreate reloads state and city data when the stored data version is
 * older than Constants.realmVersion, and records whether the intent asks for a Mentimun or BNI
 * login. It then starts an app version check and a timed delay side by side. The flags
 * versionChecked, delayElapsed, updateRequired and networkError are shared by the version
 * callbacks, the dialogs and the delay timer. proceedIfReady calls doNext once the version is
 * accepted and either the delay has passed or a network error came first, and doNext routes to
 * onboarding, a background login, or the home or login screen.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.core.content.pm.PackageInfoCompat;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.SplashScreenPresenter;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.BackgroundLoginCallback;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.io.IOException;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class SplashScreen extends BaseActivity {

  /**
   * Created in onCreate before startVersionCheck uses it.
   */
  public SplashScreenPresenter presenter;

  /**
   * Set only when handleVersionResponse gets a status other than 0.
   */
  public boolean versionChecked = false;
  public boolean delayElapsed = false;
  /**
   * Once true, the delay timer no longer proceeds; set both by a refused version and by a network
   * error.
   */
  public boolean updateRequired = false;
  /**
   * Lets an accepted retry proceed at once, because the timer stops proceeding after
   * updateRequired is set.
   */
  public boolean networkError = false;
  public boolean mentimunLogin = false;
  public boolean bniLogin = false;

  @Inject
  RealmHelper injectedRealmHelper;

  public BackgroundLoginCallback loginCallback = new BackgroundLoginCallback(){};

  /**
   * Static accessor used by the timer's main-thread callback.
   */
  public static boolean isUpdateRequired(SplashScreen screen) {
    return screen.updateRequired;
  }

  @Override
  public int getLayoutResId() {
    return R.layout.a_splash_screen;
  }

  /**
   * Reads the installed version code, cast from long to int and left at 0 if the package lookup
   * fails, and asks the presenter to check it with the device id. It then stores both in
   * preferences and starts the SplashDelayed timer, so the check and the delay run at the same
   * time.
   */
  public void startVersionCheck(){
    int versionCode = 0;
    try {
      versionCode = (int)PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
    } catch (PackageManager.NameNotFoundException e) {
      GlobalLog.logException(e);
    }
    String deviceId = GlobalController.getAndroidId(this);
    presenter.checkAppVersion(versionCode, deviceId);
    PrefHelper.putInt(PrefKey.VERSION_CODE, versionCode);
    PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.DEVICE_ID, deviceId);
    new SplashDelayed().execute();
  }

  public boolean isFirstRun(){
    return PrefHelper.getBooleanOrTrue(PrefKey.IS_FIRST_RUN2);
  }

  public void handleVersionResponse(Respons respons){
    // Status 0 refuses the version: updateRequired stops the timer from proceeding, and the dialog
    // cannot be cancelled, so its only button leads to the store page. Any other status marks the
    // version as checked and tries to proceed.
    if(respons.getResponseStatus() == 0){
      updateRequired = true;
      new MaterialDialog.Builder(this)
        .content(getString(R.string.msg_mpr_not_up_to_date))
        .theme(Theme.LIGHT)
        .typeface(FontCache.getTypeface(Constants.fontMediumPath, this),
          FontCache.getTypeface(Constants.fontRegularPath, this))
        .cancelable(false)
        .positiveText(getString(R.string.btn_ok))
        .onPositive((dialog, which) -> openPlayStore(dialog, which))
        .show();
    } else {
      versionChecked = true;
      proceedIfReady();
    }
  }

  /**
   * Leaves a retry as the only way on. updateRequired silences the timer, and networkError lets a
   * later accepted version call doNext without waiting for the delay. The dialog's only button
   * runs retryVersionCheck.
   */
  public void showNetworkError(){
    this.networkError = true;
    updateRequired = true;
    new MaterialDialog.Builder(this)
      .typeface(FontCache.getTypeface(Constants.fontMediumPath, this),
        FontCache.getTypeface(Constants.fontRegularPath, this))
      .cancelable(false)
      .content(getResources().getString(R.string.error_network_failure))
      .positiveText(getResources().getString(R.string.retry))
      .onPositive((dialog, which) -> retryVersionCheck(dialog, which))
      .show();
  }

  public void setDelayElapsed(boolean delay){
    this.delayElapsed = delay;
  }

  public void proceedIfReady(){
    // Only an accepted version moves on: after the delay, or at once when a retried check passes.
    if(versionChecked && delayElapsed){
      doNext();
    } else if(versionChecked && networkError){
      doNext();
    }
  }

  public void doNext(){
    // On first run GCM_TOKEN is cleared, and onboarding gets the two login flags plus the raw BNI
    // and Mentimun extras as the intent holds them.
    if(isFirstRun()){
      PrefHelper.putString(PrefKey.GCM_TOKEN, null);
      Bundle b = new Bundle();
      b.putBoolean("IS_MENTIMUN", mentimunLogin);
      b.putBoolean("IS_BNI", bniLogin);
      b.putString("BNI_JSON_DATA", getIntent().getStringExtra("BNI_JSON_DATA"));
      b.putString("MENTIMUN_DEVICE_ID", getIntent().getStringExtra("MENTIMUN_DEVICE_ID"));
      OnboardingActivity.start(this, b);
      finish();
    } else if(mentimunLogin){
      presenter.simpleLogin(
        presenter.constructSimpleLoginReq(getIntent().getStringExtra("MENTIMUN_DEVICE_ID"))
      );
    } else if(bniLogin){
      presenter.simpleLoginBNI(getIntent().getStringExtra("BNI_JSON_DATA"));
    } else {
      if(GlobalController.isLoggedIn()){
        HomeActivity.startHome(this);
      } else {
        LoginActivity.start(this);
      }
      finish();
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
      getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
        WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    presenter = new SplashScreenPresenter(this);

    // Clears and reloads state and city data when the stored REALM_VERSION is below
    // Constants.realmVersion; a load failure is only logged, and startup continues.
    if(PrefHelper.getInt(PrefKey.REALM_VERSION) < Constants.realmVersion){
      injectedRealmHelper.clearStates();
      injectedRealmHelper.clearCities();
      try {
        injectedRealmHelper.loadStatesIfEmpty(this);
        injectedRealmHelper.loadCitiesIfEmpty(this);
      } catch (IOException e) {
        GlobalLog.logException(e);
      }
    }

    // Each login mode needs both its boolean flag and its data extra. Mentimun is checked first,
    // so when both modes qualify only mentimunLogin is set.
    if(getIntent().getBooleanExtra("IS_MENTIMUN", false) &&
      getIntent().hasExtra("MENTIMUN_DEVICE_ID")){
      mentimunLogin = true;
    }else if(getIntent().getBooleanExtra("IS_BNI", false) &&
      getIntent().hasExtra("BNI_JSON_DATA")){
      bniLogin = true;
    }
    GlobalLog.logInfo("Component", getComponentName().toString());

    startVersionCheck();
  }

  /**
   * Tries the store app's market URI first, falls back to the store's web page when no app handles
   * it, then closes the splash screen.
   */
  private void openPlayStore(MaterialDialog dialog, DialogAction action){
    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (ActivityNotFoundException anfe) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
    finish();
  }

  /**
   * Repeats only the version request; the delay timer is not restarted and the stored preferences
   * are not rewritten.
   */
  private void retryVersionCheck(MaterialDialog dialog, DialogAction action){
    int versionCode = 0;
    try {
      versionCode = (int)PackageInfoCompat.getLongVersionCode(getPackageManager().getPackageInfo(getPackageName(), 0));
    } catch (PackageManager.NameNotFoundException e) {
      GlobalLog.logException(e);
    }
    String deviceId = GlobalController.getAndroidId(this);
    presenter.checkAppVersion(versionCode, deviceId);
  }

  /**
   * Inner class, so the timer callback reaches the activity's flags and methods through
   * SplashScreen.this.
   */
  @SuppressLint("StaticFieldLeak")
  public class SplashDelayed extends AsyncTask<Void, Void, Boolean> {

    private SplashDelayed() {}

    @Override
    public Boolean doInBackground(Void... voids) {
      // doInBackground only schedules the Timer and returns at once. After Constants.splashDelayMs
      // the task hands its work to the main thread, which does nothing once an update is required.
      Timer t = new Timer();
      t.schedule(new TimerTask() {
        @Override
        public void run() {
          runOnUiThread(() -> {
            if(!SplashScreen.isUpdateRequired(SplashScreen.this)){
              // delayElapsed is set before the check; if the version is not accepted yet, the
              // later accepted response will see it and call doNext.
              setDelayElapsed(true);
              proceedIfReady();
            }
          });
        }
      }, Constants.splashDelayMs);
      return false;
    }

    @Override
    public void onPostExecute(Boolean result ) {
      super.onPostExecute(result);
    }
  }
}
