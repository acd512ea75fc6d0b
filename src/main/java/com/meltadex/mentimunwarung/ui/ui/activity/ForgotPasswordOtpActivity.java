/*
 * Drives the code step of password recovery. It asks a ForgotPasswordOtpPresenter to send a code,
 * lets the user type six digits into a PinView, and on a valid code forwards to
 * ChangePasswordActivity with the password from the validation response. The presenter reports
 * back through handleSendOtpResponse, handleSendOtpError and handleValidateOtpResponse. Each
 * successful send starts a resend countdown that locks the resend link and registers an SMS
 * receiver. Once the send count reaches Constants.maxRetry, the next request starts a penalty
 * countdown instead, whose start time is stored as OTP_LAST_TIME so reopening the screen resumes
 * it.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.ForgotPasswordOtpPresenter;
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

public class ForgotPasswordOtpActivity extends BaseActivity {

    @BindString(R.string.title_otp_code_text)
    String title;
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
    /**
     * Non-null only while the resend countdown runs; onBackPressed relies on that to block
     * leaving.
     */
    public CountDownTimer resendTimer;
    public CountDownTimer penaltyTimer;
    public ForgotPasswordOtpPresenter presenter;
    public long userId;
    public boolean byEmail;
    public boolean byPhone;
    public String username;
    /**
     * Successful sends in this session, raised only in handleSendOtpResponse and zeroed by
     * resetPenalty; not stored, so each new instance starts from 0.
     */
    public int otpRequestCount = 0;
    /**
     * Registered after a successful send; dropped when an SMS arrives, the resend countdown ends,
     * or the activity is destroyed.
     */
    public SmsReceiver smsReceiver;

    @Override
    public int getLayoutResId() {
        return R.layout.a_forgot_pass_otp;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();
        presenter = new ForgotPasswordOtpPresenter(this);

        userId = getIntent().getLongExtra("USER_ID", 0);
        username = getIntent().getStringExtra("USERNAME");
        byEmail = getIntent().getBooleanExtra("IS_BY_EMAIL", false);
        byPhone = getIntent().getBooleanExtra("IS_BY_PHONE", false);

        ll_waiting_otp.setVisibility(View.GONE);

        setupPinView();

        long lasttime = PrefHelper.getLong(PrefKey.OTP_LAST_TIME);

        // A stored time means the request limit was hit and the penalty is still running
        if (lasttime > 0) {
            showProgress(getString(R.string.error_otp_penalti));
            tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.font_grey_global));
            tv_resend_otp.setClickable(false);
            // Resumes the earlier penalty with only its remaining time, and sends no new code on
            // open.
            startPenaltyTimer(lasttime);
        } else {
            // With no stored penalty, opening the screen sends the first code straight away.
            generateOTP();
        }
    }

    /**
     * Six visible, unmasked boxes; the listener sends the entered code for validation only when
     * completed is true.
     */
    public final void setupPinView() {
        PinViewSettings pinViewSettings = new PinViewSettings.Builder()
                .withNumberPinBoxes(6)
                .withMaskPassword(false)
                .withNativePinBox(true)
                .withDeleteOnClick(false)
                .withKeyboardMandatory(false)
                .withPinTitles(null)
                .withColorTitles(R.color.black)
                .build();
        pin_otp.setSettings(pinViewSettings);
        pin_otp.setOnCompleteListener(new PinView.OnCompleteListener() {
            @Override
            public void onComplete(boolean completed, String pinResults) {
                if (completed) {
                    presenter.validateOTPForgotPassword(userId, pinResults);
                }
            }
        });
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }


    /**
     * Chooses between sending and starting the penalty. With maxRetry at, say, 3, three successful
     * sends go out with sequence numbers 1, 2, 3 (count + 1); the fourth call finds the count
     * equal to 3, shows the limit message and starts the penalty instead.
     */
    public final void generateOTP() {
        if (otpRequestCount == Constants.maxRetry) {
            if (StringUtility.isValidEmail(username)) {
                showMessageDialog(String.format(getResources().getString(R.string.error_otp_limit_format_by_email),
                        otpRequestCount, Constants.retryLimit));
            } else {
                showMessageDialog(String.format(getResources().getString(R.string.error_otp_limit_format_by_phone),
                        otpRequestCount, Constants.retryLimit));
            }
            tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.font_grey_global));
            tv_resend_otp.setClickable(false);
            // Starting from the current time gives the full penalty length; the time is saved so
            // onCreate can resume it.
            long lasttime = SystemClock.elapsedRealtime();
            startPenaltyTimer(lasttime);
            PrefHelper.putLong(PrefKey.OTP_LAST_TIME, lasttime);
        } else {
            presenter.sendOTPForgotPassword(userId, byEmail, byPhone, otpRequestCount + 1);
        }
    }

    public void handleSendOtpResponse(final Respons response) {
        // Status 1 is success; any other status shows the server message, or a default text when
        // that is blank.
        if (response.getResponseStatus() == 1) {
            if (StringUtility.isValidEmail(username)) {
                showMessageDialog(String.format(getResources().getString(R.string.otp_success_email), username));
            } else {
                showMessageDialog(String.format(getResources().getString(R.string.otp_success), username));
            }
            ll_waiting_otp.setVisibility(View.VISIBLE);
            tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.font_grey_global));
            tv_resend_otp.setClickable(false);
            // Counted only on success, so failed sends do not bring the penalty closer.
            otpRequestCount++;

            // The listener only unregisters the receiver when a message arrives.
            smsReceiver = new SmsReceiver(new SmsReceiver.SmsListener() {
                @Override
                public void onOtpReceived(OTPMessageModel otpMessage) {
                    unregisterSmsReceiver();
                }
            });
            IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            // A registration failure is only printed, and the flow continues without SMS
            // listening.
            try {
                registerReceiver(smsReceiver, intentFilter);
            } catch (Exception e) {
                e.printStackTrace();
            }

            startResendTimer();

        } else {
            if (StringUtility.isNotBlank(response.getResponseMessage())) {
                showMessageDialog(response.getResponseMessage());
            } else {
                showMessageDialog(getResources().getString(R.string.error_send_otp_forgot_password));
            }
        }
    }

    /**
     * For the send-OTP null-response tag the resend link is re-enabled so the user can retry;
     * other tags only show the message.
     */
    public void handleSendOtpError(String tag) {
        showMessageDialog(getString(R.string.error_response_null));
        if ("TAG_RESPONSE_NULL_SEND_OTP".equalsIgnoreCase(tag)) {
            tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.mentimun_green_primary));
            tv_resend_otp.setClickable(true);
        }
    }

    public void handleValidateOtpResponse(final OtpValidation response) {
        // On status 1 moves on with the response's password; otherwise shows the message and stays
        // on this screen.
        if (response.getResponseStatus() == 1) {
            openChangePassword(response.getPassword());
        } else {
            if (StringUtility.isNotBlank(response.getResponseMessage())) {
                showMessageDialog(response.getResponseMessage());
            } else {
                showMessageDialog(getResources().getString(R.string.error_validate_otp_forgot_password));
            }
        }
    }

    public final void openChangePassword(String password) {
        Intent intent = new Intent(this, ChangePasswordActivity.class);
        // Carries over all incoming extras such as USER_ID, USERNAME and the channel flags, then
        // adds RESET_PASSWORD; finish removes this screen from the back stack.
        intent.putExtras(getIntent());
        intent.putExtra("RESET_PASSWORD", password);
        startActivity(intent);
        finish();
    }


    @OnClick(R.id.tv_resend_otp)
    public void resendOtp() {
        generateOTP();
    }

    /**
     * Runs when the resend countdown ends: re-enables the resend link, hides the countdown panel
     * and stops SMS listening.
     */
    public final void stopResendTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }

        unregisterSmsReceiver();

        tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.mentimun_green_primary));
        tv_resend_otp.setClickable(true);
        ll_waiting_otp.setVisibility(View.GONE);
    }

    /**
     * Runs when the penalty countdown ends: restores the normal info text, zeroes otpRequestCount
     * so a full set of sends is allowed again, and removes the stored start time so the next open
     * sends a code instead of resuming.
     */
    public final void resetPenalty() {
        if (penaltyTimer != null) {
            penaltyTimer.cancel();
            penaltyTimer = null;
        }

        tv_resend_otp.setTextColor(ContextCompat.getColor(this, R.color.mentimun_green_primary));
        tv_resend_otp.setClickable(true);
        tv_otp_text.setText(getResources().getString(R.string.otp_info));
        ll_waiting_otp.setVisibility(View.GONE);
        otpRequestCount = 0;
        PrefHelper.removePref(PrefKey.OTP_LAST_TIME);
    }


    /**
     * Repeat calls do nothing thanks to the null check and reset, and an unregister error is
     * logged instead of thrown.
     */
    public final void unregisterSmsReceiver() {
        if (smsReceiver != null) {
            try {
                unregisterReceiver(smsReceiver);
            } catch (Exception e) {
                GlobalLog.logException(e);
            }
            smsReceiver = null;
        }
    }

    public final void startPenaltyTimer(long last) {
        ll_waiting_otp.setVisibility(View.VISIBLE);
        tv_otp_text.setText(getResources().getString(R.string.otp_penalty_info));

        // Starts from the full penalty length and subtracts the time already passed. For example,
        // a 360000 ms length with 120000 ms passed since last leaves 240000 ms.
        long duration = Constants.otpPenaltyMs;
        long interval = 1000;

        // Only the part of the penalty that is still left
        duration = duration - (SystemClock.elapsedRealtime() - last);
        // The cap matters when last is later than the current clock, for example a time saved
        // before a reboot, since elapsedRealtime restarts from zero and the elapsed part comes out
        // negative.
        duration = Math.min(duration, Constants.otpPenaltyMs);

        // An expired penalty gives a zero or negative duration, and CountDownTimer then calls
        // onFinish straight away, which resets the penalty.
        penaltyTimer = new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Whole seconds left, shown as mm:ss; 125400 ms gives 125 s and prints 02:05.
                long seconds = millisUntilFinished / 1000;
                String count = String.format("%02d:%02d",
                        seconds / 60,
                        seconds % 60);
                tv_otp_timer.setText(count);
            }

            @Override
            public void onFinish() {
                resetPenalty();
            }
        };

        penaltyTimer.start();
    }

    /**
     * Counts down Constants.otpResendWaitMs in one-second ticks with the same mm:ss display; the
     * field stays set, blocking back presses, until onFinish calls stopResendTimer.
     */
    public final void startResendTimer() {
        long duration = Constants.otpResendWaitMs;
        long interval = 1000;
        resendTimer = new CountDownTimer(duration, interval) {
            @Override
            public void onTick(long millisUntilFinished) {
                long seconds = millisUntilFinished / 1000;
                String count = String.format("%02d:%02d",
                        seconds / 60,
                        seconds % 60);
                tv_otp_timer.setText(count);
            }

            @Override
            public void onFinish() {
                stopResendTimer();
            }
        };

        resendTimer.start();
    }

    @Override
    public void onBackPressed() {
        // Only a running resend countdown blocks leaving; a running penalty does not.
        if (resendTimer != null) {
            showMessageDialog(getResources().getString(R.string.warning_leave_otp_page));
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        // Cancels both timers so their callbacks do not touch views after destruction, and drops
        // the receiver registration.
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
        if (penaltyTimer != null) {
            penaltyTimer.cancel();
            penaltyTimer = null;
        }
        unregisterSmsReceiver();
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow goes through onBackPressed, so it obeys the same resend-countdown
            // block.
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
