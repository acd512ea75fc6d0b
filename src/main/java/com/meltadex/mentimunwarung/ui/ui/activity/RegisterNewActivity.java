/*
 * Collects a new user's registration details, checks them on the form, and passes a serialised
 * registration request to the invitation screen. A tap on btnNext reaches doNext, which runs
 * validateInputs. That method clears old error labels, checks the required fields, compares the
 * two passwords and then asks for confirmation in a yes/no dialog. Choosing yes calls
 * goToInvitation, which reads the fields again, builds a RegisterUserAndWarungReq, turns it into
 * JSON and starts InvitationNewActivity with it. The form methods rely on
 * RegisterNewActivity_ViewBinding having filled the view fields first.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.data.api.beans.SimpleCustomerInput;
import com.meltadex.mentimunwarung.data.api.beans.WarungDetail;
import com.meltadex.mentimunwarung.data.api.presenter.RegisterNewPresenter;
import com.meltadex.mentimunwarung.data.api.request.RegisterUserAndWarungReq;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.AppVersionInfo;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.annotation.Password;

public class RegisterNewActivity extends BaseActivity {

    public RegisterNewPresenter presenter;
    /**
     * The tv_ labels show per-field error text; validateInputs writes messages into them and
     * clearErrorFields empties them.
     */
    @BindView(R.id.tv_nama_warung)
    TextView tv_nama_warung;
    @BindView(R.id.tv_nama_pemilik_warung)
    TextView tv_nama_pemilik_warung;
    @BindView(R.id.tv_no_hp_username)
    public TextView tv_no_hp_username;
    @BindView(R.id.tv_email)
    public TextView tv_email;
    @BindView(R.id.tv_pass1)
    TextView tv_pass1;
    @BindView(R.id.tv_pass2)
    TextView tv_pass2;
    @BindView(R.id.tv_cek)
    TextView tv_cek;

    @BindView(R.id.et_nama_warung)
    public EditText et_nama_warung;
    @BindView(R.id.et_nama_pemilik_warung)
    public EditText et_nama_pemilik_warung;
    @BindView(R.id.et_no_hp_username)
    public EditText et_no_hp_username;
    @BindView(R.id.et_email)
    public EditText et_email;
    /**
     * Carries a Saripaar rule of at least four characters of any kind, while validateInputs itself
     * tests only for blank text and for equality with the confirmation.
     */
    @Password(min = 4, scheme = Password.Scheme.ANY)
    @BindView(R.id.et_password)
    public EditText et_password;
    @BindView(R.id.et_confirm_password)
    @Password(min = 4, scheme = Password.Scheme.ANY)
    EditText et_confirm_password;

    /**
     * Opens the form on top of the caller without finishing it, so back returns to the caller.
     */
    public static void start(AppCompatActivity activity) {
        Intent intent = new Intent(activity, RegisterNewActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_new_register;
    }

    @OnClick(R.id.btnNext)
    public void doNext() {
        validateInputs();
    }

    /**
     * Every required check runs, not just the first failing one, so all empty fields get their
     * message in one pass. For example, an empty phone number and an empty owner name set two
     * labels and no dialog appears. Store name and email are not checked.
     */
    public void validateInputs() {
        clearErrorFields();

        boolean errViolation = false;

        // Trimming first means input made only of spaces counts as empty.
        if (!StringUtility.isNotBlank(et_no_hp_username.getText().toString().trim())) {
            tv_no_hp_username.setText(getString(R.string.message_empty_no_hp));
            errViolation = true;
        }

        if (!StringUtility.isNotBlank(et_password.getText().toString().trim())) {
            tv_pass1.setText(getString(R.string.message_empty_password));
            errViolation = true;
        }

        if (!StringUtility.isNotBlank(et_confirm_password.getText().toString().trim())) {
            tv_pass2.setText(getString(R.string.message_empty_password));
            errViolation = true;
        }

        if (!StringUtility.isNotBlank(et_nama_pemilik_warung.getText().toString().trim())) {
            tv_nama_pemilik_warung.setText(getString(R.string.message_empty_name));
            errViolation = true;
        }

        // Passwords are compared only once all required fields are filled, and the comparison uses
        // untrimmed text, so "abcd " and "abcd" count as different even though both pass the blank
        // checks.
        if (!errViolation) {
            if (!et_password.getText().toString().equals(et_confirm_password.getText().toString())) {
                tv_pass1.setText(getString(R.string.message_password_not_match2));
                tv_pass2.setText(getString(R.string.message_password_not_match2));
            } else {
                // Nothing leaves the form until the user confirms: yes goes to goToInvitation, and
                // no only closes the dialog and keeps the entered data.
                new MaterialDialog.Builder(this)
                        .content(R.string.message_dialog_register)
                        .positiveText(R.string.btn_ya)
                        .negativeText(R.string.btn_tidak)
                        .onPositive((dialog, which) -> goToInvitation(dialog, which))
                        .onNegative((dialog, which) -> dismissDialog(dialog, which))
                        .show();

            }
        }

    }

    public static void dismissDialog(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

    private void goToInvitation(MaterialDialog dialog, DialogAction which) {
        WarungDetail warungDetail = new WarungDetail();

        // A blank store name leaves WarungDetail as its no-argument constructor made it; otherwise
        // the trimmed store name goes in through setIdNasabah.
        if (StringUtility.isNotBlank(et_nama_warung.getText().toString().trim())) {
            warungDetail.setIdNasabah(et_nama_warung.getText().toString().trim());
        }

        SimpleCustomerInput simpleCustomerInput = new SimpleCustomerInput();
        simpleCustomerInput.setDeviceId(GlobalController.getAndroidId(this));
        simpleCustomerInput.setEmail(et_email.getText().toString().trim());
        simpleCustomerInput.setFullName(et_nama_pemilik_warung.getText().toString().trim());
        simpleCustomerInput.setHandphoneNumber(et_no_hp_username.getText().toString().trim());
        // The password is trimmed here, so leading or trailing spaces the user typed are not
        // carried in the request.
        simpleCustomerInput.setPassword(et_password.getText().toString().trim());
        simpleCustomerInput.setVersion(AppVersionInfo.getVersionCode(this));

        RegisterUserAndWarungReq newRegisterReq = new RegisterUserAndWarungReq();
        newRegisterReq.setSimpleCustomerInput(simpleCustomerInput);
        newRegisterReq.setWarungDetail(warungDetail);

        Bundle bundle = new Bundle();
        // The store name is optional; without it the owner's name stands in for it.
        if (StringUtility.isNotBlank(et_nama_warung.getText().toString().trim())) {
            bundle.putString("NAMA_WARUNG", et_nama_warung.getText().toString().trim());
        } else {
            bundle.putString("NAMA_WARUNG", et_nama_pemilik_warung.getText().toString().trim());
        }
        // The whole request travels as one JSON string under "NEW_REGISTER", and the receiving
        // screen has to parse it back into the same structure.
        bundle.putString("NEW_REGISTER", new Gson().toJson(newRegisterReq));

        InvitationNewActivity.startWithExtras(this, bundle);
    }

    /**
     * Runs at the start of each validation so messages from an earlier attempt do not linger;
     * tv_email and tv_cek are left unchanged.
     */
    public final void clearErrorFields() {
        tv_nama_warung.setText("");
        tv_nama_pemilik_warung.setText("");
        tv_no_hp_username.setText("");
        tv_pass1.setText("");
        tv_pass2.setText("");
    }

    public void showCekMessage(boolean finished) {
        if (finished) {
            tv_cek.setText("");
        } else {
            tv_cek.setText(getString(R.string.message_cek_register));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        this.presenter = new RegisterNewPresenter(this);

        // FLAG_TRANSLUCENT_STATUS exists from API 19, so older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // ADJUST_PAN shifts the window when the keyboard opens instead of resizing it, which keeps
        // the focused field in view.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
