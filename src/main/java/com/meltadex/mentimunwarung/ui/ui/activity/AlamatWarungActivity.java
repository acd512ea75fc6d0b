/*
 * Collects a shop's address through a chain of pickers and submits it. Province and city lists
 * come from the local store through realmHelper; district, sub-district and zip code lists are
 * fetched through the presenter, which answers through onDistrictsLoaded, onSubDistrictsLoaded and
 * onZipCodesLoaded. Each picker writes the chosen code into warungModel and clears the levels
 * below it, so a new city drops any district or zip code picked under the old one. The typed
 * fields (RT, RW, address, phone) reach the model only in submitForm, which checks the required
 * values and, after a confirmation, hands warungModel to presenter.modifyAgentWarung.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.customView.CustomTextInputEditText;
import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.AlamatWarungPresenterNew;
import com.meltadex.mentimunwarung.data.api.response.DisctrictResponse;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.model.City;
import com.meltadex.mentimunwarung.data.model.District;
import com.meltadex.mentimunwarung.data.model.State;
import com.meltadex.mentimunwarung.data.model.SubDistrict;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.meltadex.mentimunwarung.data.model.ZipCode;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textfield.TextInputLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class AlamatWarungActivity extends BaseActivity {

	@BindView(R.id.appBar) AppBarLayout appBar;
	@BindView(R.id.toolbar) Toolbar toolbar;
	@BindView(R.id.toolbar_title) CustomTextView toolbarTitle;

	@BindString(R.string.text_alamat_warung) String title_toolbar;
	
	@BindView(R.id.tiet_kota_kabupaten) CustomTextInputEditText tiet_kota_kabupaten;
	@BindView(R.id.tiet_kecamatan) CustomTextInputEditText tiet_kecamatan;
	@BindView(R.id.tiet_kelurahan) CustomTextInputEditText tiet_kelurahan;
	@BindView(R.id.tiet_kode_pos) CustomTextInputEditText tiet_kode_pos;
	@BindView(R.id.tiet_RT) CustomTextInputEditText tiet_RT;
	@BindView(R.id.tiet_RW) CustomTextInputEditText tiet_RW;
	@BindView(R.id.tiet_alamat) CustomTextInputEditText tiet_alamat;
	@BindView(R.id.tiet_telepon_rumah) CustomTextInputEditText tiet_telepon_rumah;
	@BindView(R.id.tiet_provinsi) CustomTextInputEditText tiet_provinsi;
	@BindView(R.id.btn_selesai) Button btn_selesai;

	public AlamatWarungPresenterNew presenter;
	public WarungRegisterModel warungModel;

	/**
	 * Row of the current choice in the last list shown for each level. The selection callbacks
	 * ignore row 0, and the loaded district, sub-district and zip code lists get a placeholder
	 * inserted there, so 0 also means nothing chosen for those levels.
	 */
	public int provinceIndex, cityIndex, districtIndex, subDistrictIndex, zipCodeIndex;
	/**
	 * Display names of the current choices. Each dialog matches them case-insensitively against
	 * its new list to find the row to preselect. The zip code is matched against the model's
	 * stored value instead.
	 */
	public String provinceName, cityName, districtName, subDistrictName;
	/**
	 * Set only in the prefill branches of the district and sub-district callbacks; proceedIfLoaded
	 * needs both to be true before it hides the progress.
	 */
	public boolean districtLoaded, subDistrictLoaded;

	/**
	 * Opens the screen with a plain intent; no extras are passed, so every visit starts from an
	 * empty model.
	 */
	public static void start(BaseActivity activity) {
		activity.startActivity(new Intent(activity, AlamatWarungActivity.class));
	}

	@Override
	public int getLayoutResId() {
		return R.layout.a_alamat_warung;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setupToolbar();

		// The presenter is given this activity; the public on* methods below handle its results
		// and failures.
		presenter = new AlamatWarungPresenterNew(this);

		// A new model per onCreate, so no selection survives the activity being recreated.
		warungModel = new WarungRegisterModel();

		// Must run after the views are bound, since the watchers are attached to the bound fields.
		attachTextWatchers();
	}

	public final void setupToolbar(){
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		// The action bar title is cleared so only the custom toolbarTitle view shows text.
		getSupportActionBar().setTitle(null);
		toolbarTitle.setAllCaps(true);
		toolbarTitle.setText(title_toolbar);
	}

	@OnClick(R.id.btn_selesai)
	public void doNext(){
		submitForm();
	}

	/**
	 * Picker values are already in the model at this point; only the four typed fields are read
	 * here. Every check runs without an early return, so all empty fields are marked at once. Each
	 * failing check also requests focus, so the last failing field in this order keeps it.
	 * Example: province and RW empty marks both, and focus ends on RW. The home phone is stored
	 * but never required.
	 */
	public final void submitForm() {
		String messageErrorEmpty = getResources().getString(R.string.message_error_empty_edittext);
		boolean error = false;

		// Copied before validation so the RT, RW and address checks below read fresh text from the
		// model.
		warungModel.setWarungRt(tiet_RT.getText().toString());
		warungModel.setWarungRw(tiet_RW.getText().toString());
		warungModel.setWarungAlamat(tiet_alamat.getText().toString());
		warungModel.setWarungHomephoneNumber(tiet_telepon_rumah.getText().toString());

		if(!StringUtility.isNotBlank(warungModel.getWarungProvinsi())){
			// Two getParent calls reach the TextInputLayout that wraps the edit text. A layout
			// where the grandparent is another type would make this cast throw ClassCastException.
			TextInputLayout textInputLayout = (TextInputLayout) tiet_provinsi.getParent().getParent();
			textInputLayout.setError(messageErrorEmpty);
			tiet_provinsi.requestFocus();
			error = true;
		}
		if(!StringUtility.isNotBlank(warungModel.getWarungKota())){
			TextInputLayout textInputLayout = (TextInputLayout) tiet_kota_kabupaten.getParent().getParent();
			textInputLayout.setError(messageErrorEmpty);
			tiet_kota_kabupaten.requestFocus();
			error = true;
		}
		if(!StringUtility.isNotBlank(warungModel.getWarungKecamatan())){
			TextInputLayout textInputLayout = (TextInputLayout) tiet_kecamatan.getParent().getParent();
			textInputLayout.setError(messageErrorEmpty);
			tiet_kecamatan.requestFocus();
			error = true;
		}
		if(!StringUtility.isNotBlank(warungModel.getWarungKelurahan())){
			TextInputLayout textInputLayout = (TextInputLayout) tiet_kelurahan.getParent().getParent();
			textInputLayout.setError(messageErrorEmpty);
			tiet_kelurahan.requestFocus();
			error = true;
		}
		if(!StringUtility.isNotBlank(warungModel.getWarungZipCode())){
			TextInputLayout textInputLayout = (TextInputLayout) tiet_kode_pos.getParent().getParent();
			textInputLayout.setError(messageErrorEmpty);
			tiet_kode_pos.requestFocus();
			error = true;
		}
		if(!StringUtility.isNotBlank(warungModel.getWarungRt())){
			TextInputLayout textInputLayout = (TextInputLayout) tiet_RT.getParent().getParent();
			textInputLayout.setError(messageErrorEmpty);
			tiet_RT.requestFocus();
			error = true;
		}
		if(!StringUtility.isNotBlank(warungModel.getWarungRw())){
			TextInputLayout textInputLayout = (TextInputLayout) tiet_RW.getParent().getParent();
			textInputLayout.setError(messageErrorEmpty);
			tiet_RW.requestFocus();
			error = true;
		}
		if(!StringUtility.isNotBlank(warungModel.getWarungAlamat())){
			TextInputLayout textInputLayout = (TextInputLayout) tiet_alamat.getParent().getParent();
			textInputLayout.setError(messageErrorEmpty);
			tiet_alamat.requestFocus();
			error = true;
		}
		// Nothing is sent when any field failed. The positive button is the only path that calls
		// the presenter; the negative button just closes the dialog.
		if(!error){
			new MaterialDialog.Builder(this)
					.content(R.string.message_dialog_register)
					.positiveText(R.string.btn_ya)
					.negativeText(R.string.btn_tidak)
					.onPositive(new MaterialDialog.SingleButtonCallback() {
						@Override
						public void onClick(MaterialDialog dialog, DialogAction which) {
							presenter.modifyAgentWarung(warungModel);
						}
					})
					.show();
		}
	}

	/**
	 * Watches only the three typed fields that submitForm can flag. The picker fields clear their
	 * own errors inside the selection callbacks.
	 */
	public final void attachTextWatchers(){
		tiet_RT.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				// The error is cleared only once there is text, so deleting the text back to empty
				// does not re-show it. TextInputLayout is a LinearLayout subclass, so the
				// instanceof check passes for the layout that submitForm casts to.
				if(s.length() != 0)
					if(tiet_RT.getParent().getParent() instanceof LinearLayout) {
						TextInputLayout textInputLayout = (TextInputLayout) tiet_RT.getParent().getParent();
						textInputLayout.setError(null);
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
				if(s.length() != 0)
					if(tiet_RW.getParent().getParent() instanceof LinearLayout) {
						TextInputLayout textInputLayout = (TextInputLayout) tiet_RW.getParent().getParent();
						textInputLayout.setError(null);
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
				if(s.length() != 0)
					if(tiet_alamat.getParent().getParent() instanceof LinearLayout) {
						TextInputLayout textInputLayout = (TextInputLayout) tiet_alamat.getParent().getParent();
						textInputLayout.setError(null);
					}
			}

			@Override
			public void afterTextChanged(Editable s) {

			}
		});
	}

	/**
	 * If the stored province list is null or empty, it is cleared and reloaded from the loader. An
	 * IOException is only logged. showProvinceDialog still receives the list read at the top of
	 * this method.
	 */
	@OnClick(R.id.tiet_provinsi)
	public void onChooseProvince(){
		List<State> states = realmHelper.getStates();
		try {
			if (states == null || states.size() == 0) {
				realmHelper.clearStates();
				realmHelper.loadStates(this);
			}
		} catch (IOException e) {
			GlobalLog.logException(e);
		}
		showProvinceDialog(states, warungModel);
	}

	@OnClick(R.id.tiet_kota_kabupaten)
	public void onChooseCity(){
		// A city can only be chosen after a province, because cities are looked up by the province
		// code stored in the model.
		if(!StringUtility.isNotBlank(warungModel.getWarungProvinsi())){
			showMessageDialog(getString(R.string.error_select_provinsi));
			return;
		}
		// The stored cities are filtered by the province code. An empty result triggers the same
		// clear-and-reload as provinces.
		List<City> cities = realmHelper.getCities(warungModel.getWarungProvinsi());
		try {
			if (cities == null || cities.size() == 0) {
				realmHelper.clearCities();
				realmHelper.loadCities(this);
			}
		} catch (IOException e) {
			GlobalLog.logException(e);
		}
		showCityDialog(cities, warungModel);
	}

	@OnClick(R.id.tiet_kecamatan)
	public void onChooseDistrict(){
		if(!StringUtility.isNotBlank(warungModel.getWarungKota())){
			showMessageDialog(getString(R.string.error_select_kabupaten));
			return;
		}
		// The progress stays up while the presenter fetches. OPTION_SHOW_LIST makes
		// onDistrictsLoaded open the picker instead of prefilling.
		showProgress(LOADING);
		presenter.getDistrict(Constants.OPTION_SHOW_LIST, warungModel.getWarungKota());
	}

	@OnClick(R.id.tiet_kelurahan)
	public void onChooseSubDistrict(){
		if(!StringUtility.isNotBlank(warungModel.getWarungKecamatan())){
			showMessageDialog(getString(R.string.error_select_kecamatan));
			return;
		}
		showProgress(LOADING);
		presenter.getSubDistrict(Constants.OPTION_SHOW_LIST, warungModel.getWarungKecamatan());
	}

	@OnClick(R.id.tiet_kode_pos)
	public void onChooseZipcode(){
		// Zip codes are looked up by the district code (kecamatan), so a sub-district is not
		// required first.
		if(!StringUtility.isNotBlank(warungModel.getWarungKecamatan())){
			showMessageDialog(getString(R.string.error_select_kecamatan));
			return;
		}
		showProgress(LOADING);
		presenter.getZipCode(Constants.OPTION_SHOW_LIST, warungModel.getWarungKecamatan());
	}

	/**
	 * Shown as a toast, so the user stays on the form with all entered values intact.
	 */
	public void onNetworkFailure() {
		showToast(getString(R.string.error_network_failure));
	}

	public void onBadConnection() {
		showToast(getString(R.string.error_bad_connection));
	}

	/**
	 * Uses the server's message when present and falls back to the bad-connection text when it is
	 * null.
	 */
	public void onErrorResponse(Respons body) {
		if(body.getResponseMessage() != null)
			showMessageDialog(body.getResponseMessage());
		else
			showMessageDialog(getString(R.string.error_bad_connection));
	}

	/**
	 * A placeholder row goes in at index 0, so real zip codes start at 1, matching the which > 0
	 * check in showZipCodeDialog. The list from the response is modified in place.
	 */
	public void onZipCodesLoaded(int option, DisctrictResponse district) {
		ZipCode nullZip = new ZipCode();
		nullZip.setZipCode(getString(R.string.text_pilih_kode_pos));
		List<ZipCode> zipCodes = district.getListAddressZipCodes();
		zipCodes.add(0, nullZip);
		showZipCodeDialog(zipCodes);
	}

	/**
	 * In prefill mode the stored sub-district code is checked against the fetched list. Example:
	 * the model holds a code with no match in the list, so it is set to null, and submitForm will
	 * later flag the kelurahan field. The progress check runs before the matching.
	 */
	public void onSubDistrictsLoaded(int option, DisctrictResponse district) {
		// Prefill mode: resolve the stored code to its name instead of showing the list
		if(option == Constants.OPTION_PREFILL){
			subDistrictLoaded = true;
			proceedIfLoaded();
			boolean isValid = false;
			for(SubDistrict dist : district.getListAddressSubDistricts()){
				if(dist.getSubDistrictCode().equalsIgnoreCase(warungModel.getWarungKelurahan())){
					isValid = true;
					subDistrictName = dist.getSubDistrictName();
					tiet_kelurahan.setText(subDistrictName);
					break;
				}
			}
			if(!isValid){
				warungModel.setWarungKelurahan(null);
			}
		}else {
			// Same placeholder scheme as zip codes: row 0 is the prompt text, which the selection
			// callback ignores.
			SubDistrict nullDistrict = new SubDistrict();
			nullDistrict.setSubDistrictName(getString(R.string.text_pilih_kelurahan));
			List<SubDistrict> subDistricts = district.getListAddressSubDistricts();
			subDistricts.add(0, nullDistrict);

			showSubDistrictDialog(subDistricts);
		}
	}

	/**
	 * Prefill mirrors the sub-district case. A matching district code fills tiet_kecamatan and
	 * districtName; a code with no match is cleared from the model.
	 */
	public void onDistrictsLoaded(int option, DisctrictResponse district) {
		// Prefill mode: resolve the stored code to its name instead of showing the list
		if(option == Constants.OPTION_PREFILL){
			districtLoaded = true;
			proceedIfLoaded();
			boolean isValid = false;
			for(District dist : district.getListAddressDistricts()){
				if(dist.getDistrictCode().equalsIgnoreCase(warungModel.getWarungKecamatan())){
					isValid = true;
					districtName = dist.getDistrictName();
					tiet_kecamatan.setText(districtName);
					break;
				}
			}
			if(!isValid){
				warungModel.setWarungKecamatan(null);
			}
		}else {
			// The prompt row shifts real districts to index 1 and up, so districtIndex 0 stays the
			// value meaning no choice.
			District nullDistrict = new District();
			nullDistrict.setDistrictName(getString(R.string.text_pilih_kecamatan));
			List<District> districts = district.getListAddressDistricts();
			districts.add(0, nullDistrict);

			showDistrictDialog(districts);
		}
	}

	// Hides the progress once both district and sub-district data have arrived
	public final void proceedIfLoaded() {
		// Whichever prefill response arrives second hides the progress. Responses in list mode
		// never set these flags, so they never reach this check.
		if (districtLoaded && subDistrictLoaded) {
			dismissProgress();
		}
	}

	/**
	 * The loop rebuilds the display names and finds the row of the previous choice. When
	 * provinceName is still null, equalsIgnoreCase returns false for every row, and provinceIndex
	 * keeps its old value. alwaysCallSingleChoiceCallback makes the library call onSelection on
	 * each tap rather than waiting for a positive button, and the dialog has none.
	 */
	public final void showProvinceDialog(final List<State> regions, final WarungRegisterModel warungModel) {
		final List<String> names = new ArrayList<>();
		int counter = 0;
		for (State item : regions) {
			names.add(item.getStateName());
			if (item.getStateName().equalsIgnoreCase(provinceName))
				provinceIndex = counter;
			counter++;
		}

		new MaterialDialog.Builder(this).title(R.string.provinsi).items(names).itemsCallbackSingleChoice(provinceIndex,
				new MaterialDialog.ListCallbackSingleChoice() {

					@Override
					public boolean onSelection(MaterialDialog dialog, View view, int which, CharSequence text) {
						// Tapping the row already chosen does nothing. Example: province at row 3
						// tapped again keeps the city and everything below it. A different row
						// stores the new code, then clears city, district, sub-district and zip
						// code in both the model and the fields, and resets their indexes to 0.
						if (which > 0 && which != provinceIndex) {
							provinceIndex = which;
							warungModel.setWarungProvinsi(regions.get(provinceIndex).getStateCode());
							provinceName = regions.get(provinceIndex).getStateName();

							tiet_provinsi.setText(provinceName);

							warungModel.setWarungKota(null);
							cityIndex = 0;
							warungModel.setWarungKecamatan(null);
							districtIndex = 0;

							warungModel.setWarungKelurahan(null);
							subDistrictIndex = 0;
							warungModel.setWarungZipCode(null);
							zipCodeIndex = 0;

							tiet_kota_kabupaten.setText("");
							tiet_kecamatan.setText("");
							tiet_kelurahan.setText("");
							tiet_kode_pos.setText("");

							if(tiet_provinsi.getParent().getParent() instanceof LinearLayout) {
								TextInputLayout textInputLayout = (TextInputLayout) tiet_provinsi.getParent().getParent();
								textInputLayout.setError(null);
							}

						}
						return false;
					}
				}).alwaysCallSingleChoiceCallback().typeface(FontCache.getTypeface(Constants.fontMediumPath, AlamatWarungActivity.this), FontCache.getTypeface(Constants.fontRegularPath, AlamatWarungActivity.this)).show();
	}

	public final void showCityDialog(final List<City> regions, final WarungRegisterModel warungModel) {
		final List<String> names = new ArrayList<>();
		int counter = 0;
		// Same name-matching preselect as provinces, using cityName from the last choice.
		for (City item : regions) {
			names.add(item.getCityName());
			if (item.getCityName().equalsIgnoreCase(cityName))
				cityIndex = counter;
			counter++;
		}

		new MaterialDialog.Builder(this)
				.title(R.string.kota_kabupaten)
				.items(names)
				.itemsCallbackSingleChoice(cityIndex,
						new MaterialDialog.ListCallbackSingleChoice() {

							@Override
							public boolean onSelection(
									MaterialDialog dialog,
									View view,
									int which, CharSequence text) {
								// Unlike the other levels, reselecting the same row still applies
								// the choice when the model's city is blank. Example: cityIndex is
								// 2 from a name match, but the model's city was cleared; tapping
								// row 2 writes the city code again.
								if (which > 0 && (which != cityIndex || !StringUtility.isNotBlank(warungModel.getWarungKota()))) {
									cityIndex = which;
									cityName = regions.get(cityIndex).getCityName();

									tiet_kota_kabupaten.setText(cityName);
									warungModel.setWarungKota(regions.get(cityIndex).getCityCode());

									warungModel.setWarungKecamatan(null);
									districtIndex = 0;
									warungModel.setWarungKelurahan(null);
									subDistrictIndex = 0;
									warungModel.setWarungZipCode(null);
									zipCodeIndex = 0;

									tiet_kecamatan.setText("");
									tiet_kelurahan.setText("");
									tiet_kode_pos.setText("");

									if(tiet_kota_kabupaten.getParent().getParent() instanceof LinearLayout) {
										TextInputLayout textInputLayout = (TextInputLayout) tiet_kota_kabupaten.getParent().getParent();
										textInputLayout.setError(null);
									}

								}
								return false;
							}
						}).alwaysCallSingleChoiceCallback().typeface(FontCache.getTypeface(Constants.fontMediumPath, AlamatWarungActivity.this), FontCache.getTypeface(Constants.fontRegularPath, AlamatWarungActivity.this)).show();
	}

	/**
	 * Called from onDistrictsLoaded in list mode, after the prompt row has been inserted at index
	 * 0.
	 */
	public void showDistrictDialog(final List<District> regions) {
		final List<String> names = new ArrayList<>();
		int counter = 0;
		for (District item : regions) {
			names.add(item.getDistrictName());
			if (item.getDistrictName().equalsIgnoreCase(districtName))
				districtIndex = counter;
			counter++;
		}

		new MaterialDialog.Builder(this)
				.title(R.string.kecamatan)
				.items(names)
				.itemsCallbackSingleChoice(districtIndex,
						new MaterialDialog.ListCallbackSingleChoice() {

							@Override
							public boolean onSelection(
									MaterialDialog dialog,
									View view,
									int which, CharSequence text) {
								// A new district clears the sub-district and zip code, but leaves
								// province and city untouched.
								if (which > 0 && which != districtIndex) {
									districtIndex = which;
									districtName = regions.get(districtIndex).getDistrictName();

									tiet_kecamatan.setText(districtName);
									warungModel.setWarungKecamatan(regions.get(districtIndex).getDistrictCode());

									warungModel.setWarungKelurahan(null);
									subDistrictIndex = 0;
									warungModel.setWarungZipCode(null);
									zipCodeIndex = 0;

									tiet_kelurahan.setText("");
									tiet_kode_pos.setText("");

									if(tiet_kecamatan.getParent().getParent() instanceof LinearLayout) {
										TextInputLayout textInputLayout = (TextInputLayout) tiet_kecamatan.getParent().getParent();
										textInputLayout.setError(null);
									}

								}
								return false;
							}
						}).alwaysCallSingleChoiceCallback().typeface(FontCache.getTypeface(Constants.fontMediumPath, AlamatWarungActivity.this), FontCache.getTypeface(Constants.fontRegularPath, AlamatWarungActivity.this)).show();
	}

	/**
	 * Called with the list from onSubDistrictsLoaded, whose row 0 is the prompt.
	 */
	public void showSubDistrictDialog(final List<SubDistrict> regions) {
		final List<String> names = new ArrayList<>();
		int counter = 0;
		for (SubDistrict item : regions) {
			names.add(item.getSubDistrictName());
			if (item.getSubDistrictName().equalsIgnoreCase(subDistrictName))
				subDistrictIndex = counter;
			counter++;
		}

		new MaterialDialog.Builder(this)
				.title(R.string.kelurahan_desa)
				.items(names)
				.itemsCallbackSingleChoice(subDistrictIndex,
						new MaterialDialog.ListCallbackSingleChoice() {

							@Override
							public boolean onSelection(
									MaterialDialog dialog,
									View view,
									int which, CharSequence text) {
								// Choosing a sub-district does not reset the zip code, because zip
								// codes are fetched per district, not per sub-district.
								if (which > 0 && which != subDistrictIndex) {
									subDistrictIndex = which;
									subDistrictName = regions.get(subDistrictIndex).getSubDistrictName();
									// names and regions are built in the same order, so
									// names.get(which) is the same text as subDistrictName.
									tiet_kelurahan.setText(names.get(which));
									warungModel.setWarungKelurahan(regions.get(subDistrictIndex).getSubDistrictCode());

									if(tiet_kelurahan.getParent().getParent() instanceof LinearLayout) {
										TextInputLayout textInputLayout = (TextInputLayout) tiet_kelurahan.getParent().getParent();
										textInputLayout.setError(null);
									}

								}
								return false;
							}
						}).alwaysCallSingleChoiceCallback().typeface(FontCache.getTypeface(Constants.fontMediumPath, AlamatWarungActivity.this), FontCache.getTypeface(Constants.fontRegularPath, AlamatWarungActivity.this)).show();
	}

	/**
	 * The preselected row is found by comparing each entry with the zip code stored in the model.
	 * When the model holds none, the comparison with null is false and zipCodeIndex keeps its
	 * previous value.
	 */
	public void showZipCodeDialog(final List<ZipCode> regions) {
		final List<String> names = new ArrayList<>();
		int counter = 0;
		for (ZipCode item : regions) {
			names.add(item.getZipCode());
			if (item.getZipCode().equalsIgnoreCase(warungModel.getWarungZipCode()))
				zipCodeIndex = counter;
			counter++;
		}

		new MaterialDialog.Builder(this)
				.title(R.string.kode_pos)
				.items(names)
				.itemsCallbackSingleChoice(zipCodeIndex,
						new MaterialDialog.ListCallbackSingleChoice() {

							@Override
							public boolean onSelection(
									MaterialDialog dialog,
									View view,
									int which, CharSequence text) {
								// Stores the zip code text itself, with no separate code, in the
								// model; row 0 is the prompt and is ignored.
								if (which > 0 && which != zipCodeIndex) {
									zipCodeIndex = which;
									tiet_kode_pos.setText(names.get(zipCodeIndex));
									warungModel.setWarungZipCode(regions.get(zipCodeIndex).getZipCode());

									if(tiet_kode_pos.getParent().getParent() instanceof LinearLayout) {
										TextInputLayout textInputLayout = (TextInputLayout) tiet_kode_pos.getParent().getParent();
										textInputLayout.setError(null);
									}

								}
								return false;
							}
						}).alwaysCallSingleChoiceCallback().typeface(FontCache.getTypeface(Constants.fontMediumPath, AlamatWarungActivity.this), FontCache.getTypeface(Constants.fontRegularPath, AlamatWarungActivity.this)).show();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// The toolbar's up arrow behaves like the back button; nothing in the model is saved
			// on leaving.
			case android.R.id.home:
				onBackPressed();
				return true;
		}
		return super.onOptionsItemSelected(item);
	}
}
