/*
 * Abstract base for the app's activities. onCreate sets a theme chosen from the stored community
 * type before the superclass runs, injects members through the application, sets the subclass
 * layout, binds string resources and creates one progress dialog that is reused. A single busy
 * flag links showProgress, dismissProgress and showToast: while a progress dialog is up, toasts
 * are dropped and further showProgress calls are ignored until dismissProgress clears the flag.
 * The API getters forward to the application singleton, and logout clears local stores and the
 * stored token before handing off to GlobalController.
 */
package com.meltadex.mentimunwarung.ui.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.MomNPopApi;
import com.meltadex.mentimunwarung.data.api.PromoBannerApi;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import javax.inject.Inject;

/**
 * control simple interactive activites
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set by application.inject in onCreate, so it is null before then and logout relies on
     * onCreate having run.
     */
    @Inject
    public RealmHelper realmHelper;

    /**
     * LOADING and CONNECTION_ERROR are filled from string resources when ButterKnife.bind runs in
     * onCreate.
     */
    @BindString(R.string.loading)
    public String LOADING;

    @BindString(R.string.connection_error)
    public String CONNECTION_ERROR;

    /**
     * Created at the end of onCreate and reused by every showProgress call rather than rebuilt per
     * call.
     */
    public ProgressDialog progressDialog;
    public FirebaseRemoteConfig remoteConfig;
    public MomNPopApplication application;
    /**
     * True from showProgress until dismissProgress; while true, showProgress and showToast do
     * nothing.
     */
    public boolean busy = false;

    /**
     * A community type of 1 selects the BNI style and any other stored value selects the default
     * style; it must run before super.onCreate so the theme is in place before the window is
     * built.
     */
    private void applyTheme() {
        int type = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE);
        if (type == 1) {
            setTheme(R.style.MomNPopBNI_Base);
        } else {
            setTheme(R.style.MomNPop_Base);
        }
    }


    /**
     * Subclasses return the layout that onCreate passes to setContentView.
     */
    public abstract int getLayoutResId();

    public static ProgressDialog getProgressDialog(BaseActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Order matters: theme before super.onCreate, injection before subclasses can touch
     * realmHelper, and the layout set before binding and building the dialog.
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

    /**
     * Each of the three getters returns a different API client held by the application singleton;
     * nothing is cached here.
     */
    public MomNPopApi getPrimaryApi() {
        return MomNPopApplication.getInstance().getMomNPopApi();
    }

    public MomNPopApi getSecondaryApi() {
        return MomNPopApplication.getInstance().getMomNPopMentimunApi();
    }

    public MomNPopApi getTertiaryApi() {
        return MomNPopApplication.getInstance().getMomNPopWoiApi();
    }

    public PromoBannerApi getPromoBannerApi() {
        return MomNPopApplication.getInstance().getPromoBannerApi();
    }

    /**
     * Dismissing first keeps a showing dialog from outliving the destroyed activity window, and it
     * also clears busy.
     */
    @Override
    public void onDestroy() {
        dismissProgress();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Dismiss progress dialog
     */
    public void dismissProgress() {
        // Cleared even when no dialog is showing, so the next showProgress is never blocked by a
        // stale flag.
        busy = false;
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    /**
     * imageResId goes to setImageResource, so it must be a drawable resource id. The dialog closes only
     * from btn_lanjut.
     */
    public void showInfoDialog(final String title, final String values, final int imageResId) {
        // The dialog is shown first, then the views are looked up in d_info and filled; these ids
        // must exist in that layout.
        final MaterialDialog matDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.d_info, false).show();

        View theView = matDialog.getCustomView();
        Button lanjut = (Button) theView.findViewById(R.id.btn_lanjut);
        final TextView tvTitle = (TextView) theView.findViewById(R.id.tv_title_info);
        final TextView tvInfo = (TextView) theView.findViewById(R.id.tv_subtitle_info);
        final SimpleDraweeView sdv = (SimpleDraweeView) theView.findViewById(R.id.iv_info);

        tvTitle.setText(title);
        tvInfo.setText(values);
        sdv.setImageResource(imageResId);

        lanjut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                matDialog.dismiss();
            }
        });
    }

    /**
     * Same flow as showInfoDialog, but it uses d_info_no_image and has no image view.
     */
    public void showInfoDialogNoImage(final String title, final String values) {
        final MaterialDialog matDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.d_info_no_image, false).show();

        View theView = matDialog.getCustomView();
        Button lanjut = (Button) theView.findViewById(R.id.btn_lanjut);
        final TextView tvTitle = (TextView) theView.findViewById(R.id.tv_title_info);
        final TextView tvInfo = (TextView) theView.findViewById(R.id.tv_subtitle_info);

        tvTitle.setText(title);
        tvInfo.setText(values);

        lanjut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                matDialog.dismiss();
            }
        });
    }

    /**
     * Light-themed dialog with fonts loaded through FontCache and only an OK button to close it.
     */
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
     * busy is set on the calling thread while the dialog work is posted to the UI thread, so this
     * can be called from any thread. For example, showProgress("A") followed by showProgress("B")
     * before a dismiss still shows "A".
     */
    public void showProgress(final String message) {
        if (!busy) {
            busy = true;
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    getProgressDialog(BaseActivity.this).setMessage(message);
                    getProgressDialog(BaseActivity.this).setCancelable(false);
                    getProgressDialog(BaseActivity.this).setCanceledOnTouchOutside(false);
                    getProgressDialog(BaseActivity.this).show();
                }
            });
        }
    }

    /**
     * Suppressed while busy: between showProgress and dismissProgress, a toast never appears.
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

    /**
     * Shows the fixed invalid-token string, not the message argument; if a progress dialog is up,
     * the toast is skipped but logout still runs.
     */
    public void handleInvalidToken(String message) {
        showToast(getString(R.string.message_invalid_token));
        logout();
    }

    /**
     * Clears the three item stores and resets the stored GCM token to null before
     * GlobalController.logout, so local data is gone before the hand-off.
     */
    public void logout() {
        realmHelper.clearMentimunItems();
        realmHelper.clearKasirItems();
        realmHelper.clearCartItems();
        PrefHelper.putString(PrefKey.GCM_TOKEN,null);
        GlobalController.logout(this);
    }
}
