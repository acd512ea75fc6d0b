/*
 * Collects a six-character OTP in a PinView and sends it through VerifikasiOTPWOIPresenter for one
 * of two flows chosen by intent extras: the register flow or the Lupa PIN flow. onCreate reads the
 * JSON-encoded requests and flags from the intent, labels the submit button for the active flow,
 * and hides the error text whenever the PIN changes. A button click validates the entry, then
 * passes either the register request plus the OTP, or the completed Lupa PIN request, to the
 * presenter.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.chaos.view.PinView;
import com.meltadex.mentimunwarung.data.api.presenter.VerifikasiOTPWOIPresenter;
import com.meltadex.mentimunwarung.data.api.request.LupaPINOTPRequest;
import com.meltadex.mentimunwarung.data.api.request.RegisterWOIRequest;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

public class VerifikasiOTPWOIActivity extends BaseActivity {


    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.pv_verifikasi_otp_woi)
    PinView pv_verifikasi_otp_woi;

    @BindView(R.id.btn_verifikasi_otp_woi)
    Button btn_verifikasi_otp_woi;

    @BindView(R.id.tv_verifikasi_otp_woi)
    TextView tv_verifikasi_otp_woi;


    @BindString(R.string.text_verifikasi_otp_woi)
    String toolbarTitle;

    public VerifikasiOTPWOIPresenter presenter;

    /**
     * Deserialized from the REGISTER_WOI JSON extra and used only when isFromRegister is set.
     */
    public RegisterWOIRequest registerRequest;
    public boolean isFromRegister;

    /**
     * Checked after isFromRegister, so if both flags are true the register flow wins.
     */
    public boolean isFromLupaPin;

    /**
     * Deserialized from the LUPA_PIN_WOI extra and completed by buildLupaPinRequest with
     * activityId and the typed OTP.
     */
    public LupaPINOTPRequest lupaPinRequest;
    public String activityId;

    /**
     * The bundle should carry the keys read in onCreate: REGISTER_WOI or LUPA_PIN_WOI as JSON, the
     * FROM_REGISTER_WOI or FROM_LUPA_PIN_WOI boolean, and ACTIVITY_ID_WOI for the PIN flow.
     */
    public static void start(AppCompatActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, VerifikasiOTPWOIActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_verifikasi_otp_woi;
    }



    /**
     * Changes the request taken from the intent in place and returns that same object, so each
     * call overwrites the OTP set by the previous call.
     */
    public final LupaPINOTPRequest buildLupaPinRequest(){
        lupaPinRequest.setActivityId(activityId);
        lupaPinRequest.setOtp(pv_verifikasi_otp_woi.getText().toString());

        return lupaPinRequest;
    }


    public final void initToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(toolbarTitle);
        // The back arrow is set as a navigation icon with its own listener rather than through
        // display home as up, so its clicks arrive here and not in an options callback.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initToolbar();
        presenter = new VerifikasiOTPWOIPresenter(this);
        if(getIntent() != null){
           registerRequest = new Gson().fromJson(getIntent().getStringExtra("REGISTER_WOI"), RegisterWOIRequest.class);
           isFromRegister = getIntent().getBooleanExtra("FROM_REGISTER_WOI",false);

           isFromLupaPin = getIntent().getBooleanExtra("FROM_LUPA_PIN_WOI", false);
           lupaPinRequest = new Gson().fromJson(getIntent().getStringExtra("LUPA_PIN_WOI"), LupaPINOTPRequest.class);
           activityId = getIntent().getStringExtra("ACTIVITY_ID_WOI");

        }

        // If neither flag is set, the button keeps its layout text and a valid OTP triggers no
        // presenter call.
        if(isFromRegister){
            btn_verifikasi_otp_woi.setText("Register");
        }
        else if(isFromLupaPin){
            btn_verifikasi_otp_woi.setText("Lupa PIN");
        }

        pv_verifikasi_otp_woi.requestFocus();
        pv_verifikasi_otp_woi.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any edit hides the validation message, so an error stays on screen only until
                // the user types again.
                tv_verifikasi_otp_woi.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @OnClick(R.id.btn_verifikasi_otp_woi)
    public void doResetPINWOI() {
        // The blank check uses the trimmed text but the length check does not. For example,
        // "12345" passes the first check, has length 5 and shows the digit-count error; only an
        // entry of exactly six characters reaches the presenter.
        boolean isError = false;

        if (!StringUtility.isNotBlank(pv_verifikasi_otp_woi.getText().toString().trim())) {
            isError = true;
            tv_verifikasi_otp_woi.setVisibility(View.VISIBLE);
            tv_verifikasi_otp_woi.setText(getString(R.string.text_error_verifikasi_otp_user_woi));
        }else if(pv_verifikasi_otp_woi.getText().toString().length() != 6){
            isError = true;
            tv_verifikasi_otp_woi.setVisibility(View.VISIBLE);
            tv_verifikasi_otp_woi.setText(getString(R.string.text_error_otp_digit_user_woi_register));
        }


        if(!isError){

            if(isFromRegister){
                // The register flow passes the raw OTP text next to the request, while the PIN
                // flow places the OTP inside the request through buildLupaPinRequest.
                presenter.registerWOIWithOTP(registerRequest,pv_verifikasi_otp_woi.getText().toString());
            }else if(isFromLupaPin){
                presenter.submitOTP(buildLupaPinRequest());
            }


        }

    }
}
