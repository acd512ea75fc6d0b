/*
 * Sends the user to an external payment app and passes that app's result on when this screen was
 * opened for a result. start() opens it without extras or a result; startWithInquiry adds inquiry
 * data, the installment flag and the stored biller list. onCreate asks the presenter for customer
 * detail. A status of 1 in onCustomerDetailLoaded then leads to buildUserDataJson and
 * launchMentimunPay, which opens the installed app with a menu code or shows an install prompt.
 * onActivityResult relays the app's reply and finishes.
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
import com.meltadex.mentimunwarung.data.api.presenter.MentimunPayManagerPresenter;
import com.meltadex.mentimunwarung.data.api.request.CustomerDetailRequest;
import com.meltadex.mentimunwarung.data.api.response.CustomerDetailResponse;
import com.meltadex.mentimunwarung.data.model.MentimunPayInquiryData;
import com.meltadex.mentimunwarung.data.model.MentimunPayUserData;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.gson.Gson;

public class MentimunPayManagerActivity extends BaseActivity {

    /**
     * startWithInquiry uses this code to open this screen, and launchMentimunPay uses it to open
     * the external app. Callers therefore match 854 in their own onActivityResult.
     */
    private static final int REQUEST_CODE = 854;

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
     * Uses plain startActivity with no extras, so any result set here is dropped.
     * launchMentimunPay then picks code 3, or 6 when KIRIM_AMPLOP is set.
     */
    public static void start(BaseActivity activity) {
        activity.startActivity(new Intent(activity, MentimunPayManagerActivity.class));
    }

    /**
     * Opens this screen for a result. The biller list is attached only when storage returns one.
     * The installment flag decides between codes 5 and 4 later.
     */
    public static void startWithInquiry(AppCompatActivity activity, MentimunPayInquiryData inquiryData, boolean isInstallment) {
        Intent intent = new Intent(activity, MentimunPayManagerActivity.class);
        intent.putExtra("inquiryData", inquiryData);
        intent.putExtra("installment", isInstallment);
        ListBillerPaymentResp listBiller = (ListBillerPaymentResp) PrefHelper.getObjectFromFile(PrefKey.USER_DATA, PrefKey.LIST_BILLER, ListBillerPaymentResp.class);
        if (listBiller != null) {
            intent.putExtra("LIST_BILLER", listBiller);
        }
        activity.startActivityForResult(intent, REQUEST_CODE);

    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_mentimun_pay_manager;
    }

    /**
     * Combines the stored session token and ids, the response's personal fields and user type 3
     * into JSON. SELECTED_BILLER and TOPUP_SALDO come from extras that neither start method sets,
     * so through those methods they come out as null and false.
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
     * Uses the same stored token and ids as the user JSON, plus the stored version code and the
     * device's Android id.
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
            // The action is addressed to the payment app's package, so only that app can receive
            // it.
            Intent mentimunPayIntent = new Intent("com.indivara.mentimunpay.MessengerPaymentManager");
            mentimunPayIntent.setPackage("com.indivara.mentimunpay");
            mentimunPayIntent.putExtra("mentimunPayUserData", dataJson);
            MentimunPayInquiryData inquiryData = (MentimunPayInquiryData) getIntent().getSerializableExtra("inquiryData");

            // Without an inquiry, the KIRIM_AMPLOP flag picks code 6 and forwards
            // MPAY_CUSTOMER_NUMBER. The flag is then removed, so a repeat launch from this same
            // intent gets code 3.
            if (inquiryData == null) {
                if (getIntent().getBooleanExtra("KIRIM_AMPLOP", false)){
                    getIntent().removeExtra("KIRIM_AMPLOP");
                    mentimunPayIntent.putExtra("mentimunPayMenuAccess", 6);
                    mentimunPayIntent.putExtra("MPAY_CUSTOMER_NUMBER", getIntent().getStringExtra("MPAY_CUSTOMER_NUMBER"));
                } else {
                    mentimunPayIntent.putExtra("mentimunPayMenuAccess", 3);
                }

            } else {

                mentimunPayIntent.putExtra("mentimunPayInquiryData", new Gson().toJson(inquiryData));
                // With an inquiry, installment true gives 5; false or absent gives 4.
                mentimunPayIntent.putExtra("mentimunPayMenuAccess", getIntent().getBooleanExtra("installment", false) ? 5 : 4);
            }
            startActivityForResult(mentimunPayIntent, REQUEST_CODE);
        } else {
            // Shows the install prompt and hides the progress view; the screen stays open until
            // the user installs or leaves.
            imgSplash.setImageURI("res:/2131231087");
            viewProgress.setVisibility(View.GONE);
            viewInstallMpay.setVisibility(View.VISIBLE);
        }
    }

    /**
     * A missing package makes getPackageInfo throw NameNotFoundException, and that is mapped to
     * false.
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
     * Any status other than 1 finishes without a result, so a waiting caller receives the default
     * cancel.
     */
    public void onCustomerDetailLoaded(CustomerDetailResponse data) {
        if (data.getResponseStatus() == 1) {
            launchMentimunPay(buildUserDataJson(data));
        } else {
            finish();
        }
    }

    /**
     * Each error callback shows its message and then closes the screen.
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
     * Must run after binding, because it reads toolbar and toolbarTitle. The action bar title is
     * cleared so that only the custom title shows.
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
     * The market URI is tried first, and the store's web page is used if no app handles it.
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
     * Replies with other request codes are ignored. For REQUEST_CODE, a cancel or OK (with its
     * data) is passed on, any other code sets nothing, and the screen then finishes.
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

    /**
     * setupToolbar runs after super.onCreate, and then the customer-detail fetch begins.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        MentimunPayManagerPresenter presenter = new MentimunPayManagerPresenter(this);
        presenter.getCustomerDetailPayNgob(createCustomerDetailRequest());
    }

    /**
     * The up arrow is routed to onBackPressed, the same as the system back key.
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
