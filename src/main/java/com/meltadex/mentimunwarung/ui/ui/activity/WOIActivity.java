/*
 * Login screen for a WOI account, taking a phone number and a six-digit PIN. onCreate creates the
 * WOIPresenter, prefills the phone field from saved user data, and attaches watchers that hide
 * each field's error text as soon as the field is edited. The login button runs validateAndLogin,
 * which shows an error under each failing field and passes buildLoginRequest's result to the
 * presenter only when every check passes. Other clicks toggle PIN masking or open the forgot-PIN
 * and register screens.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.WOIPresenter;
import com.meltadex.mentimunwarung.data.api.request.LoginWOIRequest;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class WOIActivity extends BaseActivity {
  @BindView(R.id.et_login_woi_hp)
  EditText et_login_woi_hp;
  @BindView(R.id.et_login_woi_pin)
  EditText et_login_woi_pin;
  @BindView(R.id.tv_login_woi_hp)
  TextView tv_login_woi_hp;
  @BindView(R.id.tv_login_woi_pin)
  TextView tv_login_woi_pin;
  @BindView(R.id.ic_login_woi_view)
  ImageView ic_login_woi_view;

  public WOIPresenter presenter;

  /**
   * Lets any BaseActivity open this screen without building the intent itself.
   */
  public static void start(BaseActivity activity) {
    Intent intent = new Intent(activity, WOIActivity.class);
    activity.startActivity(intent);
  }

  @Override
  public int getLayoutResId() {
    return R.layout.a_woi;
  }

  @Override
  public void onCreate(Bundle instanceState) {
    super.onCreate(instanceState);
    presenter = new WOIPresenter(this);
    // Runs before the watcher is attached, so the prefill does not fire onTextChanged.
    et_login_woi_hp.setText(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));

    et_login_woi_hp.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Any edit hides the phone error that a failed validateAndLogin may have shown.
        tv_login_woi_hp.setVisibility(View.GONE);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });

    et_login_woi_pin.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        tv_login_woi_pin.setVisibility(View.GONE);
      }

      @Override
      public void afterTextChanged(Editable s) {
      }
    });
  }

  // Toggles the PIN field between visible and masked numeric input
  @OnClick(R.id.ic_login_woi_view)
  public void viewPIN() {
    // 2 is InputType.TYPE_CLASS_NUMBER, the unmasked state. Any other type, such as number plus
    // password variation, switches to unmasked and darker icon tint; the unmasked state switches
    // back to masked.
    if (et_login_woi_pin.getInputType() != 2) {
      ic_login_woi_view.setColorFilter(ContextCompat.getColor(this, R.color.grey_600));
      et_login_woi_pin.setInputType(InputType.TYPE_CLASS_NUMBER);
    } else {
      ic_login_woi_view.setColorFilter(ContextCompat.getColor(this, R.color.grey_BB));
      et_login_woi_pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
    }
  }

  @OnClick(R.id.tv_lupa_pin)
  public void doForgotPINWOI() {
    LupaPINWOIActivity.start(this);
  }

  @OnClick(R.id.btn_login_woi)
  public void doLoginWOI() {
    validateAndLogin();
  }

  @OnClick(R.id.tv_register_woi)
  public void doRegisterWOI() { RegisterWOIActivity.start(this); }

  public final void validateAndLogin() {
    // Despite its name, this counts failed checks, and zero means the form passes.
    int valid = 0;
    // The phone fails when StringUtility.isNotBlank rejects its trimmed text.
    if (!StringUtility.isNotBlank(et_login_woi_hp.getText().toString().trim())) {
      valid++;
      tv_login_woi_hp.setVisibility(View.VISIBLE);
      tv_login_woi_hp.setText(getString(R.string.text_error_handphone_user_woi_login));
    }
    if (!StringUtility.isNotBlank(et_login_woi_pin.getText().toString().trim())) {
      valid++;
      tv_login_woi_pin.setVisibility(View.VISIBLE);
      tv_login_woi_pin.setText(getString(R.string.text_error_pin_user_woi_register));
    } else {
      // Checked only when the PIN is not blank, so each field shows at most one message; for
      // example, 12345 has length 5 and shows the digit-count error.
      if (et_login_woi_pin.getText().toString().length() != 6) {
        valid++;
        tv_login_woi_pin.setVisibility(View.VISIBLE);
        tv_login_woi_pin.setText(getString(R.string.text_error_pin_digit_user_woi_register));
      }
    }
    // With one or more failures, no request is built and nothing is sent.
    if (valid == 0) presenter.loginWOI(buildLoginRequest());
  }

  public final LoginWOIRequest buildLoginRequest() {
    LoginWOIRequest request = new LoginWOIRequest();
    request.setAccount(et_login_woi_hp.getText().toString());
    request.setPassword(et_login_woi_pin.getText().toString());
    // Security key is the SHA-1 hex of the phone text immediately followed by the PIN text, joined
    // with no separator.
    request.setSecurityKey(StringUtility.sha1Hex(et_login_woi_hp.getText().toString() + et_login_woi_pin.getText().toString()));
    request.setIssuer("ISSUER_ID_PLACEHOLDER");
    // Adds the device's Android id and the push token saved under GCM_TOKEN to the request.
    request.setDeviceId(GlobalController.getAndroidId(this));
    request.setGcmId(PrefHelper.getString(PrefKey.GCM_TOKEN));
    return request;
  }
}
