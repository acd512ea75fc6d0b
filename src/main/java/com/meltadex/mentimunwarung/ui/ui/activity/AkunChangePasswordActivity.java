/*
 * Password change form: the email is filled from stored user data and disabled, and the user
 * enters the old password and the new one twice. Tapping the reset button runs validateInput,
 * which checks every field, shows a message on each TextInputLayout, and sends a request through
 * the presenter only when no check failed. The show methods display outcomes as dialogs;
 * showResponseDialog closes the screen when its OK button is pressed. The presenter is created in
 * onCreate, so validation depends on onCreate having run first.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.AkunChangePasswordPresenter;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AkunChangePasswordActivity extends BaseActivity {

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;

    @BindView(R.id.btn_reset_password) Button btn_reset_password;

    @BindView(R.id.til_email) TextInputLayout til_email;
    @BindView(R.id.til_new_password) TextInputLayout til_new_password;
    @BindView(R.id.til_new_password_confirm) TextInputLayout til_new_password_confirm;
    @BindView(R.id.til_old_password) TextInputLayout til_old_password;
    @BindView(R.id.tied_email) TextInputEditText tied_email;
    @BindView(R.id.tied_old_password) TextInputEditText tied_old_password;
    @BindView(R.id.tied_new_password) TextInputEditText tied_new_password;
    @BindView(R.id.tied_new_password_confirm) TextInputEditText tied_new_password_confirm;

    public static void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, AkunChangePasswordActivity.class));
    }

    @BindString(R.string.text_ganti_kata_sandi) String title;

    @Override
    public int getLayoutResId() {
        return R.layout.a_change_password_akun;
    }

    /**
     * Set in onCreate and null before that; it receives this activity when it is built.
     */
    public AkunChangePasswordPresenter presenter;

    @OnClick(R.id.btn_reset_password)
    public void submit(){
        validateInput();
    }

    public final void validateInput() {
        // Counts failed checks; any non-zero total stops the method before the request is sent.
        int countError = 0;

        String err_mess = getString(R.string.message_empty_text);

        // Blank after trimming gives the empty-text error; otherwise the untrimmed text is checked
        // for email format.
        if (tied_email.getText().toString().trim().length() == 0) {
            countError++;
            til_email.setError(err_mess);
        }else if (!StringUtility.isValidEmail(tied_email.getText().toString())){
            countError++;
            til_email.setError(getResources().getString(R.string.message_error_invalid_email));
        }else {
            til_email.setError(null);
        }

        if (tied_old_password.getText().toString().trim().length() == 0) {
            countError++;
            til_old_password.setError(err_mess);
        }else {
            til_old_password.setError(null);
        }

        if (tied_new_password.getText().toString().trim().length() == 0) {
            countError++;
            til_new_password.setError(err_mess);
        }else {
            til_new_password.setError(null);
        }

        if (tied_new_password_confirm.getText().toString().trim().length() == 0) {
            countError++;
            til_new_password_confirm.setError(err_mess);
        }else {
            til_new_password_confirm.setError(null);
        }

        // The match check runs only when both new fields are non-empty and overwrites their
        // earlier errors. It compares untrimmed text, so "abc " and "abc" both get error_pass_miss
        // and count one error, even though the trimmed values sent would be equal.
        if (tied_new_password.getText().toString().trim().length() > 0 && tied_new_password_confirm.getText().toString().trim().length() > 0){
            if (!tied_new_password.getText().toString().equals(tied_new_password_confirm.getText().toString())) {
                countError++;
                til_new_password_confirm.setError(getResources().getString(R.string.error_pass_miss));
                til_new_password.setError(getResources().getString(R.string.error_pass_miss));
            }else {
                til_new_password_confirm.setError(null);
                til_new_password.setError(null);
            }
        }


        if (countError != 0) return;

        // Sends the trimmed old and new passwords with the user id from the USER_DATA prefs file;
        // the email is not sent.
        presenter.changeLoyaltyAndSimplePassword(tied_old_password.getText().toString().trim(), tied_new_password.getText().toString().trim(),
                PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));

    }

    public final void setupSoftInput() {
        // Keeps the soft keyboard hidden when the screen opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    public void showNetworkFailure() {
        showMessageDialog(getString(R.string.error_network_failure));
    }

    /**
     * Shows the server's message; pressing OK finishes the activity whatever the message says.
     */
    public void showResponseDialog(Respons response) {
        new MaterialDialog.Builder(this)
                .content(response.getResponseMessage())
                .theme(Theme.LIGHT)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this), FontCache.getTypeface(Constants.fontRegularPath, this))
                .positiveText(getResources().getString(R.string.btn_ok))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        AkunChangePasswordActivity.this.finish();
                    }
                })
                .show();
    }

    /**
     * Falls back to the bad-connection text when the response message is blank.
     */
    public void showErrorMessage(Respons response) {
        if (StringUtility.isNotBlank(response.getResponseMessage())) {
            showMessageDialog(response.getResponseMessage());
        } else {
            showMessageDialog(getString(R.string.error_bad_connection));
        }
    }

    public void showNullResponseError() {
        showMessageDialog(getString(R.string.error_response_null));
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // The presenter is built after the toolbar is set up and before the email field is filled.
        presenter = new AkunChangePasswordPresenter(this);
        setupSoftInput();
        tied_email.setText(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        // Disabled so the stored email is shown but cannot be edited, which means its validation
        // checks the stored value.
        tied_email.setEnabled(false);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home arrow is handled like the back key.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
