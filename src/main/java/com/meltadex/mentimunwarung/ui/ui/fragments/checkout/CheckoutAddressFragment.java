/*
 * Shows a checkout screen where the user picks one of three delivery addresses: the warung's, the
 * customer's, or an other-customer address that comes back from another activity. On view creation
 * a CheckoutAddressPresenter is built and loadAddresses asks it for the addresses. The presenter
 * calls back into showAddresses or one of the failure handlers, which switch emptyLayout between
 * loading, content and error. A click on a row or on its radio button ends in
 * onRadioButtonAddressClicked, which leaves one of the three buttons checked. getSelectedAddress
 * maps the checked button back to addressResponse or otherCustomerAddress.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.WarungAddress;
import com.meltadex.mentimunwarung.data.api.response.CheckoutAddressResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.util.List;

public class CheckoutAddressFragment extends BaseFragment {
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.rl_option_warung)
    RelativeLayout ll_option_warung;
    @BindView(R.id.ll_customer_address)
    LinearLayout ll_customer_address;
    @BindView(R.id.ll_warung_address)
    LinearLayout ll_warung_address;
    @BindView(R.id.ll_other_customer_address)
    LinearLayout ll_other_customer_address;
    @BindView(R.id.rl_option_customer)
    RelativeLayout ll_option_customer;
    @BindView(R.id.rl_option_other_customer)
    RelativeLayout ll_option_other_customer;
    @BindView(R.id.tv_warung_name)
    TextView tv_warung_name;
    @BindView(R.id.tv_warung_address)
    TextView tv_warung_address;
    @BindView(R.id.tv_customer_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_customer_address)
    TextView tv_customer_address;
    @BindView(R.id.tv_other_customer_name)
    TextView tv_other_customer_name;
    @BindView(R.id.tv_other_customer_address)
    TextView tv_other_customer_address;

    /**
     * Order matters: index 0 is the warung button, 1 the customer button and 2 the other-customer
     * button. The row click handler and the radio handler pick buttons by position, so reordering
     * these IDs would make a row select the wrong button.
     */
    @BindViews({R.id.rb_warung_address, R.id.rb_customer_address, R.id.rb_other_customer_address})
    List<RadioButton> addressType;

    /**
     * Created in onViewCreated; its error state's click listener retries loadAddresses.
     */
    public EmptyLinearLayout emptyLayout;
    public CheckoutAddressPresenter presenter;
    /**
     * Stays null until showAddresses stores a response, and getSelectedAddress reads the warung
     * and customer entries from it.
     */
    public CheckoutAddressResponse addressResponse;
    /**
     * Null until the first accepted activity result. After that the same object is reused and
     * overwritten field by field on each later result.
     */
    public WarungAddress otherCustomerAddress;

    /**
     * Builds three lines: street with RT/RW, sub-district and district, then city, state and
     * postal code. For example, address "A", RT "1" and RW "2" start the text as "A, RT 1/RW 2". A
     * null field is concatenated as the text "null".
     */
    public final String formatAddress(WarungAddress data) {
        return data.getAddress() + ", RT " + data.getRt() + "/RW " + data.getRw() + "\n"
                + data.getSubDistrictName() + ", " + data.getDistrictName() + "\n"
                + data.getCityName() + ", " + data.getStateName() + " - " + data.getPostalCode();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 2 with non-null data is handled. Any other result leaves the previous
        // other-customer address and its option unchanged.
        if (resultCode == 2) {
            if (data != null) {
                String newAddress = data.getStringExtra("ADDRESS_CHECKOUT_DATA");
                Gson gson = new Gson();
                // The address arrives as a JSON string extra and is parsed into a WarungAddress
                // with Gson.
                WarungAddress jsonObject = gson.fromJson(newAddress, WarungAddress.class);

                // Copying into the existing object, rather than replacing it, keeps the same
                // instance that getSelectedAddress may already have returned. Fields not listed
                // below keep their earlier values.
                if (otherCustomerAddress == null) {
                    otherCustomerAddress = new WarungAddress();
                }

                otherCustomerAddress.setFullName(jsonObject.getFullName());
                otherCustomerAddress.setAddress(jsonObject.getAddress());
                otherCustomerAddress.setState(jsonObject.getState());
                otherCustomerAddress.setStateName(jsonObject.getStateName());
                otherCustomerAddress.setCity(jsonObject.getCity());
                otherCustomerAddress.setCityName(jsonObject.getCityName());
                otherCustomerAddress.setDistrict(jsonObject.getDistrict());
                otherCustomerAddress.setDistrictName(jsonObject.getDistrictName());
                otherCustomerAddress.setSubDistrict(jsonObject.getSubDistrict());
                otherCustomerAddress.setSubDistrictName(jsonObject.getSubDistrictName());
                otherCustomerAddress.setRt(jsonObject.getRt());
                otherCustomerAddress.setRw(jsonObject.getRw());
                otherCustomerAddress.setPhoneNumber(jsonObject.getPhoneNumber());
                otherCustomerAddress.setPostalCode(jsonObject.getPostalCode());
                otherCustomerAddress.setPatokan(jsonObject.getPatokan());

                tv_other_customer_name.setText(formatRecipient(otherCustomerAddress));
                tv_other_customer_address.setText(formatAddress(otherCustomerAddress));

                // The other-customer option appears only after a result arrives, and showAddresses
                // hides it again on every reload.
                ll_option_other_customer.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * A row click passes its matching radio button rather than the row, so the radio handler's
     * switch on view ID sees an rb_ ID and treats both kinds of click the same way.
     */
    @OnClick({R.id.ll_warung_address, R.id.ll_customer_address, R.id.ll_other_customer_address})
    public void onLinearLayoutAddressClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_warung_address:
                onRadioButtonAddressClicked(addressType.get(0));
                break;
            case R.id.ll_customer_address:
                onRadioButtonAddressClicked(addressType.get(1));
                break;
            case R.id.ll_other_customer_address:
                onRadioButtonAddressClicked(addressType.get(2));
                break;
        }
    }

    /**
     * All three buttons and all three rows are set on every click, so the choice is exclusive
     * whatever the previous state was. Each row's activated flag mirrors its button.
     */
    @OnClick({R.id.rb_warung_address, R.id.rb_customer_address, R.id.rb_other_customer_address})
    public void onRadioButtonAddressClicked(View view) {
        switch (view.getId()) {
            case R.id.rb_warung_address:
                addressType.get(0).setChecked(true);
                addressType.get(1).setChecked(false);
                addressType.get(2).setChecked(false);
                ll_warung_address.setActivated(true);
                ll_customer_address.setActivated(false);
                ll_other_customer_address.setActivated(false);
                break;
            case R.id.rb_customer_address:
                addressType.get(0).setChecked(false);
                addressType.get(1).setChecked(true);
                addressType.get(2).setChecked(false);
                ll_warung_address.setActivated(false);
                ll_customer_address.setActivated(true);
                ll_other_customer_address.setActivated(false);
                break;
            case R.id.rb_other_customer_address:
                addressType.get(0).setChecked(false);
                addressType.get(1).setChecked(false);
                addressType.get(2).setChecked(true);
                ll_warung_address.setActivated(false);
                ll_customer_address.setActivated(false);
                ll_other_customer_address.setActivated(true);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_checkout_alamat;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The error click listener re-runs loadAddresses, so after a failure a tap on the error
        // view repeats the whole request.
        emptyLayout = new EmptyLinearLayout(getActivity(), ll_root);
        emptyLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                loadAddresses();
            }
        });

        // The presenter must exist before loadAddresses runs, because loadAddresses calls
        // presenter.requestAddresses.
        presenter = new CheckoutAddressPresenter(this);
        loadAddresses();
    }

    /**
     * Uses the address's own name or, when that is blank, the name stored under USER_DATA. It then
     * appends " - " and the phone number if one is set. For example, name "N" with phone "P" gives
     * "N - P", and with a blank phone just "N".
     */
    public final String formatRecipient(WarungAddress data) {
        String fullName;

        if (StringUtility.isNotBlank(data.getFullName())) {
            fullName = data.getFullName();
        } else {
            fullName = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.NAME_SL);
        }

        if (StringUtility.isNotBlank(data.getPhoneNumber())) {
            fullName += " - " + data.getPhoneNumber();
        }

        return fullName;
    }

    /**
     * Returns the address for the first checked button, or null when none is checked. The warung
     * and customer cases read addressResponse, so they rely on showAddresses having run. The
     * other-customer case returns null if no activity result has arrived.
     */
    public WarungAddress getSelectedAddress() {
        for (int i = 0; i < addressType.size(); i++) {
            if (addressType.get(i).isChecked()) {
                switch (addressType.get(i).getId()) {
                    case R.id.rb_warung_address:
                        return addressResponse.getWarungAddress();
                    case R.id.rb_customer_address:
                        return addressResponse.getCustomerAddress();
                    case R.id.rb_other_customer_address:
                        return otherCustomerAddress;
                    default:
                        return null;
                }
            }
        }
        return null;
    }

    /**
     * Shows the loading state before the request. The presenter's callback later calls
     * hideProgress and then exactly one of showAddresses or the failure handlers.
     */
    public final void loadAddresses() {
        emptyLayout.showLoading();
        showMessage(getString(R.string.loading));
        presenter.requestAddresses();
    }

    public void showAddresses(CheckoutAddressResponse response) {
        // The response arrives asynchronously, so the fragment may no longer be attached. In that
        // case the response is dropped and no view is touched.
        if (isAdded() && !isDetached()) {
            addressResponse = response;

            // Each option is shown only when its address is present, and its texts are refreshed
            // from the new response.
            if (response.getWarungAddress() == null) {
                ll_option_warung.setVisibility(View.GONE);
            } else {
                ll_option_warung.setVisibility(View.VISIBLE);
                tv_warung_name.setText(formatRecipient(response.getWarungAddress()));
                tv_warung_address.setText(formatAddress(response.getWarungAddress()));
            }

            if (response.getCustomerAddress() == null) {
                ll_option_customer.setVisibility(View.GONE);
            } else {
                ll_option_customer.setVisibility(View.VISIBLE);
                ll_warung_address.setVisibility(View.VISIBLE);
                tv_customer_name.setText(formatRecipient(response.getCustomerAddress()));
                tv_customer_address.setText(formatAddress(response.getCustomerAddress()));
            }

            // Hidden on every load even though otherCustomerAddress keeps its value, so a stale
            // other-customer choice is not offered until a new result arrives.
            ll_option_other_customer.setVisibility(View.GONE);
            emptyLayout.showContent();
        }
    }

    /**
     * Each of the three failure handlers switches to the error view, whose click retries the load,
     * and shows its own message.
     */
    public void onNetworkFailure() {
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_network_failure));
    }

    public void onBadConnection() {
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_bad_connection));
    }

    public void onNullResponse() {
        emptyLayout.showError();
        showSnackbar(getString(R.string.error_response_null));
    }
}
