/*
 * Collects a phone number and sends an OTP request for it through LupaPINWOIPresenter. onCreate
 * sets up the toolbar, creates the presenter and prefills the phone field from stored user data;
 * editing the field hides the error text. Tapping the send button checks that the trimmed number
 * is not blank. Only then does it pass a request built from the field to the presenter.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.LupaPINWOIPresenter;
import com.meltadex.mentimunwarung.data.api.request.LupaPINOTPRequest;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class LupaPINWOIActivity extends BaseActivity{

    @BindView(R.id.et_lupa_pin_woi_hp)
    EditText et_lupa_pin_woi_hp;

    @BindView(R.id.tv_lupa_pin_woi_hp)
    TextView tv_lupa_pin_woi_hp;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.text_lupa_pin_user_woi_login)
    String toolbarTitle;

    @Override
    public int getLayoutResId() {
        return R.layout.a_lupa_pin_woi;
    }

    /**
     * Set in onCreate and used only when the send button is tapped.
     */
    public LupaPINWOIPresenter presenter;

    public static void start(BaseActivity activity) {
        Intent intent = new Intent(activity, LupaPINWOIActivity.class);
        activity.startActivity(intent);
    }

    /**
     * Uses the field text untrimmed, while the check before it trims; for example, ' 123 ' passes
     * the blank check and is sent with its spaces.
     */
    public final LupaPINOTPRequest buildOtpRequest() {
        LupaPINOTPRequest otpRequest = new LupaPINOTPRequest();
        otpRequest.setAccount(et_lupa_pin_woi_hp.getText().toString());
        otpRequest.setIssuer("YOUR_ISSUER_ID");
        return otpRequest;
    }

    public final void setupToolbar(){
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(toolbarTitle);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The navigation arrow behaves like the back key.
                onBackPressed();
            }
        });
    }

    @OnClick(R.id.btn_kirim_otp_lupa_pin_woi)
    public void doVerificationOTPWOI(){
        boolean errorFlag = false;

        String phoneNumber = et_lupa_pin_woi_hp.getText().toString().trim();

        // Blank means empty after trimming, for example three spaces; the error text is shown and
        // no request is sent.
        if(!StringUtility.isNotBlank(phoneNumber)){
            errorFlag=true;
            tv_lupa_pin_woi_hp.setVisibility(View.VISIBLE);
            tv_lupa_pin_woi_hp.setText(getString(R.string.text_error_handphone_user_woi_login));
        }

        if(!errorFlag){
            presenter.requestOTP(buildOtpRequest());
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setupToolbar();

        presenter= new LupaPINWOIPresenter(this);

        // The prefill comes from stored user data, and setText runs before the watcher is added,
        // so filling the field does not trigger the watcher.
        String phoneNumber = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER);

        et_lupa_pin_woi_hp.setText(phoneNumber);

        et_lupa_pin_woi_hp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Any edit hides the blank-number error shown by doVerificationOTPWOI.
                tv_lupa_pin_woi_hp.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }
}
