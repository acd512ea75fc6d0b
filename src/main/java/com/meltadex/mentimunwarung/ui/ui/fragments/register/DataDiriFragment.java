/*
 * Collects the personal-data step of a store registration: ID card number, full name, gender,
 * birthplace and birthdate. When its view is created it takes the registration model from a
 * DataWarungActivity host, fills the form from it, and attaches a watcher that turns birthdate
 * typing into a DD-MM-YYYY mask. Pressing the submit button copies the inputs into the model,
 * checks them in a fixed order, and moves to the selfie upload step only when every check passes.
 * The watcher and the validator share the dateIncomplete flag, which records whether the birthdate
 * holds all eight digits.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.customView.CustomRadioButton;
import com.meltadex.mentimunwarung.customView.CustomTextInputEditText;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.DataWarungEnum;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.textfield.TextInputLayout;

import java.util.Calendar;

public class DataDiriFragment extends BaseFragment {

    @BindView(R.id.tiet_no_ktp) CustomTextInputEditText tiet_no_ktp;
    @BindView(R.id.tiet_nama_ktp) CustomTextInputEditText tiet_nama_ktp;
    @BindView(R.id.tiet_tempat_lahir) CustomTextInputEditText tiet_tempat_lahir;
    @BindView(R.id.tiet_tanggal_lahir) CustomTextInputEditText tiet_tanggal_lahir;
    @BindView(R.id.rb_laki) CustomRadioButton rb_laki;
    @BindView(R.id.rb_perempuan) CustomRadioButton rb_perempuan;
    @BindView(R.id.ll_jenis_kelamin) LinearLayout ll_jenis_kelamin;

    /**
     * doValidate writes into this model and populateForm reads from it. It starts empty in
     * onCreate and is replaced by the activity's model in onViewCreated.
     */
    public WarungRegisterModel registerModel;
    public boolean editMode = false;

    public DataDiriFragment() {}

    @Override
    public int getLayoutId() {
        return R.layout.f_data_diri;
    }

    @OnClick(R.id.btn_data_diri)
    public void doValidate() {
        String errorEmptyText = getResources().getString(R.string.message_error_empty_edittext);
        // Stays true while any check fails. Only the final else clears it, and a cleared flag is
        // what opens the next step.
        boolean valid = true;

        registerModel.setKtpNumber(tiet_no_ktp.getText().toString());
        registerModel.setNamaLengkap(tiet_nama_ktp.getText().toString());
        // If neither button is checked, the gender already in the model is kept, so a value loaded
        // earlier still passes the gender check.
        if (rb_laki.isChecked()) {
            registerModel.setGender(getString(R.string.text_laki));
        } else if (rb_perempuan.isChecked()) {
            registerModel.setGender(getString(R.string.text_perempuan));
        }
        registerModel.setBirthPlace(tiet_tempat_lahir.getText().toString());

        // Checks run in order and stop at the first failure, so only one field shows an error at a
        // time. The ID number must be exactly 16 characters: 15 gives the too-short message and 17
        // the too-long one.
        if (!StringUtility.isNotBlank(registerModel.getKtpNumber())) {
            tiet_no_ktp.setError(errorEmptyText);
            tiet_no_ktp.requestFocus();
        } else if (registerModel.getKtpNumber().length() < 16) {
            tiet_no_ktp.setError(getResources().getString(R.string.text_no_ktp_kurang));
            tiet_no_ktp.requestFocus();
        } else if (registerModel.getKtpNumber().length() > 16) {
            tiet_no_ktp.setError(getResources().getString(R.string.text_no_ktp_lebih));
            tiet_no_ktp.requestFocus();
        } else if (!StringUtility.isNotBlank(registerModel.getNamaLengkap())) {
            tiet_nama_ktp.setError(errorEmptyText);
            tiet_nama_ktp.requestFocus();
        } else if (!StringUtility.isNotBlank(registerModel.getGender())) {
            showSnackbar(getString(R.string.message_error_empty_gender));
            ll_jenis_kelamin.requestFocus();
        } else if (!StringUtility.isNotBlank(registerModel.getBirthPlace())) {
            tiet_tempat_lahir.setError(errorEmptyText);
            tiet_tempat_lahir.requestFocus();
        } else if (dateIncomplete) {
            tiet_tanggal_lahir.setError(getString(R.string.message_error_birthdate));
            tiet_tanggal_lahir.requestFocus();
            registerModel.setBirthDate(null);
        } else if (!StringUtility.isNotBlank(tiet_tanggal_lahir.getText().toString())) {
            tiet_tanggal_lahir.setError(errorEmptyText);
            tiet_tanggal_lahir.requestFocus();
        } else {
            valid = false;
            // The date is stored in its masked DD-MM-YYYY form.
            registerModel.setBirthDate(tiet_tanggal_lahir.getText().toString());
        }

        if (!valid) {
            openSelfieUpload();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Gives the fragment a model even when the host is not a DataWarungActivity.
        registerModel = new WarungRegisterModel();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        if (getActivity() instanceof DataWarungActivity) {
            registerModel = ((DataWarungActivity) getActivity()).getWarungRegisterModel();
            editMode = ((DataWarungActivity) getActivity()).isAlreadyWarung();
        }

        // Runs before the watcher is attached, so a stored birthdate is shown as-is, unformatted,
        // and dateIncomplete stays unchanged.
        populateForm(registerModel);

        tiet_tanggal_lahir.addTextChangedListener(new TextWatcher() {
            // Holds the last text this watcher wrote. The setText below fires onTextChanged again,
            // and matching this value makes that second call do nothing instead of looping.
            String lastText = "";
            // Its letters fill the positions not yet typed.
            String datePattern = "DDMMYYYY";

            Calendar calendar = Calendar.getInstance();

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!s.toString().equals(lastText)) {
                    // Keeps only digits: the pattern drops every non-digit and also the dots that
                    // the character class would let through.
                    String raw = s.toString().replaceAll("[^\\d.]|\\.", "");
                    String rawLast = lastText.replaceAll("[^\\d.]|\\.", "");
                    int lastLength = raw.length();
                    dateIncomplete = true;

                    // one extra position for each dash before the cursor
                    int cursorPosition = lastLength;
                    // At most two dashes are counted, after the 2nd and 4th digit. For example, 3
                    // digits give cursor 4 and 8 digits give 10.
                    for (int counter = 2; counter <= lastLength && counter < 6; counter += 2) {
                        cursorPosition++;
                    }

                    // The same digits as before mean only a dash or placeholder changed, so the
                    // cursor steps back one place.
                    if (raw.equals(rawLast)) {
                        cursorPosition--;
                    }

                    if (raw.length() < 8) {
                        // Pads to eight characters with pattern letters. For example, 123 becomes
                        // 123MYYYY and then 12-3M-YYYY.
                        raw = raw + datePattern.substring(raw.length());
                    } else {
                        //Split the date into 3 parts
                        int day  = Integer.parseInt(raw.substring(0,2));
                        int mon  = Integer.parseInt(raw.substring(2,4));
                        int year = Integer.parseInt(raw.substring(4,8));

                        // Month is clamped to 1..12 and, below, year to 1900..2100.
                        mon = mon < 1 ? 1 :
                                mon > 12 ? 12 : mon;
                        // Day 1 is set before month and year so a leftover day such as 31 cannot
                        // roll the calendar into the next month. getActualMaximum then gives that
                        // month's length: 31022021 clamps the day to 28 and becomes 28-02-2021.
                        calendar.set(Calendar.DAY_OF_MONTH, 1);
                        calendar.set(Calendar.MONTH, mon-1);
                        year = (year<1900) ? 1900 :
                                (year>2100) ? 2100 : year;
                        calendar.set(Calendar.YEAR, year);
                        day = (day > calendar.getActualMaximum(Calendar.DATE)) ? calendar.getActualMaximum(Calendar
                                .DATE) : day;
                        // The clamped year always has four digits, so the result is eight
                        // characters again.
                        raw = String.format("%02d%02d%02d", day, mon, year);

                        dateIncomplete = false;
                    }

                    raw = String.format("%s-%s-%s", raw.substring(0, 2), raw.substring(2, 4),
                            raw.substring(4, 8));

                    // Clamped to 0..10, the length of the masked text, before setSelection.
                    cursorPosition = cursorPosition < 0 ? 0 : cursorPosition;

                    lastText = raw;

                    tiet_tanggal_lahir.setText(raw);
                    tiet_tanggal_lahir.setSelection(cursorPosition >= lastText.length() ? lastText.length() : cursorPosition);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {}
        });
    }

    /**
     * Shared by the watcher and doValidate. It is true from any edit until all eight digits are
     * present.
     */
    public boolean dateIncomplete = false;

    /**
     * Asks the host activity to show the step named by UPLOAD_FOTO_SELFIE. The cast assumes that
     * activity type.
     */
    public final void openSelfieUpload() {
        ((DataWarungActivity) getActivity()).openStepFragment(DataWarungEnum.UPLOAD_FOTO_SELFIE.toString());
    }

    /**
     * Copies each model field into its view, blanking views whose value is blank. When a value is
     * set it clears any error on the layout two levels up. An exception logs and skips the fields
     * after it.
     */
    public final void populateForm(WarungRegisterModel model) {
        try {
            if (StringUtility.isNotBlank(model.getKtpNumber())) {
                tiet_no_ktp.setText(model.getKtpNumber());
                if (tiet_no_ktp.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_no_ktp.getParent().getParent()).setError(null);
                }
            } else {
                tiet_no_ktp.setText("");
            }

            if (StringUtility.isNotBlank(model.getNamaLengkap())) {
                tiet_nama_ktp.setText(model.getNamaLengkap());
                if (tiet_nama_ktp.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_nama_ktp.getParent().getParent()).setError(null);
                }
            } else {
                tiet_nama_ktp.setText("");
            }

            if (StringUtility.isNotBlank(model.getGender())) {
                // A stored gender that matches neither label leaves both buttons as they were.
                if (model.getGender().equals(getString(R.string.text_laki))) {
                    rb_laki.setChecked(true);
                } else if (model.getGender().equals(getString(R.string.text_perempuan))) {
                    rb_perempuan.setChecked(true);
                }
            } else {
                rb_laki.setChecked(false);
                rb_perempuan.setChecked(false);
            }

            if (StringUtility.isNotBlank(model.getBirthPlace())) {
                tiet_tempat_lahir.setText(model.getBirthPlace());
                if (tiet_tempat_lahir.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_tempat_lahir.getParent().getParent()).setError(null);
                }
            } else {
                tiet_tempat_lahir.setText("");
            }

            if (StringUtility.isNotBlank(model.getBirthDate())) {
                tiet_tanggal_lahir.setText(model.getBirthDate());
                if (tiet_tanggal_lahir.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_tanggal_lahir.getParent().getParent()).setError(null);
                }
            } else {
                tiet_tanggal_lahir.setText("");
            }
        } catch (Exception e) {
            GlobalLog.logException(e);
        }
    }

    /**
     * Unchecks the other button so at most one gender stays selected.
     */
    @OnClick({R.id.rb_laki, R.id.rb_perempuan})
    public void onRadioButtonClick(View v) {
        switch (v.getId()) {
            case R.id.rb_laki:
                rb_perempuan.setChecked(false);
                break;
            case R.id.rb_perempuan:
                rb_laki.setChecked(false);
                break;
        }
    }
}
