/*
 * Runs the one-time-code step of registration and login. The send button checks the shown phone
 * number and counts attempts before asking the presenter to send a code. A successful response
 * registers an SMS receiver and starts a resend countdown. An incoming SMS, the countdown ending
 * and the screen being destroyed all go through resetOtpState, which cancels the timer,
 * unregisters the receiver and brings the send button back. The next button attaches the typed
 * code to otpRequest and picks a presenter call from the entry flags that onCreate reads from the
 * intent.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.beans.WarungDetail;
import com.meltadex.mentimunwarung.data.api.presenter.RegisterOTPPresenter;
import com.meltadex.mentimunwarung.data.api.request.OtpRequest;
import com.meltadex.mentimunwarung.data.api.request.RegisterOTPFinancingReq;
import com.meltadex.mentimunwarung.data.api.request.RegisterUserAndWarungReq;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.model.OTPMessageModel;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.SmsReceiver;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

public class RegisterOTPActivity extends BaseActivity {

    @BindView(R.id.cl_root)
    CoordinatorLayout cl_root;

    @BindView(R.id.tv_no_hp)
    TextView tv_no_hp;

    @BindView(R.id.tv_otp_info)
    TextView tv_otp_info;

    @BindView(R.id.tv_otp_timer)
    TextView tv_otp_timer;

    @BindView(R.id.et_otp)
    public EditText et_otp;

    @BindView(R.id.btn_kirim_otp)
    Button btn_kirim_otp;

    @BindView(R.id.btn_lanjut)
    Button btn_lanjut;

    /**
     * Created empty in onCreate; doNext fills in the code and phone number just before each
     * submit.
     */
    public OtpRequest otpRequest;
    /**
     * Incremented once per accepted send tap and passed to the presenter; generateOTP refuses
     * further sends once it reaches 3, and nothing here lowers it.
     */
    public int otpAttempts = 0;
    /**
     * Defaults to the stored user phone number; a fresh registration replaces it with the number
     * from the decoded request.
     */
    public String phoneNumber = null;
    public String warungName = null;

    public CountDownTimer countDownTimer;
    /**
     * Non-null only from a successful send response until resetOtpState; isOtpRunning and the
     * back-button block depend on this.
     */
    public SmsReceiver smsReceiver;

    public RegisterUserAndWarungReq registerRequest;
    /**
     * Read from the intent and used only by the login registerAgentWarung call.
     */
    public String referenceNumber = null;

    public boolean fromLogin;
    public boolean otkLogin;

    /**
     * If any of these entry flags is set, doNext builds a financing request instead of a
     * registration or login.
     */
    public boolean fromAkunSaya = false;
    public boolean fromDataWarung = false;
    public boolean fromPembayaran = false;

    public RegisterOTPPresenter presenter;

    /**
     * The bundle's extras become the intent keys that onCreate reads, such as IS_FROM_LOGIN,
     * NEW_REGISTER and REFERENCE_NUMBER.
     */
    public static void start(AppCompatActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, RegisterOTPActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_otp_register;
    }

    public void onSendOtpResponse(Respons response) {
        // Status 1 means the code was sent; any other status re-enables the send button and shows
        // the server message, or a generic error when there is none.
        if (response.getResponseStatus() != 1) {
            btn_kirim_otp.setEnabled(true);
            if (response.getResponseMessage() == null) {
                showMessageDialog(getResources().getString(R.string.error_process));
            } else {
                showMessageDialog(response.getResponseMessage());
            }
        } else {
            // Each successful send registers a new receiver for the SMS_RECEIVED broadcast; the
            // reference doubles as the flag that an OTP wait is running.
            smsReceiver =
                new SmsReceiver(
                    messageModel -> {
                        onOtpReceived(messageModel);
                    });
            IntentFilter smsfilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            registerReceiver(smsReceiver, smsfilter);

            // During the wait the send button is hidden and replaced by the info text and the
            // timer.
            tv_otp_info.setVisibility(View.VISIBLE);
            tv_otp_timer.setVisibility(View.VISIBLE);
            btn_kirim_otp.setVisibility(View.GONE);

            // Ticks once a second for Constants.otpResendWaitMs. When time runs out, the send
            // button comes back for another attempt.
            countDownTimer =
                new CountDownTimer(Constants.otpResendWaitMs, 1000) {
                    @Override
                    public void onTick(long timeLeftMs) {
                        // The binding's unbind sets the view fields to null, and a tick that
                        // arrives after that does nothing.
                        if (tv_otp_timer == null) return;
                        // For example, 125400 ms is 125 s, which gives minutes 2 and seconds 5 and
                        // is shown as "02:05".
                        long minutes = timeLeftMs / 1000 / 60;
                        long seconds = (timeLeftMs / 1000) % 60;
                        String timeString = String.format("%02d:%02d", minutes, seconds);
                        tv_otp_timer.setText(timeString);
                    }

                    @Override
                    public void onFinish() {
                        // The send button comes back, but otpAttempts keeps its count, so the
                        // limit of 3 still applies.
                        resetOtpState();
                    }
                }.start();

            // The success message is a format string filled with phoneNumber, which is the same
            // value that onCreate shows in tv_no_hp.
            showMessageDialog(String.format(getResources().getString(R.string.otp_success), phoneNumber));
        }
    }

    public final void sendOtp(String otpPhoneNumber) {
        // Both variants receive the attempt count, which generateOTP has already incremented for
        // this send.
        if (fromLogin) {
            presenter.sendOTPwithPhoneNumberFromLogin(otpPhoneNumber, otpAttempts);
        } else {
            presenter.sendOTPwithPhoneNumber(otpPhoneNumber, otpAttempts);
        }
    }

    private void onOtpReceived(OTPMessageModel messageModel) {
        // The received message text fills the code field, and the reset then stops the timer and
        // the receiver.
        et_otp.setText(messageModel.getMessage());
        resetOtpState();
    }

    public boolean isOtpRunning() {
        return (smsReceiver != null);
    }

    public void showNamaWarungDialog() {
        new MaterialDialog.Builder(this)
        .title(getResources().getString(R.string.nama_warung))
        .titleGravity(GravityEnum.CENTER)
        .theme(Theme.LIGHT)
        .cancelable(false)
        .positiveText(R.string.btn_lanjut)
        .typeface(FontCache.getTypeface(Constants.fontMediumPath, this), FontCache.getTypeface(Constants.fontRegularPath, this))
        .inputType(InputType.TYPE_CLASS_TEXT)
        .inputRange(0, -1, ContextCompat.getColor(this, R.color.red_500))
        .input(
            getResources().getString(R.string.text_nama_warung),
            null,
            (dialog, input) -> {
                // The entered name is passed on to onNamaWarungInput; the dialog cannot be
                // cancelled, so the only way out is the positive button.
                onNamaWarungInput(dialog, input);
            })
        .show();
    }

    public void onNetworkFailure() {
        showToast(getString(R.string.error_network_failure));
        // The attempt was already counted in generateOTP; re-enabling the button only allows a
        // retry within the limit.
        btn_kirim_otp.setEnabled(true);
    }

    public void onBadConnection() {
        showToast(getString(R.string.error_bad_connection));
        btn_kirim_otp.setEnabled(true);
    }

    public void onSendOtpError(Respons response) {
        // Unlike onSendOtpResponse, the fallback text here is the bad-connection message.
        if (response.getResponseMessage() != null) {
            showMessageDialog(response.getResponseMessage());
        } else {
            showMessageDialog(getString(R.string.error_bad_connection));
        }
        btn_kirim_otp.setEnabled(true);
    }

    public void onLoginSuccess() {
        // This screen is finished so that back does not return to it from home.
        HomeActivity.startHome(this);
        finish();
    }

    public void showErrorDialog(String errorMessage) {
        new MaterialDialog.Builder(this)
            .content(errorMessage)
            .positiveText(R.string.btn_ok)
            .onPositive((dialog, which) -> onErrorDismissed(dialog, which))
            .show();

        btn_kirim_otp.setEnabled(true);
    }

    //region Otp Methods
    public void resetOtpState() {
        // Can run more than once: the receiver is unregistered only while the field is non-null,
        // and an IllegalArgumentException from unregistering is logged instead of thrown.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }

        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException ex) {
                GlobalLog.logException(ex);
            }
            // Clearing the reference makes isOtpRunning false, which allows back navigation again.
            smsReceiver = null;
        }

        // Update button and textview state
        if (btn_kirim_otp == null || tv_otp_timer == null || tv_otp_info == null) return;
        btn_kirim_otp.setVisibility(View.VISIBLE);
        btn_kirim_otp.setEnabled(true);
        tv_otp_timer.setVisibility(View.GONE);
        tv_otp_info.setVisibility(View.GONE);
    }

    //endregion

    //region Dialog Callback Methods
    private void onNamaWarungInput(MaterialDialog dialog, CharSequence input) {
        Bundle bundle = new Bundle();
        // The name travels under the same NAMA_WARUNG key that onCreate reads.
        bundle.putString("NAMA_WARUNG", String.valueOf(input));
        RegisterNewSuksesActivity.start(this, bundle);
    }

    private void onErrorDismissed(MaterialDialog materialDialog, DialogAction dialogAction) {
        finish();
    }
    //endregion

    //region On Click Methods
    @OnClick(R.id.btn_kirim_otp)
    public void generateOTP() {
        // Disabled at once so that repeated taps cannot send twice; each early return below
        // enables it again.
        btn_kirim_otp.setEnabled(false);
        String otpPhoneNumber = tv_no_hp.getText().toString().trim();
        // The trimmed number needs at least 10 characters; for example, a 9-character number is
        // rejected before any attempt is counted.
        if (otpPhoneNumber.length() <= 9) {
            showMessageDialog(getResources().getString(R.string.error_handphone_limit9));
            btn_kirim_otp.setEnabled(true);
            return;
        }

        // Attempts go 0→1→2→3 over three sends, so the fourth tap is refused here.
        if (otpAttempts == 3) {
            showMessageDialog(getResources().getString(R.string.error_otp_limit));
            btn_kirim_otp.setEnabled(true);
            return;
        }

        // The code field stays disabled from onCreate until the first accepted send.
        et_otp.setEnabled(true);
        otpAttempts++;
        sendOtp(otpPhoneNumber);
    }

    @OnClick(R.id.btn_lanjut)
    public void doNext() {
        // A blank or whitespace-only code shows a toast and sends nothing.
        if (StringUtility.isNotBlank(et_otp.getText().toString().trim())) {
            otpRequest.setOtp(et_otp.getText().toString().trim());
            otpRequest.setHandphoneNumber(phoneNumber);

            // The financing path builds a new request from the stored token, user id and customer
            // id, with the code inside a new WarungDetail.
            if (fromAkunSaya || fromDataWarung || fromPembayaran) {
                RegisterOTPFinancingReq req = new RegisterOTPFinancingReq();
                WarungDetail warungDetail = new WarungDetail();
                warungDetail.setOtpRequest(otpRequest);
                req.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                req.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
                req.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
                req.setWarungDetail(warungDetail);

                presenter.registerOTPFinancing(req);
            } else {
                // The login flow either logs in with the OTK request from the presenter or
                // registers the agent using the reference number.
                if (fromLogin) {
                    if (otkLogin) {
                        presenter.loginOtk(presenter.constructOTKReq());
                    } else {
                        presenter.registerAgentWarung(referenceNumber, phoneNumber, otpRequest);
                    }
                } else {
                    // A fresh registration attaches the code to the warung detail of the request
                    // decoded from NEW_REGISTER in onCreate.
                    WarungDetail warungDetail = registerRequest.getWarungDetail();
                    warungDetail.setOtpRequest(otpRequest);
                    registerRequest.setWarungDetail(warungDetail);
                    if (otkLogin) {
                        presenter.loginOtk(presenter.constructOTKReq());
                    } else {
                        presenter.registerUserAndWarung(registerRequest);
                    }
                }
            }
        } else {
            showToast(getString(R.string.message_otp_not_empty));
        }
    }

    //endregion

    //region Base Activity Methods
    @Override
    public void onBackPressed() {
        // While an OTP wait is running, back shows a message instead of leaving.
        if (isOtpRunning()) {
            showMessageDialog(getResources().getString(R.string.error_payment_otp_is_running));
        } else {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        presenter = new RegisterOTPPresenter(this);

        if (Build.VERSION.SDK_INT >= 19) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        // Read first so that the three financing flows, which set no other number, still have one.
        phoneNumber =
                PrefHelper.getStringFromFile(
                        PrefKey.USER_DATA, PrefKey.PHONE_NUMBER);

        // Each entry flag is copied only when it is true, so a missing extra leaves the field
        // false.
        if (getIntent().getBooleanExtra("IS_FROM_AKUN_SAYA", false)) {
            fromAkunSaya = getIntent().getBooleanExtra("IS_FROM_AKUN_SAYA", false);
        }

        if (getIntent().getBooleanExtra("IS_FROM_DATA_WARUNG", false)) {
            fromDataWarung = getIntent().getBooleanExtra("IS_FROM_DATA_WARUNG", false);
        }

        if (getIntent().getBooleanExtra("IS_FROM_PEMBAYARAN", false)) {
            fromPembayaran = getIntent().getBooleanExtra("IS_FROM_PEMBAYARAN", false);
        }

        if (getIntent() != null) {
            warungName = getIntent().getStringExtra("NAMA_WARUNG");
            fromLogin = getIntent().getBooleanExtra("IS_FROM_LOGIN", false);
            referenceNumber = getIntent().getStringExtra("REFERENCE_NUMBER");
            // NEW_REGISTER holds the registration request as JSON, decoded here with Gson.
            registerRequest =
                    new Gson().fromJson(getIntent().getStringExtra("NEW_REGISTER"), RegisterUserAndWarungReq.class);
            if (fromLogin) {
                phoneNumber =
                        PrefHelper.getStringFromFile(
                                PrefKey.USER_DATA, PrefKey.PHONE_NUMBER);
            } else if (!fromAkunSaya && !fromDataWarung && !fromPembayaran) {
                phoneNumber = registerRequest.getSimpleCustomerInput().getHandphoneNumber();
            }
        }

        tv_no_hp.setText(phoneNumber);

        otpRequest = new OtpRequest();

        et_otp.setEnabled(false);
    }

    @Override
    public void onDestroy() {
        // Runs before super.onDestroy so that the receiver is unregistered and the timer stopped
        // while the activity still exists.
        resetOtpState();
        super.onDestroy();
    }

    //endregion
}
