/*
 * Runs a three-step checkout screen (address, shipping, payment) whose steps are fragments stacked
 * in one container. onCreate picks the starting step: the address fragment, the payment fragment
 * directly for a pending order, or the step implied by a restored back stack. The continue button
 * begins a fresh fragment transaction and sends the current step's request through the presenter;
 * onAddressResponse and onPaymentResponse, on a success status, commit that same transaction to
 * add the next fragment above the hidden previous one. The static currentFragmentName drives the
 * tab header and is moved back by onBackPressed, while onBackStackChanged restores totals and the
 * button for whichever fragment is on top.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindColor;
import butterknife.BindDrawable;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.beans.WarungAddress;
import com.meltadex.mentimunwarung.data.api.presenter.PengirimanPresenter;
import com.meltadex.mentimunwarung.data.api.request.UpdateOrderCustomerIdRequest;
import com.meltadex.mentimunwarung.data.api.request.UpdateShippingOrderRequest;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse2;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.model.CheckoutFragmentName;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutAddressFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutPaymentFragment2;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.CheckoutPaymentFragment3;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.JasaPengirimanFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.checkout.JasaPengirimanFragment2;
import com.meltadex.mentimunwarung.utils.CommunityType;
import com.meltadex.mentimunwarung.utils.GenericConstantValue;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import java.util.List;

/**
 * Registered as its own back stack listener in onCreate, so every push and pop of a checkout
 * fragment reaches onBackStackChanged.
 */
public class PengirimanActivity extends BaseActivity implements FragmentManager.OnBackStackChangedListener{

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_tab_alamat)
    TextView tv_tab_alamat;
    @BindView(R.id.tv_tab_pengiriman)
    TextView tv_tab_pengiriman;
    @BindView(R.id.tv_tab_pembayaran)
    TextView tv_tab_pembayaran;
    @BindView(R.id.btn_lanjut)
    Button btn_lanjut;

    @BindView(R.id.tv_tab_counter_alamat)
    TextView tv_tab_counter_alamat;
    @BindView(R.id.tv_tab_counter_pengiriman)
    TextView tv_tab_counter_pengiriman;
    @BindView(R.id.tv_tab_counter_pembayaran)
    TextView tv_tab_counter_pembayaran;

    @BindView(R.id.ll_tab_alamat)
    LinearLayout ll_tab_alamat;
    @BindView(R.id.ll_tab_pengiriman)
    LinearLayout ll_tab_pengiriman;

    @BindColor(android.R.color.transparent)
    int transparentColor;
    @BindColor(R.color.white)
    int whiteColor;
    /**
     * Counter badges used by updateTabs: orange marks the current step, the checklist drawables a
     * finished step and the plain green circles a step not yet reached; each green one has a BNI
     * variant picked by the stored community type.
     */
    @BindDrawable(R.drawable.orange_circle)
    Drawable orangeCircle;
    @BindDrawable(R.drawable.green_circle_checklist)
    Drawable greenCircleChecklist;
    @BindDrawable(R.drawable.green_circle_checklist_bni)
    Drawable greenCircleChecklistBni;
    @BindDrawable(R.drawable.green_circle_2)
    Drawable greenCircle2;
    @BindDrawable(R.drawable.green_circle_bni_2)
    Drawable greenCircle2Bni;

    /**
     * Filled from theme attributes by loadThemeColors; labels of the current and finished steps
     * use primaryColor, later steps the transparent variant.
     */
    public int primaryColor;
    public int primaryTransparentColor;
    @BindString(R.string.text_pengiriman)
    String txtPengiriman;

    @BindView(R.id.ll_rincian_total)
    LinearLayout ll_rincian_total;
    @BindView(R.id.ll_total)
    public LinearLayout ll_total;
    @BindView(R.id.ll_rincian)
    LinearLayout ll_rincian;
    @BindView(R.id.ll_ongkir)
    LinearLayout ll_ongkir;
    @BindView(R.id.ll_admin_fee)
    LinearLayout ll_admin_fee;
    @BindView(R.id.ll_diskon)
    LinearLayout ll_diskon;

    @BindView(R.id.ll_total_bayar)
    LinearLayout ll_total_bayar;
    @BindView(R.id.ll_total_belanja)
    LinearLayout ll_total_belanja;
    @BindView(R.id.ll_btn_lanjut)
    LinearLayout ll_btn_lanjut;

    @BindView(R.id.tv_ongkir)
    TextView tv_ongkir;
    @BindView(R.id.tv_admin_fee)
    TextView tv_admin_fee;
    @BindView(R.id.tv_diskon)
    TextView tv_diskon;
    @BindView(R.id.tv_total_belanja)
    TextView tv_total_belanja;
    @BindView(R.id.tv_total_bayar)
    TextView tv_total_bayar;
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.iv_arrow_dropdown)
    ImageView iv_arrow_dropdown;

    /**
     * Shared between calls: onNextStep begins it and the response handlers commit it, so it must
     * be begun again before each commit, since a transaction can be committed only once.
     */
    public FragmentTransaction fragmentTransaction;
    /**
     * Static, so the step is shared by every instance in the process and outlives the activity
     * object; onCreate always sets it before updateTabs reads it.
     */
    public static CheckoutFragmentName currentFragmentName;

    public PengirimanPresenter presenter;

    /**
     * Running amounts kept for the fragments; the showShippingTotals methods overwrite them and
     * applyDiscount lowers totalPrice.
     */
    public double totalPrice;
    public String discountCode;
    public double discount;
    public double shippingCost;

    /**
     * Read from the IS_ORDER_PENDING extra; when true the checkout opens straight on payment and
     * back cannot return to shipping.
     */
    public boolean isOrderPending;
    public FirebaseAnalytics analytics;

    /**
     * Order data parsed from the BAYAR_MENTIMUN JSON extra; it stays null when that extra is
     * missing or blank, and the total methods then show zero.
     */
    public BayarMentimun bayarMentimun;

    /**
     * The bundle's extras are copied onto the intent; onCreate reads BAYAR_MENTIMUN (JSON of a
     * BayarMentimun) and IS_ORDER_PENDING from them.
     */
    public static void launch(BaseActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, PengirimanActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_pengiriman;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);

        // The bound views are used right after super.onCreate, so they must be bound when it
        // returns; loadThemeColors must also run before the final updateTabs, which paints with
        // its colors.
        setupToolbar();
        setupTotalToggle();
        loadThemeColors();
        presenter = new PengirimanPresenter(this);
        // The order is parsed before showDefaultTotals so the summary can show its totals instead
        // of zero.
        if(getIntent().getExtras() != null && StringUtility.isNotBlank(getIntent().getExtras().getString("BAYAR_MENTIMUN"))){
            bayarMentimun = new Gson().fromJson(getIntent().getExtras().getString("BAYAR_MENTIMUN"), BayarMentimun.class);
        }
        isOrderPending = getIntent().getBooleanExtra("IS_ORDER_PENDING", false);
        showDefaultTotals();
        getSupportFragmentManager().addOnBackStackChangedListener(this);
        // This first transaction is committed below; onNextStep begins a new one for each later
        // step.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        if(savedInstanceState != null){
            // The fragments and back stack are restored by the framework, so the step is taken
            // from the back stack instead of starting over.
            int stackCount = getSupportFragmentManager().getBackStackEntryCount();
            // A pending order has only the payment fragment and an empty back stack, so it is
            // forced to PAYMENT here; otherwise each pushed fragment counts one step, e.g. a count
            // of 1 means shipping sits above address.
            if(isOrderPending || stackCount >= 2){
                currentFragmentName = CheckoutFragmentName.PAYMENT;
                btn_lanjut.setText(getString(R.string.btn_proses_pembayaran));
                ll_btn_lanjut.setVisibility(View.GONE);
            }else if(stackCount == 1){
                currentFragmentName = CheckoutFragmentName.SHIPPING;
                btn_lanjut.setText(getString(R.string.btn_lanjut_bayar));
            }else{
                currentFragmentName = CheckoutFragmentName.ADDRESS;
            }
        } else if(isOrderPending){
            // The pending order goes straight to payment through replace with no back stack entry,
            // so pressing back from here leaves the activity.
            Bundle bundle = new Bundle();
            bundle.putString("BAYAR_MENTIMUN", new Gson().toJson(bayarMentimun, BayarMentimun.class));
            Fragment fragment = new CheckoutPaymentFragment2();
            fragment.setArguments(bundle);
            try{
                fragmentTransaction.replace(R.id.container, fragment, CheckoutAddressFragment.class.getSimpleName()).commit();
            }catch (Exception ex){
                GlobalLog.logException(ex);
            }
            currentFragmentName = CheckoutFragmentName.PAYMENT;
            btn_lanjut.setText(getString(R.string.btn_proses_pembayaran));
            ll_btn_lanjut.setVisibility(View.GONE);
        } else {
            try{
                // Replace without addToBackStack keeps the address fragment as the base, so
                // popping every later step lands on it and one more back finishes the activity.
                fragmentTransaction.replace(R.id.container, new CheckoutAddressFragment(), CheckoutAddressFragment.class.getSimpleName()).commit();
            }catch (Exception ex){
                GlobalLog.logException(ex);
            }
            currentFragmentName = CheckoutFragmentName.ADDRESS;
        }
        updateTabs();
    }

    public final void loadThemeColors(){
        TypedValue typedValue = new TypedValue();
        // The theme attribute resolves to a style resource held in typedValue.data, and the same
        // attribute is then read from that style; a missing color falls back to -1, which as an
        // ARGB int is opaque white.
        this.getTheme().resolveAttribute(R.attr.mentimunButtonPrimary, typedValue, true);
        TypedArray arr =
                this.obtainStyledAttributes(typedValue.data, new int[]{R.attr.mentimunButtonPrimary});
        this.primaryColor = arr.getColor(0, -1);
        // Each TypedArray is recycled right after its single read.
        arr.recycle();

        TypedValue typedValue2 = new TypedValue();
        this.getTheme().resolveAttribute(R.attr.mentimunPrimaryTransparent, typedValue2, true);
        TypedArray arr2 =
                this.obtainStyledAttributes(typedValue2.data, new int[]{R.attr.mentimunPrimaryTransparent});
        this.primaryTransparentColor = arr2.getColor(0, -1);
        arr2.recycle();
    }

    public final void setupToolbar(){
        setSupportActionBar(toolbar);
        if(getSupportActionBar() != null){
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            // The default title is cleared so only the custom upper-case toolbar_title shows.
            getSupportActionBar().setTitle(null);
        }

        toolbar_title.setAllCaps(true);
        toolbar_title.setText(txtPengiriman);
    }

    /**
     * Shared by onNextStep and onBackPressed, so a tap on either within 1000 ms of the last
     * accepted one is dropped; for example a back press 400 ms after an accepted Continue tap is
     * ignored.
     */
    public long lastClickTime = 0;

    @OnClick(R.id.btn_lanjut)
    public void onNextStep(){
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        // A new transaction with slide animations is begun on every accepted tap; the response
        // handlers commit it later, which is why it is kept in the field.
        fragmentTransaction = getSupportFragmentManager().beginTransaction();
        fragmentTransaction.setCustomAnimations(R.anim.enter_from_right, R.anim.exit_to_left, R.anim.enter_from_left,
                R.anim.exit_to_right);
        // PAYMENT only validates; ADDRESS and SHIPPING send requests, and the step moves forward
        // only in the response handlers.
        switch (currentFragmentName){
            case ADDRESS:
                submitAddressOrder();
                break;
            case SHIPPING:
                submitShippingOrder();
                break;
            case PAYMENT:
                validatePayment();
                break;
        }
    }

    public final void setupTotalToggle(){
        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(ll_rincian.getVisibility() == View.GONE)ll_rincian.setVisibility(View.VISIBLE);
                else ll_rincian.setVisibility(View.GONE);
                // Rotation is added rather than set, so it goes 0, 180, 360 and so on, flipping
                // the arrow on each tap in step with the details row.
                iv_arrow_dropdown.setRotation(iv_arrow_dropdown.getRotation()+180);
            }
        });
    }

    public final void submitAddressOrder(){
        Bundle bundle = new Bundle();
        bundle.putString("content", getString(R.string.fb_ch_1));
        // The event is logged before any check, so it is recorded even when no address is chosen.
        analytics.logEvent("click_checkout_1", bundle);

        UpdateOrderCustomerIdRequest request = new UpdateOrderCustomerIdRequest();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(CheckoutAddressFragment.class.getSimpleName());
        // If no address fragment is found under its tag, the request is sent without a delivery
        // address rather than showing an error.
        if(fragment != null && fragment instanceof CheckoutAddressFragment){
            WarungAddress address = ((CheckoutAddressFragment) fragment).getSelectedAddress();
            if(address == null){
                showMessageDialog(getString(R.string.text_error_delivery_address_not_chosen));
                return;
            }

            request.setDeliveryAddress(address);
        }
        // Credentials and ids come from the stored user data; the order flags are copied from
        // bayarMentimun, which must be non-null here.
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        request.setFlagFifCredit(bayarMentimun.isFlagFifCredit());
        request.setProductType(bayarMentimun.getProductType());
        request.setFinancingEcosystemId(bayarMentimun.getFinancingEcosystemId());
        request.setInstallment(bayarMentimun.isInstallment());
        request.setAddm(bayarMentimun.isAddm());
        request.setOrderId(bayarMentimun.getOrderId());

        request.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        request.setDeviceId(GlobalController.getAndroidId(this));
        // The step is not advanced here; onAddressResponse does that when the response status is
        // 1.
        presenter.updateOrderCustomerId(request);
    }

    public final void validatePayment(){
        // This is reached only from btn_lanjut on the PAYMENT step, where that button is hidden in
        // both flows (CheckoutPaymentFragment2 pays through its own rows). A valid payment only
        // passes the checks; nothing is sent from here.
        CheckoutPaymentFragment3 fragment = (CheckoutPaymentFragment3) getSupportFragmentManager().findFragmentByTag(CheckoutPaymentFragment3.class.getSimpleName());
        // The checks run in order, so only the first failing one shows a dialog.
        if(!fragment.isPaymentValid()){
            showMessageDialog(getResources().getString(R.string.error_empty_payment_type));
        }
        else if(!fragment.isPesanChecked()){
            showMessageDialog("Kamu harus mencentang pernyataan bahwa pesanan yang dibuat sudah benar");
        }
    }

    public final void submitShippingOrder(){
        Bundle bundle = new Bundle();
        bundle.putString("content", getString(R.string.fb_ch_2));
        // As on the address step, the event is logged before validation.
        analytics.logEvent("click_checkout_2", bundle);

        UpdateShippingOrderRequest request = new UpdateShippingOrderRequest();
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));

        request.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        request.setDeviceId(GlobalController.getAndroidId(this));

        // When the shipping fragment is not found under its tag nothing happens, not even a
        // dialog.
        Fragment fragment = getSupportFragmentManager().findFragmentByTag(JasaPengirimanFragment.class.getSimpleName());
        if(fragment != null && fragment instanceof JasaPengirimanFragment){
            JasaPengirimanFragment tempFragment = (JasaPengirimanFragment) fragment;
            // Every item must have a courier, then packaging and insurance, then shipping prices
            // must be present; the first failure shows its dialog and nothing is sent.
            if(!tempFragment.isAllCratedSelected()){
                showMessageDialog(getResources().getString(R.string.error_no_choose_courier_list));
            }else if(!tempFragment.isAllInsuranceSelected()){
                showMessageDialog(getResources().getString(R.string.error_no_choose_packaging_and_insurance));
            }else{
                if(tempFragment.hasJnePrices()){
                    List orderRequests = tempFragment
                        .buildShippingOrderRequests();
                    // A null or empty list returns silently and the request is never sent.
                    if(orderRequests == null || orderRequests.size() == 0) return;
                    request.setShippingOrderLists(orderRequests);
                    request.setListOrderIdPartialFulfillment(tempFragment
                        .getPartialFulfillmentOrderIds());
                    presenter.updateShippingOrder(request);
                }
                else{
                    showMessageDialog(getResources().getString(R.string.error_empty_shipping_cost));
                }
            }
        }
    }

    /**
     * Dialogs for failures that never produced a response status.
     */
    public void showNetworkError(){
        showMessageDialog(getString(R.string.error_network_failure));
    }

    public void showBadConnectionError(){
        showMessageDialog(getString(R.string.error_bad_connection));
    }

    public void showNullResponseError(){
        showMessageDialog(getString(R.string.error_response_null));
    }

    public void onAddressResponse(GenericResponse2 response){
        // Any status other than 1 is a failure: the server message is shown when not blank,
        // otherwise a generic error, and the step stays on address.
        if(response.getResponseStatus()!= 1){
            if(StringUtility.isNotBlank(response.getResponseMessage()))
                showMessageDialog(response.getResponseMessage());
            else showMessageDialog(getString(R.string.error_process));
            return;
        }

        // The step and tabs change before the commit, which then fires onBackStackChanged for the
        // newly added shipping fragment.
        currentFragmentName = CheckoutFragmentName.SHIPPING;
        updateTabs();
        Fragment addressFragment = getSupportFragmentManager().findFragmentByTag(CheckoutAddressFragment.class.getSimpleName());
        // The address fragment is hidden, not removed, and the add goes on the back stack, so
        // popping it brings back the address view with its selection intact; this commits the
        // transaction begun in onNextStep.
        fragmentTransaction.add(R.id.container, new JasaPengirimanFragment(),
                JasaPengirimanFragment.class.getSimpleName()).hide(addressFragment).addToBackStack(JasaPengirimanFragment.class.getSimpleName()).commit();
    }

    public void onPaymentResponse(GenericResponse2 response){
        // Same failure handling as for the address step; the step stays on shipping.
        if(response.getResponseStatus()!= 1){
            if(StringUtility.isNotBlank(response.getResponseMessage()))
                showMessageDialog(response.getResponseMessage());
            else showMessageDialog(getString(R.string.error_process));
            return;
        }

        currentFragmentName = CheckoutFragmentName.PAYMENT;
        updateTabs();
        Fragment shipmentFragment = getSupportFragmentManager().findFragmentByTag(JasaPengirimanFragment.class.getSimpleName());
        Bundle bundle = new Bundle();
        // The payment fragment receives the order under the same JSON key as in the pending flow.
        bundle.putString("BAYAR_MENTIMUN", new Gson().toJson(bayarMentimun,BayarMentimun.class));
        Fragment fragment = new CheckoutPaymentFragment2();
        fragment.setArguments(bundle);
        // The commit also fires onBackStackChanged, but no branch there matches the payment
        // fragment, so the button hidden below stays hidden.
        fragmentTransaction.add(R.id.container, fragment, CheckoutPaymentFragment2.class.getSimpleName()).hide(shipmentFragment)
                .addToBackStack(CheckoutPaymentFragment2.class.getSimpleName()).commit();
        btn_lanjut.setText(getString(R.string.btn_proses_pembayaran));
        // As in the pending flow, the payment fragment pays through its own channel rows, so the
        // button is hidden; going back to the shipping step shows it again.
        ll_btn_lanjut.setVisibility(View.GONE);
    }

    /**
     * Repaints the three step counters and labels for currentFragmentName; each branch sets all
     * six views, so the result does not depend on the previous step. Example: on SHIPPING the
     * address counter gets a checklist badge with transparent text hiding its number, shipping is
     * orange with white text, and payment stays a green circle in the faded color.
     */
    public void updateTabs(){
        switch (currentFragmentName){
            case ADDRESS:
                tv_tab_counter_alamat.setTextColor(whiteColor);
                tv_tab_counter_alamat.setBackground(orangeCircle);
                tv_tab_counter_alamat.setTypeface(FontCache.getTypeface(GenericConstantValue.fontMediumPath, this));
                tv_tab_alamat.setTextColor(primaryColor);
                tv_tab_counter_pengiriman.setTextColor(primaryTransparentColor);
                // The community type is read from stored user data on each check; a BNI match
                // picks the BNI drawable variants.
                if(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == CommunityType.BNI.getValue())
                    tv_tab_counter_pengiriman.setBackground(greenCircle2Bni);
                else tv_tab_counter_pengiriman.setBackground(greenCircle2);
                tv_tab_counter_pengiriman.setTypeface(FontCache.getTypeface(GenericConstantValue.fontRegularPath, this));
                tv_tab_pengiriman.setTextColor(primaryTransparentColor);
                tv_tab_counter_pembayaran.setTextColor(primaryTransparentColor);
                if(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == CommunityType.BNI.getValue())
                    tv_tab_counter_pembayaran.setBackground(greenCircle2Bni);
                else tv_tab_counter_pembayaran.setBackground(greenCircle2);
                tv_tab_counter_pembayaran.setTypeface(FontCache.getTypeface(GenericConstantValue.fontRegularPath, this));
                tv_tab_pembayaran.setTextColor(primaryTransparentColor);
                break;
            case SHIPPING:
                tv_tab_counter_alamat.setTextColor(transparentColor);
                if(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == CommunityType.BNI.getValue())
                    tv_tab_counter_alamat.setBackground(greenCircleChecklistBni);
                else tv_tab_counter_alamat.setBackground(greenCircleChecklist);
                tv_tab_counter_alamat.setTypeface(FontCache.getTypeface(GenericConstantValue.fontMediumPath, this));
                tv_tab_alamat.setTextColor(primaryColor);
                tv_tab_counter_pengiriman.setTextColor(whiteColor);
                tv_tab_counter_pengiriman.setBackground(orangeCircle);
                tv_tab_counter_pengiriman.setTypeface(FontCache.getTypeface(GenericConstantValue.fontMediumPath, this));
                tv_tab_pengiriman.setTextColor(primaryColor);
                tv_tab_counter_pembayaran.setTextColor(primaryTransparentColor);
                if(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == CommunityType.BNI.getValue())
                    tv_tab_counter_pembayaran.setBackground(greenCircle2Bni);
                else tv_tab_counter_pembayaran.setBackground(greenCircle2);
                tv_tab_counter_pembayaran.setTypeface(FontCache.getTypeface(GenericConstantValue.fontRegularPath, this));
                tv_tab_pembayaran.setTextColor(primaryTransparentColor);
                break;
            case PAYMENT:
                tv_tab_counter_alamat.setTextColor(transparentColor);
                if(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == CommunityType.BNI.getValue())
                    tv_tab_counter_alamat.setBackground(greenCircleChecklistBni);
                else tv_tab_counter_alamat.setBackground(greenCircleChecklist);
                tv_tab_counter_alamat.setTypeface(FontCache.getTypeface(GenericConstantValue.fontMediumPath, this));
                tv_tab_alamat.setTextColor(primaryColor);
                tv_tab_counter_pengiriman.setTextColor(transparentColor);
                if(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) == CommunityType.BNI.getValue())
                    tv_tab_counter_pengiriman.setBackground(greenCircleChecklistBni);
                else tv_tab_counter_pengiriman.setBackground(greenCircleChecklist);
                tv_tab_counter_pengiriman.setTypeface(FontCache.getTypeface(GenericConstantValue.fontMediumPath, this));
                tv_tab_pengiriman.setTextColor(primaryColor);
                tv_tab_counter_pembayaran.setTextColor(whiteColor);
                tv_tab_counter_pembayaran.setBackground(orangeCircle);
                tv_tab_counter_pembayaran.setTypeface(FontCache.getTypeface(GenericConstantValue.fontMediumPath, this));
                tv_tab_pembayaran.setTextColor(primaryColor);
                break;
        }
    }

    /**
     * The shown amounts subtract from totalPrice before it is lowered, and totalPrice then keeps
     * the discounted value. Example: totalPrice 50000 and discount 5000 show "-" plus 5000
     * formatted and a total of 45000, and totalPrice becomes 45000; a second call with 5000 would
     * show 40000.
     */
    public void applyDiscount(String discountCode, double discountAmount){
        this.discountCode = discountCode;
        this.discount = discountAmount;
        ll_diskon.setVisibility(View.VISIBLE);
        tv_diskon.setText("-"+ PriceFormatter.formatWithRpPrefix(discountAmount));
        tv_total_bayar.setText(StringUtility.formatRupiah(totalPrice-discountAmount));
        tv_total.setText(StringUtility.formatRupiah(totalPrice-discountAmount));
        totalPrice -= discountAmount;
    }

    /**
     * Shows only the goods total and amount due from bayarMentimun, hiding the breakdown and fee
     * rows, with both at zero when the order is null; it runs on create and whenever back returns
     * to the address step.
     */
    public final void showDefaultTotals() {
        ll_rincian_total.setVisibility(View.GONE);

        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.VISIBLE);

        ll_ongkir.setVisibility(View.GONE);
        ll_diskon.setVisibility(View.GONE);
        ll_admin_fee.setVisibility(View.GONE);

        if(bayarMentimun == null){
            tv_total_belanja.setText(StringUtility.formatRupiah(0));
            tv_total_bayar.setText(StringUtility.formatRupiah(0));
            tv_total.setText(StringUtility.formatRupiah(0));
        }else{
            tv_total_belanja.setText(StringUtility.formatRupiah(bayarMentimun.getTotalBelanja()));
            tv_total_bayar.setText(StringUtility.formatRupiah(bayarMentimun.getTotalBayar()));
            tv_total.setText(StringUtility.formatRupiah(bayarMentimun.getTotalBayar()));
        }
    }

    /**
     * Like showDefaultTotals, but the amount due comes from totalDue; the goods total still comes
     * from bayarMentimun, and all values read zero when it is null.
     */
    public void showTotalOnly(long totalDue){
        ll_rincian_total.setVisibility(View.GONE);

        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.VISIBLE);

        ll_ongkir.setVisibility(View.GONE);
        ll_admin_fee.setVisibility(View.GONE);
        ll_diskon.setVisibility(View.GONE);

        if(bayarMentimun == null){
            tv_total_belanja.setText(StringUtility.formatRupiah(0));
            tv_total_bayar.setText(StringUtility.formatRupiah(0));
            tv_total.setText(StringUtility.formatRupiah(0));
        }else{
            tv_total_belanja.setText(StringUtility.formatRupiah(bayarMentimun.getTotalBelanja()));
            tv_total_bayar.setText(StringUtility.formatRupiah(totalDue));
            tv_total.setText(StringUtility.formatRupiah(totalDue));
        }
    }

    /**
     * Shows the breakdown with the shipping row; the admin fee text is set while its row stays
     * hidden.
     */
    public void showShippingTotals(double shippingFee, double adminFees, double totalDue){
        ll_rincian_total.setVisibility(View.VISIBLE);
        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.VISIBLE);

        ll_ongkir.setVisibility(View.VISIBLE);
        ll_admin_fee.setVisibility(View.GONE);
        ll_diskon.setVisibility(View.GONE);

        if(bayarMentimun == null){
            tv_total_belanja.setText(StringUtility.formatRupiah(0));
            tv_ongkir.setText(StringUtility.formatRupiah(0));
            tv_admin_fee.setText(StringUtility.formatRupiah(0));
            tv_total_bayar.setText(StringUtility.formatRupiah(0));
            tv_total.setText(StringUtility.formatRupiah(0));
        }else{
            // With an order present, the total-due row is hidden again right after being shown,
            // leaving tv_total as the visible amount.
            ll_total_bayar.setVisibility(View.GONE);

            tv_total_belanja.setText(StringUtility.formatRupiah(bayarMentimun.getTotalBelanja()));
            tv_ongkir.setText(StringUtility.formatRupiah(shippingFee));
            tv_admin_fee.setText(StringUtility.formatRupiah(adminFees));
            tv_total_bayar.setText(StringUtility.formatRupiah(totalDue));
            tv_total.setText(StringUtility.formatRupiah(totalDue));
        }

        // Stored amounts are reset whether or not an order is present, so a later applyDiscount
        // starts from totalDue with no earlier discount.
        totalPrice = totalDue;
        shippingCost = shippingFee;
        discountCode = null;
        discount = 0;
    }

    /**
     * Same as showShippingTotals except the discount row is shown and the total-due row stays
     * visible; tv_diskon's text is not set here, and the stored discount is cleared.
     */
    public void showShippingTotalsWithDiscount(double shippingFee, double adminFee, double totalDue){
        ll_rincian_total.setVisibility(View.VISIBLE);

        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.VISIBLE);

        ll_ongkir.setVisibility(View.VISIBLE);
        ll_admin_fee.setVisibility(View.GONE);
        ll_diskon.setVisibility(View.VISIBLE);

        if(bayarMentimun == null){
            tv_total_belanja.setText(StringUtility.formatRupiah(0));
            tv_ongkir.setText(StringUtility.formatRupiah(0));
            tv_admin_fee.setText(StringUtility.formatRupiah(0));
            tv_total_bayar.setText(StringUtility.formatRupiah(0));
            tv_total.setText(StringUtility.formatRupiah(0));
        }else{
            tv_total_belanja.setText(StringUtility.formatRupiah(bayarMentimun.getTotalBelanja()));
            tv_ongkir.setText(StringUtility.formatRupiah(shippingFee));
            tv_admin_fee.setText(StringUtility.formatRupiah(adminFee));
            tv_total_bayar.setText(StringUtility.formatRupiah(totalDue));
            tv_total.setText(StringUtility.formatRupiah(totalDue));
        }

        totalPrice = totalDue;
        shippingCost = shippingFee;
        discountCode = null;
        discount = 0;
    }

    @Override
    public void onBackStackChanged() {
        // Runs after every push and pop; the fragment found is the topmost one in the container,
        // so its type tells which step is now visible.
        Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.container);
        // The checks run in this order, so a fragment matching more than one type takes the first
        // branch; none matches the payment fragment, which leaves the button as onPaymentResponse
        // set it.
        if(fragment instanceof CheckoutAddressFragment){
            ll_rincian_total.setVisibility(View.GONE);
            showDefaultTotals();
            btn_lanjut.setText(getString(R.string.btn_lanjut_pengiriman));
            ll_btn_lanjut.setVisibility(View.VISIBLE);
        }else if(fragment instanceof JasaPengirimanFragment2){
            ll_rincian_total.setVisibility(View.GONE);
            ((JasaPengirimanFragment2) fragment).onRequestFailure();
            btn_lanjut.setText(getString(R.string.btn_lanjut_bayar));
            ll_btn_lanjut.setVisibility(View.VISIBLE);
        }else if(fragment instanceof JasaPengirimanFragment){
            ll_rincian_total.setVisibility(View.GONE);
            ((JasaPengirimanFragment) fragment).updateTotalPrice();
            btn_lanjut.setText(getString(R.string.btn_lanjut_bayar));
            ll_btn_lanjut.setVisibility(View.VISIBLE);
        }


    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Same debounce window as the continue button, through the shared lastClickTime.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();
        // The step moves back before super pops the back stack. On ADDRESS and on a pending
        // PAYMENT the back stack is empty, so super finishes the activity; otherwise the pop
        // removes the top fragment and reveals the hidden one below.
        switch (currentFragmentName){
            case ADDRESS:
                break;
            case SHIPPING:
                currentFragmentName = CheckoutFragmentName.ADDRESS;
                updateTabs();
                break;
            case PAYMENT:
                if(!isOrderPending){
                    currentFragmentName = CheckoutFragmentName.SHIPPING;
                    updateTabs();
                }
                break;
        }
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The toolbar up arrow goes through onBackPressed, so it keeps the debounce and the step
        // rollback.
        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        }else{
            return super.onOptionsItemSelected(item);
        }
    }

}
