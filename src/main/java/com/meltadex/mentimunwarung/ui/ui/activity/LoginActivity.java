/*
 * Runs the login screen. The login button runs the annotation validator, which requires a password
 * of at least three characters; on success it sends a request built by LoginPresenter, and on
 * failure it shows one inline error. The forgot-password link confirms the entered email or phone
 * number in a dialog and asks the presenter to validate it. onUsernameValidated then opens the OTP
 * screen with the user's details. The screen also toggles password visibility, hides the keyboard
 * on outside taps, animates the password field in, and shows build info on a long press of the
 * version label.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnLongClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.LoginPresenter;
import com.meltadex.mentimunwarung.data.api.response.UsernameValidationResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.AppVersionInfo;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements Validator.ValidationListener {

    @Inject
    public RealmHelper realmHelper;

    @BindView(R.id.login_etEmail)
    public EditText txtEmail;
    /**
     * The validator checks this when the login button is pressed; fewer than three characters of
     * any kind fails.
     */
    @Password(min = 3, scheme = Password.Scheme.ANY)
    @BindView(R.id.login_etPassword)
    public EditText txtPassword;
    public Validator validator;
    @BindView(R.id.tv_error_login)
    public TextView tv_error_login;
    @BindView(R.id.txtRegister2)
    TextView tvRegister2;
    @BindView(R.id.txtRegister)
    TextView tvRegister;
    @BindView(R.id.txt_lupa_pass)
    TextView txt_lupa_pass;
    @BindView(R.id.login_ll)
    LinearLayout llLayout;
    @BindView(R.id.rl_register)
    RelativeLayout rlRegister;
    @BindView(R.id.rl_lupa_pass)
    RelativeLayout rl_lupa_pass;
    @BindView(R.id.login_icView)
    ImageView ivView;
    public LoginPresenter presenter;
    /**
     * Tracks whether the password is shown as plain text, and viewPassword keeps it in step with
     * the input type.
     */
    public boolean passwordVisible = false;

    @Override
    public int getLayoutResId() {
        return R.layout.a_login;
    }


    @OnLongClick(R.id.tv_version)
    public boolean showVersion() {
        // Build info is requested for the GMT+07:00 time zone. Returning false leaves the long
        // press unconsumed.
        showMessageDialog(AppVersionInfo.getBuildInfo(LoginActivity.this, "GMT+07:00"));
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter and validator are created here, before any click can reach onClick or
        // doForgotPass, both of which use them.
        presenter = new LoginPresenter(this);
        validator = new Validator(this);
        validator.setValidationListener(this);
        // A translucent status bar needs API 19 or later, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        // Pan mode shifts the window instead of resizing it when the keyboard opens.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        Context context = getApplicationContext();
        llLayout.setOnTouchListener((v, event) -> hideKeyboardOnTouch(v, event));

        // Even a zero delay posts the task to the message queue, so the animation starts only
        // after onCreate has returned.
        new Handler().postDelayed(() -> {
            playPasswordAnimation(context);
        }, 0);

    }

    private void playPasswordAnimation(Context context) {
        Animation animation = AnimationUtils.loadAnimation(context, R.anim.expand_in);
        // The field is made visible just before animating, so the expand animation is what reveals
        // it.
        txtPassword.setVisibility(View.VISIBLE);
        txtPassword.startAnimation(animation);
    }

    @Override
    public void onValidationSucceeded() {

        // Runs only when every annotated rule has passed.
        presenter.loginOtk(presenter.constructOTKReq());

    }

    @Override
    public void onValidationFailed(List<ValidationError> errors) {

        // Any failing EditText shows the same generic message, so several errors still produce one
        // visible line.
        for (ValidationError error : errors) {
            View view = error.getView();

            Log.d("TAG", "onValidationFailed: CLICKED");

            if (view instanceof EditText) {

                tv_error_login.setText(getResources().getString(R.string.error_empty_field_login));
                tv_error_login.setVisibility(View.VISIBLE);

            }
        }
    }

    @OnClick(R.id.login_ibValidate)
    public void onClick() {
        validator.validate();
    }

    /**
     * On touch down while the password field has focus, a tap outside the tested rectangle clears
     * focus from both fields and hides the keyboard. The second getGlobalVisibleRect call
     * overwrites the first, so the bounds tested are the email field's. Returning false lets the
     * layout still handle the touch.
     */
    private boolean hideKeyboardOnTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (txtPassword.isFocused() && txtEmail.isFocusable()) {
                Rect outRect = new Rect();
                txtPassword.getGlobalVisibleRect(outRect);
                txtEmail.getGlobalVisibleRect(outRect);
                if (!outRect.contains((int) event.getRawX(), (int) event.getRawY())) {
                    txtPassword.clearFocus();
                    txtEmail.clearFocus();
                    InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Activity.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
                }
            }
        }
        return false;
    }

    @OnClick(R.id.txtRegister)
    public void doRegister() {
        RegisterMpmActivity.start(this);
    }

    //open otp screen after the username has been validated
    public void onUsernameValidated(UsernameValidationResponse validationResponse) {
        openOtpScreen(validationResponse.getUserId(),
                validationResponse.getEmail(),
                validationResponse.isByEmail(),
                validationResponse.isByPhone());
    }

    /**
     * The caller's own extras are copied first, so the four keys put after them replace any
     * incoming values with the same names.
     */
    public final void openOtpScreen(long userId, String email, boolean isByEmail, boolean isByPhone) {
        Intent otpIntent = new Intent(this, ForgotPasswordOtpActivity.class);
        if (getIntent().getExtras() != null) {
            otpIntent.putExtras(getIntent().getExtras());
        }
        otpIntent.putExtra("USER_ID", userId);
        otpIntent.putExtra("USERNAME", email);
        otpIntent.putExtra("IS_BY_EMAIL", isByEmail);
        otpIntent.putExtra("IS_BY_PHONE", isByPhone);
        startActivity(otpIntent);
    }

    private void onForgotConfirmed(String email, MaterialDialog dialog, DialogAction action) {

        presenter.emailValidation(email);
    }

    @OnClick(R.id.txt_lupa_pass)
    public void doForgotPass() {
        // Old field errors are cleared first, so only the outcome of this attempt is shown.
        txtEmail.setError(null);
        txtPassword.setError(null);
        String email = txtEmail.getText().toString().trim();

        // Blank or whitespace-only input shows a toast and stops, and no dialog or request is
        // made.
        if (email.trim().length() == 0) {

            Toast.makeText(this, "Email / No Hp atau Kata Sandi tidak boleh kosong", Toast.LENGTH_SHORT).show();
            txtEmail.setFocusable(true);

        } else {

            // Input that GlobalController.isNumeric accepts gets the phone-number wording, and
            // anything else gets the email wording.
            String confirmationMessage = GlobalController.isNumeric(email) ? getResources().getString(R.string.message_confirmation_phone_number_forgot) : getResources().getString(R.string.message_confirmation_email_forgot);

            // The presenter request is sent only when the user presses the positive button;
            // closing the dialog any other way sends nothing.
            new MaterialDialog.Builder(this)
                    .content(confirmationMessage)
                    .typeface(FontCache.getTypeface(Constants.fontMediumPath, this), FontCache.getTypeface(Constants.fontRegularPath, this))
                    .positiveText(getResources().getString(R.string.btn_ok))
                    .onPositive((dialog, action) -> this.onForgotConfirmed(email, dialog, action))
                    .show();
        }

    }

    @OnClick(R.id.login_ibView)
    public void viewPassword() {

        // Example: a hidden field (text class plus password variation) fails this comparison, so
        // the tap reveals it and switches the icon tint. The next tap finds the visible-password
        // type and hides it again.
        if (txtPassword.getInputType() != (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            passwordVisible = true;
            ivView.setColorFilter(ContextCompat.getColor(this, R.color.grey_600));
            txtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        } else {
            passwordVisible = false;
            ivView.setColorFilter(ContextCompat.getColor(this, R.color.grey_BB));
            txtPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

    }

    public static void start(Activity activity) {

        final Intent intent = new Intent(activity, LoginActivity.class);
        // Together these flags clear every existing activity from the task, leaving login as the
        // only screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

}
