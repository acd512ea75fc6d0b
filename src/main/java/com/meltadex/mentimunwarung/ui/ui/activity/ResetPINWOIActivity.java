/*
 * Sets a new six-digit PIN after a forgotten-PIN step. start copies the caller's bundle into the
 * intent, and onCreate parses its "LUPA_PIN_WOI" string as JSON into a LupaPINOTPRequest, then
 * wires text watchers that hide each field's error label on edit. The eye icons toggle masking on
 * the two PIN fields. The submit button runs validateAndSubmit, which shows every failing label
 * and, once both PINs are valid and equal, builds a SubmitPINBaruRequest from the parsed request's
 * account, issuer and activity ID plus the new PIN, and passes it to ResetPINWOIPresenter.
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

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.ResetPINWOIPresenter;
import com.meltadex.mentimunwarung.data.api.request.LupaPINOTPRequest;
import com.meltadex.mentimunwarung.data.api.request.SubmitPINBaruRequest;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

public class ResetPINWOIActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.text_reset_pin_woi)
    String toolbarTitle;

    @BindView(R.id.et_reset_pin_woi_pin_baru)
    EditText et_reset_pin_woi_pin_baru;

    @BindView(R.id.et_reset_pin_woi_konfirmasi_pin_baru)
    EditText et_reset_pin_woi_konfirmasi_pin_baru;

    @BindView(R.id.tv_reset_pin_woi_pin)
    TextView tv_reset_pin_woi_pin;

    @BindView(R.id.tv_reset_pin_woi_konfirmasi_pin)
    TextView tv_reset_pin_woi_konfirmasi_pin;

    @BindView(R.id.ic_reset_pin_woi_view)
    ImageView  ic_reset_pin_woi_view;

    @BindView(R.id.ic_reset_pin_woi_konfirmasi_view)
    ImageView  ic_reset_pin_woi_konfirmasi_view;

    /**
     * Filled from the intent in onCreate; createSubmitRequest copies its account, issuer and
     * activity ID into the outgoing request.
     */
    public LupaPINOTPRequest lupaPinRequest;

    public ResetPINWOIPresenter presenter;

    /**
     * The bundle is copied into the intent as extras, and onCreate expects it to hold the
     * "LUPA_PIN_WOI" JSON string.
     */
    public static void start(AppCompatActivity activity, Bundle bundle){
        Intent intent = new Intent(activity, ResetPINWOIActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_reset_pin_woi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        presenter = new ResetPINWOIPresenter(this);

        // The extra is read as a JSON string, and Gson maps its keys onto LupaPINOTPRequest fields
        // by name.
        if(getIntent() != null){
            lupaPinRequest = new Gson().fromJson(getIntent().getStringExtra("LUPA_PIN_WOI"), LupaPINOTPRequest.class);
        }

        // Any edit to the new PIN hides its error label until the next validation.
        et_reset_pin_woi_pin_baru.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_reset_pin_woi_pin.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Any edit to the confirmation hides its label, including the mismatch message.
        et_reset_pin_woi_konfirmasi_pin_baru.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_reset_pin_woi_konfirmasi_pin.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Blanks the built-in title so only toolbar_title shows the bound text, in capitals; the arrow
     * acts as a back press.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(toolbarTitle);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * Toggles by exact comparison: any input type other than plain TYPE_CLASS_NUMBER counts as
     * masked, so a tap reveals the digits with a grey_600 icon, and a second tap masks them again
     * with grey_BB.
     */
    @OnClick(R.id.ic_reset_pin_woi_view)
    public void viewPINBaru(){
        if(et_reset_pin_woi_pin_baru.getInputType() != InputType.TYPE_CLASS_NUMBER){
            ic_reset_pin_woi_view.setColorFilter(ContextCompat.getColor(ResetPINWOIActivity.this, R.color.grey_600));
            et_reset_pin_woi_pin_baru.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else{
            ic_reset_pin_woi_view.setColorFilter(ContextCompat.getColor(ResetPINWOIActivity.this, R.color.grey_BB));
            et_reset_pin_woi_pin_baru.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    /**
     * Same toggle, applied to the confirmation field and its icon.
     */
    @OnClick(R.id.ic_reset_pin_woi_konfirmasi_view)
    public void viewKonfirmasiPINBaru(){
        if(et_reset_pin_woi_konfirmasi_pin_baru.getInputType() != InputType.TYPE_CLASS_NUMBER){
            ic_reset_pin_woi_konfirmasi_view.setColorFilter(ContextCompat.getColor(ResetPINWOIActivity.this, R.color.grey_600));
            et_reset_pin_woi_konfirmasi_pin_baru.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else{
            ic_reset_pin_woi_konfirmasi_view.setColorFilter(ContextCompat.getColor(ResetPINWOIActivity.this, R.color.grey_BB));
            et_reset_pin_woi_konfirmasi_pin_baru.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    @OnClick(R.id.btn_reset_pin_woi)
    public void doSubmitNewPINWOI(){
         validateAndSubmit();
    }

    /**
     * Uses the same rules and error strings as registration, and status records any failure while
     * every check still runs, so both labels can appear together.
     */
    public final void validateAndSubmit(){
        int status = 0;

        if(!StringUtility.isNotBlank(et_reset_pin_woi_pin_baru.getText().toString().trim())){
            tv_reset_pin_woi_pin.setVisibility(View.VISIBLE);
            tv_reset_pin_woi_pin.setText(getString(R.string.text_error_pin_user_woi_register));
            status = 1;
        }else if(et_reset_pin_woi_pin_baru.getText().toString().length() != 6){
            tv_reset_pin_woi_pin.setVisibility(View.VISIBLE);
            tv_reset_pin_woi_pin.setText(getString(R.string.text_error_pin_digit_user_woi_register));
            status = 1;
        }

        if(!StringUtility.isNotBlank(et_reset_pin_woi_konfirmasi_pin_baru.getText().toString().trim())){
            tv_reset_pin_woi_konfirmasi_pin.setVisibility(View.VISIBLE);
            tv_reset_pin_woi_konfirmasi_pin.setText(getString(R.string.text_error_konfirmasi_pin_user_woi_register));
            status = 1;
        }else if(et_reset_pin_woi_konfirmasi_pin_baru.getText().toString().length() != 6){
            tv_reset_pin_woi_konfirmasi_pin.setVisibility(View.VISIBLE);
            tv_reset_pin_woi_konfirmasi_pin.setText(getString(R.string.text_error_konfirmasi_pin_digit_user_woi_register));
            status = 1;
        }

        // The match check runs only after both fields pass, and a mismatch shows its message on
        // the confirmation label and sends nothing.
        if(status == 0){
            if(!et_reset_pin_woi_pin_baru.getText().toString().equals(et_reset_pin_woi_konfirmasi_pin_baru.getText().toString())){
                tv_reset_pin_woi_konfirmasi_pin.setVisibility(View.VISIBLE);
                tv_reset_pin_woi_konfirmasi_pin.setText(getString(R.string.text_error_pin_tidak_cocok_user_woi_register));
            }else{
                presenter.submitPINBaru(createSubmitRequest());
            }
        }
    }

    /**
     * Needs lupaPinRequest to have been parsed in onCreate; only the new PIN comes from the
     * screen, and the confirmation is not sent.
     */
    public final SubmitPINBaruRequest createSubmitRequest(){
        SubmitPINBaruRequest submitPINBaruRequest = new SubmitPINBaruRequest();

        submitPINBaruRequest.setAccount(lupaPinRequest.getAccount());
        submitPINBaruRequest.setIssuer(lupaPinRequest.getIssuer());
        submitPINBaruRequest.setNewPin(et_reset_pin_woi_pin_baru.getText().toString());
        submitPINBaruRequest.setActivityId(lupaPinRequest.getActivityId());

        return submitPINBaruRequest;
    }
}
