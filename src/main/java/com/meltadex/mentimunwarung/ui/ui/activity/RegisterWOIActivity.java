/*
 * Registers a user from a full name, a picked birth date and a six-digit PIN typed twice, then
 * hands the result to RegisterWOIPresenter. onCreate builds the presenter and wires the listeners:
 * each text watcher hides its field's error label as soon as the user types, and tapping the birth
 * date field opens a date picker whose callback writes into the shared calendar and then rewrites
 * the field as text. The submit button runs validateForm, which shows every failing label at once
 * and calls the presenter only when all checks pass and both PINs match. createRequest reads the
 * fields at that moment and adds the stored phone number and email.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.RegisterWOIPresenter;
import com.meltadex.mentimunwarung.data.api.request.RegisterWOIRequest;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

public class RegisterWOIActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.text_register_user_woi)
    String toolbarTitle;

    @BindView(R.id.ic_register_woi_view)
    ImageView ic_register_woi_view;

    @BindView(R.id.ic_register_woi_konfirmasi_view)
    ImageView ic_register_woi_konfirmasi_view;

    @BindView(R.id.et_register_woi_nama_lengkap)
    EditText et_register_woi_nama_lengkap;

    @BindView(R.id.et_register_woi_tanggal_lahir)
    EditText et_register_woi_tanggal_lahir;

    @BindView(R.id.et_register_woi_pin)
    EditText et_register_woi_pin;

    @BindView(R.id.et_register_woi_konfirmasi_pin)
    EditText et_register_woi_konfirmasi_pin;

    @BindView(R.id.tv_register_woi_nama_lengkap)
    TextView tv_register_woi_nama_lengkap;

    @BindView(R.id.tv_register_woi_pin)
    TextView tv_register_woi_pin;

    @BindView(R.id.tv_register_woi_konfirmasi_pin)
    TextView tv_register_woi_konfirmasi_pin;

    @BindView(R.id.tv_register_woi_tanggal_lahir)
    TextView tv_register_woi_tanggal_lahir;

    /**
     * Built in onCreate and passed to every date picker the birth date field opens, so it must
     * exist before the field can be clicked.
     */
    public DatePickerDialog.OnDateSetListener DateSetListener;

    /**
     * Starts at the current time and then keeps the last picked date, so a reopened picker starts
     * from that date; updateBirthdayField formats this same instance.
     */
    public Calendar calendar = Calendar.getInstance();

    public RegisterWOIPresenter presenter;

    @Override
    public int getLayoutResId() {
        return R.layout.a_register_woi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before any click handler can reach validateForm, which calls it on success.
        presenter = new RegisterWOIPresenter(this);
        setupToolbar();

        // Copies the picked day into calendar and then refreshes the text; the month is
        // zero-based, as Calendar expects, so picking 5 March 1990 arrives as monthOfYear 2 and
        // shows as "1990-03-05".
        DateSetListener = new DatePickerDialog.OnDateSetListener() {

            @Override
            public void onDateSet(DatePicker datePicker, int year,
                                  int monthOfYear, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, monthOfYear);
                calendar.set(Calendar.DATE, dayOfMonth);
                updateBirthdayField();
            }
        };

        // Only onTextChanged does work: any edit hides the name error label, which stays hidden
        // until the next validateForm run shows it again.
        et_register_woi_nama_lengkap.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_register_woi_nama_lengkap.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // The birth date is set through the picker rather than typed and has no text watcher, so
        // its error label is hidden here on click instead.
        et_register_woi_tanggal_lahir.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tv_register_woi_tanggal_lahir.setVisibility(View.GONE);
                // On API 24 and above the dialog gets an explicit device-default alert theme;
                // older devices use the plain constructor, and both start from the date held in
                // calendar.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    new DatePickerDialog(RegisterWOIActivity.this,  android.R.style.Theme_DeviceDefault_Dialog_Alert, DateSetListener, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)).show();
                }else {
                    new DatePickerDialog(RegisterWOIActivity.this, DateSetListener, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)).show();
                }
            }
        });

        // Any edit to the PIN hides the PIN error label.
        et_register_woi_pin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_register_woi_pin.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Any edit to the confirmation PIN hides its error label, including the mismatch message
        // set by validateForm.
        et_register_woi_konfirmasi_pin.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                tv_register_woi_konfirmasi_pin.setVisibility(View.GONE);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    /**
     * Installs the toolbar as the action bar and blanks its built-in title so that only
     * toolbar_title shows the bound string, in capitals; the navigation arrow acts as a back
     * press.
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
     * Toggles masking by an exact comparison: any input type other than plain TYPE_CLASS_NUMBER
     * counts as hidden, so the first tap reveals the digits and tints the icon grey_600, and the
     * next tap adds the password variation and tints it grey_BB.
     */
    @OnClick(R.id.ic_register_woi_view)
    public void viewPIN(){
        if(et_register_woi_pin.getInputType() != InputType.TYPE_CLASS_NUMBER){
            ic_register_woi_view.setColorFilter(ContextCompat.getColor(RegisterWOIActivity.this, R.color.grey_600));
            et_register_woi_pin.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else{
            ic_register_woi_view.setColorFilter(ContextCompat.getColor(RegisterWOIActivity.this, R.color.grey_BB));
            et_register_woi_pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    /**
     * Same toggle as viewPIN, applied to the confirmation field and its own icon.
     */
    @OnClick(R.id.ic_register_woi_konfirmasi_view)
    public void viewKonfirmasiPIN(){
        if(et_register_woi_konfirmasi_pin.getInputType() != InputType.TYPE_CLASS_NUMBER){
            ic_register_woi_konfirmasi_view.setColorFilter(ContextCompat.getColor(RegisterWOIActivity.this, R.color.grey_600));
            et_register_woi_konfirmasi_pin.setInputType(InputType.TYPE_CLASS_NUMBER);
        }else{
            ic_register_woi_konfirmasi_view.setColorFilter(ContextCompat.getColor(RegisterWOIActivity.this, R.color.grey_BB));
            et_register_woi_konfirmasi_pin.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        }
    }

    /**
     * The next button only delegates; all checks and the network call sit in validateForm.
     */
    @OnClick(R.id.btn_selanjutnya_woi)
    public void doVerificationOTPWOI(){
        validateForm();
    }

    /**
     * status becomes 1 on any failure, but every check still runs, so all bad fields show their
     * labels in one pass.
     */
    public final void validateForm(){
        int status = 0;

        // The text is trimmed before the blank check, so a name made only of spaces fails.
        if(!StringUtility.isNotBlank(et_register_woi_nama_lengkap.getText().toString().trim())){
            tv_register_woi_nama_lengkap.setVisibility(View.VISIBLE);
            tv_register_woi_nama_lengkap.setText(getString(R.string.text_error_nama_lengkap_user_woi_register));
            status = 1;
        }

        if(!StringUtility.isNotBlank(et_register_woi_tanggal_lahir.getText().toString().trim())){
            tv_register_woi_tanggal_lahir.setVisibility(View.VISIBLE);
            tv_register_woi_tanggal_lahir.setText(getString(R.string.text_error_tanggal_lahir_user_woi_register));
            status = 1;
        }

        if(!StringUtility.isNotBlank(et_register_woi_pin.getText().toString().trim())){
            tv_register_woi_pin.setVisibility(View.VISIBLE);
            tv_register_woi_pin.setText(getString(R.string.text_error_pin_user_woi_register));
            status = 1;
        }else if(et_register_woi_pin.getText().toString().length() != 6){
            tv_register_woi_pin.setVisibility(View.VISIBLE);
            tv_register_woi_pin.setText(getString(R.string.text_error_pin_digit_user_woi_register));
            status = 1;
        }

        if(!StringUtility.isNotBlank(et_register_woi_konfirmasi_pin.getText().toString().trim())){
            tv_register_woi_konfirmasi_pin.setVisibility(View.VISIBLE);
            tv_register_woi_konfirmasi_pin.setText(getString(R.string.text_error_konfirmasi_pin_user_woi_register));
            status = 1;
        }else if(et_register_woi_konfirmasi_pin.getText().toString().length() != 6){
            tv_register_woi_konfirmasi_pin.setVisibility(View.VISIBLE);
            tv_register_woi_konfirmasi_pin.setText(getString(R.string.text_error_konfirmasi_pin_digit_user_woi_register));
            status = 1;
        }

        // Matching is checked only once both PINs pass their own checks; for "123456" against
        // "123465" the mismatch label appears on the confirmation field and no request is sent.
        if(status == 0){
            if(!et_register_woi_pin.getText().toString().equals(et_register_woi_konfirmasi_pin.getText().toString())){
                tv_register_woi_konfirmasi_pin.setVisibility(View.VISIBLE);
                tv_register_woi_konfirmasi_pin.setText(getString(R.string.text_error_pin_tidak_cocok_user_woi_register));
            }else{
                presenter.registerWOIWithoutOTP(createRequest());
            }
        }
    }

    /**
     * Name, PIN and birth date go in as typed, without trimming; phone number and email come from
     * the USER_DATA preferences, and the remaining fields are fixed values.
     */
    public final RegisterWOIRequest createRequest(){
        RegisterWOIRequest registerWOIRequest = new RegisterWOIRequest();

        registerWOIRequest.setIssuer("308591");
        registerWOIRequest.setPhoneNumber(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        registerWOIRequest.setName(et_register_woi_nama_lengkap.getText().toString());
        registerWOIRequest.setPassword(et_register_woi_pin.getText().toString());
        // The security key is the SHA-1 hex of the stored phone number followed by the PIN, so the
        // same phone string used above must be the one read here, and swapping the order would
        // change the hash.
        registerWOIRequest.setSecurityKey(StringUtility.sha1Hex(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER) + et_register_woi_pin.getText().toString()));
        registerWOIRequest.setEmail(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));
        registerWOIRequest.setBirthday(et_register_woi_tanggal_lahir.getText().toString());
        registerWOIRequest.setOtp("");
        registerWOIRequest.setGender("M");
        registerWOIRequest.setReferralCode("");
        registerWOIRequest.setAppSignature("aaBB");

        return registerWOIRequest;
    }

    /**
     * Locale.US keeps the digits and separators in this pattern fixed whatever the device locale,
     * and the resulting string is what createRequest sends as the birthday.
     */
    public final void updateBirthdayField() {
        String myFormat = "yyyy-MM-dd";
        SimpleDateFormat sdf = new SimpleDateFormat(myFormat, Locale.US);
        et_register_woi_tanggal_lahir.setText(sdf.format(calendar.getTime()));
    }

    /**
     * Launches the screen without extras; phone number and email are read from preferences
     * instead.
     */
    public static void start(BaseActivity baseActivity){
        baseActivity.startActivity(new Intent(baseActivity, RegisterWOIActivity.class));
    }
}
