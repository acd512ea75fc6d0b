/*
 * Hands a payment session to an external payment app and passes that app's result back to the
 * screen that opened this one. The caller uses start() to pack inquiry, installment,
 * deferred-payment type and COD order extras, and opens this screen for a result. onCreate then
 * sends the presenter a customer-detail request built from stored session values. When
 * onCustomerDetailLoaded sees status 1, buildUserDataJson merges the response with the stored ids,
 * and launchMentimunPay picks a menu code from the extras and opens the external app. Its reply
 * reaches onActivityResult, which copies it onto this screen and finishes.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.data.api.beans.BillerPaymentResp;
import com.meltadex.mentimunwarung.data.api.beans.ListBillerPaymentResp;
import com.meltadex.mentimunwarung.data.api.presenter.MentimunPayManager2Presenter;
import com.meltadex.mentimunwarung.data.api.request.CustomerDetailRequest;
import com.meltadex.mentimunwarung.data.api.response.CustomerDetailResponse;
import com.meltadex.mentimunwarung.data.model.MentimunPayInquiryData;
import com.meltadex.mentimunwarung.data.model.MentimunPayOrderCOD;
import com.meltadex.mentimunwarung.data.model.MentimunPayUserData;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

public class MentimunPayManager2Activity extends BaseActivity {
    /**
     * Both hops use this code: start() opens this screen with it, and launchMentimunPay opens the
     * external app with it. So the caller and onActivityResult here both match 854.
     */
    private static final int REQUEST_CODE = 854;
    /**
     * The view binding fills this from the string resource before setupToolbar reads it.
     */
    @BindString(R.string.title_install_mpay)
    String installMpay;
    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.viewProgress)
    LinearLayout viewProgress;
    @BindView(R.id.viewInstallMpay)
    RelativeLayout viewInstallMpay;
    @BindView(R.id.imgSplash)
    SimpleDraweeView imgSplash;

    /**
     * Opens this screen for a result, so the caller's onActivityResult receives whatever this
     * screen sets later. The stored biller list is attached only when storage returns one.
     * TYPE_BAYAR_TEMPO is attached only for a non-null type; with an inquiry and a null type,
     * launchMentimunPay chooses code 4 or 5 rather than 7 or 8.
     */
    public static void start(AppCompatActivity activity, MentimunPayInquiryData inquiryData, boolean isInstallment, String type, MentimunPayOrderCOD warungCODData) {
        Intent intent = new Intent(activity, MentimunPayManager2Activity.class);
        intent.putExtra("inquiryData", inquiryData);
        intent.putExtra("installment", isInstallment);
        intent.putExtra("orderDataWarungCOD", warungCODData);
        ListBillerPaymentResp listBiller = (ListBillerPaymentResp) PrefHelper.getObjectFromFile(PrefKey.USER_DATA, PrefKey.LIST_BILLER, ListBillerPaymentResp.class);
        if (listBiller != null) {
            intent.putExtra("LIST_BILLER", listBiller);
        }

        if(type != null) {
            intent.putExtra("TYPE_BAYAR_TEMPO", type);
        }

        activity.startActivityForResult(intent, REQUEST_CODE);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_mentimun_pay_manager;
    }

    /**
     * Serializes the profile sent to the external app: the session token and ids from stored user
     * data, personal fields from the response, and user type 3. start() sets neither
     * SELECTED_BILLER nor TOPUP_SALDO, so on that path the biller is null and top-up is false. The
     * biller list is read again from storage, not from the LIST_BILLER extra.
     */
    public final String buildUserDataJson(CustomerDetailResponse data) {
        MentimunPayUserData userData = new MentimunPayUserData();
        userData.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        userData.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        userData.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        userData.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        userData.setName(data.getFullName());
        userData.setPhoneNumber(data.getHandphoneNumber());
        userData.setEmail(data.getEmail());
        userData.setGender(data.getGender());
        userData.setBirthPlace(data.getBirthPlace());
        userData.setBirthDate(data.getBirthDate());
        userData.setUserType(3);
        userData.setBillerPayment((BillerPaymentResp) getIntent().getParcelableExtra("SELECTED_BILLER"));
        userData.setListBillerPayment((ListBillerPaymentResp) PrefHelper.getObjectFromFile(PrefKey.USER_DATA, PrefKey.LIST_BILLER, ListBillerPaymentResp.class));
        userData.setTopUpSaldo(getIntent().getBooleanExtra("TOPUP_SALDO", false));

        return new Gson().toJson(userData);
    }

    /**
     * Uses the same stored token and ids as buildUserDataJson, plus the stored version code and
     * this device's Android id.
     */
    public final CustomerDetailRequest createCustomerDetailRequest() {
        CustomerDetailRequest request = new CustomerDetailRequest();
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        request.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        request.setDeviceId(GlobalController.getAndroidId(this));
        return request;
    }

    public final void launchMentimunPay(String dataJson) {
        if (isPackageInstalled("com.indivara.mentimunpay", this)) {
            Intent mentimunPayIntent = new Intent("com.indivara.mentimunpay.MessengerPaymentManager");
            mentimunPayIntent.setPackage("com.indivara.mentimunpay");
            //userData
            mentimunPayIntent.putExtra("mentimunPayUserData", dataJson);
            // A null inquiry leads to code 6 or 3; a non-null inquiry leads to 7, 8, 4 or 5 below.
            MentimunPayInquiryData inquiryData = (MentimunPayInquiryData) getIntent().getSerializableExtra("inquiryData");

            if (inquiryData == null) {
                if (getIntent().getBooleanExtra("KIRIM_AMPLOP", false)){
                    // The flag is removed, so a repeat launch from this same intent falls through
                    // to code 3.
                    getIntent().removeExtra("KIRIM_AMPLOP");
                    mentimunPayIntent.putExtra("mentimunPayMenuAccess", 6);
                    mentimunPayIntent.putExtra("MPAY_CUSTOMER_NUMBER", getIntent().getStringExtra("MPAY_CUSTOMER_NUMBER"));
                } else {
                    mentimunPayIntent.putExtra("mentimunPayMenuAccess", 3);
                }
            } else {
                mentimunPayIntent.putExtra("mentimunPayInquiryData", new Gson().toJson(inquiryData));

                // A deferred-payment type takes precedence, and the installment flag is not read
                // on this branch.
                if (getIntent().getStringExtra("TYPE_BAYAR_TEMPO") != null){

                    MentimunPayOrderCOD warungCODData = (MentimunPayOrderCOD) getIntent().getSerializableExtra("orderDataWarungCOD");
                    mentimunPayIntent.putExtra("orderDataWarungCOD", new Gson().toJson(warungCODData));
                    // Only an exact match with Constants.danaTalanganWithoutRateFineKey gives 7;
                    // any other non-null type gives 8.
                    if (getIntent().getStringExtra("TYPE_BAYAR_TEMPO").equals(Constants.danaTalanganWithoutRateFineKey)) {
                        //bayarTempo
                        mentimunPayIntent.putExtra("mentimunPayMenuAccess", 7);
                    } else {
                        //bayarTempo
                        mentimunPayIntent.putExtra("mentimunPayMenuAccess", 8);
                    }
                } else{
                    // Without a type, installment true gives 5; false or absent gives 4.
                    mentimunPayIntent.putExtra("mentimunPayMenuAccess", getIntent().getBooleanExtra("installment", false) ? 5 : 4);
                }
            }

            startActivityForResult(mentimunPayIntent, REQUEST_CODE);
        } else {
            // When the app is not installed, the progress view is hidden and the install prompt is
            // shown. The screen then stays open until the user acts.
            imgSplash.setImageURI("res:/2131231087");
            viewProgress.setVisibility(View.GONE);
            viewInstallMpay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * getPackageInfo throws NameNotFoundException for an absent package, so reaching the return
     * means the package is installed.
     */
    public final boolean isPackageInstalled(String packageName, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Only status 1 goes on to the external app. Any other status closes the screen without
     * setting a result, so the caller receives the default cancel.
     */
    public void onCustomerDetailLoaded(CustomerDetailResponse data) {
        if (data.getResponseStatus() == 1) {
            launchMentimunPay(buildUserDataJson(data));
        } else {
            finish();
        }
    }

    /**
     * Each error callback shows its message and then finishes with no result set.
     */
    public void showConnectionError() {
        showToast(getString(R.string.message_error_connection));
        finish();
    }

    public void showBadConnectionError() {
        showToast(getString(R.string.error_bad_connection));
        finish();
    }

    public void showEmptyResponseError() {
        showToast(getString(R.string.error_response_null));
        finish();
    }

    /**
     * Reads the bound toolbar views, so binding must be done before this runs. The action bar
     * title is cleared so that only the upper-case custom title shows.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setTitle(null);
        }
        toolbarTitle.setAllCaps(true);
        toolbarTitle.setText(installMpay);
    }

    /**
     * Tries the store app's market URI first, and falls back to the web page when no app handles
     * market links.
     */
    @OnClick(R.id.btnInstallMpay)
    public void goToPlaystoreMpay() {
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.indivara.mentimunpay")));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.indivara.mentimunpay")));
        }
    }

    /**
     * Only replies with REQUEST_CODE are handled. A cancel is passed on as a cancel, OK is passed
     * on with the reply's data intent, and any other code sets nothing. The screen finishes in
     * every one of these cases.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE) {
            GlobalLog.logInfo("MPAY", "onActivityResult-MentimunPayManager");
            switch (resultCode) {
                case RESULT_CANCELED:
                    setResult(RESULT_CANCELED);
                    break;
                case RESULT_OK:
                    setResult(RESULT_OK, data);
                    break;
            }
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        MentimunPayManager2Presenter presenter = new MentimunPayManager2Presenter(this);
        presenter.getCustomerDetailPayNgob(createCustomerDetailRequest());
    }

    /**
     * The up arrow goes through onBackPressed, just as the system back key does.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
