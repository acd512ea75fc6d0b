/*
 * Second registration step. onCreate reads the customer data passed as JSON from the first step
 * and shows the customer's name. The form collects owner name, phone, email and a password entered
 * twice. Next runs validateForm, which marks every blank required field, checks that the passwords
 * match, and then asks for confirmation. On yes, a RegisterUserAndWarungReq is filled and sent
 * down one of three routes: the OTP screen as JSON, the presenter's OTK login, or a direct
 * presenter registration. The remaining public methods show a warung-name prompt, a closing
 * message or a terms warning.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.beans.SimpleCustomerInput;
import com.meltadex.mentimunwarung.data.api.beans.WarungDetail;
import com.meltadex.mentimunwarung.data.api.presenter.RegisterMpmStep2Presenter;
import com.meltadex.mentimunwarung.data.api.request.RegisterUserAndWarungReq;
import com.meltadex.mentimunwarung.data.api.response.InquireMPMCustomerDataResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.AppVersionInfo;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.mobsandgeeks.saripaar.annotation.Password;

public class RegisterMpmStep2Activity extends BaseActivity {

    @BindView(R.id.tv_nama_warung)
    TextView tv_nama_warung;


    @BindView(R.id.et_nama_pemilik_warung)
    EditText et_nama_pemilik_warung;

    @BindView(R.id.et_no_hp_username)
    EditText et_no_hp_username;

    @BindView(R.id.et_email)
    EditText et_email;

    /**
     * The Saripaar annotation declares a minimum length of 4. validateForm itself checks only that
     * the fields are not blank and that they match.
     */
    @BindView(R.id.et_password)
    @Password(min = 4, scheme = Password.Scheme.ANY)
    EditText et_password;

    @BindView(R.id.et_confirm_password)
    @Password(min = 4, scheme = Password.Scheme.ANY)
    EditText et_confirm_password;

    @BindView(R.id.reg_icView)
    ImageView ivView;

    @BindView(R.id.reg_icView2)
    ImageView ivView2;

    public RegisterMpmStep2Presenter presenter;
    /**
     * Parsed in onCreate from the MPM_CUSTOMER_DATA extra. Its id goes into the WarungDetail, and
     * its name is shown and forwarded to the OTP screen.
     */
    public InquireMPMCustomerDataResponse customerData;
    /**
     * Created once in onCreate and refilled on each confirmation, so confirming again replaces
     * both parts with the current form values.
     */
    public RegisterUserAndWarungReq registerRequest;

    /**
     * Read from IS_OTP_FOR_REGISTER. When true, confirmation opens RegisterOTPActivity instead of
     * calling the presenter.
     */
    public boolean isOtpForRegister;

    /**
     * Defaults to false. It is consulted only when no OTP is needed, and then selects loginOtk
     * over registerUserAndWarung.
     */
    public boolean isOtkLogin;
    /**
     * Read from the IS_FROM_LOGIN extra, which defaults to false when the caller omits it.
     */
    public boolean isFromLogin;

    @BindView(R.id.tv_cek)
    TextView tv_cek;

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

    public String customerName = null;

    /**
     * Event action after user enters warung name
     */
    private void onWarungNameEntered(MaterialDialog dialog, CharSequence input) {
        // Passes the typed name under NAMA_WARUNG to the success screen. This activity stays in
        // the back stack.
        Bundle bundle = new Bundle();
        bundle.putString("NAMA_WARUNG", String.valueOf(input));
        RegisterNewSuksesActivity.start(this, bundle);
    }

    private void onMessageDismissed(MaterialDialog dialog, DialogAction which) {
        // Closes this screen once the user acknowledges the message shown by showMessageAndFinish.
        finish();
    }

    public static void start(AppCompatActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, RegisterMpmStep2Activity.class);
        // Copies every extra from the bundle, so onCreate finds MPM_CUSTOMER_DATA and the boolean
        // flags directly on the intent.
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_register_mpm_step2;
    }




    public void validateForm() {
        // All four checks run even after one fails, so every blank field shows its own error at
        // once. For example, a blank phone and a blank password set both tv_no_hp_username and
        // tv_pass1, and no dialog appears. Email is never checked.
        boolean errorFound = false;

        // Old messages are wiped first, so only the errors from this attempt remain visible.
        setAllFieldErrors("");
        if (!StringUtility.isNotBlank(et_no_hp_username.getText().toString().trim())) {
            errorFound = true;
            tv_no_hp_username.setText(getString(R.string.message_empty_no_hp));
        }
        if (!StringUtility.isNotBlank(et_password.getText().toString().trim())) {
            errorFound = true;
            tv_pass1.setText(getString(R.string.message_empty_password));
        }
        if (!StringUtility.isNotBlank(et_confirm_password.getText().toString().trim())) {
            errorFound = true;
            tv_pass2.setText(getString(R.string.message_empty_password));
        }
        if (!StringUtility.isNotBlank(et_nama_pemilik_warung.getText().toString().trim())) {
            errorFound = true;
            tv_nama_pemilik_warung.setText(getString(R.string.message_empty_name));
        }

        if (!errorFound) {
            // The passwords are compared untrimmed. On a mismatch, a toast appears and both
            // password labels are marked, then the method returns before the confirmation dialog.
            if (!et_password.getText().toString().equals(et_confirm_password.getText().toString())) {
                showToast(getString(R.string.message_password_not_match));
                tv_pass1.setText(getString(R.string.message_password_not_match));

                tv_pass2.setText(getString(R.string.message_password_not_match));
                return;
            }
            // Nothing is built or sent until the user confirms. The negative button only closes
            // the dialog.
            new MaterialDialog.Builder(this)
                    .content(R.string.message_dialog_register)
                    .positiveText(R.string.btn_ya)
                    .negativeText(R.string.btn_tidak)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // The warung part of the request carries only the MPM customer id from
                            // the first step's inquiry.
                            WarungDetail warungDetail = new WarungDetail();
                            warungDetail.setMpmCustomerId(customerData.getMpmCustomerId());

                            SimpleCustomerInput simpleCustomer = new SimpleCustomerInput();
                            // Besides the form values, the request carries this device's Android
                            // id and the app's version code.
                            simpleCustomer.setDeviceId(GlobalController.getAndroidId(RegisterMpmStep2Activity.this));
                            simpleCustomer.setEmail(et_email.getText().toString().trim());
                            simpleCustomer.setFullName(et_nama_pemilik_warung.getText().toString().trim());
                            simpleCustomer.setHandphoneNumber(et_no_hp_username.getText().toString().trim());
                            simpleCustomer.setPassword(et_password.getText().toString().trim());
                            simpleCustomer.setVersion(AppVersionInfo.getVersionCode(RegisterMpmStep2Activity.this));


                            registerRequest.setSimpleCustomerInput(simpleCustomer);
                            registerRequest.setWarungDetail(warungDetail);

                            // Route order: the OTP screen wins if the first step flagged it.
                            // Otherwise the OTK flag picks login or direct registration.
                            if (isOtpForRegister) {
                                Bundle bundle = new Bundle();
                                // The OTP screen receives the full request as JSON and the MPM
                                // customer name as the warung name.
                                bundle.putString("NEW_REGISTER", new Gson().toJson(registerRequest));
                                bundle.putString("NAMA_WARUNG", customerData.getMpmCustomerName());
                                RegisterOTPActivity.start(RegisterMpmStep2Activity.this, bundle);
                            } else {
                                if (isOtkLogin) {
                                    // This call does not use registerRequest. The presenter builds
                                    // the OTK request itself.
                                    presenter.loginOtk(presenter.constructOTKReq());
                                } else {
                                    presenter.registerUserAndWarung(registerRequest);
                                }
                            }
                        }
                    })
                    .onNegative(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            dialog.dismiss();
                        }
                    })
                    .show();
        }
    }

    public void showWarungNameDialog() {
        // cancelable(false) means the prompt can be left only through the continue button.
        new MaterialDialog.Builder(this)
                .title(getResources().getString(R.string.nama_warung))
                .titleGravity(GravityEnum.CENTER)
                .theme(Theme.LIGHT)
                .cancelable(false)
                .positiveText(R.string.btn_lanjut)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this), FontCache.getTypeface(Constants.fontRegularPath, this))
                .inputType(InputType.TYPE_CLASS_TEXT)
                .inputRange(0, -1, ContextCompat.getColor(this, R.color.red_500))
                .input(getResources().getString(R.string.text_nama_warung), null, (dialog, input) -> {
                    onWarungNameEntered(dialog, input);
                })
                .show();
    }

    public void showMessageAndFinish(String message) {
        // Only the positive button's callback leads to finish().
        new MaterialDialog.Builder(this)
                .content(message)
                .positiveText(R.string.btn_ok)
                .onPositive((dialog, which) -> {
                    onMessageDismissed(dialog, which);
                })
                .show();
    }

    /**
     * Passing "" clears every error label. tv_email is included although no check in validateForm
     * writes to it.
     */
    public final void setAllFieldErrors(String text) {
        tv_email.setText(text);
        tv_nama_pemilik_warung.setText(text);
        tv_no_hp_username.setText(text);
        tv_pass1.setText(text);
        tv_pass2.setText(text);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is created with this activity before any tap can reach validateForm.
        presenter = new RegisterMpmStep2Presenter(this);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Must exist before the confirmation callback runs, because that callback only sets fields
        // on it.
        registerRequest = new RegisterUserAndWarungReq();
        // Depends on the JSON that RegisterMpmActivity.navigateToStep2 stored under this key.
        // Every later use of customerData relies on this parse.
        customerData = new Gson().fromJson(getIntent().getStringExtra("MPM_CUSTOMER_DATA"), InquireMPMCustomerDataResponse.class);
        customerName = customerData.getMpmCustomerName();
        isFromLogin = getIntent().getBooleanExtra("IS_FROM_LOGIN", false);
        isOtpForRegister = getIntent().getBooleanExtra("IS_OTP_FOR_REGISTER", false);
        tv_nama_warung.setText(customerData.getMpmCustomerName());
    }

    public void showCheckStatus(boolean allTermsValid) {
        // An empty string hides the warning. false shows the message asking the user to check the
        // terms.
        if (allTermsValid) {
            tv_cek.setText("");
        } else {
            tv_cek.setText(getString(R.string.message_cek_register));
        }
    }

    @OnClick(R.id.btnNext)
    public void doNext() {
        validateForm();
    }

    // The visible-password variation shows the password unmasked
    @OnClick(R.id.reg_icView)
    public void viewPassword() {

        // The current input type is compared with the exact visible-password combination. Any
        // other value, including the masked starting state, switches to visible text with the
        // darker grey icon. Otherwise the field goes back to masked text with the lighter tint.
        if (et_password.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            ivView.setColorFilter(ContextCompat.getColor(this, R.color.grey_600));
            et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        } else {
            ivView.setColorFilter(ContextCompat.getColor(this, R.color.grey_BB));
            et_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        }
    }

    @OnClick(R.id.reg_icView2)
    public void viewPassword2() {

        // Same toggle as viewPassword, applied to the confirmation field and its own icon.
        if (et_confirm_password.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            ivView2.setColorFilter(ContextCompat.getColor(this, R.color.grey_600));
            et_confirm_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        } else {
            ivView2.setColorFilter(ContextCompat.getColor(this, R.color.grey_BB));
            et_confirm_password.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);

        }
    }
}
