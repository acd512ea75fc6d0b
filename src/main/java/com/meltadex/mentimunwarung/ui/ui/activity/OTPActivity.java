/*
 * Drives the forgot-password one-time code screen: it asks OTPPresenter to send a code, waits for
 * the user to type six digits, and sends them back for validation before opening the
 * change-password screen. Each successful send counts toward a retry limit. Once otpRequestCount
 * reaches Constants.maxRetry, a penalty countdown starts and its start time is saved in
 * preferences, so reopening the screen resumes the penalty instead of sending a code. Between
 * sends, a resend countdown keeps the resend link disabled and blocks leaving with Back. The
 * presenter calls back into onSendOtpResponse, handleSendOtpError and handleValidateOtpResponse.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.provider.Telephony;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.OTPPresenter;
import com.meltadex.mentimunwarung.data.api.response.OtpValidation;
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
import com.dpizarro.pinview.library.PinView;
import com.dpizarro.pinview.library.PinViewSettings;

public class OTPActivity extends BaseActivity{
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.ll_waiting_otp)
    LinearLayout ll_waiting_otp;
    @BindView(R.id.pin_otp)
    PinView pin_otp;
    @BindView(R.id.tv_resend_otp)
    TextView tv_resend_otp;
    @BindView(R.id.tv_otp_text)
    TextView tv_otp_text;
    @BindView(R.id.tv_otp_timer)
    TextView tv_otp_timer;

    @BindString(R.string.title_otp_code_text)
    String title;

    public OTPPresenter presenter;
    public long userId;
    public String username;
    public boolean isByEmail;
    public boolean isByPhone;
    /**
     * Counts successful sends in the current cycle; it is raised only in onSendOtpResponse and
     * reset to 0 when the penalty ends.
     */
    public int otpRequestCount = 0;
    /**
     * Non-null only while registered for incoming SMS, from a successful send until a code
     * arrives, the resend wait ends or the screen is destroyed.
     */
    public SmsReceiver smsReceiver;

    @Override
    public int getLayoutResId() {
        return R.layout.a_otp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        presenter = new OTPPresenter(OTPActivity.this);

        // Missing extras fall back to 0 and false, and those values are passed unchanged to the
        // presenter.
        userId = getIntent().getLongExtra("USER_ID", 0);
        username = getIntent().getStringExtra("USERNAME");
        isByEmail = getIntent().getBooleanExtra("IS_BY_EMAIL",false);
        isByPhone = getIntent().getBooleanExtra("IS_BY_PHONE",false);

        ll_waiting_otp.setVisibility(View.GONE);
        setupPinView();
        // A positive stored value means a penalty was running when the screen was last left, so
        // the penalty countdown resumes and no code is sent; otherwise a code is requested at
        // once.
        long startTime = PrefHelper.getLong(PrefKey.OTP_LAST_TIME);

        if(startTime > 0){
            showProgress(getString(R.string.error_otp_penalti));
            tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.font_grey_global));
            tv_resend_otp.setClickable(false);
            startPenaltyTimer(startTime);
        }else
            generateOTP();
    }

    public final void startPenaltyTimer(long startTime){
        ll_waiting_otp.setVisibility(View.VISIBLE);
        tv_otp_text.setText(getResources().getString(R.string.otp_penalty_info));
        // Both times come from elapsedRealtime. If otpPenaltyMs were 300000 and 120000 ms had
        // passed, the timer would run for 180000 ms.
        long remainingTime = Constants.otpPenaltyMs - (SystemClock.elapsedRealtime() - startTime);
        // If startTime is later than the current elapsedRealtime, the elapsed part is negative and
        // the result would exceed the whole penalty; the min caps it at otpPenaltyMs.
        remainingTime = Math.min(remainingTime, Constants.otpPenaltyMs);
        penaltyTimer = new CountDownTimer(remainingTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Worked example: 125400 ms left gives 125 seconds, which is 2 minutes and 5
                // leftover seconds, shown as 02:05.
                Long seconds = (millisUntilFinished / 1000);
                Long minutes = (seconds / 60);
                String time = String.format("%02d:%02d", minutes, seconds % 60);
                tv_otp_timer.setText(time);
            }

            @Override
            public void onFinish() {
                // Ending the penalty re-enables resend, clears the stored start time and resets
                // the retry count.
                stopPenaltyTimer();
            }
        }.start();
    }

    @OnClick(R.id.tv_resend_otp)
    public void resendOtp(){
        generateOTP();
    }

    public final void generateOTP(){
        // This fires when the count of successful sends has reached maxRetry; the dialog picks the
        // email or phone wording from the shape of username.
        if(otpRequestCount == Constants.maxRetry){
            if(StringUtility.isValidEmail(username)){
                showMessageDialog(String.format(getResources().getString(R.string.error_otp_limit_format_by_email), otpRequestCount, Constants.retryLimit));
            } else{
                showMessageDialog(String.format(getResources().getString(R.string.error_otp_limit_format_by_phone), otpRequestCount, Constants.retryLimit));
            }

            tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.font_grey_global));
            tv_resend_otp.setClickable(false);

            // Saving the start time lets onCreate resume the same penalty if the screen is
            // reopened.
            long startTime = SystemClock.elapsedRealtime();
            startPenaltyTimer(startTime);
            PrefHelper.putLong(PrefKey.OTP_LAST_TIME, startTime);
        }else{
            // The attempt number passed is one past the sends already counted, for example 1 for
            // the first request.
            presenter.sendOTPForgotPassword(userId, isByEmail, isByPhone, otpRequestCount + 1);
        }
    }

    public void onSendOtpResponse(Respons respons){
        // Status 1 means the code was sent; any other status shows the server message, or a
        // fallback text when that message is blank.
        if(respons.getResponseStatus() == 1) {
            if(StringUtility.isValidEmail(username))
                showMessageDialog(String.format(getResources().getString(R.string.otp_success_email), username));
            else
                showMessageDialog(String.format(getResources().getString(R.string.otp_success), username));
            ll_waiting_otp.setVisibility(View.VISIBLE);
            tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.font_grey_global));
            tv_resend_otp.setClickable(false);
            // Sends are counted only here, so failed sends do not use up retries.
            otpRequestCount++;

            // When a code message arrives, the listener only unregisters the receiver.
            smsReceiver = new SmsReceiver(new SmsReceiver.SmsListener() {
                @Override
                public void onOtpReceived(OTPMessageModel otpMessageModel) {
                    unregisterSmsReceiver();
                }
            });

            IntentFilter filter = new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION);
            // Registration failures are printed and ignored, so the resend timer still starts.
            try{
                registerReceiver(smsReceiver, filter);
            }catch(Exception e){
                e.printStackTrace();
            }

            startResendTimer();
        } else {
            if(StringUtility.isNotBlank(respons.getResponseMessage()))
                showMessageDialog(respons.getResponseMessage());
            else
                showMessageDialog(getResources().getString(R.string.error_send_otp_forgot_password));
        }
    }

    /**
     * The error dialog always shows; resend is re-enabled only for the null-response tag of a send
     * and stays disabled for other tags.
     */
    public void handleSendOtpError(String tag){
        showMessageDialog(getString(R.string.error_response_null));
        if("TAG_RESPONSE_NULL_SEND_OTP".equalsIgnoreCase(tag)) {
            tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.mentimun_green_primary));
            tv_resend_otp.setClickable(true);
        }
    }

    /**
     * Set when a resend wait starts and cleared in stopResendTimer; onBackPressed reads it to
     * block leaving during the wait.
     */
    public CountDownTimer resendTimer;
    public CountDownTimer penaltyTimer;

    public final void startResendTimer(){
        // Each successful send starts a resend wait of the full otpResendWaitMs.
        long cacheTTL = Constants.otpResendWaitMs;

        resendTimer = new CountDownTimer(cacheTTL, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Long seconds = (millisUntilFinished / 1000);
                Long minutes = (seconds / 60);
                String time = String.format("%02d:%02d", minutes, seconds % 60);
                tv_otp_timer.setText(time);
            }

            @Override
            public void onFinish() {
                stopResendTimer();
            }
        }.start();
    }

    /**
     * Ends the resend wait: besides stopping the timer, it drops the SMS receiver and hides the
     * waiting panel, so resend can be tapped again.
     */
    public final void stopResendTimer(){
        if(resendTimer != null){
            resendTimer.cancel();
            resendTimer = null;
        }
        unregisterSmsReceiver();
        tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.mentimun_green_primary));
        tv_resend_otp.setClickable(true);
        ll_waiting_otp.setVisibility(View.GONE);
    }

    public final void stopPenaltyTimer(){
        if(penaltyTimer != null){
            penaltyTimer.cancel();
            penaltyTimer = null;
        }
        tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.mentimun_green_primary));
        tv_resend_otp.setClickable(true);
        tv_otp_text.setText(getResources().getString(R.string.otp_info));
        ll_waiting_otp.setVisibility(View.GONE);
        // Resetting the count gives the user a fresh set of retries after the penalty.
        otpRequestCount = 0;

        // Removing the key makes onCreate send a new code next time instead of resuming a penalty.
        PrefHelper.removePref(PrefKey.OTP_LAST_TIME);
    }

    public final void setupPinView(){
        // The pin view is fixed at six boxes, so only six-digit codes can complete it.
        int otpLength = 6;
        PinViewSettings mPinSettings = new PinViewSettings.Builder()
                .withNumberPinBoxes(otpLength)
                .withMaskPassword(false)
                .withNativePinBox(true)
                .withDeleteOnClick(false)
                .withKeyboardMandatory(false)
                .withPinTitles(null)
                .withColorTitles(R.color.black)
                .build();
        pin_otp.setSettings(mPinSettings);
        pin_otp.setOnCompleteListener(new PinView.OnCompleteListener() {
            @Override
            public void onComplete(boolean completed, String pin) {
                // Validation is requested only once every box is filled.
                if(completed){
                    presenter.validateOTPForgotPassword(userId, pin);
                }
            }
        });
    }

    public void handleValidateOtpResponse(OtpValidation otpValidation){
        // On status 1, the password value from the response is handed on to the change-password
        // screen.
        if (otpValidation.getResponseStatus() == 1){
            openChangePassword(otpValidation.getPassword());
        } else {
            if(StringUtility.isNotBlank(otpValidation.getResponseMessage()))
                showMessageDialog(otpValidation.getResponseMessage());
            else
                showMessageDialog(getResources().getString(R.string.error_validate_otp_forgot_password));
        }
    }

    public final void openChangePassword(String resetPassword) {
        Intent intent = new Intent(this, ChangePasswordFromCheckoutActivity.class);
        // Copying all incoming extras keeps USER_ID, USERNAME and the channel flags available to
        // the next screen alongside RESET_PASSWORD; finish then removes this screen from the back
        // stack.
        intent.putExtras(getIntent());
        intent.putExtra("RESET_PASSWORD", resetPassword);
        startActivity(intent);
        finish();
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Routing the Up button through onBackPressed applies the same resend-wait guard.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        // While a resend wait is running, Back only shows a warning and the screen stays open;
        // during a penalty, Back leaves normally.
        if(resendTimer != null){
            showMessageDialog(getResources().getString(R.string.warning_leave_otp_page));
        }else
            super.onBackPressed();
    }

    @Override
    public void onDestroy() {
        // Cancelling the timers stops further ticks from writing to the views of a destroyed
        // screen.
        if(resendTimer != null){
            resendTimer.cancel();
        }
        if(penaltyTimer != null){
            penaltyTimer.cancel();
        }
        unregisterSmsReceiver();
        super.onDestroy();
    }

    public final void unregisterSmsReceiver(){
        // The null check and reset make repeated calls from the listener, stopResendTimer and
        // onDestroy harmless; unregister errors are logged, not rethrown.
        if(smsReceiver != null){
            try{
                unregisterReceiver(smsReceiver);
            }catch(Exception e){
                GlobalLog.logException(e);
            }
            smsReceiver = null;
        }
    }
}
