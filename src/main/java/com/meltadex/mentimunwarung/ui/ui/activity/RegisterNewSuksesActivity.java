/*
 * Runs the step after the registration form. On a fresh create it stores the store name in the
 * preferences and posts the registration through its presenter. Both buttons then log in through
 * presenter.login and differ only in the boolean they pass: false for doAjukan and true for
 * doNext. The retry button in showRetryDialog posts the registration again, and
 * navigateAfterSuccess chooses between the home screen and a web view.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.RegisterNewSuksesPresenter;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class RegisterNewSuksesActivity extends BaseActivity {

    public RegisterNewSuksesPresenter presenter;
    /**
     * Taken from the NAMA_WARUNG extra; it stays null when the extra is missing.
     */
    public String namaWarung = null;
    public boolean loginEnabled;

    /**
     * CLEAR_TOP together with finishing the caller removes the screen that started this one, so
     * back does not return to it. The bundle becomes this activity's extras, and onCreate reads
     * NAMA_WARUNG from them.
     */
    public static void start(AppCompatActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, RegisterNewSuksesActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtras(bundle);
        activity.startActivity(intent);
        activity.finish();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_sukses_register;
    }

    @OnClick(R.id.btn_ajukan)
    public void doAjukan() {
        // constructLoginReq builds a fresh request on each tap.
        presenter.login(presenter.constructLoginReq(), false);
    }

    @OnClick(R.id.btn_lanjut)
    public void doNext() {
        presenter.login(presenter.constructLoginReq(), true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.presenter = new RegisterNewSuksesPresenter(this);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        if (getIntent() != null) {
            namaWarung = getIntent().getStringExtra("NAMA_WARUNG");
            // Runs on every create that has an intent, including a recreated one, and passes null
            // to the preferences when the extra is missing.
            PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.NAMA_WARUNG, namaWarung);
        }

        // Only a fresh start posts the registration; a recreated activity does not post it again.
        if (savedInstanceState == null) {
            presenter.postRegistration(presenter.constructRegisterReq());
        }

    }

    public void setLoginEnabled(boolean loginEnabled) {
        this.loginEnabled = loginEnabled;
    }

    /**
     * When goHome is true the home screen opens; when it is false a web view opens with
     * text_pengajuan_modal as its title and "WV_KUR_REGISTER" as its tag.
     */
    public void navigateAfterSuccess(boolean goHome) {
        if (goHome) {
            HomeActivity.startHome(this);
        } else {
            WebViewActivity.launch(this, "https://files.example/feature/index.html", getString(R.string.text_pengajuan_modal), "WV_KUR_REGISTER");
        }
    }

    public void showRetryDialog(String msg) {
        // The dialog cannot be cancelled, so the user has to choose. Retry builds a new register
        // request and posts it again, while back only closes the dialog and leaves this screen
        // showing.
        new MaterialDialog.Builder(this)
                .content(msg)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this), FontCache.getTypeface(Constants.fontRegularPath, this))
                .cancelable(false)
                .positiveText(getResources().getString(R.string.retry))
                .negativeText(getResources().getString(R.string.back))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        presenter.postRegistration(presenter.constructRegisterReq());
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog materialDialog, DialogAction dialogAction) {
                        materialDialog.dismiss();
                    }
                })
                .show();
    }


}
