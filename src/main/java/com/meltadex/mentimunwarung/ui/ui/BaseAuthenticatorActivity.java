/*
 * Base for activities built on AccountAuthenticatorActivity that repeats BaseActivity's setup: a
 * theme from the stored community type before super.onCreate, application injection, the layout,
 * string binding and one reused progress dialog. It has no injected fields, info dialogs or
 * logout. Its showProgress works on the dialog directly on the calling thread, so it must be
 * called from the UI thread. The busy flag gates showProgress and showToast the same way as in
 * BaseActivity.
 */
package com.meltadex.mentimunwarung.ui.ui;

import android.accounts.AccountAuthenticatorActivity;
import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.MomNPopApi;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * control simple interactive activites
 */
public abstract class BaseAuthenticatorActivity extends AccountAuthenticatorActivity {

    /**
     * True from showProgress until dismissProgress; while true, showProgress and showToast are
     * no-ops.
     */
    public boolean busy = false;

    @BindString(R.string.loading)
    public String LOADING;

    @BindString(R.string.connection_error)
    public String CONNECTION_ERROR;

    public ProgressDialog progressDialog;
    public MomNPopApplication application;

    /**
     * Community type 1 selects the BNI style and anything else the default; it is final so
     * subclasses cannot change the choice, and onCreate calls it before super.onCreate.
     */
    public final void applyTheme() {
        int type = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE);
        if (type == 1) {
            setTheme(R.style.MomNPopBNI_Base);
        } else {
            setTheme(R.style.MomNPop_Base);
        }
    }

    /**
     * The layout resource that onCreate passes to setContentView.
     */
    public abstract int getLayoutResId();

    /**
     * Theme before super.onCreate, then injection, layout, string binding and finally the progress
     * dialog.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        applyTheme();
        super.onCreate(savedInstanceState);
        application = MomNPopApplication.fromActivity(this);
        application.inject(this);
        setContentView(getLayoutResId());
        ButterKnife.bind(this);
        progressDialog = new ProgressDialog(this, R.style.GenericProgressDialogStyle);
    }

    public MomNPopApi getPrimaryApi() {
        return MomNPopApplication.getInstance().getMomNPopApi();
    }

    public MomNPopApi getSecondaryApi() {
        return MomNPopApplication.getInstance().getMomNPopMentimunApi();
    }

    /**
     * Dismisses any showing dialog and clears busy before the window is torn down.
     */
    @Override
    public void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }

    /**
     * Dismiss progress dialog
     */
    public void dismissProgress() {
        // Cleared unconditionally so a later showProgress can show again.
        busy = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    public void showMessageDialog(String message) {
        new MaterialDialog.Builder(this)
                .content(message)
                .theme(Theme.LIGHT)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this),
                        FontCache.getTypeface(Constants.fontRegularPath, this))
                .positiveText(getResources().getString(R.string.btn_ok))
                .show();
    }

    /**
     * Unlike BaseActivity, there is no runOnUiThread hop, so a call from a background thread would
     * touch the dialog off the UI thread.
     */
    public void showProgress(final String message) {
        if (!busy) {
            busy = true;

            progressDialog.setMessage(message);
            progressDialog.setCancelable(false);
            progressDialog.setCanceledOnTouchOutside(false);
            progressDialog.show();
        }
    }

    /**
     * Dropped while busy, so no toast appears while the progress dialog is showing.
     */
    public void showToast(String message) {
        if (!busy) {
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(R.layout.custom_toast,
                    (ViewGroup) findViewById(R.id.custom_toast_container));

            // set a message
            TextView text = (TextView) layout.findViewById(R.id.text);
            text.setText(message);
            Toast toast = new Toast(this);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(layout);
            toast.show();
        }
    }
}
