/*
 * Drives the checkout step where the buyer sees the delivery address, picks one of up to four
 * shipping options and may edit the warung address. Loading is a chain: reloadShippingOptions asks
 * for the platform fee, onPlatformFeeResponse stores it and asks for the address, showAddressInfo
 * renders it and asks for shipping options, and onShippingResponse builds the option sections. The
 * chosen option lives in shippingOrder, rewritten through setShippingDetails and read by
 * buildShippingOrderRequests. The address dialog is a cascade of pickers whose codes gather in
 * warungModel, each higher choice clearing the lower ones.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.CustomTextInputEditText;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.beans.JasaPengirimanResp;
import com.meltadex.mentimunwarung.data.api.beans.WarungAddress;
import com.meltadex.mentimunwarung.data.api.request.OrderForShippingRequest;
import com.meltadex.mentimunwarung.data.api.request.ShippingOrderRequest;
import com.meltadex.mentimunwarung.data.api.request.UpdateOrderCustomerIdRequest;
import com.meltadex.mentimunwarung.data.api.response.AmbilDiTokoResponse;
import com.meltadex.mentimunwarung.data.api.response.CheckoutAddressResponse;
import com.meltadex.mentimunwarung.data.api.response.DisctrictResponse;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.api.response.MentimunDropPointResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderForShippingWarungResponse;
import com.meltadex.mentimunwarung.data.api.response.PengirimanInstantResponse;
import com.meltadex.mentimunwarung.data.api.response.PlatformFeeResponse;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.api.response.WarungDealerShippingResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.model.City;
import com.meltadex.mentimunwarung.data.model.District;
import com.meltadex.mentimunwarung.data.model.ShippingOrder;
import com.meltadex.mentimunwarung.data.model.State;
import com.meltadex.mentimunwarung.data.model.SubDistrict;
import com.meltadex.mentimunwarung.data.model.WarungRegisterModel;
import com.meltadex.mentimunwarung.data.model.ZipCode;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.Pengiriman2Activity;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.textfield.TextInputLayout;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

public class CheckoutAddressShippingFragment extends BaseFragment {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.ll_pengiriman)
    LinearLayout ll_pengiriman;

    /**
     * Switches the whole screen between loading, content, empty and error; it is created in
     * onViewCreated, so it is null before the view exists.
     */
    public EmptyLinearLayout rootState;

    /**
     * Shows loading, empty or content for the shipping section alone, apart from rootState;
     * showAddressInfo sets it loading and onShippingResponse resolves it.
     */
    public EmptyLinearLayout shippingState;

    @BindView(R.id.et_notes_from_buyer)
    EditText et_notes_from_buyer;

    @BindView(R.id.tv_length_notes)
    TextView tv_length_notes;

    @BindView(R.id.tv_user_name)
    TextView tv_user_name;

    @BindView(R.id.tv_address_user)
    TextView tv_address_user;

    @BindView(R.id.tv_name_warung_user)
    TextView tv_name_warung_user;

    @BindView(R.id.btn_ubah_alamat)
    TextView btn_ubah_alamat;

    @BindView(R.id.ll_rb_shipping_dealer_shipping)
    LinearLayout ll_rb_shipping_dealer_shipping;

    @BindView(R.id.rb_shipping_dealer_shipping)
    RadioButton rb_shipping_dealer_shipping;

    @BindView(R.id.tv_nama_vendor)
    TextView tv_nama_vendor;

    @BindView(R.id.tv_shipping_name_dealer_shipping)
    TextView tv_shipping_name_dealer_shipping;

    @BindView(R.id.tv_shipping_estimation_dealer_shipping)
    TextView tv_shipping_estimation_dealer_shipping;

    @BindView(R.id.tv_shipping_notes_dealer_shipping)
    TextView tv_shipping_notes_dealer_shipping;

    @BindView(R.id.ll_shipping_notes_dealer_shipping)
    LinearLayout ll_shipping_notes_dealer_shipping;

    @BindView(R.id.tv_delivery_shipping_notes_dealer_shipping)
    TextView tv_delivery_shipping_notes_dealer_shipping;

    @BindView(R.id.ll_delivery_shipping_notes_dealer_shipping)
    LinearLayout ll_delivery_shipping_notes_dealer_shipping;

    @BindView(R.id.tv_delivery_instant_dealer_shipping)
    TextView tv_delivery_instant_dealer_shipping;

    @BindView(R.id.ll_delivery_instant_dealer_shipping)
    LinearLayout ll_delivery_instant_dealer_shipping;

    @BindView(R.id.rv_list_jasa_pengiriman)
    RecyclerView rv_list_jasa_pengiriman;

    @BindView(R.id.tv_shipping_price_dealer_shipping)
    TextView tv_shipping_price_dealer_shipping;

    @BindView(R.id.ll_rb_shipping_ambil_di_toko)
    LinearLayout ll_rb_shipping_ambil_di_toko;

    @BindView(R.id.ll_ambil_di_toko)
    LinearLayout ll_ambil_di_toko;

    @BindView(R.id.rb_shipping_ambil_di_toko)
    RadioButton rb_shipping_ambil_di_toko;

    @BindView(R.id.tv_shipping_name_ambil_di_toko)
    TextView tv_shipping_name_ambil_di_toko;

    @BindView(R.id.tv_shipping_estimation_ambil_di_toko)
    TextView tv_shipping_estimation_ambil_di_toko;

    @BindView(R.id.tv_shipping_notes_ambil_di_toko)
    TextView tv_shipping_notes_ambil_di_toko;

    @BindView(R.id.tv_shipping_price_ambil_di_toko)
    TextView tv_shipping_price_ambil_di_toko;

    @BindView(R.id.tv_ambil_di_toko)
    TextView tv_ambil_di_toko;

    @BindView(R.id.ll_rb_shipping_drop_point)
    LinearLayout ll_rb_shipping_drop_point;

    @BindView(R.id.ll_mentimun_drop_point)
    LinearLayout ll_mentimun_drop_point;

    @BindView(R.id.rb_shipping_drop_point)
    RadioButton rb_shipping_drop_point;

    @BindView(R.id.tv_shipping_name_drop_point)
    TextView tv_shipping_name_drop_point;

    @BindView(R.id.tv_shipping_estimation_drop_point)
    TextView tv_shipping_estimation_drop_point;

    @BindView(R.id.ll_rb_shipping_pengiriman_instant)
    LinearLayout ll_rb_shipping_pengiriman_instant;

    @BindView(R.id.ll_pengiriman_instant)
    LinearLayout ll_pengiriman_instant;

    @BindView(R.id.rb_shipping_pengiriman_instant)
    RadioButton rb_shipping_pengiriman_instant;

    @BindView(R.id.tv_shipping_name_pengiriman_instant)
    TextView tv_shipping_name_pengiriman_instant;

    @BindView(R.id.tv_shipping_estimation_pengiriman_instant)
    TextView tv_shipping_estimation_pengiriman_instant;

    @BindView(R.id.tv_shipping_notes_pengiriman_instant)
    TextView tv_shipping_notes_pengiriman_instant;

    @BindView(R.id.tv_shipping_price_pengiriman_instant)
    TextView tv_shipping_price_pengiriman_instant;

    @BindView(R.id.tv_shipping_notes_drop_point)
    TextView tv_shipping_notes_drop_point;

    @BindView(R.id.tv_shipping_price_drop_point)
    TextView tv_shipping_price_drop_point;

    @BindView(R.id.ll_warung_dealer_shipping)
    LinearLayout ll_warung_dealer_shipping;

    @BindView(R.id.ll_shipping_price_notes_dealer_shipping)
    LinearLayout ll_shipping_price_notes_dealer_shipping;

    @BindView(R.id.ll_shipping_price_notes_ambil_di_toko)
    LinearLayout ll_shipping_price_notes_ambil_di_toko;

    @BindView(R.id.ll_shipping_price_notes_drop_point)
    LinearLayout ll_shipping_price_notes_drop_point;

    @BindView(R.id.ll_shipping_price_notes_pengiriman_instant)
    LinearLayout ll_shipping_price_notes_pengiriman_instant;

    @BindView(R.id.tv_vendor_preorder)
    TextView tv_vendor_preorder;

    /**
     * Supplied by the Dagger binding; the provinsi and kota pickers read cached lists through it
     * and reload those caches when they come back empty.
     */
    @Inject
    RealmHelper realmHelper;

    /**
     * Created in onViewCreated before the first reload, because reloadShippingOptions calls it
     * immediately; every network request of this screen is sent through it.
     */
    public CheckoutAddressShippingPresenter presenter;
    /**
     * Set by onPlatformFeeResponse and passed with each shipping price to the activity's
     * showPriceDetails, so it stays 0.0 until the first fee response arrives.
     */
    public double platformFee;
    /**
     * Built only in goToDataActivity; dismissAddressDialog and onDialogDismissReload dismiss it,
     * so both need the dialog to have been opened at least once.
     */
    public MaterialDialog addressDialog;

    /**
     * Collects the address being edited: the picker handlers store codes for provinsi, kota,
     * kecamatan, kelurahan and kode pos, while saveWarungAddress copies RT, RW and alamat from the
     * fields just before validating.
     */
    public WarungRegisterModel warungModel;
    /**
     * Looked up from the dialog view in goToDataActivity, so they always refer to the most
     * recently opened address dialog.
     */
    public CustomTextInputEditText etProvinsi;
    public CustomTextInputEditText etKota;
    public CustomTextInputEditText etKecamatan;
    public CustomTextInputEditText etKelurahan;
    public CustomTextInputEditText etZipCode;
    public CustomTextInputEditText etRt;
    public CustomTextInputEditText etRw;
    public CustomTextInputEditText etAlamat;

    /**
     * Current position in each picker, passed as the preselected item; choosing a level resets the
     * positions of the levels below it to 0.
     */
    public int provinsiIndex,kotaIndex, kelurahanIndex;
    public int kecamatanIndex;
    public int zipCodeIndex;
    /**
     * Display names of the current choices, used to find the preselected position each time a
     * picker list is rebuilt.
     */
    public String selectedProvinsiName, selectedKotaName;
    public String selectedKecamatanName;
    public String selectedKelurahanName;

    /**
     * Category values sent through buildOrderForShippingRequest; the retry dialog maps any type
     * other than mentimunPointType to otherType.
     */
    public String mentimunPointType = "MENTIMUN_POINT";
    public String otherType= "OTHER";

    /**
     * Holds the chosen shipping option and the buyer's notes; every selection path rewrites its
     * option fields and the notes watcher rewrites the notes.
     */
    public ShippingOrder shippingOrder;

    /**
     * Starts as mentimunPointType and changes only in onShippingTypeDialogAction; showAddressInfo
     * sends it with every shipping request.
     */
    public String selectedShippingType = mentimunPointType;

    @Override
    public int getLayoutId() {
        return R.layout.f_checkout_address_shipping;
    }

    /**
     * Opens the address dialog and resets every address field of warungModel to null, so a save
     * needs each level chosen again in this dialog. selectedProvinsiName is cleared as well, so
     * the provinsi picker starts at position 0.
     */
    @OnClick(R.id.btn_ubah_alamat)
    public void goToDataActivity() {

        addressDialog = new MaterialDialog.Builder(Objects.requireNonNull(this.getContext()))
                .customView(R.layout.d_ubah_alamat, false)
                .show();
        View view = addressDialog.getCustomView();
        TextView tvClose = view.findViewById(R.id.tv_close_dialog);
        etProvinsi = view.findViewById(R.id.tiet_provinsi);
        etKota = view.findViewById(R.id.tiet_kota_kabupaten);
        etKecamatan = view.findViewById(R.id.tiet_kecamatan);
        etKelurahan = view.findViewById(R.id.tiet_kelurahan);
        etZipCode = view.findViewById(R.id.tiet_kode_pos);
        etRt = view.findViewById(R.id.tiet_RT);
        etRw = view.findViewById(R.id.tiet_RW);
        etAlamat = view.findViewById(R.id.tiet_alamat);
        TextView tvSimpan = view.findViewById(R.id.tv_simpan_alamat);

        selectedProvinsiName =null;
        warungModel.setWarungProvinsi(null);
        warungModel.setWarungKota(null);
        warungModel.setWarungKecamatan(null);
        warungModel.setWarungKelurahan(null);
        warungModel.setWarungZipCode(null);
        warungModel.setWarungRt(null);
        warungModel.setWarungRw(null);
        warungModel.setWarungAlamat(null);

        // The click wiring forms the cascade: the kecamatan field loads the districts of the
        // chosen kota through fetchKotaList, and both the kelurahan and the kode pos field need a
        // chosen kecamatan.
        tvClose.setOnClickListener(this::dismissAddressDialog);
        etProvinsi.setOnClickListener(this::onProvinsiClick);
        etKota.setOnClickListener(this::onKotaClick);
        etKecamatan.setOnClickListener(this::fetchKotaList);
        etKelurahan.setOnClickListener(this::fetchKelurahanList);
        etZipCode.setOnClickListener(this::fetchZipCodeList);

        // The RT, RW and alamat watchers only clear a shown error once text is present; their
        // values reach warungModel at save time, not here.
        etRt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!(s.length() == 0)){
                    // The grandparent is taken as the TextInputLayout that shows the error text;
                    // TextInputLayout extends LinearLayout, so it passes this instanceof check
                    // before the cast.
                    if (etRt.getParent().getParent() instanceof LinearLayout) {
                        ((TextInputLayout) etRt.getParent().getParent()).setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etRw.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!(s.length() == 0)){
                    if (etRw.getParent().getParent() instanceof LinearLayout) {
                        ((TextInputLayout) etRw.getParent().getParent()).setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        etAlamat.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!(s.length() == 0)){
                    if (etAlamat.getParent().getParent() instanceof LinearLayout) {
                        ((TextInputLayout) etAlamat.getParent().getParent()).setError(null);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        tvSimpan.setOnClickListener(this::saveWarungAddress);
    }

    private void dismissAddressDialog(View view) {
        addressDialog.dismiss();
    }

    /**
     * Reads the cached provinsi list; when it is null or empty the cache is cleared and reloaded
     * through the activity, and an IOException from that load is only logged before the picker is
     * shown.
     */
    private void onProvinsiClick(View view) {
        List<State> states = realmHelper.getStates();
        try {
            if (states == null || states.size() == 0) {

                realmHelper.clearStates();
                realmHelper.loadStatesIfEmpty(getActivity());
            }
        } catch (IOException e) {
            GlobalLog.logException(e);
        }
        showProvinsiDialog(states, warungModel);
    }

    /**
     * Needs a provinsi code in warungModel, otherwise an error dialog appears and nothing loads.
     * Cities are read for that state code, and an empty result clears and reloads the whole city
     * cache.
     */
    private void onKotaClick(View view) {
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
        showKotaDialog(cities, warungModel);
    }

    /**
     * Needs a kota code. The result arrives in onKecamatanResponse with token pickerRequest, which
     * shows the picker and does not take the validation branch.
     */
    private void fetchKotaList(View view) {
        if (!StringUtility.isNotBlank(warungModel.getWarungKota())) {
            showErrorDialog(getString(R.string.error_select_kabupaten));
            return;
        }
        // The loading message stays until the response path hides it; for the picker path the
        // district list is shown through onKecamatanResponse.
        showMessage(LOADING);
        presenter.loadDistrict(Constants.pickerRequest, warungModel.getWarungKota());
    }

    /**
     * Needs a kecamatan code; the subdistricts are requested with token pickerRequest, the only
     * token for which onKelurahanResponse opens its picker.
     */
    private void fetchKelurahanList(View view) {
        if (!StringUtility.isNotBlank(warungModel.getWarungKecamatan())) {
            showErrorDialog(getString(R.string.error_select_kecamatan));
            return;
        }
        showMessage(LOADING);
        presenter.loadSubDistrict(Constants.pickerRequest, warungModel.getWarungKecamatan());
    }

    /**
     * Keyed on the kecamatan code as well, not on kelurahan; onZipCodeResponse opens the picker
     * only for token pickerRequest.
     */
    private void fetchZipCodeList(View view) {
        if (!StringUtility.isNotBlank(warungModel.getWarungKecamatan())) {
            showErrorDialog(getString(R.string.error_select_kecamatan));
            return;
        }
        showMessage(LOADING);
        presenter.loadZipCode(Constants.pickerRequest, warungModel.getWarungKecamatan());
    }

    /**
     * Copies RT, RW and alamat into warungModel, then checks all eight values; the other five are
     * set only by the picker handlers. Every check runs, so each blank field gets its error, and
     * focus ends on the last blank one in check order. Example: provinsi and RT blank marks both
     * and leaves focus on RT.
     */
    private void saveWarungAddress(View view) {

        String strPleaseFill = getResources().getString(R.string.message_error_empty_edittext);

        boolean cancel = false;
        warungModel.setWarungRt(etRt.getText().toString());
        warungModel.setWarungRw(etRw.getText().toString());
        warungModel.setWarungAlamat(etAlamat.getText().toString());

        if (!StringUtility.isNotBlank(warungModel.getWarungProvinsi())) {

            cancel = true;
            ((TextInputLayout) etProvinsi.getParent().getParent()).setError(strPleaseFill);
            etProvinsi.requestFocus();
        }
        if (!StringUtility.isNotBlank(warungModel.getWarungKota())) {
            ((TextInputLayout) etKota.getParent().getParent()).setError(strPleaseFill);
            etKota.requestFocus();
            cancel = true;
        }
        if (!StringUtility.isNotBlank(warungModel.getWarungKecamatan())) {
            ((TextInputLayout) etKecamatan.getParent().getParent()).setError(strPleaseFill);
            etKecamatan.requestFocus();
            cancel = true;
        }
        if (!StringUtility.isNotBlank(warungModel.getWarungKelurahan())) {
            ((TextInputLayout) etKelurahan.getParent().getParent()).setError(strPleaseFill);
            etKelurahan.requestFocus();
            cancel = true;
        }
        if (!StringUtility.isNotBlank(warungModel.getWarungZipCode())) {
            ((TextInputLayout) etZipCode.getParent().getParent()).setError(strPleaseFill);
            etZipCode.requestFocus();
            cancel = true;
        }
        if (!StringUtility.isNotBlank(warungModel.getWarungRt())) {
            ((TextInputLayout) etRt.getParent().getParent()).setError(strPleaseFill);
            etRt.requestFocus();
            cancel = true;
        }
        if (!StringUtility.isNotBlank(warungModel.getWarungRw())) {
            ((TextInputLayout) etRw.getParent().getParent()).setError(strPleaseFill);
            etRw.requestFocus();
            cancel = true;
        }
        if (!StringUtility.isNotBlank(warungModel.getWarungAlamat())) {
            ((TextInputLayout) etAlamat.getParent().getParent()).setError(strPleaseFill);
            etAlamat.requestFocus();
            cancel = true;
        }

        // The update request is sent only when no value was blank; a single blank field stops it,
        // with nothing sent to the presenter.
        if (!cancel) {
            presenter.updateWarungAgent(warungModel);
        }


    }

    /**
     * A result with request code 92 restarts the whole load chain from the platform fee; any other
     * code only reaches the base class.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 92) {
            reloadShippingOptions();
        }
    }

    /**
     * Renders the name, warung name and address, switches the screen to content while the shipping
     * section shows loading, then sends two requests: one that updates the order's customer and
     * delivery address, and one that asks for shipping options in selectedShippingType.
     */
    public void showAddressInfo(CheckoutAddressResponse resp) {
        tv_user_name.setText(formatFullName(resp.getWarungAddress()));
        tv_name_warung_user.setText(formatWarungName(resp.getWarungAddress()));
        tv_address_user.setText(formatAddress(resp.getWarungAddress()));
        rootState.showContent();
        shippingState.showLoading();
        presenter.updateOrderCustomerId(buildUpdateOrderCustomerIdRequest(resp.getWarungAddress()));
        presenter.requestOrderForShipping(buildOrderForShippingRequest(selectedShippingType), 0);
    }


    /**
     * Shows the message with retry and OK buttons; retry passes shippingType to
     * onShippingTypeDialogAction, which sets the category and reloads, while OK only dismisses the
     * dialog.
     */
    public void showErrorDialog(String message, String shippingType) {
        new MaterialDialog.Builder(Objects.requireNonNull(getContext()))
                .content(message)
                .theme(Theme.LIGHT)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this.getContext()),
                        FontCache.getTypeface(Constants.fontRegularPath, this.getContext()))
                .positiveText(this.getResources().getString(R.string.retry))
                .negativeText(this.getResources().getString(R.string.btn_ok))
                .onPositive((dialog, which) -> {
                    onShippingTypeDialogAction(shippingType,dialog,which);
                })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }

    /**
     * The order matters: the state wrappers, presenter, warungModel and shippingOrder are created
     * before the notes watcher can fire and before reloadShippingOptions, which uses rootState and
     * presenter at once.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        rootState = new EmptyLinearLayout(getActivity(), ll_root);
        shippingState = new EmptyLinearLayout(getActivity(), ll_pengiriman);

        // Retry from the root error state restarts the full chain rather than repeating only the
        // failed request.
        rootState.setErrorClickListener(this::onRetryClick);
        presenter = new CheckoutAddressShippingPresenter(this);
        warungModel = new WarungRegisterModel();
        shippingOrder = new ShippingOrder();

        et_notes_from_buyer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length against 300, e.g. 12 characters give "12/300"; this
                // only displays the count.
                tv_length_notes.setText(charSequence.length()+"/300");
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Keeps shippingOrder's notes in step with the field after every edit, so
                // buildShippingOrderRequests sends the latest text.
                shippingOrder.setNotesFromBuyer(et_notes_from_buyer.getText().toString());
            }
        });

        reloadShippingOptions();
    }

    private void onRetryClick(View view) {
        reloadShippingOptions();
    }

    /**
     * Entry to the load chain: clears the radios and price notes left by the previous response,
     * shows root loading and requests the platform fee, after which onPlatformFeeResponse
     * continues.
     */
    public void reloadShippingOptions() {
        uncheckAllShippingOptions();
        hideShippingPriceNotes();
        rootState.showLoading();
        // The user id is read from the USER_DATA preference file, the same source the request
        // builders use.
        presenter.loadPlatformFee(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.USER_ID_SL));
    }

    /**
     * Stores the fee before asking for the address, so every price passed to the activity later in
     * this load includes it.
     */
    public void onPlatformFeeResponse(PlatformFeeResponse resp) {
        platformFee = resp.getPlatformFee();
        presenter.loadAddress();
    }

    /**
     * Fills the shipping section from the response. Status -1 and 0 show a retry dialog and the
     * empty state with the server message, or a fallback when it is blank: a generic error for -1,
     * the empty-courier text for 0. Any other status renders the options.
     */
    public void onShippingResponse(JasaPengirimanResp resp, String shippingType) {
        OrderForShippingWarungResponse orderForShippingWarungResponse = resp.orderForShippingWarungResponse;
        // For a pre-order the vendor pre-order label is made visible; otherwise its visibility is
        // left unchanged.
        if (!((Pengiriman2Activity) getActivity()).bayarMentimun.isPreOrder()) {
        } else {
            tv_vendor_preorder.setVisibility(View.VISIBLE);
        }
        if (orderForShippingWarungResponse.getResponseStatus() == -1) {
            if (StringUtility.isNotBlank(orderForShippingWarungResponse.getResponseMessage())) {
                showErrorDialog(orderForShippingWarungResponse.getResponseMessage(),shippingType);
                shippingState.setEmptyText(orderForShippingWarungResponse.getResponseMessage());
            } else {
                showErrorDialog(getString(R.string.error_process),shippingType);
                shippingState.setEmptyText(getString(R.string.error_process));
            }
            shippingState.showEmpty();
        } else if (orderForShippingWarungResponse.getResponseStatus() == 0) {
            if (StringUtility.isNotBlank(orderForShippingWarungResponse.getResponseMessage())) {
                showErrorDialog(orderForShippingWarungResponse.getResponseMessage(),shippingType);
                shippingState.setEmptyText(orderForShippingWarungResponse.getResponseMessage());
            } else {
                showErrorDialog(getString(R.string.error_empty_courier),shippingType);
                shippingState.setEmptyText(getString(R.string.error_empty_courier));
            }
            shippingState.showEmpty();
        } else {
            WarungDealerShippingResponse warungDealerShippingResponse= orderForShippingWarungResponse.getWarungDealerShippingResponse();
            AmbilDiTokoResponse ambilDiTokoResponse = orderForShippingWarungResponse.getAmbilDiTokoResponse();
            MentimunDropPointResponse mentimunDropPointResponse = orderForShippingWarungResponse.getMentimunDropPointResponse();
            PengirimanInstantResponse pengirimanInstantResponse = orderForShippingWarungResponse.getPengirimanInstantResponse();

            // With all four options absent, showEmptyShippingError puts the root view into its
            // empty state; the steps below still run, hiding every section and showing
            // shippingState content.
            if (warungDealerShippingResponse == null && ambilDiTokoResponse == null
                    && mentimunDropPointResponse == null && pengirimanInstantResponse == null){
                showEmptyShippingError();
            }

            // Preselection priority is dealer, then ambil di toko, then drop point, then instant.
            // Only the first present option is checked, written to shippingOrder and priced.
            // Every section is hidden first, then each present one is made visible here.
            ll_warung_dealer_shipping.setVisibility(View.GONE);
            ll_ambil_di_toko.setVisibility(View.GONE);
            ll_mentimun_drop_point.setVisibility(View.GONE);
            ll_pengiriman_instant.setVisibility(View.GONE);
            // The dealer option heads the priority order, so when present it is always checked,
            // priced and written to shippingOrder. A price of 0 shows "Gratis", any other value
            // goes through formatWithRpPrefix.
            if (warungDealerShippingResponse != null) {
                ll_warung_dealer_shipping.setVisibility(View.VISIBLE);
                ll_shipping_price_notes_dealer_shipping.setVisibility(View.VISIBLE);

                if (warungDealerShippingResponse.getPrice() == 0) {
                    tv_shipping_price_dealer_shipping.setText("Gratis");
                } else {
                    tv_shipping_price_dealer_shipping.setText(
                            PriceFormatter.formatWithRpPrefix(warungDealerShippingResponse.getPrice()));
                }

                // Example: etd 2 and 4 give "2 - 4 Hari"; the dealer and ambil di toko sections
                // show this range even when both bounds are 0.
                int etdFrom = warungDealerShippingResponse.getEtd_from();
                int etdThru = warungDealerShippingResponse.getEtd_thru();

                rb_shipping_dealer_shipping.setChecked(true);

                // Every present section writes tv_nama_vendor, so the last present one in the
                // order dealer, ambil di toko, drop point, instant decides the seller name shown.
                tv_nama_vendor.setText(warungDealerShippingResponse.getSellerName());
                tv_shipping_name_dealer_shipping.setText(warungDealerShippingResponse.getStandardName());
                tv_shipping_estimation_dealer_shipping.setText(etdFrom + " - " + etdThru + " Hari");

                //change ui if delivery_schedule_notes is not null
                if (!StringUtility.isNotBlank(warungDealerShippingResponse.getDeliveryScheduleNotes())){
                    // Blank schedule notes show only the plain shipping notes row. Otherwise the
                    // schedule notes render as HTML and an extra line shows the instant-delivery
                    // note with the instant option's name in bold, followed by " !".
                    ll_shipping_notes_dealer_shipping.setVisibility(View.VISIBLE);
                    ll_delivery_shipping_notes_dealer_shipping.setVisibility(View.GONE);
                    ll_delivery_instant_dealer_shipping.setVisibility(View.GONE);
                    tv_shipping_notes_dealer_shipping.setText(warungDealerShippingResponse.getShippingNotes());
                }else {
                    ll_shipping_notes_dealer_shipping.setVisibility(View.GONE);
                    ll_delivery_shipping_notes_dealer_shipping.setVisibility(View.VISIBLE);
                    ll_delivery_instant_dealer_shipping.setVisibility(View.VISIBLE);
                    tv_delivery_shipping_notes_dealer_shipping.setText(Html.fromHtml(warungDealerShippingResponse.getDeliveryScheduleNotes()));
                    String instantNotesHtml = getString(R.string.
                            text_delivery_instant_notes) + " <b>"+ getString(R.string.text_pengiriman_instan) + "</b> !";
                    tv_delivery_instant_dealer_shipping.setText(Html.fromHtml(instantNotesHtml));
                }

                // These four values and the etd range are what setShippingDetails stores; each
                // click handler repeats the same extraction for its option.
                String serviceCode = warungDealerShippingResponse.getServiceCode();
                String shippingMethod = warungDealerShippingResponse.getStandardName();
                long shippingPrice = warungDealerShippingResponse.getPrice();
                int orderId = warungDealerShippingResponse.getOrderIdPerSeller();

                setShippingDetails(etdFrom, etdThru, serviceCode, shippingMethod, shippingPrice, orderId);
                ((Pengiriman2Activity) getActivity()).showPriceDetails(warungDealerShippingResponse.getPrice(),platformFee);

                // The row and its radio button both select this option; the lambdas capture this
                // response and its etd range, and the next response replaces them by setting new
                // listeners.
                ll_rb_shipping_dealer_shipping.setOnClickListener(view -> {
                    onDealerShippingRowClick(etdFrom,etdThru,warungDealerShippingResponse,view);
                });

                rb_shipping_dealer_shipping.setOnClickListener(view -> {
                    onDealerShippingRadioClick(etdFrom,etdThru,warungDealerShippingResponse,view);
                });
            }

            if (ambilDiTokoResponse != null) {
                ll_ambil_di_toko.setVisibility(View.VISIBLE);

                int etdFrom = ambilDiTokoResponse.getEtdfrom();
                int etdThru = ambilDiTokoResponse.getEtdthru();

                // Preselected, priced and written to shippingOrder only when the dealer option is
                // absent, following the priority order.
                if (warungDealerShippingResponse == null) {
                    ll_shipping_price_notes_ambil_di_toko.setVisibility(View.VISIBLE);
                    rb_shipping_ambil_di_toko.setChecked(true);

                    String serviceCodeAmbilDiToko = ambilDiTokoResponse.getServiceCode();
                    String shippingMethodAmbilDiToko = ambilDiTokoResponse.getStandardName();
                    long shippingPriceAmbilDiToko = ambilDiTokoResponse.getPrice();
                    int orderIdAmbilDiToko = ambilDiTokoResponse.getOrderIdPerSeller();

                    setShippingDetails(etdFrom, etdThru, serviceCodeAmbilDiToko,
                            shippingMethodAmbilDiToko, shippingPriceAmbilDiToko, orderIdAmbilDiToko);
                    ((Pengiriman2Activity) getActivity()).showPriceDetails(ambilDiTokoResponse.getPrice(),platformFee);
                }

                if (ambilDiTokoResponse.getPrice() == 0) {
                    tv_shipping_price_ambil_di_toko.setText("Gratis");
                } else {
                    tv_shipping_price_ambil_di_toko.setText(
                            PriceFormatter.formatWithRpPrefix(ambilDiTokoResponse.getPrice()));
                }
                tv_nama_vendor.setText(ambilDiTokoResponse.getSellerName());
                tv_shipping_name_ambil_di_toko.setText(ambilDiTokoResponse.getStandardName());
                tv_shipping_estimation_ambil_di_toko.setText(etdFrom + " - " + etdThru + " Hari");
                tv_shipping_notes_ambil_di_toko.setText(ambilDiTokoResponse.getShippingNotes());

                // Example: city C, district D and subdistrict S give "Alamat Toko : C, D, S".
                String address = "Alamat Toko : " + ambilDiTokoResponse.getCityName()
                        + ", " + ambilDiTokoResponse.getDistrictName()
                        + ", " + ambilDiTokoResponse.getSubdistrictName();

                tv_ambil_di_toko.setText(address);

                ll_rb_shipping_ambil_di_toko.setOnClickListener(view -> {
                    onAmbilDiTokoRowClick(etdFrom,etdThru,ambilDiTokoResponse,view);
                });

                rb_shipping_ambil_di_toko.setOnClickListener(view -> {
                    onAmbilDiTokoRadioClick(etdFrom,etdThru,ambilDiTokoResponse,view);
                });
            }

            if (mentimunDropPointResponse != null) {
                ll_mentimun_drop_point.setVisibility(View.VISIBLE);

                int etdFrom = mentimunDropPointResponse.getEtdfrom();
                int etdThru = mentimunDropPointResponse.getEtdthru();

                // Preselected only when neither the dealer option nor ambil di toko is present.
                if (warungDealerShippingResponse == null && ambilDiTokoResponse == null) {
                    ll_shipping_price_notes_drop_point.setVisibility(View.VISIBLE);
                    rb_shipping_drop_point.setChecked(true);

                    String serviceCodeMentimunDropPoint = mentimunDropPointResponse.getServiceCode();
                    String shippingMethodMentimunDropPoint = mentimunDropPointResponse.getStandardName();
                    long shippingPriceMentimunDropPoint = mentimunDropPointResponse.getPrice();
                    int orderIdMentimunDropPoint = mentimunDropPointResponse.getOrderIdPerSeller();

                    setShippingDetails(etdFrom, etdThru, serviceCodeMentimunDropPoint,
                            shippingMethodMentimunDropPoint, shippingPriceMentimunDropPoint, orderIdMentimunDropPoint);
                    ((Pengiriman2Activity) getActivity()).showPriceDetails(mentimunDropPointResponse.getPrice(),platformFee);
                }

                if (mentimunDropPointResponse.getPrice() == 0) {
                    tv_shipping_price_drop_point.setText("Gratis");
                } else {
                    tv_shipping_price_drop_point.setText(PriceFormatter.formatWithRpPrefix(mentimunDropPointResponse.getPrice()));
                }

                tv_nama_vendor.setText(mentimunDropPointResponse.getSellerName());
                tv_shipping_name_drop_point.setText(mentimunDropPointResponse.getStandardName());
                // The estimate is hidden when both bounds are 0 and shown otherwise.
                if (etdFrom == 0 && etdThru == 0){
                    tv_shipping_estimation_drop_point.setVisibility(View.GONE);
                }else {
                    tv_shipping_estimation_drop_point.setVisibility(View.VISIBLE);
                    tv_shipping_estimation_drop_point.setText(etdFrom + " - " + etdThru + " Hari");
                }
                tv_shipping_notes_drop_point.setText(mentimunDropPointResponse.getShippingNotes());

                ll_rb_shipping_drop_point.setOnClickListener(view -> {
                    onDropPointRowClick(etdFrom,etdThru,mentimunDropPointResponse,view);
                });

                rb_shipping_drop_point.setOnClickListener(view -> {
                    onDropPointRadioClick(etdFrom,etdThru,mentimunDropPointResponse,view);
                });
            }

            if (pengirimanInstantResponse != null) {
                ll_pengiriman_instant.setVisibility(View.VISIBLE);

                int etdFrom = pengirimanInstantResponse.getEtd_from();
                int etdThru = pengirimanInstantResponse.getEtd_thru();

                // Preselected only when none of the other three options is present.
                if (warungDealerShippingResponse == null && ambilDiTokoResponse == null && mentimunDropPointResponse == null) {
                    ll_shipping_price_notes_pengiriman_instant.setVisibility(View.VISIBLE);
                    rb_shipping_pengiriman_instant.setChecked(true);

                    String serviceCodePengirimanInstant = pengirimanInstantResponse.getServiceCode();
                    String shippingMethodPengirimanInstant = pengirimanInstantResponse.getStandardName();
                    long shippingPricePengirimanInstant = pengirimanInstantResponse.getPrice();
                    int orderIdPengirimanInstant = pengirimanInstantResponse.getOrderIdPerSeller();

                    setShippingDetails(etdFrom, etdThru, serviceCodePengirimanInstant,
                            shippingMethodPengirimanInstant, shippingPricePengirimanInstant, orderIdPengirimanInstant);
                    ((Pengiriman2Activity) getActivity()).showPriceDetails(pengirimanInstantResponse.getPrice(),platformFee);
                }

                if (pengirimanInstantResponse.getPrice() == 0) {
                    tv_shipping_price_pengiriman_instant.setText("Gratis");
                } else {
                    tv_shipping_price_pengiriman_instant.setText(PriceFormatter.formatWithRpPrefix(pengirimanInstantResponse.getPrice()));
                }

                tv_nama_vendor.setText(pengirimanInstantResponse.getSellerName());
                tv_shipping_name_pengiriman_instant.setText(pengirimanInstantResponse.getStandardName());
                if (etdFrom == 0 && etdThru == 0){
                    tv_shipping_estimation_pengiriman_instant.setVisibility(View.GONE);
                }else {
                    tv_shipping_estimation_pengiriman_instant.setVisibility(View.VISIBLE);
                    tv_shipping_estimation_pengiriman_instant.setText(etdFrom + " - " + etdThru + " Hari");
                }
                tv_shipping_notes_pengiriman_instant.setText(pengirimanInstantResponse.getShippingNotes());

                ll_rb_shipping_pengiriman_instant.setOnClickListener(view -> {
                    onInstantShippingRowClick(etdFrom,etdThru,pengirimanInstantResponse,view);
                });

                rb_shipping_pengiriman_instant.setOnClickListener(view -> {
                    onInstantShippingRadioClick(etdFrom,etdThru,pengirimanInstantResponse,view);
                });
            }

            // The section is shown even when no option was present, in which case every option
            // section stays hidden.
            shippingState.showContent();
        }
    }

    /**
     * Hides the price-notes row of all four options; each selection path shows its own row right
     * after, so at most one is visible.
     */
    public void hideShippingPriceNotes() {
        ll_shipping_price_notes_dealer_shipping.setVisibility(View.GONE);
        ll_shipping_price_notes_ambil_di_toko.setVisibility(View.GONE);
        ll_shipping_price_notes_drop_point.setVisibility(View.GONE);
        ll_shipping_price_notes_pengiriman_instant.setVisibility(View.GONE);
    }

    /**
     * Each row and radio handler runs the same steps: clear all radios and price notes, show this
     * option's notes, check its radio, copy its values into shippingOrder and send its price with
     * platformFee to the activity. Example: a dealer price of 15000 becomes shippingOrder's price
     * and is passed as 15000 to showPriceDetails.
     */
    private void onDealerShippingRowClick(int etdFrom, int etdThru,
                                            WarungDealerShippingResponse warungDealerShippingResponse,
                                            View view) {
        uncheckAllShippingOptions();
        hideShippingPriceNotes();
        ll_shipping_price_notes_dealer_shipping.setVisibility(View.VISIBLE);
        rb_shipping_dealer_shipping.setChecked(true);

        String serviceCode = warungDealerShippingResponse.getServiceCode();
        String shippingMethod = warungDealerShippingResponse.getStandardName();
        long shippingPrice = warungDealerShippingResponse.getPrice();
        int orderId = warungDealerShippingResponse.getOrderIdPerSeller();

        setShippingDetails(etdFrom, etdThru, serviceCode, shippingMethod, shippingPrice, orderId);
        ((Pengiriman2Activity) getActivity()).showPriceDetails(warungDealerShippingResponse.getPrice(),platformFee);
    }

    /**
     * Same steps as the dealer row handler, for a tap that lands on the radio button itself.
     */
    private void onDealerShippingRadioClick(int etdFrom, int etdThru,
                                              WarungDealerShippingResponse warungDealerShippingResponse,
                                              View view) {
        uncheckAllShippingOptions();
        hideShippingPriceNotes();
        ll_shipping_price_notes_dealer_shipping.setVisibility(View.VISIBLE);
        rb_shipping_dealer_shipping.setChecked(true);

        String serviceCode = warungDealerShippingResponse.getServiceCode();
        String shippingMethod = warungDealerShippingResponse.getStandardName();
        long shippingPrice = warungDealerShippingResponse.getPrice();
        int orderId = warungDealerShippingResponse.getOrderIdPerSeller();

        setShippingDetails(etdFrom, etdThru, serviceCode, shippingMethod, shippingPrice, orderId);
        ((Pengiriman2Activity) getActivity()).showPriceDetails(warungDealerShippingResponse.getPrice(),platformFee);
    }

    /**
     * Selects ambil di toko with the same steps as the dealer handlers, using the store pickup
     * response captured when the section was built.
     */
    private void onAmbilDiTokoRowClick(int etdFrom, int etdThru,
                                         AmbilDiTokoResponse ambilDiTokoResponse, View view) {
        uncheckAllShippingOptions();
        hideShippingPriceNotes();
        ll_shipping_price_notes_ambil_di_toko.setVisibility(View.VISIBLE);
        rb_shipping_ambil_di_toko.setChecked(true);

        String serviceCode = ambilDiTokoResponse.getServiceCode();
        String shippingMethod = ambilDiTokoResponse.getStandardName();
        long shippingPrice = ambilDiTokoResponse.getPrice();
        int orderId = ambilDiTokoResponse.getOrderIdPerSeller();

        setShippingDetails(etdFrom, etdThru, serviceCode, shippingMethod, shippingPrice, orderId);
        ((Pengiriman2Activity) getActivity()).showPriceDetails(ambilDiTokoResponse.getPrice(),platformFee);
    }

    /**
     * Same steps as the ambil di toko row handler, for a tap on its radio button.
     */
    private void onAmbilDiTokoRadioClick(int etdFrom, int etdThru,
                                           AmbilDiTokoResponse ambilDiTokoResponse,
                                           View view) {
        uncheckAllShippingOptions();
        hideShippingPriceNotes();
        ll_shipping_price_notes_ambil_di_toko.setVisibility(View.VISIBLE);
        rb_shipping_ambil_di_toko.setChecked(true);

        String serviceCode = ambilDiTokoResponse.getServiceCode();
        String shippingMethod = ambilDiTokoResponse.getStandardName();
        long shippingPrice = ambilDiTokoResponse.getPrice();
        int orderId = ambilDiTokoResponse.getOrderIdPerSeller();

        setShippingDetails(etdFrom, etdThru, serviceCode, shippingMethod, shippingPrice, orderId);
        ((Pengiriman2Activity) getActivity()).showPriceDetails(ambilDiTokoResponse.getPrice(),platformFee);
    }

    /**
     * Selects the drop point with the same steps; its etd range may be 0 and 0, which is stored as
     * "0" and "0".
     */
    private void onDropPointRowClick(int etdFrom, int etdThru,
                                       MentimunDropPointResponse mentimunDropPointResponse,
                                       View view) {
        uncheckAllShippingOptions();
        hideShippingPriceNotes();
        ll_shipping_price_notes_drop_point.setVisibility(View.VISIBLE);
        rb_shipping_drop_point.setChecked(true);

        String serviceCode = mentimunDropPointResponse.getServiceCode();
        String shippingMethod = mentimunDropPointResponse.getStandardName();
        long shippingPrice = mentimunDropPointResponse.getPrice();
        int orderId = mentimunDropPointResponse.getOrderIdPerSeller();

        setShippingDetails(etdFrom, etdThru, serviceCode, shippingMethod, shippingPrice, orderId);
        ((Pengiriman2Activity) getActivity()).showPriceDetails(mentimunDropPointResponse.getPrice(),platformFee);
    }

    /**
     * Same steps as the drop point row handler, for a tap on its radio button.
     */
    private void onDropPointRadioClick(int etdFrom, int etdThru,
                                         MentimunDropPointResponse mentimunDropPointResponse,
                                         View view) {
        uncheckAllShippingOptions();
        hideShippingPriceNotes();
        ll_shipping_price_notes_drop_point.setVisibility(View.VISIBLE);
        rb_shipping_drop_point.setChecked(true);


        String serviceCode = mentimunDropPointResponse.getServiceCode();
        String shippingMethod = mentimunDropPointResponse.getStandardName();
        long shippingPrice = mentimunDropPointResponse.getPrice();
        int orderId = mentimunDropPointResponse.getOrderIdPerSeller();

        setShippingDetails(etdFrom, etdThru, serviceCode, shippingMethod, shippingPrice, orderId);
        ((Pengiriman2Activity) getActivity()).showPriceDetails(mentimunDropPointResponse.getPrice(),platformFee);

    }

    /**
     * Selects the instant option with the same steps; its etd range may also be 0 and 0.
     */
    private void onInstantShippingRowClick(int etdFrom, int etdThru,
                                             PengirimanInstantResponse pengirimanInstantResponse,
                                             View view) {
        uncheckAllShippingOptions();
        hideShippingPriceNotes();
        ll_shipping_price_notes_pengiriman_instant.setVisibility(View.VISIBLE);
        rb_shipping_pengiriman_instant.setChecked(true);

        String serviceCode = pengirimanInstantResponse.getServiceCode();
        String shippingMethod = pengirimanInstantResponse.getStandardName();
        long shippingPrice = pengirimanInstantResponse.getPrice();
        int orderId = pengirimanInstantResponse.getOrderIdPerSeller();

        setShippingDetails(etdFrom, etdThru, serviceCode, shippingMethod, shippingPrice, orderId);
        ((Pengiriman2Activity) getActivity()).showPriceDetails(pengirimanInstantResponse.getPrice(),platformFee);
    }

    /**
     * Same steps as the instant row handler, for a tap on its radio button.
     */
    private void onInstantShippingRadioClick(int etdFrom, int etdThru,
                                               PengirimanInstantResponse pengirimanInstantResponse,
                                               View view) {
        uncheckAllShippingOptions();
        hideShippingPriceNotes();
        ll_shipping_price_notes_pengiriman_instant.setVisibility(View.VISIBLE);
        rb_shipping_pengiriman_instant.setChecked(true);

        String serviceCode = pengirimanInstantResponse.getServiceCode();
        String shippingMethod = pengirimanInstantResponse.getStandardName();
        long shippingPrice = pengirimanInstantResponse.getPrice();
        int orderId = pengirimanInstantResponse.getOrderIdPerSeller();

        setShippingDetails(etdFrom, etdThru, serviceCode, shippingMethod, shippingPrice, orderId);
        ((Pengiriman2Activity) getActivity()).showPriceDetails(pengirimanInstantResponse.getPrice(),platformFee);
    }

    /**
     * Stores the etd range as strings, e.g. 2 and 4 become "2" and "4" in etaMin and eta; the
     * notes are not touched here and keep what the watcher last set.
     */
    public void setShippingDetails(int etaMin, int eta, String serviceCode, String shippingMethod, long shippingPrice, int orderId) {
        shippingOrder.setEtaMin(String.valueOf(etaMin));
        shippingOrder.setEta(String.valueOf(eta));
        shippingOrder.setServiceCode(serviceCode);
        shippingOrder.setShippingMethod(shippingMethod);
        shippingOrder.setShippingPrice(shippingPrice);
        shippingOrder.setOrderId(orderId);
    }

    /**
     * Every selection path calls this before checking one radio, which keeps a single option
     * checked.
     */
    public void uncheckAllShippingOptions() {
        rb_shipping_dealer_shipping.setChecked(false);
        rb_shipping_ambil_di_toko.setChecked(false);
        rb_shipping_drop_point.setChecked(false);
        rb_shipping_pengiriman_instant.setChecked(false);

    }

    /**
     * Passes selectedShippingType so retry repeats the current category; the root view, not just
     * the shipping section, goes to its empty state.
     */
    public void showEmptyShippingError() {
        showErrorDialog(getString(R.string.error_empty_shipping_order_or_destination_city),selectedShippingType);
        rootState.setEmptyText(getString(R.string.error_empty_shipping_order_or_destination_city));
        rootState.showEmpty();
    }

    /**
     * Builds the name list and finds the preselected position: a name match sets provinsiIndex,
     * and a blank selectedProvinsiName sets it to 0. Example: after goToDataActivity clears the
     * name, the picker opens at position 0.
     */
    public void showProvinsiDialog(List<State> provinsiList, WarungRegisterModel warungRegisterModel) {
        List<String> provinsiDialogList = new ArrayList<>();
        int index = 0;
        for (State item : provinsiList) {
            provinsiDialogList.add(item.getStateName());
            if (item.getStateName().equalsIgnoreCase(selectedProvinsiName)) {
                provinsiIndex = index;
            } else if (!StringUtility.isNotBlank(selectedProvinsiName)) {
                provinsiIndex =0;
            }
            index++;
        }
        new MaterialDialog.Builder(Objects.requireNonNull(getActivity()))
                .title(R.string.provinsi)
                .items(provinsiDialogList)
                .itemsCallbackSingleChoice(provinsiIndex, (dialog, itemView, which, text) -> {
                    // A choice is applied only above position 0 and when it differs from the
                    // current one. Applying stores the state code and name, then clears kota,
                    // kecamatan, kelurahan and kode pos with their positions and fields, since
                    // each depends on the provinsi.
                    if (which > 0 && which != provinsiIndex) {
                        provinsiIndex = which;
                        warungRegisterModel.setWarungProvinsi(provinsiList.get(which).getStateCode());
                        selectedProvinsiName = provinsiList.get(which).getStateName();
                        etProvinsi.setText(provinsiList.get(which).getStateName());
                        warungRegisterModel.setWarungKota(null);
                        kotaIndex=0;
                        warungRegisterModel.setWarungKecamatan(null);
                        kecamatanIndex=0;
                        warungRegisterModel.setWarungKelurahan(null);
                        kelurahanIndex=0;
                        warungRegisterModel.setWarungZipCode(null);
                        zipCodeIndex=0;
                        etKota.setText("");
                        etKecamatan.setText("");
                        etKelurahan.setText("");
                        etZipCode.setText("");
                        Log.d("Provinsi ", provinsiList.get(which).getStateCode());
                        if (etProvinsi.getParent().getParent() instanceof LinearLayout) {
                            ((TextInputLayout) etProvinsi.getParent().getParent()).setError(null);
                        }
                    }
                    return false;
                })
                .alwaysCallSingleChoiceCallback()
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, this.getActivity()))
                .show();
    }

    /**
     * Only a name match updates kotaIndex; with no match the previous value stays, which a
     * provinsi change has already reset to 0.
     */
    public void showKotaDialog(List<City> cityList, WarungRegisterModel warungRegisterModel) {
        List<String> cityDialogList = new ArrayList<>();
        int index = 0;
        for (City item : cityList) {
            cityDialogList.add(item.getCityName());
            if (item.getCityName().equalsIgnoreCase(selectedKotaName)) {
                kotaIndex = index;
            }
            index++;
        }
        new MaterialDialog.Builder(Objects.requireNonNull(getActivity()))
                .title(R.string.kota_kabupaten)
                .items(cityDialogList)
                .itemsCallbackSingleChoice(kotaIndex, (dialog, itemView, which, text) -> {
                    onKotaSelected(cityList, warungRegisterModel, dialog, itemView, which, text);
                    return false;
                })
                .alwaysCallSingleChoiceCallback()
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, this.getActivity()))
                .show();

    }

    /**
     * Token prefillRequest only checks that the stored kecamatan code is in the list. It sets the
     * name when found and clears the code when not. Any other token opens the picker.
     */
    public void onKecamatanResponse(int token, DisctrictResponse kecamatanResp) {
        if (token == Constants.prefillRequest) {
            hideProgress();
            boolean isSelectedKecamatanValid = false;
            // Each district code is compared case-insensitively with the stored code; the first
            // match sets the name and field and ends the loop.
            for (District item : kecamatanResp.getListAddressDistricts()) {
                if (item.districtCode.equalsIgnoreCase(warungModel.getWarungKecamatan())) {
                    isSelectedKecamatanValid = true;
                    selectedKecamatanName = item.districtName;
                    etKecamatan.setText(item.districtName);
                    break;
                }
            }
            if (!isSelectedKecamatanValid) {
                warungModel.setWarungKecamatan(null);
            }
        } else {
            // A placeholder named by text_pilih_kecamatan is inserted at position 0 of the
            // response's own list, and the selection handler ignores position 0. Example: [A, B]
            // becomes [placeholder, A, B], and choosing B passes 2.
            List<District> listDistrictWithBlank = kecamatanResp.getListAddressDistricts();
            District blankDistrict = new District();
            blankDistrict.setDistrictName(getString(R.string.text_pilih_kecamatan));
            listDistrictWithBlank.add(0, blankDistrict);
            showKecamatanDialog(listDistrictWithBlank);
        }
    }

    /**
     * Preselects the position whose name matches selectedKecamatanName; with no match the previous
     * kecamatanIndex is kept.
     */
    public void showKecamatanDialog(List<District> districtList) {
        List<String> districtDialogList = new ArrayList<>();
        int index = 0;
        for (District item : districtList) {
            districtDialogList.add(item.getDistrictName());
            if (item.getDistrictName().equalsIgnoreCase(selectedKecamatanName)) {
                kecamatanIndex = index;
            }
            index++;
        }
        new MaterialDialog.Builder(Objects.requireNonNull(getActivity()))
                .title(R.string.kecamatan)
                .items(districtDialogList)
                .itemsCallbackSingleChoice(kecamatanIndex, (dialog, itemView, which, charSequence) -> {
                    onKecamatanSelected(districtList, dialog, itemView, which, charSequence);
                    return false;
                })
                .alwaysCallSingleChoiceCallback()
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, this.getActivity()))
                .show();
    }

    /**
     * Only token pickerRequest is handled; other tokens are ignored. The placeholder at index 0
     * follows the same rule as kecamatan.
     */
    public void onKelurahanResponse(int token, DisctrictResponse kelurahanResp) {
        // Only this branch hides the loading message started in fetchKelurahanList.
        if (token == Constants.pickerRequest) {
            hideProgress();
            List<SubDistrict> listSubDistrictWithBlank = kelurahanResp.getListAddressSubDistricts();
            SubDistrict blankSubDistrict = new SubDistrict();
            blankSubDistrict.setSubDistrictName(getString(R.string.text_pilih_kelurahan));
            listSubDistrictWithBlank.add(0, blankSubDistrict);
            showKelurahanDialog(listSubDistrictWithBlank);
        }
    }

    /**
     * Preselects the position whose name matches selectedKelurahanName; with no match
     * kelurahanIndex keeps its previous value.
     */
    public void showKelurahanDialog(List<SubDistrict> subDistrictList) {
        List<String> subDistrictDialogList = new ArrayList<>();
        int index = 0;
        for (SubDistrict item : subDistrictList) {
            subDistrictDialogList.add(item.getSubDistrictName());
            if (item.getSubDistrictName().equalsIgnoreCase(selectedKelurahanName)) {
                kelurahanIndex = index;
            }
            index++;
        }
        new MaterialDialog.Builder(Objects.requireNonNull(getActivity()))
                .title(R.string.kelurahan_desa)
                .items(subDistrictDialogList)
                .itemsCallbackSingleChoice(kelurahanIndex, (dialog, itemView, which, charSequence) -> {
                    onKelurahanSelected(subDistrictList, subDistrictDialogList, dialog, itemView, which, charSequence);
                    return false;
                })
                .alwaysCallSingleChoiceCallback()
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, this.getActivity()))
                .show();
    }

    /**
     * The same placeholder rule as kecamatan applies. Only token pickerRequest opens the picker.
     */
    public void onZipCodeResponse(int token, DisctrictResponse zipCodeResp) {
        if (token == Constants.pickerRequest) {
            // The placeholder carries its text in the zip code field, so it is listed and compared
            // like any real code.
            ZipCode blankZipCode = new ZipCode();
            blankZipCode.setZipCode(getString(R.string.text_pilih_kode_pos));
            List<ZipCode> listZipCodeWithBlank = zipCodeResp.getListAddressZipCodes();
            listZipCodeWithBlank.add(0, blankZipCode);
            showZipCodeDialog(listZipCodeWithBlank);
        }
    }

    /**
     * The preselected position is found by comparing each code with warungModel's stored zip code
     * rather than a stored name.
     */
    public void showZipCodeDialog(List<ZipCode> zipCodeList) {
        List<String> zipCodeDialogList = new ArrayList<>();
        int index = 0;
        for (ZipCode item : zipCodeList) {
            zipCodeDialogList.add(item.getZipCode());
            if (item.getZipCode().equalsIgnoreCase(warungModel.getWarungZipCode())) {
                zipCodeIndex = index;
            }
            index++;
        }
        new MaterialDialog.Builder(Objects.requireNonNull(getActivity()))
                .title(R.string.kode_pos)
                .items(zipCodeDialogList)
                .itemsCallbackSingleChoice(zipCodeIndex, (dialog, itemView, which, charSequence) -> {
                    onZipCodeSelected(zipCodeDialogList, zipCodeList, dialog, itemView, which, charSequence);
                    return false;
                })
                .alwaysCallSingleChoiceCallback()
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, this.getActivity()))
                .show();
    }

    /**
     * Applies a kota above position 0 when it differs from the current position or when no kota
     * code is stored. The second part lets the same position apply again after the code was
     * cleared: kotaIndex 3 with a null code still accepts position 3. Applying clears kecamatan,
     * kelurahan and kode pos.
     */
    private boolean onKotaSelected(List<City> cityList, WarungRegisterModel warungRegisterModel,
                                   MaterialDialog dialog, View itemView, int which, CharSequence text) {
        if (which > 0 && (which != kotaIndex || !StringUtility.isNotBlank(warungRegisterModel.getWarungKota()))) {
            kotaIndex = which;
            selectedKotaName = cityList.get(which).getCityName();
            etKota.setText(cityList.get(which).getCityName());
            warungRegisterModel.setWarungKota(cityList.get(which).getCityCode());
            warungRegisterModel.setWarungKecamatan(null);
            kecamatanIndex=0;
            warungRegisterModel.setWarungKelurahan(null);
            kelurahanIndex=0;
            warungRegisterModel.setWarungZipCode(null);
            zipCodeIndex=0;
            etKecamatan.setText("");
            etKelurahan.setText("");
            etZipCode.setText("");
            Log.d("Kabupaten ", cityList.get(which).getCityCode());
            if (etKota.getParent().getParent() instanceof LinearLayout) {
                ((TextInputLayout) etKota.getParent().getParent()).setError(null);
            }
        }
        return false;
    }

    /**
     * Stores the chosen zip code; no lower level depends on it, so nothing else is cleared.
     */
    private boolean onZipCodeSelected(List<String> zipCodeDialogList, List<ZipCode> zipCodeList, MaterialDialog dialog, View itemView, int which, CharSequence charSequence) {
        if (which > 0 && which != zipCodeIndex) {
            zipCodeIndex = which;
            etZipCode.setText(zipCodeDialogList.get(which));
            warungModel.setWarungZipCode(zipCodeList.get(which).getZipCode());
            Log.d("Kode Pos ", zipCodeList.get(which).getZipCode());
            if (etZipCode.getParent().getParent() instanceof LinearLayout) {
                ((TextInputLayout) etZipCode.getParent().getParent()).setError(null);
            }
        }
        return false;
    }

    /**
     * Stores the subdistrict code and name; kode pos is left as it is, because its list is loaded
     * by kecamatan rather than kelurahan.
     */
    private boolean onKelurahanSelected(List<SubDistrict> subDistrictList, List<String> subDistrictDialogList, MaterialDialog dialog, View itemView, int which, CharSequence charSequence) {
        if (which > 0 && which != kelurahanIndex) {
            kelurahanIndex = which;
            selectedKelurahanName = subDistrictList.get(which).getSubDistrictName();
            etKelurahan.setText(subDistrictDialogList.get(which));
            warungModel.setWarungKelurahan(subDistrictList.get(which).getSubDistrictCode());
            Log.d("Kelurahan ", subDistrictList.get(which).getSubDistrictCode());
            if (etKelurahan.getParent().getParent() instanceof LinearLayout) {
                ((TextInputLayout) etKelurahan.getParent().getParent()).setError(null);
            }
        }
        return false;
    }

    /**
     * Stores the district code and name, then clears kelurahan and kode pos, since both lists are
     * loaded from the kecamatan code.
     */
    private boolean onKecamatanSelected(List<District> districtList, MaterialDialog dialog, View itemView, int which, CharSequence charSequence) {
        if (which > 0 && which != kecamatanIndex) {
            kecamatanIndex = which;
            selectedKecamatanName = districtList.get(which).getDistrictName();
            etKecamatan.setText(districtList.get(which).getDistrictName());
            warungModel.setWarungKecamatan(districtList.get(which).getDistrictCode());
            warungModel.setWarungKelurahan(null);
            kelurahanIndex=0;
            warungModel.setWarungZipCode(null);
            zipCodeIndex=0;
            etKelurahan.setText("");
            etZipCode.setText("");
            Log.d("Kecamatan  ", districtList.get(which).getDistrictName());
            if (etKecamatan.getParent().getParent() instanceof LinearLayout) {
                ((TextInputLayout) etKecamatan.getParent().getParent()).setError(null);
            }
        }
        return false;
    }

    /**
     * Status 1 enables the activity's buttons. Any other status shows the server message in a
     * dialog whose OK finishes the activity, or shows a generic error dialog when the message is
     * blank.
     */
    public void onGenericResponse(GenericResponse2 resp) {
        if (resp.getResponseStatus() != 1) {
            if (StringUtility.isNotBlank(resp.getResponseMessage())) {
                showMessageDialog(resp.getResponseMessage());
            } else {
                showErrorDialog(getString(R.string.error_process));
            }
        } else {
            ((Pengiriman2Activity) getActivity()).enableButtons();
        }
    }

    /**
     * Combines session values from the USER_DATA preference file with the order flags held by the
     * activity's bayarMentimun, plus the app version and device id, and attaches the given address
     * as the delivery address.
     */
    public UpdateOrderCustomerIdRequest buildUpdateOrderCustomerIdRequest(WarungAddress warungAddress) {
        BayarMentimun bayarMentimun = ((Pengiriman2Activity) getActivity()).bayarMentimun;
        UpdateOrderCustomerIdRequest requestBody = new UpdateOrderCustomerIdRequest();
        requestBody.setDeliveryAddress(warungAddress);
        requestBody.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        requestBody.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        requestBody.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        requestBody.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        requestBody.setFlagFifCredit(bayarMentimun.isFlagFifCredit());
        requestBody.setProductType(bayarMentimun.getProductType());
        requestBody.setFinancingEcosystemId(bayarMentimun.getFinancingEcosystemId());
        requestBody.setInstallment(bayarMentimun.isInstallment());
        requestBody.setAddm(bayarMentimun.isAddm());
        requestBody.setOrderId(bayarMentimun.getOrderId());
        requestBody.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        requestBody.setDeviceId(GlobalController.getAndroidId(getActivity()));
        return requestBody;
    }

    /**
     * Uses the same session fields as the customer-id request, with the seller order id and vendor
     * id fixed at 0 and no shipping method; only the category comes from the argument.
     */
    public OrderForShippingRequest buildOrderForShippingRequest(String shippingMethodCategory) {
        BayarMentimun bayarMentimun = ((Pengiriman2Activity) getActivity()).bayarMentimun;
        OrderForShippingRequest requestBody = new OrderForShippingRequest();
        requestBody.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        requestBody.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        requestBody.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        requestBody.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        requestBody.setFinancingEcosystemId(bayarMentimun.getFinancingEcosystemId());
        requestBody.setOrderId(bayarMentimun.getOrderId());
        requestBody.setOrderIdSeller(0L);
        requestBody.setVendorId(0);
        requestBody.setShippingMethod(null);
        requestBody.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        requestBody.setDeviceId(GlobalController.getAndroidId(getActivity()));
        requestBody.setShippingMethodCategory(shippingMethodCategory);
        return requestBody;
    }

    /**
     * Builds three lines: street with RT and RW, then subdistrict and district, then city, state
     * and postal code. Example: address A, RT 1, RW 2 gives "A, RT 1 / RW 2" as the first line.
     */
    public String formatAddress(WarungAddress warungAddress) {
        String address = warungAddress.getAddress() + ", RT " + warungAddress.getRt() + " / RW " + warungAddress.getRw();
        String address2 = warungAddress.getSubDistrictName() + ", " + warungAddress.getDistrictName();
        String address3 = warungAddress.getCityName() + ", " + warungAddress.getStateName() + " - " + warungAddress.getPostalCode();
        return address + "\n" + address2 + "\n" + address3;

    }

    /**
     * Falls back to the stored name when the address has none; a phone number appends " (P) " with
     * a trailing space, e.g. name N and phone P give "N (P) ".
     */
    public String formatFullName(WarungAddress warungAddress) {
        String fullName;
        if (StringUtility.isNotBlank(warungAddress.getFullName())) {
            fullName = warungAddress.getFullName();
        } else {
            fullName = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL);
        }
        String phoneNumber;
        if (StringUtility.isNotBlank(warungAddress.getPhoneNumber())) {
            phoneNumber = " (" + warungAddress.getPhoneNumber() + ")" + " ";
            return fullName + phoneNumber;
        }
        return fullName;
    }

    /**
     * Uses the same name rule as formatFullName with "Warung " in front, e.g. N becomes "Warung
     * N".
     */
    public String formatWarungName(WarungAddress warungAddress) {
        String warungName;
        if (StringUtility.isNotBlank(warungAddress.getFullName())) {
            warungName = "Warung" + " " + warungAddress.getFullName();
        } else {
            warungName = "Warung" + " " + PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL);
        }
        return warungName;
    }

    /**
     * Returns a one-item list built from shippingOrder, so it reflects the last setShippingDetails
     * call and the current notes.
     */
    public List<ShippingOrderRequest> buildShippingOrderRequests(){
        List<ShippingOrderRequest> requestBody = new ArrayList<>();
        ShippingOrderRequest shippingOrderRequest = new ShippingOrderRequest();
        shippingOrderRequest.setEta(shippingOrder.getEta());
        shippingOrderRequest.setEtaMin(shippingOrder.getEtaMin());
        shippingOrderRequest.setServiceCode(shippingOrder.getServiceCode());
        shippingOrderRequest.setShippingMethod(shippingOrder.getShippingMethod());
        shippingOrderRequest.setShippingPrice(shippingOrder.getShippingPrice());
        shippingOrderRequest.setOrderId(shippingOrder.getOrderId());
        shippingOrderRequest.setNotesFromBuyer(shippingOrder.getNotesFromBuyer());
        requestBody.add(shippingOrderRequest);
        return requestBody;
    }

    /**
     * The single OK button finishes the host activity rather than just closing the dialog.
     */
    public void showMessageDialog(String message) {
        new MaterialDialog.Builder(Objects.requireNonNull(getActivity()))
                .content(message)
                .theme(Theme.LIGHT)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this.getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, this.getActivity()))
                .positiveText(getResources().getString(R.string.btn_ok))
                .onPositive(this::onFinishDialog)
                .show();
    }

    private void onFinishDialog(MaterialDialog dialog, DialogAction which) {
        getActivity().finish();
    }

    /**
     * Cannot be closed by back or an outside touch; OK closes the address dialog and reloads, so
     * addressDialog must already exist.
     */
    public void showResponseDialog(Respons resp) {
        new MaterialDialog.Builder(Objects.requireNonNull(getContext()))
                .content(resp.getResponseMessage())
                .theme(Theme.LIGHT)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this.getContext()),
                        FontCache.getTypeface(Constants.fontRegularPath, this.getContext()))
                .positiveText("OK")
                .onPositive(this::onDialogDismissReload)
                .cancelable(false)
                .canceledOnTouchOutside(false)
                .show();

    }

    private void onDialogDismissReload(MaterialDialog dialog, DialogAction which) {
        addressDialog.dismiss();
        reloadShippingOptions();
    }

    /**
     * The three root-error handlers show the error state, whose retry restarts the chain, plus a
     * snackbar; onBadConnectionToast shows a dialog instead and leaves the root state alone. All
     * four call markExitAllowed on the activity.
     */
    public void onBadConnectionDialog() {
        rootState.showError();
        showSnackbar(getString(R.string.error_bad_connection));
        ((Pengiriman2Activity) getActivity()).markExitAllowed();
    }

    public void onBadConnectionToast() {
        showErrorDialog(getString(R.string.error_bad_connection));
        ((Pengiriman2Activity) getActivity()).markExitAllowed();
    }

    public void onNetworkFailure() {
        rootState.showError();
        showSnackbar(getString(R.string.error_network_failure));
        ((Pengiriman2Activity) getActivity()).markExitAllowed();
    }

    public void onNullResponse() {
        rootState.showError();
        showSnackbar(getString(R.string.error_response_null));
        ((Pengiriman2Activity) getActivity()).markExitAllowed();
    }

    /**
     * Retry from an error dialog: MENTIMUN_POINT keeps that category and any other type becomes
     * OTHER, then the full chain reloads from the platform fee. Example: retry after an OTHER
     * failure reloads with OTHER.
     */
    private void onShippingTypeDialogAction(String shippingType, MaterialDialog dialog, DialogAction which) {
        if (shippingType.equals(mentimunPointType)){
            selectedShippingType = mentimunPointType;
            reloadShippingOptions();
        } else {
            selectedShippingType = otherType;
            reloadShippingOptions();
        }
    }
}
