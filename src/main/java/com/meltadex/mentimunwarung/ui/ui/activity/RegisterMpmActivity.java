/*
 * First registration step: the user types a customer ID and taps continue. Text that is not blank
 * is trimmed and handed to a RegisterMpmPresenter that holds this activity. navigateToStep2 and
 * the two message methods are public so a result can be delivered back to the screen.
 * navigateToStep2 passes the inquiry response on to RegisterMpmStep2Activity as JSON. The skip
 * button goes straight to RegisterNewActivity.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.RegisterMpmPresenter;
import com.meltadex.mentimunwarung.data.api.response.InquireMPMCustomerDataResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

public class RegisterMpmActivity extends BaseActivity {

    @BindView(R.id.et_customer_id)
    EditText et_customer_id;

    /**
     * Created in onCreate with this activity, so it exists before either button can be tapped.
     */
    public RegisterMpmPresenter presenter;

    public static void start(AppCompatActivity activity) {
        activity.startActivity(new Intent(activity, RegisterMpmActivity.class));
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_register_mpm;
    }

    public void showErrorMessage(String error) {
        showToast(error);
    }

    public void showFailureMessage(String error) {
        showToast(error);
    }

    /**
     * Puts the whole response under MPM_CUSTOMER_DATA as Gson JSON, plus its OTP flag under
     * IS_OTP_FOR_REGISTER. These are the keys that RegisterMpmStep2Activity.onCreate reads back.
     */
    public void navigateToStep2(InquireMPMCustomerDataResponse mpmCustomerData) {
        Bundle bundle = new Bundle();
        bundle.putString("MPM_CUSTOMER_DATA", new Gson().toJson(mpmCustomerData));
        bundle.putBoolean("IS_OTP_FOR_REGISTER", mpmCustomerData.isOtpNumberForRegister());
        RegisterMpmStep2Activity.start(this, bundle);
    }

    @OnClick(R.id.btn_lanjut)
    public void btnLanjut() {
        // Text made only of spaces, such as "   ", trims to length 0 and shows the empty-field
        // toast. Otherwise the presenter receives the trimmed ID, for example " 123 " becomes
        // "123".
        if (et_customer_id.getText().toString().trim().length() != 0) {
            presenter.postRegisterMpm(et_customer_id.getText().toString().trim());
        } else {
            showToast(getString(R.string.message_error_empty_edittext));
        }
    }

    @OnClick(R.id.btn_lewati)
    public void btnLewati() {
        RegisterNewActivity.start(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new RegisterMpmPresenter(this);
        // FLAG_TRANSLUCENT_STATUS exists only from KitKat on, so older devices keep an opaque
        // status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window = getWindow();
            window.setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }

        // Panning keeps the window size fixed when the keyboard opens and scrolls the focused
        // field into view instead.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
    }
}
