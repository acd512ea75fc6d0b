/*
 * Lets the user enter or edit a delivery address and returns it to the caller as JSON. An address
 * passed in the launching intent is parsed into warungAddress and shown in the fields. Province,
 * city, district, sub-district and postal code are picked from dialogs that write codes and names
 * into warungAddress, and a province, city or district pick clears the levels below it. Provinces
 * and cities are read from realmHelper directly, while districts, sub-districts and postal codes
 * are requested through the presenter. Saving checks every required value, asks for confirmation,
 * and returns the JSON with result code 2.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.CustomTextInputEditText;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.beans.WarungAddress;
import com.meltadex.mentimunwarung.data.api.presenter.AddAddressCheckoutPresenter;
import com.meltadex.mentimunwarung.data.model.City;
import com.meltadex.mentimunwarung.data.model.District;
import com.meltadex.mentimunwarung.data.model.State;
import com.meltadex.mentimunwarung.data.model.SubDistrict;
import com.meltadex.mentimunwarung.data.model.ZipCode;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AddAddressCheckoutActivity extends BaseActivity {

    /**
     * Local store that supplies provinces and cities; filled by the activity's injection adapter.
     */
    @Inject RealmHelper realmHelper;

    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.tiet_name) CustomTextInputEditText tiet_name;
    @BindView(R.id.tiet_rt) CustomTextInputEditText tiet_rt;
    @BindView(R.id.tiet_rw) CustomTextInputEditText tiet_rw;
    @BindView(R.id.tiet_alamat) CustomTextInputEditText tiet_alamat;
    @BindView(R.id.tiet_patokan) CustomTextInputEditText tiet_patokan;
    @BindView(R.id.tiet_handphone) CustomTextInputEditText tiet_handphone;
    @BindView(R.id.tiet_kode_pos) CustomTextInputEditText tiet_kode_pos;
    @BindView(R.id.tiet_kelurahan) CustomTextInputEditText tiet_kelurahan;
    @BindView(R.id.tiet_kecamatan) CustomTextInputEditText tiet_kecamatan;
    @BindView(R.id.tiet_kota_kabupaten) CustomTextInputEditText tiet_kota_kabupaten;
    @BindView(R.id.tiet_provinsi) CustomTextInputEditText tiet_provinsi;

    /**
     * The address being edited. It holds both the codes that onSaveClicked validates and the
     * display names that the dialogs match against to preselect a row.
     */
    public WarungAddress warungAddress;
    /**
     * Row positions last chosen or matched in each picker dialog. Each is used as the preselected
     * row and reset to 0 when a higher level changes.
     */
    public int stateIndex;
    public int cityIndex;
    public int districtIndex;
    public int subDistrictIndex;
    public int zipCodeIndex;
    public AddAddressCheckoutPresenter presenter;

    @Override public int getLayoutResId() {
        return R.layout.a_add_address_checkout;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        populateFields(getIntent().getExtras());
        // The presenter receives this activity; the district, sub-district and postal-code pickers
        // send their requests through it.
        presenter = new AddAddressCheckoutPresenter(this);
    }

    /**
     * Without extras, a blank WarungAddress is used and the fields stay empty. Otherwise the
     * address is parsed from the ADDRESS_CHECKOUT_DATA JSON, the same key onSaveClicked writes, so
     * an address can go out to this screen and come back edited.
     */
    public final void populateFields(Bundle extras) {
        if (extras == null) {
            warungAddress = new WarungAddress();
            return;
        }
        warungAddress = new Gson().fromJson(extras.getString("ADDRESS_CHECKOUT_DATA"), WarungAddress.class);
        tiet_name.setText(warungAddress.getFullName());
        tiet_handphone.setText(warungAddress.getPhoneNumber());
        tiet_provinsi.setText(warungAddress.getStateName());
        tiet_kota_kabupaten.setText(warungAddress.getCityName());
        tiet_kecamatan.setText(warungAddress.getDistrictName());
        tiet_kelurahan.setText(warungAddress.getSubDistrictName());
        tiet_kode_pos.setText(warungAddress.getPostalCode());
        tiet_patokan.setText(warungAddress.getPatokan());
        tiet_alamat.setText(warungAddress.getAddress());
        tiet_rt.setText(warungAddress.getRt());
        tiet_rw.setText(warungAddress.getRw());
    }

    public void showNetworkFailure() {
        showMessageDialog(getString(R.string.error_network_failure));
    }

    public void showBadConnection() {
        showMessageDialog(getString(R.string.error_bad_connection));
    }

    /**
     * The action bar's own title is cleared and the custom toolbar TextView shows the upper-cased
     * title instead. The up arrow this enables is handled in onOptionsItemSelected.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
        }

        toolbar_title.setAllCaps(true);
        toolbar_title.setText(getString(R.string.title_tambah_alamat));
    }

    /**
     * Provinces are read synchronously from realmHelper. When the cached list is null or empty,
     * the store is cleared and loadStatesIfEmpty is called. An IOException from that load is only
     * logged, and the dialog is still shown with the list read at the start.
     */
    @OnClick(R.id.tiet_provinsi) public void onChooseProvince() {
        List<State> states = realmHelper.getStates();
        try {
            if (states == null || states.size() == 0) {
                realmHelper.clearStates();
                realmHelper.loadStatesIfEmpty(this);
            }
        } catch (IOException e) {
            GlobalLog.logException(e);
        }
        showStateDialog(states);
    }

    @OnClick(R.id.tiet_kota_kabupaten) public void onChooseCity() {
        // The guard checks the province name, but cities are looked up by the province code;
        // showStateDialog sets both together.
        if (!StringUtility.isNotBlank(warungAddress.getStateName())) {
            showMessageDialog(getString(R.string.error_select_provinsi));
            return;
        }
        List<City> cities = realmHelper.getCitiesByStateCode(warungAddress.getState());
        try {
            if (cities == null || cities.size() == 0) {
                realmHelper.clearCities();
                realmHelper.loadCitiesIfEmpty(this);
            }
        } catch (IOException e) {
            GlobalLog.logException(e);
        }

        showCityDialog(cities);
    }

    /**
     * Requires a city code. The district list is fetched through the presenter, so a progress
     * indicator is shown first.
     */
    @OnClick(R.id.tiet_kecamatan) public void onChooseDistrict() {
        if (!StringUtility.isNotBlank(warungAddress.getCity())) {
            showMessageDialog(getString(R.string.error_select_kabupaten));
            return;
        }
        showProgress(LOADING);
        // Districts are requested by city code, after the city code has been checked.
        presenter.getDistrict(warungAddress.getCity());
    }

    @OnClick(R.id.tiet_kelurahan) public void onChooseSubDistrict() {
        if (!StringUtility.isNotBlank(warungAddress.getDistrict())) {
            showMessageDialog(getString(R.string.error_select_kecamatan));
            return;
        }
        showProgress(LOADING);
        // Sub-districts are queried by the chosen district code.
        presenter.getSubDistrict(warungAddress.getDistrict());
    }

    /**
     * Postal codes are also looked up by district code, not sub-district, so a postal code can be
     * chosen before a sub-district.
     */
    @OnClick(R.id.tiet_kode_pos) public void onChooseZipcode() {
        if (!StringUtility.isNotBlank(warungAddress.getDistrict())) {
            showMessageDialog(getString(R.string.error_select_kecamatan));
            return;
        }
        showProgress(LOADING);
        presenter.getZipCode(warungAddress.getDistrict());
    }

    /**
     * Builds the list of names and finds the row to preselect by matching the stored province name
     * case-insensitively. Example: names [X, Y, Z] with stateName "y" give stateIndex 1. With no
     * match, stateIndex keeps its previous value, and with several matches the last one wins.
     */
    public final void showStateDialog(final List<State> states) {
        List<String> stateNameList = new ArrayList<>();
        int stateCounter = 0;
        for (State data : states) {
            stateNameList.add(data.getStateName());
            if (data.getStateName().equalsIgnoreCase(warungAddress.getStateName())) {
                stateIndex = stateCounter;
            }
            stateCounter++;
        }
        // alwaysCallSingleChoiceCallback makes the library call onSelection on every tap, so the
        // address changes as soon as a row is tapped, without a positive button.
        new MaterialDialog.Builder(this).
            title(R.string.provinsi)
            .items(stateNameList)
            .itemsCallbackSingleChoice(stateIndex, new MaterialDialog.ListCallbackSingleChoice() {
                @Override public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                    // Taps on row 0 or on the already selected row change nothing. A new province
                    // clears the city, district, sub-district and postal-code codes, their rows
                    // and their text, because they belonged to the old province. The stored city,
                    // district and sub-district names are left unchanged.
                    if (which > 0 && which != stateIndex) {
                        stateIndex = which;
                        warungAddress.setState(states.get(which).getStateCode());
                        warungAddress.setStateName(states.get(which).getStateName());
                        tiet_provinsi.setText(warungAddress.getStateName());

                        // empty city district subdistrict
                        warungAddress.setCity(null);
                        cityIndex = 0;
                        warungAddress.setDistrict(null);
                        districtIndex = 0;
                        warungAddress.setSubDistrict(null);
                        subDistrictIndex = 0;
                        warungAddress.setPostalCode(null);
                        zipCodeIndex = 0;

                        tiet_kota_kabupaten.setText("");
                        tiet_kecamatan.setText("");
                        tiet_kelurahan.setText("");
                        tiet_kode_pos.setText("");

                        // TextInputLayout is a LinearLayout subclass; this clears any error that
                        // onSaveClicked put on the province field.
                        if (tiet_provinsi.getParent().getParent() instanceof LinearLayout) {
                            ((TextInputLayout) tiet_provinsi.getParent().getParent()).setError(null);
                        }
                    }
                    // Returning false tells the library not to keep the tapped row checked; the
                    // chosen row is tracked in stateIndex instead.
                    return false;
                }
            })
            .alwaysCallSingleChoiceCallback()
            .typeface(FontCache.getTypeface(Constants.fontMediumPath, this), FontCache.getTypeface(Constants.fontRegularPath, this))
            .show();
    }

    /**
     * Uses the same row matching as showStateDialog, against the stored city name.
     */
    public final void showCityDialog(final List<City> cities) {
        List<String> cityNameList = new ArrayList<>();
        int counter = 0;
        for (City data : cities) {
            cityNameList.add(data.getCityName());
            if (data.getCityName().equalsIgnoreCase(warungAddress.getCityName())) {
                cityIndex = counter;
            }
            counter++;
        }
        new MaterialDialog.Builder(this).
            title(R.string.kota_kabupaten)
            .items(cityNameList)
            .itemsCallbackSingleChoice(cityIndex, new MaterialDialog.ListCallbackSingleChoice() {
                @Override public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                    if (which <= 0) return false;
                    // A tap on the current row is ignored only while a city code is set. Example:
                    // after a province change clears the code, a stale city name can still match
                    // row 3 and set cityIndex to 3. Tapping row 3 then still applies that city.
                    if (which == cityIndex && warungAddress.getCity() != null) return false; // do not clear field if same

                    cityIndex = which;
                    // Choosing a city clears district, sub-district and postal code, which depend
                    // on it.
                    warungAddress.setCity(cities.get(which).getCityCode());
                    warungAddress.setCityName(cities.get(which).getCityName());
                    tiet_kota_kabupaten.setText(warungAddress.getCityName());

                    // empty all child
                    warungAddress.setDistrict(null);
                    districtIndex = 0;
                    warungAddress.setSubDistrict(null);
                    subDistrictIndex = 0;
                    warungAddress.setPostalCode(null);
                    zipCodeIndex = 0;

                    tiet_kecamatan.setText("");
                    tiet_kelurahan.setText("");
                    tiet_kode_pos.setText("");

                    if (tiet_kota_kabupaten.getParent().getParent() instanceof LinearLayout) {
                        ((TextInputLayout) tiet_kota_kabupaten.getParent().getParent()).setError(null);
                    }
                    return false;
                }
            })
            .alwaysCallSingleChoiceCallback()
            .typeface(FontCache.getTypeface(Constants.fontMediumPath, this),
                FontCache.getTypeface(Constants.fontRegularPath, this))
            .show();
    }

    /**
     * Takes the district list to show. Rows are matched against the stored district name as in
     * showCityDialog.
     */
    public void showDistrictDialog(final List<District> districts) {
        List<String> districtNameList = new ArrayList<>();
        int counter = 0;
        for (District district : districts) {
            districtNameList.add(district.getDistrictName());
            if (district.getDistrictName().equalsIgnoreCase(warungAddress.getDistrictName())) {
                districtIndex = counter;
            }
            counter++;
        }
        new MaterialDialog.Builder(this).
            title(R.string.kecamatan)
            .items(districtNameList)
            .itemsCallbackSingleChoice(districtIndex, new MaterialDialog.ListCallbackSingleChoice() {
                @Override
                public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
                    if (which <= 0) return false;
                    // The same re-tap rule as for cities, keyed on the district code.
                    if (which == districtIndex && warungAddress.getDistrict() != null) return false;

                    // Choosing a district clears sub-district and postal code but leaves the
                    // province and city as they are.
                    districtIndex = which;
                    warungAddress.setDistrict(districts.get(which).getDistrictCode());
                    warungAddress.setDistrictName(districts.get(which).getDistrictName());
                    tiet_kecamatan.setText(warungAddress.getDistrictName());

                    // empty  child
                    warungAddress.setSubDistrict(null);
                    subDistrictIndex = 0;
                    warungAddress.setPostalCode(null);
                    zipCodeIndex = 0;

                    tiet_kelurahan.setText("");
                    tiet_kode_pos.setText("");

                    if (tiet_kecamatan.getParent().getParent() instanceof LinearLayout) {
                        ((TextInputLayout) tiet_kecamatan.getParent().getParent()).setError(null);
                    }
                    return false;
                }
            })
            .alwaysCallSingleChoiceCallback()
            .typeface(FontCache.getTypeface(Constants.fontMediumPath, this),
                FontCache.getTypeface(Constants.fontRegularPath, this))
            .show();
    }

    /**
     * Matching against the stored sub-district name sets subDistrictIndex before the dialog opens.
     */
    public void showSubDistrictDialog(final List<SubDistrict> subDistricts) {
        List<String> subDistrictsNameList = new ArrayList<>();
        int counter = 0;
        for (SubDistrict subDistrict : subDistricts) {
            subDistrictsNameList.add(subDistrict.getSubDistrictName());
            if (subDistrict.getSubDistrictName().equalsIgnoreCase(warungAddress.getSubDistrictName())) {
                subDistrictIndex = counter;
            }
            counter++;
        }
        new MaterialDialog.Builder(this).
            title(R.string.kelurahan_desa)
            .items(subDistrictsNameList)
            .itemsCallbackSingleChoice(subDistrictIndex, new MaterialDialog.ListCallbackSingleChoice() {
                @Override
                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                    if (which <= 0) return false;
                    if (subDistrictIndex == which && warungAddress.getSubDistrict() != null) return false;

                    // Choosing a sub-district clears nothing. Postal codes are keyed by district,
                    // so an already chosen postal code is kept.
                    subDistrictIndex = which;
                    tiet_kelurahan.setText(subDistrictsNameList.get(which));
                    warungAddress.setSubDistrict(subDistricts.get(which).getSubDistrictCode());
                    warungAddress.setSubDistrictName(subDistricts.get(which).getSubDistrictName());

                    if (tiet_kelurahan.getParent().getParent() instanceof LinearLayout) {
                        ((TextInputLayout) tiet_kelurahan.getParent().getParent()).setError(null);
                    }
                    return false;
                }
            })
            .alwaysCallSingleChoiceCallback()
            .typeface(FontCache.getTypeface(Constants.fontMediumPath, this),
                FontCache.getTypeface(Constants.fontRegularPath, this))
            .show();
    }

    /**
     * The rows are the postal-code strings themselves, and the current postal code picks the
     * preselected row. A null postal code matches nothing, so zipCodeIndex is left as it was.
     */
    public void showZipCodeDialog(final List<ZipCode> zipCodes) {
        List<String> zipCodesNameList = new ArrayList<>();
        int counter = 0;
        for (ZipCode zipCode : zipCodes) {
            zipCodesNameList.add(zipCode.getZipCode());
            if (zipCode.getZipCode().equalsIgnoreCase(warungAddress.getPostalCode())) {
                zipCodeIndex = counter;
            }
            counter++;
        }
        new MaterialDialog
            .Builder(this)
            .title(R.string.kode_pos)
            .items(zipCodesNameList)
            .itemsCallbackSingleChoice(zipCodeIndex, new MaterialDialog.ListCallbackSingleChoice() {
                @Override
                public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                    if (which <= 0) return false;
                    // Unlike the other pickers, a tap on the current row is ignored even when no
                    // postal code is set.
                    if (zipCodeIndex == which) return false;

                    zipCodeIndex = which;
                    tiet_kode_pos.setText(zipCodesNameList.get(which));
                    warungAddress.setPostalCode(zipCodes.get(which).getZipCode());

                    if (tiet_kode_pos.getParent().getParent() instanceof LinearLayout) {
                        ((TextInputLayout) tiet_kode_pos.getParent().getParent()).setError(null);
                    }
                    return false;
                }
            })
            .alwaysCallSingleChoiceCallback()
            .typeface(FontCache.getTypeface(Constants.fontMediumPath, this),
                FontCache.getTypeface(Constants.fontRegularPath, this))
            .show();
    }

    /**
     * Copies the six free-text fields into warungAddress, then runs every check without stopping
     * at the first, so all failing fields get an error at once. Location values are checked by
     * their codes, which only the picker dialogs set.
     */
    @OnClick(R.id.btn_save) public void onSaveClicked() {
        String errorMessages = getResources().getString(R.string.message_error_empty_edittext);
        warungAddress.setFullName(tiet_name.getText().toString());
        warungAddress.setRt(tiet_rt.getText().toString());
        warungAddress.setRw(tiet_rw.getText().toString());
        warungAddress.setAddress(tiet_alamat.getText().toString());
        warungAddress.setPatokan(tiet_patokan.getText().toString());
        warungAddress.setPhoneNumber(tiet_handphone.getText().toString());
        boolean isError = false;

        if (!StringUtility.isNotBlank(warungAddress.getPostalCode())) {
            ((TextInputLayout) tiet_kode_pos.getParent().getParent()).setError(errorMessages);
            isError = true;
        }
        if (!StringUtility.isNotBlank(warungAddress.getPatokan())) {
            ((TextInputLayout) tiet_patokan.getParent().getParent()).setError(errorMessages);
            isError = true;
        }

        if (!StringUtility.isNotBlank(warungAddress.getAddress())) {
            ((TextInputLayout) tiet_alamat.getParent().getParent()).setError(errorMessages);
            isError = true;
        }
        if (!StringUtility.isNotBlank(warungAddress.getRw())) {
            ((TextInputLayout) tiet_rw.getParent().getParent()).setError(errorMessages);
            isError = true;
        }
        if (!StringUtility.isNotBlank(warungAddress.getRt())) {
            ((TextInputLayout) tiet_rt.getParent().getParent()).setError(errorMessages);
            isError = true;
        }
        if (!StringUtility.isNotBlank(warungAddress.getSubDistrict())) {
            ((TextInputLayout) tiet_kelurahan.getParent().getParent()).setError(errorMessages);
            isError = true;
        }
        if (!StringUtility.isNotBlank(warungAddress.getDistrict())) {
            ((TextInputLayout) tiet_kecamatan.getParent().getParent()).setError(errorMessages);
            isError = true;
        }
        if (!StringUtility.isNotBlank(warungAddress.getCity())) {
            ((TextInputLayout) tiet_kota_kabupaten.getParent().getParent()).setError(errorMessages);
            isError = true;
        }
        if (!StringUtility.isNotBlank(warungAddress.getState())) {
            ((TextInputLayout) tiet_provinsi.getParent().getParent()).setError(errorMessages);
            isError = true;
        }

        // A non-blank phone number shorter than 9 characters gets the length error: "08123456" (8
        // characters) fails and "081234567" (9) passes. A blank number gets the empty-field error
        // instead.
        if (StringUtility.isNotBlank(warungAddress.getPhoneNumber())) {
            if (warungAddress.getPhoneNumber().length() < 9) {
                ((TextInputLayout) tiet_handphone.getParent().getParent()).setError(getString(R.string.error_handphone_limit9));
                isError = true;
            }
        }
        else {
            ((TextInputLayout) tiet_handphone.getParent().getParent()).setError(errorMessages);
            isError = true;
        }
        if (!StringUtility.isNotBlank(warungAddress.getFullName())) {
            ((TextInputLayout) tiet_name.getParent().getParent()).setError(errorMessages);
            isError = true;
        }
        // Nothing is returned until the user confirms in this dialog; choosing the negative button
        // leaves the screen and its input in place.
        if (!isError) {
            new MaterialDialog.Builder(this)
                .content(R.string.message_dialog_register)
                .positiveText(R.string.btn_ya)
                .negativeText(R.string.btn_tidak)
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                        Intent data = new Intent();
                        // The address goes back as JSON under the same key populateFields reads,
                        // with result code 2, and the screen then closes.
                        data.putExtra("ADDRESS_CHECKOUT_DATA", new Gson().toJson(warungAddress));
                        setResult(2, data);
                        finish();
                    }
                })
                .show();
        }
    }

    @Override public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow goes through the same leave confirmation as the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Leaving asks for confirmation. Only the positive button runs the default back behaviour, so
     * dismissing the dialog keeps the screen and its input.
     */
    @Override public void onBackPressed() {
        new MaterialDialog.Builder(this).
            content(getString(R.string.confirmation_leaving_page))
            .theme(Theme.LIGHT)
            .typeface(FontCache.getTypeface(Constants.fontMediumPath, this), FontCache.getTypeface(Constants.fontRegularPath, this))
            .positiveText(getString(R.string.btn_ya))
            .negativeText(getString(R.string.btn_tidak))
            .onPositive(new MaterialDialog.SingleButtonCallback() {
                @Override public void onClick(MaterialDialog dialog, DialogAction which) {
                    // Called through the outer class because this runs inside an anonymous
                    // callback. A plain onBackPressed call would reach the override and show the
                    // dialog again.
                    AddAddressCheckoutActivity.super.onBackPressed();
                }
            })
            .show();
    }
}
