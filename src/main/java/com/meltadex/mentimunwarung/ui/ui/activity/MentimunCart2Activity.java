/*
 * Runs the cart screen. It loads the cart from the server based on the items stored through
 * realmHelper, and lets the user change quantities, delete items, tick the items to pay for and
 * pick bundle bonuses. It then sends an order and opens the shipping screen. requestCartData
 * builds a cart request from the locally stored items and passes it to the presenter. onCartLoaded
 * fills the adapter and the cost summary from the response, while showEmptyCart,
 * showNetworkFailure and showBadConnection handle the other outcomes. Quantity edits are written
 * to realmHelper first, and the cart is then reloaded, after a debounce delay for the plus and
 * minus buttons. Several pieces of state are shared across these methods: cartItemsPerVendor,
 * totalPrice, allItemsUnchecked and hasUnavailableProduct decide what doNext allows.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.data.api.beans.DiscountBundleDetail;
import com.meltadex.mentimunwarung.data.api.beans.ListCartItemsPerVendor;
import com.meltadex.mentimunwarung.data.api.beans.MerchantErrorResponse;
import com.meltadex.mentimunwarung.data.api.beans.OrderDiscountBundleNotificationWarung;
import com.meltadex.mentimunwarung.data.api.presenter.MentimunCart2Presenter;
import com.meltadex.mentimunwarung.data.api.request.AddCartMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.AddOrderMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.CheckoutEcosystemRequest;
import com.meltadex.mentimunwarung.data.api.request.ListOrderItemRequset;
import com.meltadex.mentimunwarung.data.api.request.ListOrderProductRequest;
import com.meltadex.mentimunwarung.data.api.response.AddCartMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.AddOrderMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.ListCartItemResponse;
import com.meltadex.mentimunwarung.data.api.response.ShippingDiscountNotificationResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.model.DBDiscountBundleDetail;
import com.meltadex.mentimunwarung.data.model.ListBarangChecked;
import com.meltadex.mentimunwarung.data.model.ListBarangMentimun;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityAllDialogFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.bonus.QuantityEachDialogFragment;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quadaren.emptylayout.EmptyLayout;
import com.quadaren.emptylayout.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class MentimunCart2Activity extends BaseActivity {
    /**
     * Sets result code 4 with an empty intent, clears the stored discount bundle details and
     * closes the screen. The toolbar, the back key, the options menu and doBack use this path
     * whenever fromRepeatOrder is false.
     */
    public void back() {
        setResult(4, new Intent());
        realmHelper.clearBundleDetails();
        finish();
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_list_barang_mentimun)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.btn_bayar_keranjang)
    Button btnBayar;
    @BindView(R.id.btn_lainnya_keranjang)
    Button btnLainnya;
    /**
     * Holds the running total as formatted text. addItemCost and subtractItemCost strip it back to
     * digits and parse it, so this label is the base for every per-item change to the total.
     */
    @BindView(R.id.tv_total)
    TextView tv_total;
    @BindView(R.id.ll_total_belanja)
    LinearLayout ll_total_belanja;
    @BindView(R.id.ll_pilih_semua_barang)
    LinearLayout ll_pilih_semua_barang;
    @BindView(R.id.tv_total_belanja)
    TextView tv_total_belanja;
    @BindView(R.id.ll_total_bayar)
    LinearLayout ll_total_bayar;
    @BindView(R.id.ll_total)
    LinearLayout ll_total;
    @BindView(R.id.iv_arrow_dropdown)
    ImageView iv_arrow_dropdown;
    @BindView(R.id.tv_ongkir)
    TextView tv_ongkir;
    @BindView(R.id.ll_ongkir)
    LinearLayout ll_ongkir;
    /**
     * Price breakdown panel, opened and closed by taps on ll_total through
     * setupPriceBreakdownToggle.
     */
    @BindView(R.id.ll_rincian)
    LinearLayout ll_rincian;
    @BindView(R.id.tv_total_bayar)
    TextView tv_total_bayar;
    /**
     * Select-all checkbox. onCartLoaded ticks it on each successful load, and the adapter's
     * checkbox callback keeps it in step with the number of ticked items.
     */
    @BindView(R.id.cb_pilih_semua_barang)
    CheckBox cbPilihSemuaBarang;
    @BindView(R.id.ll_notifikasi_preorder)
    LinearLayout ll_notifikasi_preorder;

    @BindString(R.string.cart2)
    String toolbarTitle;
    /**
     * Set through the injection adapter's injectMembers. It must already be set when onCreate
     * calls clearCheckedItems, because that is its first use.
     */
    @Inject
    RealmHelper realmHelper;

    public EmptyLayout emptyLayout;
    public MentimunCart2Presenter presenter;
    public AddCartMentimunResponse cartResponse;
    public AddCartMentimunRequest addCartRequest;
    /**
     * Vendor groups from the last cart response. It is null while a load is pending, after
     * clearLocalCart, or after a failed load. The failure callbacks and doNext test for null or
     * empty before using it.
     */
    public List<ListCartItemsPerVendor> cartItemsPerVendor;
    public MentimunCart3Adapter cartAdapter;
    /**
     * Snapshot of the locally stored cart items, taken at the start of each requestCartData and
     * turned into the product list of the request.
     */
    public List<ListBarangMentimun> localCartItems;
    public List<ListBarangChecked> checkedItems;
    /**
     * Overwritten on each getDiscountBundleDetails call with the stored bundle rows for the last
     * warung and discount asked for.
     */
    public List<DBDiscountBundleDetail> discountBundleDetails;
    /**
     * Chosen in onCartLoaded and sent with the order in submitOrder, both in the request and in
     * the payment model.
     */
    public int financingEcosystemId;
    /**
     * Set through setPreOrderOptions. When both preOrderType and preOrderOption are non-zero,
     * doNext shows an error dialog instead of submitting. A non-zero preOrderType alone marks the
     * payment model as a preorder.
     */
    public int preOrderType;
    public int preOrderOption;

    /**
     * Numeric copy of the total shown in tv_total. Each of the four cost methods writes it, and
     * submitOrder sends it as both the shopping total and the amount to pay.
     */
    public double totalPrice;
    /**
     * Passed to the adapter when it is built in onCreate. markPreorderNotified sets it to true,
     * and a bonus tap sets it back to false.
     */
    public boolean preorderNotified = false;
    public boolean hasUnavailableProduct = false;
    public boolean fromRepeatOrder = false;
    /**
     * True when nothing is ticked. doNext reads it to block checkout with a toast.
     */
    public boolean allItemsUnchecked = false;
    public String unavailableMessage = null;
    public FirebaseAnalytics analytics;
    /**
     * Pending delayed reload after a plus or minus tap. Each new tap, each delete and onDestroy
     * cancel it.
     */
    public Timer debounceTimer;
    public int unavailableIndex;
    public ArrayList<Integer> changedProductIds = null;
    /**
     * Read from the MERCHANT_ID extra in onCreate. It is sent with both the cart request and the
     * order, and passed on to the shipping screen.
     */
    public ArrayList<Integer> merchantIds;
    /**
     * Last shipping notification seen by updateCostSummary. It is never null after onCreate,
     * because the fallback is an empty response object.
     */
    public ShippingDiscountNotificationResponse shippingDiscountNotification;

    /**
     * Reads the stored bundle rows for one warung and discount from realmHelper and copies each
     * row field by field into a new DiscountBundleDetail. It also replaces the
     * discountBundleDetails field as a side effect. The result is an ArrayList, and it is empty
     * when nothing is stored, which lets submitOrder fall back to the server's list.
     */
    public final List<DiscountBundleDetail> getDiscountBundleDetails(int warungId, int discountId) {
        Log.d("TAG", "onCreate: MASUK KE :   private List<DiscountBundleDetail>");
        discountBundleDetails = realmHelper.getBundleDetailsByDiscount(warungId, discountId);
        List<DiscountBundleDetail> newBundleDetails = new ArrayList<>();
        for (DBDiscountBundleDetail dbBundle : discountBundleDetails) {
            DiscountBundleDetail bundle = new DiscountBundleDetail();
            bundle.setDiscountId(dbBundle.getDiscountId());
            bundle.setDescription(dbBundle.getDescription());
            bundle.setChoosen(dbBundle.getChoosen());
            bundle.setProductId(dbBundle.getProductId());
            bundle.setQuantity(dbBundle.getQuantity());
            bundle.setSkuId(dbBundle.getSkuId());
            bundle.setDiscountedPrice(dbBundle.getDiscountedPrice());
            newBundleDetails.add(bundle);
        }

        return newBundleDetails;
    }

    /**
     * Shows the error layout only when no vendors are on screen, so a failed reload leaves a list
     * that is already shown in place. btnLainnya is re-enabled on every call, but btnBayar stays
     * disabled from requestCartData.
     */
    public void showNetworkFailure() {
        if (cartItemsPerVendor == null || cartItemsPerVendor.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_network_failure));
            emptyLayout.showError();
            ll_pilih_semua_barang.setVisibility(View.GONE);
        }

        btnLainnya.setEnabled(true);
    }

    /**
     * Works like showNetworkFailure with the bad-connection message. onCartLoaded also calls it
     * when the response is null.
     */
    public void showBadConnection() {
        if (cartItemsPerVendor == null || cartItemsPerVendor.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_bad_connection));
            emptyLayout.showError();
            ll_pilih_semua_barang.setVisibility(View.GONE);
        }

        btnLainnya.setEnabled(true);
    }

    /**
     * Shows the empty state and zero or server totals only when no vendors are on screen.
     * btnLainnya is re-enabled either way.
     */
    public void showEmptyCart(AddCartMentimunResponse responseCart) {
        if (cartItemsPerVendor == null || cartItemsPerVendor.size() == 0) {
            emptyLayout.showEmpty();
            ll_pilih_semua_barang.setVisibility(View.GONE);
            updateCostSummary(responseCart);
        }

        btnLainnya.setEnabled(true);
    }

    /**
     * Stores the response in cartResponse before the null check, so cartResponse is null after a
     * null response.
     */
    public void onCartLoaded(AddCartMentimunResponse responseCart) {
        cartResponse = responseCart;
        if (responseCart == null) {
            showBadConnection();
        } else {
            // Each response replaces the list, so two loads in flight do not show vendors twice.
            cartItemsPerVendor = new ArrayList<>();
            cartItemsPerVendor.addAll(responseCart.getListCartItemsPerVendor());
            // Attaches each merchant error to the first vendor with the same id. An error whose
            // merchant id matches no vendor is dropped.
            if (responseCart.getMerchantErrorResponse() != null && responseCart.getMerchantErrorResponse().size() != 0) {
                for (MerchantErrorResponse error : responseCart.getMerchantErrorResponse()
                ) {
                    for (ListCartItemsPerVendor vendor : cartItemsPerVendor) {
                        if (error.getMerchantId() == vendor.getVendorId()) {
                            vendor.setErrorMessage(error.getErrorMessage());
                            break;
                        }
                    }
                }
            }
            cartAdapter.setVendors(cartItemsPerVendor);
            cartAdapter.setAllItems(responseCart.getListCartItems());

            // The customer's ecosystem id is used when it is non-zero, and the agent's id
            // otherwise. For example, customer 0 and agent 7 give 7, and customer 3 and agent 7
            // give 3.
            if (responseCart.getFinancingEcosystemIdAsCustomer() != 0) {
                financingEcosystemId = responseCart.getFinancingEcosystemIdAsCustomer();
            } else {
                financingEcosystemId = responseCart.getFinancingEcosystemIdAsAgent();
            }

            updateCostSummary(responseCart);

            // The total row is shown with the breakdown collapsed and the dropdown arrow hidden.
            ll_total.setVisibility(View.VISIBLE);
            ll_total_bayar.setVisibility(View.GONE);
            iv_arrow_dropdown.setVisibility(View.GONE);

            // Re-enables the buttons that requestCartData and the quantity taps disabled.
            btnBayar.setEnabled(true);
            btnLainnya.setEnabled(true);
            cbPilihSemuaBarang.setChecked(true);
            allItemsUnchecked = false;
            // The rows are bound ticked too, as select-all and the totals show.
            cartAdapter.loadAll = true;
            // Set again on each load, and the lambda holds on to this response. Ticking select-all
            // restores the adapter state and the server total. Unticking clears the adapter state,
            // zeroes the totals and sets the flag that blocks checkout.
            cbPilihSemuaBarang.setOnClickListener(view -> {
                if (cbPilihSemuaBarang.isChecked()) {
                    cartAdapter.resetCartState();
                    allItemsUnchecked = false;
                    updateCostSummary(responseCart);
                } else {
                    cartAdapter.clearCartState();
                    allItemsUnchecked = true;
                    resetCostSummary(responseCart);
                }
            });

            // checkedCount is the number of checked items. Select-all stays checked only when it equals
            // the full item count, and a count of 0 sets the flag that blocks checkout in doNext.
            cartAdapter.setCheckBoxListener((isChecked, position, item, items, checkedCount, totalPrice) -> {
                if (checkedCount == responseCart.getListCartItems().size()) {
                    cbPilihSemuaBarang.setChecked(true);
                } else {
                    cbPilihSemuaBarang.setChecked(false);
                }

                if (checkedCount == 0) {
                    allItemsUnchecked = true;
                } else {
                    allItemsUnchecked = false;
                }

                // Adjusts the shown total by the item's price, starting from the number currently
                // in tv_total, instead of summing all rows again.
                if (isChecked) {
                    addItemCost(items, position, totalPrice);
                } else {
                    subtractItemCost(items, position, totalPrice);
                }
            });


        }
    }

    /**
     * The vendor list is set to null first so that the failure callbacks show their error state.
     * Both buttons are disabled until a response re-enables them. The unavailable-product flag is
     * cleared, so only a new markUnavailableProduct call can block checkout again.
     */
    public final void requestCartData() {
        Log.d("TAG", "onCreate: MASUK KE :  private void requestData() { ");
        cartItemsPerVendor = null;
        btnBayar.setEnabled(false);
        btnLainnya.setEnabled(false);
        ll_notifikasi_preorder.setVisibility(View.GONE);
        emptyLayout.showLoading();
        hasUnavailableProduct = false;

        /*Get Cart Item*/
        localCartItems = realmHelper.getMentimunItems();
        GlobalLog.logInfo("MentimunCart", localCartItems.size() + "");

        List<ListOrderProductRequest> listOrderRequests = new ArrayList<>();
        // Each locally stored item becomes one request line with its product, quantity, SKU and
        // stock level. An empty local cart sends an empty list.
        for (ListBarangMentimun m : localCartItems) {
            ListOrderProductRequest request = new ListOrderProductRequest();
            request.setProductId(m.getProductId());
            request.setQuantity(m.getQty());
            request.setSkuId(m.getSkuId());
            request.setInventoryLevel(m.getStok());
            listOrderRequests.add(request);
        }

        String deviceId = GlobalController.getAndroidId(this);

        Gson gson = new Gson();
        // Checkout ecosystems are kept in preferences as a JSON array, and Gson turns them back
        // into request objects through the TypeToken.
        List<CheckoutEcosystemRequest> checkoutEcosystemRequests = gson.fromJson(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.CHECKOUT_ECOSYSTEMS), new TypeToken<List<CheckoutEcosystemRequest>>() {}.getType());
        addCartRequest = new AddCartMentimunRequest();
        addCartRequest.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        addCartRequest.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        addCartRequest.setDeviceId(deviceId);
        addCartRequest.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        addCartRequest.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        addCartRequest.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        addCartRequest.setListOrderProducts(listOrderRequests);
        addCartRequest.setCheckoutEcosystems(checkoutEcosystemRequests);
        addCartRequest.setMerchantId(merchantIds);
        addCartRequest.setCartPage(true);
        // The result of this request is reported back through onCartLoaded or one of the show
        // methods above.
        presenter.addCart(addCartRequest);
    }

    /**
     * Needs a loaded vendor list, and its first vendor must have at least one item, because the
     * product type is read from element 0 of both lists. doNext calls this only when
     * cartItemsPerVendor is non-null and non-empty.
     */
    public final void submitOrder() {
        List<OrderDiscountBundleNotificationWarung> bundleReq = new ArrayList<>();
        for (ListCartItemsPerVendor vendor : cartItemsPerVendor) {
            if (vendor.getOrderDiscountBundleNotificationWarung() != null) {
                // Copies each bundle notification of each vendor. The bundle choices stored
                // locally win, and the server's own detail list is used only when none are stored
                // for that vendor and discount.
                for (OrderDiscountBundleNotificationWarung o : vendor.getOrderDiscountBundleNotificationWarung()) {
                    OrderDiscountBundleNotificationWarung r = new OrderDiscountBundleNotificationWarung();
                    r.setVendorId(o.getVendorId());
                    r.setDiscountId(o.getDiscountId());
                    r.setDiscountName(o.getDiscountName());
                    r.setBundleRewardType(o.getBundleRewardType());
                    r.setBundleRewardQuantity(o.getBundleRewardQuantity());

                    List<DiscountBundleDetail> newBundleDetails = getDiscountBundleDetails(o.getVendorId(), o.getDiscountId());
                    if (newBundleDetails.size() == 0) {
                        newBundleDetails = o.getDiscountBundleDetail();
                    }

                    // The cast holds for the list built by getDiscountBundleDetails, which is an
                    // ArrayList.
                    r.setDiscountBundleDetail((ArrayList<DiscountBundleDetail>) newBundleDetails);
                    bundleReq.add(r);
                }
            }
        }

        // The ticked items are read from realmHelper, not from the adapter, so the order holds
        // whatever the adapter saved there.
        checkedItems = realmHelper.getCheckedItems();

        List<ListOrderItemRequset> lor = new ArrayList<>();
        for (ListBarangChecked m : checkedItems) {
            ListOrderItemRequset r = new ListOrderItemRequset();
            r.setProductId(m.getProductId());
            r.setQuantity(m.getQty());
            r.setSkuId(m.getSkuId());
            r.setWarungSellingPrice(m.getHargaJual());
            r.setPo(m.isPreorder());

            lor.add(r);
        }

        AddOrderMentimunRequest request = new AddOrderMentimunRequest();
        request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        request.setDeviceId(GlobalController.getAndroidId(this));
        // Fixed values for this order: no credit flag, no down payment, no installments and no
        // coupons.
        request.setFlagFifCredit(false);
        request.setFinancingEcosystemId(financingEcosystemId);

        request.setProductType(cartItemsPerVendor.get(0).getListCartItems().get(0).getProductType());

        request.setDownPaymentAmount(0);
        request.setInstallmentPeriod(null);
        request.setInstallmentAmount(0);
        request.setCoupon(null);
        request.setGiftCouponReward(null);
        request.setGiftCouponId(null);
        request.setAddm(true);
        request.setListOrderItems(lor);
        request.setOrderDiscountBundleNotificationWarung(bundleReq);

        BayarMentimun bayarCart = new BayarMentimun();
        bayarCart.setAddm(true);
        bayarCart.setFinancingEcosystemId(financingEcosystemId);
        bayarCart.setFlagFifCredit(false);
        bayarCart.setInstallment(false);
        bayarCart.setProductType(cartItemsPerVendor.get(0).getListCartItems().get(0).getProductType());
        // The same client-side total is used for both the shopping total and the amount to pay,
        // because shipping is shown as zero on this screen.
        bayarCart.setTotalBayar(totalPrice);
        bayarCart.setTotalBelanja(totalPrice);

        if (preOrderType != 0) {
            bayarCart.setPreOrder(true);
        } else {
            bayarCart.setPreOrder(false);
        }

        // The presenter receives the payment model along with the request. onOrderCreated takes
        // both back to attach the order id.
        presenter.addOrder(request, bayarCart, merchantIds);
    }

    public void setPreOrderOptions(int preOrderType, int preOrderOption) {
        this.preOrderType = preOrderType;
        this.preOrderOption = preOrderOption;
    }

    /**
     * Logs an analytics event, copies the new order id into the payment model, sends that model as
     * JSON with the merchant ids, and opens the shipping screen with request code 66.
     * onActivityResult listens for that code.
     */
    public void onOrderCreated(AddOrderMentimunResponse orderResponse, BayarMentimun bayarCart) {

        Bundle eventData = new Bundle();
        eventData.putString("content", getString(R.string.fb_bayar_cart));
        analytics.logEvent("click_bayar_cart", eventData);

        bayarCart.setOrderId(orderResponse.getOrderId());
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("MERCHANT_ID", merchantIds);
        bundle.putString("BAYAR_MENTIMUN", new Gson().toJson(bayarCart, BayarMentimun.class));
        Pengiriman2Activity.startPengirimanActivity(MentimunCart2Activity.this, 66, bundle);
    }

    /**
     * Used instead of back() when the screen came from a repeat order. It opens HomeActivity, sets
     * result 4 with that intent, clears the stored bundles and closes.
     */
    public final void navigateHome() {
        Intent intent = new Intent(this, HomeActivity.class);
        startActivity(intent);
        setResult(4, intent);
        realmHelper.clearBundleDetails();
        finish();
    }

    /**
     * Empties the vendor list and the adapter before a reload, so the failure callbacks see an
     * empty cart.
     */
    public final void clearLocalCart() {
        cartItemsPerVendor = null;
        cartAdapter.setVendors(null);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_keranjang_belanja_mentimun;
    }

    /**
     * Opens this screen for a result. The bundle becomes the intent extras, and onCreate reads
     * MERCHANT_ID and FromRepeatOrder from it, so it must not be empty.
     */
    public static void startForResult(BaseActivity activity, int requestCode, Bundle bundle) {
        Log.d("TAG", "onCreate: MASUK KE :    public static void startActivityForResult ");
        Intent intent = new Intent(activity, MentimunCart2Activity.class);
        intent.putExtras(bundle);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Adds a ticked item's price to the shown total. For example, a tv_total whose digits read
     * 10000 plus a price of 2500 gives 12500, which is written to all three total labels and to
     * totalPrice.
     */
    public void addItemCost(List items, int position, double price) {
        Log.d("TAG", "onCreate: MASUK KE :  public void setDetailCostZero {");
        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.VISIBLE);
        ll_ongkir.setVisibility(View.GONE);
        tv_ongkir.setText(StringUtility.formatRupiah(0));

        // keepDigits strips the currency formatting so the label text can be parsed back into a
        // number.
        double tot = Double.parseDouble(StringUtility.keepDigits(tv_total.getText().toString()));
        String totalString = "";
        double val = 0;
        val = tot + price;
        totalString = StringUtility.formatRupiah(val);
        tv_total_belanja.setText(totalString);
        tv_total_bayar.setText(totalString);
        tv_total.setText(totalString);

        totalPrice = val;
    }

    /**
     * Shows the server's total order on all three labels when the response carries a shipping
     * notification, and zero when the response is null or has no notification.
     */
    public void updateCostSummary(AddCartMentimunResponse response) {
        Log.d("TAG", "onCreate: MASUK KE :  public void setDetailCostForFirstStep {");
        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.VISIBLE);
        ll_ongkir.setVisibility(View.GONE);
        tv_ongkir.setText(StringUtility.formatRupiah(0));

        if (response != null && response.getShippingDiscountNotification() != null) {
            shippingDiscountNotification = response.getShippingDiscountNotification();
            tv_total_belanja.setText(StringUtility.formatRupiah(response.getShippingDiscountNotification().getTotalOrder()));
            tv_total_bayar.setText(StringUtility.formatRupiah(response.getShippingDiscountNotification().getTotalOrder()));
            tv_total.setText(StringUtility.formatRupiah(response.getShippingDiscountNotification().getTotalOrder()));
        } else {
            shippingDiscountNotification = new ShippingDiscountNotificationResponse();
            tv_total_belanja.setText(StringUtility.formatRupiah(0));
            tv_total_bayar.setText(StringUtility.formatRupiah(0));
            tv_total.setText(StringUtility.formatRupiah(0));
        }

        // This reads the field, not the parameter. When the response has no shipping notification,
        // the field is reset to a 0-filled object, so totalPrice is 0 like the labels.
        totalPrice = shippingDiscountNotification.getTotalOrder();
    }

    /**
     * Mirrors addItemCost for an unticked item. For example, a total whose digits read 12500 minus
     * a price of 2500 gives 10000.
     */
    public void subtractItemCost(List items, int position, double price) {
        Log.d("TAG", "onCreate: MASUK KE :  public void setDetailCostZero {");
        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.VISIBLE);
        ll_ongkir.setVisibility(View.GONE);
        tv_ongkir.setText(StringUtility.formatRupiah(0));

        double value = Double.parseDouble(StringUtility.keepDigits(tv_total.getText().toString()));
        String totalString = "";
        double val = 0;
        val = value - price;
        totalString = StringUtility.formatRupiah(val);
        tv_total_belanja.setText(totalString);
        tv_total_bayar.setText(totalString);
        tv_total.setText(totalString);

        totalPrice = val;
    }

    /**
     * Zeroes all three totals and totalPrice. The select-all listener uses this when everything is
     * unticked.
     */
    public void resetCostSummary(AddCartMentimunResponse response) {
        Log.d("TAG", "onCreate: MASUK KE :  public void setDetailCostZero {");
        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.VISIBLE);
        ll_ongkir.setVisibility(View.GONE);
        tv_ongkir.setText(StringUtility.formatRupiah(0));

        tv_total_belanja.setText(StringUtility.formatRupiah(0));
        tv_total_bayar.setText(StringUtility.formatRupiah(0));
        tv_total.setText(StringUtility.formatRupiah(0));

        totalPrice = 0;
    }

    /**
     * Blocks checkout in doNext until the next requestCartData clears the flag. The message and
     * index are kept alongside the flag.
     */
    public void markUnavailableProduct(String message, int indexFromCheckout) {
        hasUnavailableProduct = true;
        unavailableMessage = message;
        unavailableIndex = indexFromCheckout;
    }

    @OnClick(R.id.iv_left)
    public void doBack() {
        // Matches the toolbar and options-menu paths: repeat orders return home, and the rest
        // close with a result.
        if (fromRepeatOrder) {
            navigateHome();
        } else {
            back();
        }
    }

    /**
     * Checks run in a fixed order. An empty or null vendor list does nothing. No ticked items
     * shows a toast, and this check takes precedence over unavailable stock. Unavailable stock
     * shows a dialog and moves focus to the adapter's stock error row. After that, conflicting
     * preorder options show an error, and only the remaining case submits the order.
     */
    @OnClick(R.id.btn_lainnya_keranjang)
    public void doNext() {
        if (cartItemsPerVendor == null || cartItemsPerVendor.size() == 0 || hasUnavailableProduct || allItemsUnchecked) {
            if (allItemsUnchecked) {
                Toast.makeText(this, getString(R.string.message_empty_cart), Toast.LENGTH_SHORT).show();
            } else if (hasUnavailableProduct) {
                showInfoDialogNoImage("Di Keranjang mu ada produk yang tidak tersedia", "Untuk melanjutkan, harap mengubah stok sesuai yang tersedia atau menghapus produk dari keranjang");
                // The stock error view is made focusable so that requestFocus can move to it, and
                // disableStockErrorFocus runs afterwards.
                cartAdapter.stockErrorView.setFocusable(true);
                cartAdapter.stockErrorView.setFocusableInTouchMode(true);
                cartAdapter.stockErrorView.requestFocus();

                cartAdapter.disableStockErrorFocus();
            }
        } else {
            if (preOrderType != 0 && preOrderOption != 0) {
                new MaterialDialog.Builder(this)
                        .theme(Theme.LIGHT)
                        .content(getString(R.string.text_error_po))
                        .positiveText(R.string.btn_ok)
                        .show();
            } else {
                // Minimum-quantity messages are cleared before the order is sent.
                cartAdapter.clearMinQuantityMessages();
                submitOrder();
            }
        }
    }

    /**
     * Requires a non-null cartResponse with a shipping notification, because both are dereferenced
     * directly.
     */
    public void updateTotalFromResponse() {
        tv_total.setText(StringUtility.formatRupiah(cartResponse.getShippingDiscountNotification().getTotalOrder()));
    }

    /**
     * Refresh action of the error layout, set in onCreate. It clears the list and then loads the
     * cart again.
     */
    public View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            clearLocalCart();
            requestCartData();
        }
    };

    /**
     * The close icon behaves like doBack, so the screen sends the same result whichever control
     * the user picks.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close2);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(toolbarTitle);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (fromRepeatOrder) {
                    navigateHome();
                } else {
                    back();
                }
            }
        });
    }

    /**
     * Each tap toggles the breakdown panel and turns the arrow by 180 degrees, so the arrow goes
     * 0, 180, 360 and keeps flipping with the panel.
     */
    public final void setupPriceBreakdownToggle() {
        Log.d("TAG", "onCreate: MASUK KE :   private void showHideRincian() { ");
        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ll_rincian.getVisibility() == View.GONE) {
                    ll_rincian.setVisibility(View.VISIBLE);
                } else {
                    ll_rincian.setVisibility(View.GONE);
                }

                iv_arrow_dropdown.setRotation(iv_arrow_dropdown.getRotation() + 180);
            }
        });
    }

    public void showPreorderNotification() {
        ll_notifikasi_preorder.setVisibility(View.VISIBLE);
    }

    /**
     * Also enables bonus selection in the adapter.
     */
    public void markPreorderNotified() {
        preorderNotified = true;
        cartAdapter.setEnableBonus(true);
    }

    /**
     * Only the shipping screen's request code 66 with RESULT_OK is handled here, and then data is
     * expected to carry PRODUCT_ID_LIST. The ids are passed to the adapter.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 66 && resultCode == Activity.RESULT_OK) {
            changedProductIds = data.getIntegerArrayListExtra("PRODUCT_ID_LIST");
            cartAdapter.setSelectedProductIds(changedProductIds);
        }
    }

    @Override
    public void onBackPressed() {
        // When getBackStackEntryCount() returns 0, the screen closes through back() so the result is set and stored
        // bundles are cleared.
        if (getSupportFragmentManager().getBackStackEntryCount() == 0) {
            back();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The order of steps matters. Checked items are cleared so each visit starts with no
     * selection. The presenter, the empty layout and the adapter must all exist before
     * requestCartData runs at the end.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analytics = FirebaseAnalytics.getInstance(this);
        realmHelper.clearCheckedItems();

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setupToolbar();
        setupPriceBreakdownToggle();

        presenter = new MentimunCart2Presenter(this);
        // Starts with a non-null notification so that updateCostSummary and later reads never see
        // null.
        shippingDiscountNotification = new ShippingDiscountNotificationResponse();

        ll_total.setVisibility(View.GONE);
        Bundle b = getIntent().getExtras();

        // The extras must be present. A missing FromRepeatOrder key reads as false.
        merchantIds = b.getIntegerArrayList("MERCHANT_ID");
        fromRepeatOrder = b.getBoolean("FromRepeatOrder");

        emptyLayout = new EmptyLayout(MentimunCart2Activity.this, mRecyclerView);
        emptyLayout.setErrorConfig(getResources().getString(R.string.error_network_failure), R.drawable.ic_error, true, getString(R.string.text_refresh), retryListener);
        emptyLayout.setEmptyTextAndImage(getResources().getString(R.string.message_empty_cart), R.drawable.ic_empty_1);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(MentimunCart2Activity.this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // The adapter receives preorderNotified as it is at this point, which is false on a fresh
        // screen.
        cartAdapter = new MentimunCart3Adapter(MentimunCart2Activity.this, preorderNotified, fromRepeatOrder, realmHelper);
        mRecyclerView.setAdapter(cartAdapter);

        cartAdapter.setCartListener(new MentimunCart3Adapter.MentimunCartListener() {
            @Override
            public void onMinusClick(EditText etJumlah, int index, ListCartItemResponse item) {
                // The quantity goes down only when the field is neither "1" nor empty. For
                // example, "3" becomes "2" and 2 is stored. An empty field or "1" is just set to
                // "1", with no store and no reload.
                if (!etJumlah.getText().toString().equals("1") && !etJumlah.getText().toString().equals("")) {
                    int qty = Integer.parseInt(etJumlah.getText().toString());
                    etJumlah.setText(String.valueOf(qty - 1));
                    // Keeps the cursor at the end of the new number.
                    etJumlah.setSelection(etJumlah.getText().length());
                    realmHelper.setMentimunQuantity(item.getProductId(), qty - 1);

                    // Checkout stays disabled until the debounced reload returns a response.
                    btnBayar.setEnabled(false);
                    btnLainnya.setEnabled(false);

                    // Each tap stores its quantity and cancels the pending reload, so the cart is
                    // reloaded once taps stop for QUANTITY_UPDATE_DELAY.
                    if (debounceTimer != null) {
                        debounceTimer.cancel();
                        debounceTimer.purge();
                    }

                    // Reload the cart once the user stops tapping
                    debounceTimer = new Timer();

                    debounceTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the Timer's own thread, while the reload runs on
                            // the UI thread.
                            MentimunCart2Activity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    MentimunCart2Activity.this.clearLocalCart();
                                    MentimunCart2Activity.this.requestCartData();
                                }
                            });
                        }
                    }, Constants.QUANTITY_UPDATE_DELAY);
                } else {
                    etJumlah.setText(String.valueOf(1));
                }
            }

            @Override
            public void onPlusClick(EditText etJumlah, int index, ListCartItemResponse item) {
                if (TextUtils.isEmpty(etJumlah.getText().toString())) {
                    etJumlah.setText("0");
                }
                int qty = Integer.parseInt(etJumlah.getText().toString());

                etJumlah.setText(String.valueOf(qty + 1));
                etJumlah.setSelection(etJumlah.getText().length());
                realmHelper.setMentimunQuantity(item.getProductId(), qty + 1);

                if (debounceTimer != null) {
                    debounceTimer.cancel();
                    debounceTimer.purge();
                }

                // Checkout stays disabled until the reload after the debounce returns.
                btnBayar.setEnabled(false);
                btnLainnya.setEnabled(false);

                debounceTimer = new Timer();
                debounceTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        MentimunCart2Activity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                MentimunCart2Activity.this.clearLocalCart();
                                MentimunCart2Activity.this.requestCartData();
                            }
                        });
                    }
                }, Constants.QUANTITY_UPDATE_DELAY);
            }

            @Override
            public void onDeleteClick(int index, ListCartItemResponse item) {
                // A pending quantity reload is cancelled so it cannot fire and reload after the item
                // has been removed.
                if (debounceTimer != null) {
                    debounceTimer.cancel();
                    debounceTimer.purge();
                }

                Bundle eventData = new Bundle();
                eventData.putString("content", getString(R.string.fb_hapus_cart));
                analytics.logEvent("click_delete_barang_cart", eventData);

                realmHelper.removeMentimunItem(item.getProductId());
                realmHelper.removeCheckedItemByResponse(item);

                MentimunCart2Activity.this.clearLocalCart();
                MentimunCart2Activity.this.requestCartData();
            }

            @Override
            public void onQuantityClick(EditText etJumlah, int productId, ListCartItemResponse item) {
                MaterialDialog dialog = new MaterialDialog.Builder(MentimunCart2Activity.this)
                        .customView(R.layout.d_quantity, false)
                        .show();

                final View view = dialog.getCustomView();
                Button btnCancel = view.findViewById(R.id.btnCancel);
                Button btnNext = view.findViewById(R.id.btnNext);
                EditText txtJumlah = view.findViewById(R.id.txtJumlah);

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        dialog.dismiss();
                    }
                });

                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String text = txtJumlah.getText().toString();

                        if (text.trim().length() == 0) {
                            txtJumlah.setError(MentimunCart2Activity.this.getResources().getString(R.string.message_empty_qty));
                        } else if (Integer.parseInt(text) <= 0) {
                            txtJumlah.setError(MentimunCart2Activity.this.getResources().getString(R.string.message_minimum_qty_1));
                        } else {
                            txtJumlah.setError(null);

                            realmHelper.setMentimunQuantity(item.getProductId(), Integer.parseInt(text));

                            MentimunCart2Activity.this.clearLocalCart();
                            MentimunCart2Activity.this.requestCartData();
                            dialog.dismiss();
                        }
                    }
                });
            }

            @Override
            public void onBonusClick(int vendorIndex, OrderDiscountBundleNotificationWarung order) {
                if (order.bundleRewardType.equalsIgnoreCase("[quantityEach]")) {
                    realmHelper.saveDiscountBundles(order);
                    preorderNotified = false;
                    QuantityEachDialogFragment.show(
                            MentimunCart2Activity.this,
                            order.getDiscountBundleDetail()
                    );
                } else {
                    realmHelper.saveDiscountBundles(order);
                    preorderNotified = false;
                    QuantityAllDialogFragment.show(
                            MentimunCart2Activity.this,
                            order.getDiscountBundleDetail(),
                            order.getBundleRewardQuantity()
                    );
                }
            }
        });


        // First load of the cart for this screen.
        requestCartData();
    }



    @Override
    public void onDestroy() {
        if (debounceTimer != null) {
            debounceTimer.cancel();
            debounceTimer.purge();
        }
        super.onDestroy();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                if (fromRepeatOrder) {
                    navigateHome();
                } else {
                    back();
                }

                return true;
        }

        return super.onOptionsItemSelected(item);
    }
}
