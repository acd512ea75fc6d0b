/*
 * Drives the warung address step of registration: it collects region codes through cascading
 * pickers, free-text address fields, KUR details and an SMS one-time password, then submits them.
 * onCreate builds the presenter, the model and the OTP request. onViewCreated swaps in the host
 * activity's model, fills the form and, in edit mode, resolves the saved region codes to names.
 * States and cities are read from RealmHelper on the spot, while districts, sub-districts and zip
 * codes come back from the presenter through the on*Loaded callbacks, which the request id routes
 * to prefill or to a picker. doValidate copies the fields into the model and ends in modifyWarung
 * or registerWarung.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.content.IntentFilter;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.customView.CustomTextInputEditText;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.request.OtpRequest;
import com.meltadex.mentimunwarung.data.api.response.DisctrictResponse;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.model.City;
import com.meltadex.mentimunwarung.data.model.District;
import com.meltadex.mentimunwarung.data.model.OTPMessageModel;
import com.meltadex.mentimunwarung.data.model.State;
import com.meltadex.mentimunwarung.data.model.SubDistrict;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.meltadex.mentimunwarung.data.model.ZipCode;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.DataWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher2;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.SmsReceiver;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Extends BaseFragment, which provides the progress, snackbar and error-dialog helpers used below,
 * and takes its layout from getLayoutId.
 */
public class AlamatWarungFragment extends BaseFragment {

    @BindView(R.id.cl_root)
    CoordinatorLayout cl_root;
    /**
     * Set by the inject adapter. It is the local source of states and cities for the province and
     * city pickers and for prefill.
     */
    @Inject
    RealmHelper realmHelper;
    @BindView(R.id.lbl_info_timer)
    TextView lbl_info_timer;
    @BindView(R.id.lbl_timer)
    TextView lbl_timer;
    @BindView(R.id.ll_otp_btn)
    LinearLayout ll_otp_btn;
    @BindView(R.id.ll_payment_installment)
    LinearLayout ll_payment_installment;
    @BindView(R.id.tied_handphone_for_otp)
    TextInputEditText tied_handphone_for_otp;
    @BindView(R.id.tied_otp)
    TextInputEditText tied_otp;
    @BindView(R.id.tiet_alamat)
    CustomTextInputEditText tiet_alamat;
    @BindView(R.id.tiet_ask_kur)
    CustomTextInputEditText tiet_ask_kur;
    @BindView(R.id.tiet_ask_kur2)
    CustomTextInputEditText tiet_ask_kur2;
    @BindView(R.id.tiet_kecamatan)
    CustomTextInputEditText tiet_kecamatan;
    @BindView(R.id.tiet_kelurahan)
    CustomTextInputEditText tiet_kelurahan;
    @BindView(R.id.tiet_kode_pos)
    CustomTextInputEditText tiet_kode_pos;
    @BindView(R.id.tiet_kota_kabupaten)
    CustomTextInputEditText tiet_kota_kabupaten;
    @BindView(R.id.tiet_luas_warung)
    CustomTextInputEditText tiet_luas_warung;
    @BindView(R.id.tiet_nama_warung)
    CustomTextInputEditText tiet_nama_warung;
    @BindView(R.id.tiet_pendapatan_rata_rata)
    CustomTextInputEditText tiet_pendapatan_rata_rata;
    @BindView(R.id.tiet_RT)
    CustomTextInputEditText tiet_RT;
    @BindView(R.id.tiet_RW)
    CustomTextInputEditText tiet_RW;
    @BindView(R.id.tiet_telepon_rumah)
    CustomTextInputEditText tiet_telepon_rumah;
    @BindView(R.id.tiet_provinsi)
    CustomTextInputEditText tiet_provinsi;
    @BindView(R.id.til_handphone_for_otp)
    TextInputLayout til_handphone_for_otp;
    @BindView(R.id.til_nama_warung)
    TextInputLayout til_nama_warung;
    @BindView(R.id.til_otp)
    TextInputLayout til_otp;
    @BindView(R.id.tv_title_alamat_warung)
    TextView tv_title_alamat_warung;
    @BindView(R.id.btn_tetapkan_lokasi)
    Button btnDialog;
    /**
     * Position of the current choice in each picker list. It preselects that row when the dialog
     * opens and lets a second tap on the same row be ignored. A parent level change resets the
     * lower indexes to 0.
     */
    public int provinsiIndex;
    public int kotaIndex;
    public int kecamatanIndex;
    public int kelurahanIndex;
    public int kodePosIndex;
    /**
     * Display names of the chosen region levels, kept apart from the codes stored in warungModel.
     * The pickers find the row to preselect by matching these names case-insensitively, and
     * fillFormFields shows them in the fields.
     */
    public String provinsiName;
    public String kotaName;
    public String kecamatanName;
    public String kelurahanName;
    /**
     * Created in onCreate with this fragment, so the presenter can call the on*Loaded,
     * onOtpResponse and error methods back.
     */
    public AlamatWarungPresenter presenter;
    /**
     * Holds region codes and the other form values. In onViewCreated it is replaced by the model
     * of a hosting DataWarungActivity, so the picker callbacks and doValidate write straight into
     * that shared object.
     */
    public WarungRegisterModel warungModel;
    /**
     * Phone number is set in requestOtp and the code in the submit callback; registerWarung
     * receives both.
     */
    public OtpRequest otpRequest;
    /**
     * Live from a successful OTP send until stopOtpTimer. A non-null smsReceiver means it is
     * registered with the activity.
     */
    public CountDownTimer countDownTimer;
    public SmsReceiver smsReceiver;
    /**
     * Mirrors the yes/no answer in tiet_ask_kur, decides whether tiet_ask_kur2 is editable, and is
     * copied into the model by doValidate.
     */
    public boolean alreadyHaveKur = false;
    public boolean isEditMode = false;
    /**
     * One flag per asynchronous prefill lookup. checkAddressLoaded hides the progress indicator
     * once both are true.
     */
    public boolean districtLoaded;
    public boolean subDistrictLoaded;
    /**
     * Read from the USER_DATA preferences in onViewCreated and inserted into the OTP success
     * message.
     */
    public String phoneNumber = null;
    /**
     * Number of OTP sends in this fragment instance. generateOTP refuses a new send once it
     * reaches 3.
     */
    public int otpAttempts = 0;

    /**
     * Turns the saved region codes into names for edit mode. Province and city are matched
     * synchronously against RealmHelper, while district and sub-district go through the presenter
     * with prefillRequest. The two load flags are reset first so checkAddressLoaded waits for the
     * replies of this call.
     */
    public final void prefillRegion(WarungRegisterModel warungRegisterModel) {
        districtLoaded = false;
        subDistrictLoaded = false;
        if (StringUtility.isNotBlank(warungRegisterModel.getWarungProvinsi())) {
            showMessage(LOADING);
            List<State> states = realmHelper.getStates();
            try {
                // An empty local store is cleared and refilled through loadStatesIfEmpty. An
                // IOException is logged and the prefill goes on.
                if (states == null || states.size() == 0) {
                    realmHelper.clearStates();
                    realmHelper.loadStatesIfEmpty(getActivity());
                }
            } catch (IOException e) {
                GlobalLog.logException(e);
            }
            if (states != null && states.size() > 0) {
                for (State item : states) {
                    // Matches on the state code, ignoring case. The resolved name is kept in
                    // provinsiName so the province picker can preselect it later.
                    if (warungRegisterModel.getWarungProvinsi().equalsIgnoreCase(item.getStateCode())) {
                        hideProgress();
                        provinsiName = item.getStateName();
                        tiet_provinsi.setText(provinsiName);
                        break;
                    }
                }
            }
        }
        if (StringUtility.isNotBlank(warungRegisterModel.getWarungKota())) {
            showMessage(LOADING);
            // Cities are filtered by the saved province code, so a city code is looked up within
            // its province.
            List<City> cities = realmHelper.getCitiesByStateCode(warungRegisterModel.getWarungProvinsi());
            try {
                if (cities == null || cities.size() == 0) {
                    realmHelper.clearCities();
                    realmHelper.loadCitiesIfEmpty(getActivity());
                }
            } catch (IOException e) {
                GlobalLog.logException(e);
            }
            if (cities != null && cities.size() > 0) {
                for (City item : cities) {
                    if (warungRegisterModel.getWarungKota().equalsIgnoreCase(item.getCityCode())) {
                        hideProgress();
                        kotaName = item.getCityName();
                        tiet_kota_kabupaten.setText(kotaName);
                        break;
                    }
                }
            }
        }
        // The district lookup needs both the city and the district code. When either is blank the
        // level counts as loaded at once, so the progress can still be hidden.
        if (StringUtility.isNotBlank(warungRegisterModel.getWarungKota())
                && StringUtility.isNotBlank(warungRegisterModel.getWarungKecamatan())) {
            showMessage(LOADING);
            // prefillRequest marks this as a prefill request. The callback then resolves the saved
            // code instead of opening a picker.
            presenter.loadDistrict(Constants.prefillRequest, warungRegisterModel.getWarungKota());
        } else {
            districtLoaded = true;
            checkAddressLoaded();
        }

        // Example: a model with province and city but no kecamatan skips both lookups. Both flags
        // become true here and at 230, and the second checkAddressLoaded hides the progress.
        if (StringUtility.isNotBlank(warungRegisterModel.getWarungKecamatan())
                && StringUtility.isNotBlank(warungRegisterModel.getWarungKelurahan())) {
            showMessage(LOADING);
            presenter.loadSubDistrict(Constants.prefillRequest, warungRegisterModel.getWarungKecamatan());
        } else {
            subDistrictLoaded = true;
            checkAddressLoaded();
        }
    }

    /**
     * Copies the model into the form. A non-blank value shows its field, sets the text and clears
     * any error, and a blank value empties the field. Region fields show the name fields rather
     * than the codes, so they carry whatever names are known when this runs. Any exception is
     * caught at the end and logged.
     */
    public final void fillFormFields(WarungRegisterModel warungRegisterModel) {
        try {
            if (StringUtility.isNotBlank(warungRegisterModel.getWarungProvinsi())) {
                tiet_provinsi.setVisibility(View.VISIBLE);
                tiet_provinsi.setText(provinsiName);
                // The edit text sits inside the TextInputLayout's inner frame, so the layout is
                // two parents up. TextInputLayout extends LinearLayout, which is why the
                // instanceof check comes before the cast.
                if (tiet_provinsi.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_provinsi.getParent().getParent()).setError(null);
                }
            } else {
                tiet_provinsi.setText("");
            }
            if (StringUtility.isNotBlank(warungRegisterModel.getWarungKota())) {
                tiet_kota_kabupaten.setVisibility(View.VISIBLE);
                tiet_kota_kabupaten.setText(kotaName);
                if (tiet_kota_kabupaten.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_kota_kabupaten.getParent().getParent()).setError(null);
                }
            } else {
                tiet_kota_kabupaten.setText("");
            }
            if (StringUtility.isNotBlank(warungRegisterModel.getWarungKecamatan())) {
                tiet_kecamatan.setVisibility(View.VISIBLE);
                tiet_kecamatan.setText(kecamatanName);
                if (tiet_kecamatan.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_kecamatan.getParent().getParent()).setError(null);
                }
            } else {
                tiet_kecamatan.setText("");
            }
            if (StringUtility.isNotBlank(warungRegisterModel.getWarungKelurahan())) {
                tiet_kelurahan.setVisibility(View.VISIBLE);
                tiet_kelurahan.setText(kelurahanName);
                if (tiet_kelurahan.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_kelurahan.getParent().getParent()).setError(null);
                }
            } else {
                tiet_kelurahan.setText("");
            }
            if (StringUtility.isNotBlank(warungRegisterModel.getWarungZipCode())) {
                tiet_kode_pos.setVisibility(View.VISIBLE);
                tiet_kode_pos.setText(warungRegisterModel.getWarungZipCode());
                if (tiet_kode_pos.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_kode_pos.getParent().getParent()).setError(null);
                }
            } else {
                tiet_kode_pos.setText("");
            }
            if (StringUtility.isNotBlank(warungRegisterModel.getWarungRt())) {
                tiet_RT.setVisibility(View.VISIBLE);
                tiet_RT.setText(warungRegisterModel.getWarungRt());
                if (tiet_RT.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_RT.getParent().getParent()).setError(null);
                }
            } else {
                tiet_RT.setText("");
            }
            if (StringUtility.isNotBlank(warungRegisterModel.getWarungRw())) {
                tiet_RW.setVisibility(View.VISIBLE);
                tiet_RW.setText(warungRegisterModel.getWarungRw());
                if (tiet_RW.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_RW.getParent().getParent()).setError(null);
                }
            } else {
                tiet_RW.setText("");
            }
            if (StringUtility.isNotBlank(warungRegisterModel.getWarungAlamat())) {
                tiet_alamat.setVisibility(View.VISIBLE);
                tiet_alamat.setText(warungRegisterModel.getWarungAlamat());
                if (tiet_alamat.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_alamat.getParent().getParent()).setError(null);
                }
            } else {
                tiet_alamat.setText("");
            }
            if (StringUtility.isNotBlank(warungRegisterModel.getWarungHomephoneNumber())) {
                tiet_telepon_rumah.setVisibility(View.VISIBLE);
                tiet_telepon_rumah.setText(warungRegisterModel.getWarungHomephoneNumber());
                if (tiet_telepon_rumah.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_telepon_rumah.getParent().getParent()).setError(null);
                }
            } else {
                tiet_telepon_rumah.setText("");
            }
            // Width and average sale use 0 as unset, so zero or negative values leave the field
            // empty.
            if (warungRegisterModel.getWarungWidth() > 0) {
                tiet_luas_warung.setVisibility(View.VISIBLE);
                tiet_luas_warung.setText(warungRegisterModel.getWarungWidth() + "");
                if (tiet_luas_warung.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_luas_warung.getParent().getParent()).setError(null);
                }
            } else {
                tiet_luas_warung.setText("");
            }
            if (warungRegisterModel.getAverageSalePerMonth() > 0) {
                tiet_pendapatan_rata_rata.setVisibility(View.VISIBLE);
                // Shown comma-grouped. doValidate strips every non-digit before parsing it back.
                tiet_pendapatan_rata_rata.setText(PriceFormatter.formatCommaGrouped(warungRegisterModel.getAverageSalePerMonth()));
                if (tiet_pendapatan_rata_rata.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_pendapatan_rata_rata.getParent().getParent()).setError(null);
                }
            } else {
                tiet_pendapatan_rata_rata.setText("");
            }
            // The KUR question is always shown. The stored flag picks the yes or no text and
            // enables the bank field only for yes.
            tiet_ask_kur.setVisibility(View.VISIBLE);
            alreadyHaveKur = warungRegisterModel.isAlreadyHaveKur();
            if (warungRegisterModel.isAlreadyHaveKur()) {
                tiet_ask_kur.setText(getString(R.string.btn_ya));
                tiet_ask_kur2.setEnabled(true);
            } else {
                tiet_ask_kur.setText(getString(R.string.btn_tidak));
                tiet_ask_kur2.setEnabled(false);
            }
            if (tiet_ask_kur.getParent().getParent() instanceof LinearLayout) {
                ((TextInputLayout) tiet_ask_kur.getParent().getParent()).setError(null);
            }
            if (StringUtility.isNotBlank(warungRegisterModel.getKurBank())) {
                tiet_ask_kur2.setVisibility(View.VISIBLE);
                tiet_ask_kur2.setText(warungRegisterModel.getKurBank());
                if (tiet_ask_kur2.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_ask_kur2.getParent().getParent()).setError(null);
                }
            } else {
                tiet_ask_kur2.setText("");
            }
        } catch (Exception e) {
            GlobalLog.logException(e);
        }
    }

    /**
     * Records the number in otpRequest so the later registerWarung call carries it, then hands the
     * current attempt count to the presenter.
     */
    public final void requestOtp(String handPhone) {
        otpRequest.setHandphoneNumber(handPhone);
        presenter.sendOtp(handPhone, otpAttempts);
    }

    public boolean isReceiverRegistered() {
        return smsReceiver != null;
    }

    /**
     * Each watcher clears the error doValidate placed on its field as soon as the field holds at
     * least one character. Deleting the text again does not restore the error.
     */
    public final void addTextWatchers() {
        tiet_nama_warung.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && tiet_nama_warung.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_nama_warung.getParent().getParent()).setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tiet_RT.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && tiet_RT.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_RT.getParent().getParent()).setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tiet_RW.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && tiet_RW.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_RW.getParent().getParent()).setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tiet_alamat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && tiet_alamat.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tiet_alamat.getParent().getParent()).setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        tied_otp.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() != 0 && tied_otp.getParent().getParent() instanceof LinearLayout) {
                    ((TextInputLayout) tied_otp.getParent().getParent()).setError(null);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    public void showNetworkError() {
        showSnackbar(getString(R.string.error_network_failure));
    }

    public void showBadConnection() {
        showSnackbar(getString(R.string.error_bad_connection));
    }

    /**
     * Uses the server's message when there is one, otherwise the generic bad-connection text.
     */
    public void showResponseError(Respons respons) {
        if (respons.getResponseMessage() != null) {
            showErrorDialog(respons.getResponseMessage());
        } else {
            showErrorDialog(getString(R.string.error_bad_connection));
        }
    }

    /**
     * Presenter callback for sub-districts. A prefill reply marks its level loaded before
     * searching, so the progress can hide even without a match. An unknown saved code is cleared
     * so doValidate flags the field. A picker reply gets a prompt row put in front and opens the
     * dialog.
     */
    public void onSubDistrictsLoaded(int requestedId, DisctrictResponse response) {
        // A prefill request resolves the saved code to its name; otherwise the picker is shown
        if (requestedId == Constants.prefillRequest) {
            subDistrictLoaded = true;
            checkAddressLoaded();
            boolean found = false;
            for (SubDistrict item : response.getListAddressSubDistricts()) {
                if (item.subDistrictCode.equalsIgnoreCase(warungModel.getWarungKelurahan())) {
                    kelurahanName = item.subDistrictName;
                    tiet_kelurahan.setText(kelurahanName);
                    found = true;
                    break;
                }
            }
            if (!found) {
                warungModel.setWarungKelurahan(null);
            }
        } else {
            SubDistrict initialItem = new SubDistrict();
            initialItem.setSubDistrictName(getString(R.string.text_pilih_kelurahan));
            List<SubDistrict> list = response.getListAddressSubDistricts();
            // Inserts into the response's own list. Example: 3 sub-districts become 4 rows with
            // the prompt at 0, so the dialog's which > 0 check skips the prompt and tapping row 2
            // picks the second real entry.
            list.add(0, initialItem);
            showSubDistrictDialog(list);
        }
    }

    /**
     * Ends an OTP wait: it cancels the timer, drops the SMS receiver and brings the request button
     * back. It is reached from the timer's onFinish and from an arriving SMS.
     */
    public void stopOtpTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (smsReceiver != null) {
            try {
                getActivity().unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException | NullPointerException e) {
                GlobalLog.logException(e);
            }
            smsReceiver = null;
        }
        // The view references are checked because this can run after the view has been torn down.
        if (ll_otp_btn != null && lbl_timer != null && lbl_info_timer != null) {
            ll_otp_btn.setVisibility(View.VISIBLE);
            ll_otp_btn.setEnabled(true);
            lbl_timer.setVisibility(View.GONE);
            lbl_info_timer.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_alamat_warung;
    }

    @OnClick(2131297054)
    public void generateOTP() {
        ll_otp_btn.setEnabled(false);
        String phoneNumber = tied_handphone_for_otp.getText().toString().trim();
        // Numbers shorter than 10 characters after trimming are rejected before any attempt is
        // counted.
        if (phoneNumber.length() < 10) {
            showErrorDialog(getResources().getString(R.string.error_handphone_limit));
            ll_otp_btn.setEnabled(true);
            return;
        }
        // The check comes before the increment. Example: with otpAttempts at 2 the send goes ahead
        // and the count becomes 3; the next tap stops here.
        if (otpAttempts == 3) {
            showErrorDialog(getResources().getString(R.string.error_otp_limit));
            ll_otp_btn.setEnabled(true);
            return;
        }
        til_otp.setEnabled(true);
        otpAttempts++;
        requestOtp(phoneNumber);
    }

    @OnClick(2131297639)
    public void onAskKur() {
        new MaterialDialog.Builder(getActivity())
                .title(R.string.ask_kur)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .cancelable(false)
                .positiveText(getResources().getString(R.string.btn_ya))
                .negativeText(getResources().getString(R.string.btn_tidak))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        tiet_ask_kur.setText(getString(R.string.btn_ya));
                        alreadyHaveKur = true;
                        tiet_ask_kur2.setEnabled(true);
                    }
                })
                .onNegative(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        tiet_ask_kur.setText(getString(R.string.btn_tidak));
                        alreadyHaveKur = false;
                        tiet_ask_kur2.setEnabled(false);
                        tiet_ask_kur2.setText("");
                    }
                })
                .show();
    }

    @OnClick(R.id.tiet_kota_kabupaten)
    public void onChooseCity() {
        if (!StringUtility.isNotBlank(warungModel.getWarungProvinsi())) {
            showErrorDialog(getString(R.string.error_select_provinsi));
            return;
        }
        List<City> cities = realmHelper.getCitiesByStateCode(warungModel.getWarungProvinsi());
        try {
            if (cities == null || cities.size() == 0) {
                realmHelper.clearCities();
                realmHelper.loadCitiesIfEmpty(getActivity());
            }
        } catch (IOException e) {
            GlobalLog.logException(e);
        }
        showCityDialog(cities, warungModel);
    }

    @OnClick(R.id.tiet_kecamatan)
    public void onChooseDistrict() {
        if (!StringUtility.isNotBlank(warungModel.getWarungKota())) {
            showErrorDialog(getString(R.string.error_select_kabupaten));
            return;
        }
        showMessage(LOADING);
        // pickerRequest marks a picker request, so the response opens the district dialog.
        presenter.loadDistrict(Constants.pickerRequest, warungModel.getWarungKota());
    }

    @OnClick(R.id.tiet_provinsi)
    public void onChooseProvince() {
        List<State> states = realmHelper.getStates();
        try {
            if (states == null || states.size() == 0) {
                realmHelper.clearStates();
                realmHelper.loadStatesIfEmpty(getActivity());
            }
        } catch (IOException e) {
            GlobalLog.logException(e);
        }
        showProvinceDialog(states, warungModel);
    }

    @OnClick(R.id.tiet_kelurahan)
    public void onChooseSubDistrict() {
        if (!StringUtility.isNotBlank(warungModel.getWarungKecamatan())) {
            showErrorDialog(getString(R.string.error_select_kecamatan));
            return;
        }
        showMessage(LOADING);
        presenter.loadSubDistrict(Constants.pickerRequest, warungModel.getWarungKecamatan());
    }

    @OnClick(R.id.tiet_kode_pos)
    public void onChooseZipcode() {
        if (!StringUtility.isNotBlank(warungModel.getWarungKecamatan())) {
            showErrorDialog(getString(R.string.error_select_kecamatan));
            return;
        }
        showMessage(LOADING);
        presenter.loadZipCode(Constants.pickerRequest, warungModel.getWarungKecamatan());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new AlamatWarungPresenter(this);
        warungModel = new WarungRegisterModel();
        otpRequest = new OtpRequest();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (smsReceiver != null) {
            try {
                getActivity().unregisterReceiver(smsReceiver);
            } catch (IllegalArgumentException ex) {
                GlobalLog.logException(ex);
            } catch (NullPointerException e) {
                GlobalLog.logException(e);
            }
            smsReceiver = null;
            GlobalLog.logInfo("PaymentMethod", "Stop reciever");
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        addTextWatchers();
        tied_handphone_for_otp.setText(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
        til_handphone_for_otp.setEnabled(false);
        tiet_pendapatan_rata_rata.addTextChangedListener(new CurrencyTextWatcher2(tiet_pendapatan_rata_rata));
        phoneNumber = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER);
        warungModel = new WarungRegisterModel();
        // Outside DataWarungActivity the fresh model stays and edit mode remains off.
        if (getActivity() instanceof DataWarungActivity) {
            warungModel = ((DataWarungActivity) getActivity()).getWarungRegisterModel();
            isEditMode = ((DataWarungActivity) getActivity()).isAlreadyWarung();
        }
        fillFormFields(warungModel);
        // Edit mode hides the warung name and installment section and locks both KUR fields. A new
        // registration instead shows the step-5 title.
        if (isEditMode) {
            prefillRegion(warungModel);
            til_nama_warung.setVisibility(View.GONE);
            ll_payment_installment.setVisibility(View.GONE);
            tiet_ask_kur.setEnabled(false);
            tiet_ask_kur2.setEnabled(false);
        } else {
            tv_title_alamat_warung.setText(getString(R.string.warung_title_step_5));
        }
    }

    @OnClick(2131296496)
    public void openDialogGalleryCamera() {
        doValidate();
    }

    /**
     * Shows the city picker and preselects the row whose name matches kotaName. When nothing
     * matches, kotaIndex keeps its earlier value. alwaysCallSingleChoiceCallback runs the callback
     * as soon as a row is tapped, since the dialog has no positive button.
     */
    public final void showCityDialog(final List<City> cities, final WarungRegisterModel warungModel) {
        List<String> list = new ArrayList<>();
        int cityIndex = 0;
        for (City city : cities) {
            list.add(city.getCityName());
            if (city.getCityName().equalsIgnoreCase(kotaName)) {
                kotaIndex = cityIndex;
            }
            cityIndex++;
        }
        new MaterialDialog.Builder(getActivity())
                .title(R.string.kota_kabupaten)
                .items(list)
                .itemsCallbackSingleChoice(kotaIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        // Row 0 and a repeat of the current row are ignored. A new city
                        // invalidates its children, so district, sub-district and zip code are
                        // cleared in the model, the indexes and the fields.
                        if (which > 0 && which != kotaIndex) {
                            kotaIndex = which;
                            kotaName = cities.get(kotaIndex).getCityName();
                            tiet_kota_kabupaten.setText(kotaName);
                            warungModel.setWarungKota(cities.get(which).getCityCode());
                            warungModel.setWarungKecamatan(null);
                            kecamatanIndex = 0;
                            warungModel.setWarungKelurahan(null);
                            kelurahanIndex = 0;
                            warungModel.setWarungZipCode(null);
                            kodePosIndex = 0;
                            tiet_kecamatan.setText("");
                            tiet_kelurahan.setText("");
                            tiet_kode_pos.setText("");
                            if (tiet_kota_kabupaten.getParent().getParent() instanceof LinearLayout) {
                                ((TextInputLayout) tiet_kota_kabupaten.getParent().getParent()).setError(null);
                            }
                        }
                        return false;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .show();

    }

    /**
     * Presenter callback for districts. A prefill reply marks its level loaded, resolves the saved
     * code to a name, and clears an unknown code so validation catches it. A picker reply gets the
     * prompt row at index 0 and opens showDistrictDialog.
     */
    public void onDistrictsLoaded(int requestedId, DisctrictResponse response) {
        // A prefill request resolves the saved code to its name; otherwise the picker is shown
        if (requestedId == Constants.prefillRequest) {
            districtLoaded = true;
            checkAddressLoaded();
            boolean found = false;
            for (District item : response.getListAddressDistricts()) {
                if (item.districtCode.equalsIgnoreCase(warungModel.getWarungKecamatan())) {
                    kecamatanName = item.districtName;
                    tiet_kecamatan.setText(kecamatanName);
                    found = true;
                    break;
                }
            }
            if (!found) {
                warungModel.setWarungKecamatan(null);
            }
        } else {
            District initialItem = new District();
            initialItem.setDistrictName(getString(R.string.text_pilih_kecamatan));
            List<District> list = response.getListAddressDistricts();
            list.add(0, initialItem);
            showDistrictDialog(list);
        }
    }

    /**
     * A status other than 1 counts as failure: the button comes back and the server message, or a
     * generic error, is shown. On success an SMS receiver is registered, the button is swapped for
     * the countdown, and a success message with the stored phone number is shown.
     */
    public void onOtpResponse(Respons respons) {
        if (respons.getResponseStatus() != 1) {
            ll_otp_btn.setEnabled(true);
            if (respons.getResponseMessage() == null) {
                showErrorDialog(getResources().getString(R.string.error_process));
            } else {
                showErrorDialog(respons.getResponseMessage());
            }
        } else {
            // When an SMS arrives, its message text goes into the OTP field and the wait ends
            // through stopOtpTimer.
            smsReceiver = new SmsReceiver(new SmsReceiver.SmsListener() {
                @Override
                public void onOtpReceived(OTPMessageModel message) {
                    tied_otp.setText(message.getMessage());
                    stopOtpTimer();
                }
            });
            IntentFilter intentFilter = new IntentFilter("android.provider.Telephony.SMS_RECEIVED");
            getActivity().registerReceiver(smsReceiver, intentFilter);
            lbl_timer.setVisibility(View.VISIBLE);
            lbl_info_timer.setVisibility(View.VISIBLE);
            ll_otp_btn.setVisibility(View.GONE);
            // Ticks once a second for Constants.otpResendWaitMs. When it finishes, the request
            // button comes back.
            countDownTimer = new CountDownTimer(Constants.otpResendWaitMs, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    if (lbl_timer == null) {
                        return;
                    }
                    // Converts the remaining time to mm:ss. Example: 125000 ms gives 125 seconds,
                    // 125 / 60 = 2 and 125 % 60 = 5, shown as "02:05".
                    long seconds = millisUntilFinished / 1000;
                    String timer = String.format("%02d:%02d", seconds / 60, seconds % 60);
                    lbl_timer.setText(timer);
                }

                @Override
                public void onFinish() {
                    stopOtpTimer();
                }

            }.start();
            showErrorDialog(String.format(getResources().getString(R.string.otp_success), phoneNumber));
        }
    }

    /**
     * Zip codes have no prefill path, so every reply opens the picker. The prompt row is inserted
     * at index 0 of the response list, as in the other callbacks.
     */
    public void onZipCodesLoaded(int requestedId, DisctrictResponse response) {
        ZipCode initialItem = new ZipCode();
        initialItem.setZipCode(getString(R.string.text_pilih_kode_pos));
        List<ZipCode> list = response.getListAddressZipCodes();
        list.add(0, initialItem);
        showZipCodeDialog(list);
    }

    /**
     * Preselects the district matching kecamatanName. Picking a new real row stores its code and
     * clears sub-district and zip code, because both depend on the district.
     */
    public void showDistrictDialog(final List<District> districts) {
        List<String> list = new ArrayList<>();
        int districtIndex = 0;
        for (District district : districts) {
            list.add(district.getDistrictName());
            if (district.getDistrictName().equalsIgnoreCase(kecamatanName)) {
                kecamatanIndex = districtIndex;
            }
            districtIndex++;
        }
        new MaterialDialog.Builder(getActivity())
                .title(R.string.kecamatan)
                .items(list)
                .itemsCallbackSingleChoice(kecamatanIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if (which > 0 && which != kecamatanIndex) {
                            kecamatanIndex = which;
                            kecamatanName = districts.get(kecamatanIndex).getDistrictName();
                            tiet_kecamatan.setText(kecamatanName);
                            warungModel.setWarungKecamatan(districts.get(which).getDistrictCode());
                            warungModel.setWarungKelurahan(null);
                            kelurahanIndex = 0;
                            warungModel.setWarungZipCode(null);
                            kodePosIndex = 0;
                            tiet_kelurahan.setText("");
                            tiet_kode_pos.setText("");
                            if (tiet_kecamatan.getParent().getParent() instanceof LinearLayout) {
                                ((TextInputLayout) tiet_kecamatan.getParent().getParent()).setError(null);
                            }
                        }
                        return false;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .show();
    }

    /**
     * Picking a sub-district changes only its own code and name. The zip code is left as it is,
     * since zip codes are keyed by district.
     */
    public void showSubDistrictDialog(final List<SubDistrict> subDistricts) {
        List<String> list = new ArrayList<>();
        int subDistrictIndex = 0;
        for (SubDistrict subDistrict : subDistricts) {
            list.add(subDistrict.getSubDistrictName());
            if (subDistrict.getSubDistrictName().equalsIgnoreCase(kelurahanName)) {
                kelurahanIndex = subDistrictIndex;
            }
            subDistrictIndex++;
        }
        new MaterialDialog.Builder(getActivity())
                .title(R.string.kelurahan_desa)
                .items(list)
                .itemsCallbackSingleChoice(kelurahanIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if (which > 0 && which != kelurahanIndex) {
                            kelurahanIndex = which;
                            kelurahanName = subDistricts.get(kelurahanIndex).getSubDistrictName();
                            tiet_kelurahan.setText(list.get(which));
                            warungModel.setWarungKelurahan(subDistricts.get(which).getSubDistrictCode());
                            if (tiet_kelurahan.getParent().getParent() instanceof LinearLayout) {
                                ((TextInputLayout) tiet_kelurahan.getParent().getParent()).setError(null);
                            }
                        }
                        return false;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .show();
    }

    /**
     * Unlike the other pickers, the preselected row is found by matching the stored zip code
     * itself, because no separate zip name is kept.
     */
    public void showZipCodeDialog(final List<ZipCode> zipCodes) {
        List<String> list = new ArrayList<>();
        int zipCodeIndex = 0;
        for (ZipCode zipCode : zipCodes) {
            list.add(zipCode.getZipCode());
            if (zipCode.getZipCode().equalsIgnoreCase(warungModel.getWarungZipCode())) {
                kodePosIndex = zipCodeIndex;
            }
            zipCodeIndex++;
        }
        new MaterialDialog.Builder(getActivity())
                .title(R.string.kode_pos)
                .items(list)
                .itemsCallbackSingleChoice(kodePosIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if (which > 0 && which != kodePosIndex) {
                            kodePosIndex = which;
                            tiet_kode_pos.setText(list.get(which));
                            warungModel.setWarungZipCode(zipCodes.get(which).getZipCode());
                            if (tiet_kode_pos.getParent().getParent() instanceof LinearLayout) {
                                ((TextInputLayout) tiet_kode_pos.getParent().getParent()).setError(null);
                            }
                        }
                        return false;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .show();
    }

    /**
     * Picking a new province clears every lower level: city, district, sub-district and zip code
     * in the model, their indexes and their fields.
     */
    public final void showProvinceDialog(final List<State> states, final WarungRegisterModel warungModel) {
        List<String> list = new ArrayList<>();
        int stateIndex = 0;
        for (State state : states) {
            list.add(state.getStateName());
            if (state.getStateName().equalsIgnoreCase(provinsiName)) {
                provinsiIndex = stateIndex;
            }
            stateIndex++;
        }
        new MaterialDialog.Builder(getActivity())
                .title(R.string.provinsi)
                .items(list)
                .itemsCallbackSingleChoice(provinsiIndex, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        if (which > 0 && which != provinsiIndex) {
                            provinsiIndex = which;
                            warungModel.setWarungProvinsi(states.get(provinsiIndex).getStateCode());
                            provinsiName = states.get(provinsiIndex).getStateName();
                            tiet_provinsi.setText(provinsiName);
                            warungModel.setWarungKota(null);
                            kotaIndex = 0;
                            warungModel.setWarungKecamatan(null);
                            kecamatanIndex = 0;
                            warungModel.setWarungKelurahan(null);
                            kelurahanIndex = 0;
                            warungModel.setWarungZipCode(null);
                            kodePosIndex = 0;
                            tiet_kota_kabupaten.setText("");
                            tiet_kecamatan.setText("");
                            tiet_kelurahan.setText("");
                            tiet_kode_pos.setText("");
                            if (tiet_provinsi.getParent().getParent() instanceof LinearLayout) {
                                ((TextInputLayout) tiet_provinsi.getParent().getParent()).setError(null);
                            }
                        }
                        return false;
                    }
                })
                .alwaysCallSingleChoiceCallback()
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .show();

    }

    /**
     * Both prefill branches call this, and so do the loaded callbacks. The progress is hidden only
     * when neither district nor sub-district is still pending.
     */
    public final void checkAddressLoaded() {
        if (districtLoaded && subDistrictLoaded) {
            hideProgress();
        }
    }

    /**
     * Copies the field text into warungModel, then flags each required value that is missing by
     * setting an error and requesting focus. Because every miss calls requestFocus, focus ends on
     * the last missing field checked. Region levels are checked on the model codes, not the
     * visible text. When nothing is missing, a confirmation dialog submits.
     */
    public final void doValidate() {

        String message = getResources().getString(R.string.message_error_empty_edittext);
        boolean isEmpty = false;

        warungModel.setWarungRt(tiet_RT.getText().toString());
        warungModel.setWarungRw(tiet_RW.getText().toString());
        warungModel.setWarungAlamat(tiet_alamat.getText().toString());
        warungModel.setWarungHomephoneNumber(tiet_telepon_rumah.getText().toString());
        try {
            // Empty or non-numeric width falls back to 0 instead of aborting validation.
            warungModel.setWarungWidth(Integer.parseInt(tiet_luas_warung.getText().toString().trim()));
        } catch (NumberFormatException e) {
            warungModel.setWarungWidth(0);
        }
        try {
            // Drops every non-digit before parsing. Example: "1,500,000" becomes "1500000", which
            // is 1500000.0. An empty field leaves "", whose parse throws and gives 0.
            warungModel.setAverageSalePerMonth(Double.parseDouble(tiet_pendapatan_rata_rata.getText().toString().trim().replaceAll("[^0-9]", "")));
        } catch (NumberFormatException e) {
            warungModel.setAverageSalePerMonth(0);
        }
        warungModel.setAlreadyHaveKur(alreadyHaveKur);
        warungModel.setKurBank(tiet_ask_kur2.getText().toString());
        // The warung name is required only for a new registration.
        if (!((DataWarungActivity) getActivity()).isAlreadyWarung()) {
            if (!StringUtility.isNotBlank(tiet_nama_warung.getText().toString())) {
                isEmpty = true;
                ((TextInputLayout) tiet_nama_warung.getParent().getParent()).setError(message);
                tiet_nama_warung.requestFocus();
            }
        }
        if (!StringUtility.isNotBlank(warungModel.getWarungProvinsi())) {
            isEmpty = true;
            ((TextInputLayout) tiet_provinsi.getParent().getParent()).setError(message);
            tiet_provinsi.requestFocus();
        }
        if (!StringUtility.isNotBlank(warungModel.getWarungKota())) {
            isEmpty = true;
            ((TextInputLayout) tiet_kota_kabupaten.getParent().getParent()).setError(message);
            tiet_kota_kabupaten.requestFocus();
        }

        if (!StringUtility.isNotBlank(warungModel.getWarungKecamatan())) {
            isEmpty = true;
            ((TextInputLayout) tiet_kecamatan.getParent().getParent()).setError(message);
            tiet_kecamatan.requestFocus();
        }

        if (!StringUtility.isNotBlank(warungModel.getWarungKelurahan())) {
            isEmpty = true;
            ((TextInputLayout) tiet_kelurahan.getParent().getParent()).setError(message);
            tiet_kelurahan.requestFocus();
        }

        if (!StringUtility.isNotBlank(warungModel.getWarungZipCode())) {
            isEmpty = true;
            ((TextInputLayout) tiet_kode_pos.getParent().getParent()).setError(message);
            tiet_kode_pos.requestFocus();
        }

        if (!StringUtility.isNotBlank(warungModel.getWarungRt())) {
            isEmpty = true;
            ((TextInputLayout) tiet_RT.getParent().getParent()).setError(message);
            tiet_RT.requestFocus();
        }

        if (!StringUtility.isNotBlank(warungModel.getWarungRw())) {
            isEmpty = true;
            ((TextInputLayout) tiet_RW.getParent().getParent()).setError(message);
            tiet_RW.requestFocus();
        }

        if (!StringUtility.isNotBlank(warungModel.getWarungAlamat())) {
            isEmpty = true;
            ((TextInputLayout) tiet_alamat.getParent().getParent()).setError(message);
            tiet_alamat.requestFocus();
        }
        // Outside edit mode, a yes answer requires a bank name. A no answer clears any earlier
        // error on the bank field.
        if (!isEditMode) {
            if (alreadyHaveKur) {
                if (!StringUtility.isNotBlank(warungModel.getKurBank())) {
                    isEmpty = true;
                    ((TextInputLayout) tiet_ask_kur2.getParent().getParent()).setError(message);
                    tiet_ask_kur2.requestFocus();
                }
            } else {
                ((TextInputLayout) tiet_ask_kur2.getParent().getParent()).setError(null);
            }
        }
        if (!isEmpty) {
            MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                    .content(R.string.message_dialog_register)
                    .positiveText(R.string.btn_ya)
                    .negativeText(R.string.btn_tidak)
                    .onPositive(new MaterialDialog.SingleButtonCallback() {
                        @Override
                        public void onClick(MaterialDialog dialog, DialogAction which) {
                            // An existing warung is saved through modifyWarung with its
                            // financing-verified flag. A new one also needs the OTP, which is
                            // checked here at confirmation rather than with the other fields, and
                            // stores the warung name in preferences before registerWarung.
                            if (((DataWarungActivity) getActivity()).isAlreadyWarung()) {
                                presenter.modifyWarung(warungModel, ((DataWarungActivity) getActivity()).isAlreadyWarung(),
                                        ((DataWarungActivity) getActivity()).isFinancingVerified());
                            } else {
                                if (!StringUtility.isNotBlank(tied_otp.getText().toString())) {
                                    ((TextInputLayout) tied_otp.getParent().getParent()).setError(message);
                                } else {
                                    PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.NAMA_WARUNG, tiet_nama_warung.getText().toString());
                                    warungModel.setReferenceNumber(((DataWarungActivity) getActivity()).getReferenceNumber());
                                    otpRequest.setOtp(tied_otp.getText().toString().trim());
                                    presenter.registerWarung(warungModel, otpRequest);
                                }
                            }
                        }
                    }).build();
            dialog.show();
        }

    }

}
