/*
 * Shows a shopping cart whose items are stored locally through RealmHelper and priced by the
 * server through MentimunCartPresenter. fetchCart reads the local items, adds the user's ids from
 * PrefHelper, and sends an AddCartMentimunRequest. The public handlers below then fill the list,
 * the totals and the buttons from the reply or from a failure. Each quantity change or delete is
 * written to Realm first and then refetched, with plus and minus taps debounced through
 * refreshTimer. doNext submits an order built from the local items together with the last server
 * reply.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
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
import com.meltadex.mentimunwarung.data.api.presenter.MentimunCartPresenter;
import com.meltadex.mentimunwarung.data.api.request.AddCartMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.AddOrderMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.CheckoutEcosystemRequest;
import com.meltadex.mentimunwarung.data.api.request.ListOrderItemRequset;
import com.meltadex.mentimunwarung.data.api.request.ListOrderProductRequest;
import com.meltadex.mentimunwarung.data.api.response.AddCartMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.ListCartItemResponse;
import com.meltadex.mentimunwarung.data.api.response.ShippingDiscountNotificationResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.model.ListBarangMentimun;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.MentimunCartAdapter;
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

public class MentimunCartActivity extends BaseActivity {

    @BindView(R.id.btn_bayar_keranjang) Button btnBayar;
    @BindView(R.id.btn_lainnya_keranjang) Button btnLainnya;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindString(R.string.cart2) String toolbarTitle;
    @BindView(R.id.rv_list_barang_mentimun) EmptyRecyclerView mRecyclerView;
    @BindView(R.id.tv_total_belanja) TextView tv_total_belanja;
    @BindView(R.id.tv_total_bayar) TextView tv_total_bayar;
    @BindView(R.id.tv_total) TextView tv_total;
    @BindView(R.id.tv_ongkir) TextView tv_ongkir;
    @BindView(R.id.ll_total) LinearLayout ll_total;
    @BindView(R.id.iv_arrow_dropdown) ImageView iv_arrow_dropdown;
    @BindView(R.id.ll_rincian) LinearLayout ll_rincian;
    @BindView(R.id.ll_total_belanja) LinearLayout ll_total_belanja;
    @BindView(R.id.ll_total_bayar) LinearLayout ll_total_bayar;
    @BindView(R.id.ll_ongkir) LinearLayout ll_ongkir;
    @Inject RealmHelper realmHelper;

    private EmptyLayout emptyLayout;
    /**
     * Server cart items from the last successful reply. resetCartList sets this to null, and a
     * null or empty value makes the error and empty handlers show their screens and makes doNext
     * refuse.
     */
    private List cartItems;
    /**
     * Snapshot of the Realm items taken by the last fetchCart; submitOrder sends these quantities,
     * not the server's.
     */
    private List localCartItems;
    private MentimunCartAdapter adapter;
    private MentimunCartPresenter presenter;
    private AddCartMentimunRequest cartRequest;
    /**
     * Replaced only when a reply carries a shipping discount notification; until then it is the
     * blank object created in onCreate.
     */
    private ShippingDiscountNotificationResponse shippingDiscount;
    /**
     * Taken from the last successful reply and sent with the order.
     */
    private int financingEcosystemId;
    /**
     * Pending delayed refetch from a plus or minus tap; it is cancelled whenever a newer change or
     * a delete arrives.
     */
    private Timer refreshTimer;
    public FirebaseAnalytics analytics;

    @Override
    public int getLayoutResId() {
        return R.layout.a_keranjang_belanja_mentimun;
    }

    /**
     * Builds one order line per locally stored item, with the fixed values of a non-credit order:
     * down payment and installment amount zero, no installment period and no coupons. It also
     * builds a BayarMentimun carrying the same ecosystem id and product type, and passes both to
     * the presenter.
     */
    private void submitOrder() {

        List<ListOrderItemRequset> listOrderItems = new ArrayList<>();
        for (ListBarangMentimun item : (List<ListBarangMentimun>)localCartItems) {
            ListOrderItemRequset itemRequest = new ListOrderItemRequset();
            itemRequest.setProductId(item.getProductId());
            itemRequest.setQuantity(item.getQty());
            itemRequest.setSkuId(item.getSkuId());
            itemRequest.setWarungSellingPrice(item.getHargaJual());
            listOrderItems.add(itemRequest);
        }

        AddOrderMentimunRequest addOrderMentimunRequest = new AddOrderMentimunRequest();
        addOrderMentimunRequest.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_SL));
        addOrderMentimunRequest.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.USER_ID_SL));
        addOrderMentimunRequest.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.CUSTOMER_ID_SL));
        addOrderMentimunRequest.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.AGENT_ID_SL));
        addOrderMentimunRequest.setFlagFifCredit(false);
        addOrderMentimunRequest.setFinancingEcosystemId(financingEcosystemId);
        // doNext only calls this method when cartItems is non-empty, so the first item always
        // exists. Its product type is used for the whole order.
        addOrderMentimunRequest.setProductType(((ListCartItemResponse)cartItems.get(0)).getProductType());
        addOrderMentimunRequest.setDownPaymentAmount(0);
        addOrderMentimunRequest.setInstallmentPeriod(null);
        addOrderMentimunRequest.setInstallmentAmount(0);
        addOrderMentimunRequest.setCoupon(null);
        addOrderMentimunRequest.setGiftCouponReward(null);
        addOrderMentimunRequest.setGiftCouponId(null);
        addOrderMentimunRequest.setAddm(true);
        addOrderMentimunRequest.setListOrderItems(listOrderItems);

        BayarMentimun mentimun = new BayarMentimun();
        mentimun.setAddm(true);
        mentimun.setFinancingEcosystemId(financingEcosystemId);
        mentimun.setFlagFifCredit(false);
        mentimun.setInstallment(false);
        mentimun.setProductType(((ListCartItemResponse)cartItems.get(0)).getProductType());
        // Both totals use the same total order, so nothing extra is added to the amount paid.
        mentimun.setTotalBayar(shippingDiscount.getTotalOrder());
        mentimun.setTotalBelanja(shippingDiscount.getTotalOrder());
        presenter.addOrder(addOrderMentimunRequest, mentimun);

    }

    private void openHome() {
        startActivity(new Intent(MentimunCartActivity.this, HomeActivity.class));
    }

    /**
     * Runs before every fetchCart, so the old items are cleared while the new cart loads.
     */
    private void resetCartList() {
        // Leaving cartItems null makes any failure during the next fetch show the full error
        // screen instead of an old list.
        cartItems = null;
        adapter.setItems(null);
    }

    /**
     * Both buttons stay disabled until a handler re-enables them: a successful reply enables both,
     * while an error or empty reply enables only btnLainnya.
     */
    private void fetchCart() {
        btnBayar.setEnabled(false);
        btnLainnya.setEnabled(false);
        emptyLayout.showLoading();

        localCartItems = realmHelper.getMentimunItems();
        // Logs the count of items read from Realm.
        GlobalLog.logInfo("MentimunCart", localCartItems.size() + "");
        List<ListOrderProductRequest> listOrderProducts = new ArrayList<>();

        for (ListBarangMentimun localItem : (List<ListBarangMentimun>)localCartItems) {
            ListOrderProductRequest orderProduct = new ListOrderProductRequest();
            orderProduct.setProductId(localItem.getProductId());
            orderProduct.setQuantity(localItem.getQty());
            orderProduct.setSkuId(localItem.getSkuId());

            listOrderProducts.add(orderProduct);
        }
        String androidId = GlobalController.getAndroidId(this);
        Gson gson = new Gson();
        // The TypeToken keeps the list's element type, so Gson builds CheckoutEcosystemRequest
        // objects rather than generic maps.
        List<CheckoutEcosystemRequest> listCheckoutEcosystem = gson.fromJson(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.CHECKOUT_ECOSYSTEMS),
                new TypeToken<List<CheckoutEcosystemRequest>>(){}.getType());
        cartRequest = new AddCartMentimunRequest();
        cartRequest.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.AGENT_ID_SL));
        cartRequest.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.CUSTOMER_ID_SL));
        cartRequest.setDeviceId(androidId);
        cartRequest.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA,PrefKey.TOKEN_SL));
        cartRequest.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA,PrefKey.USER_ID_SL));
        // The version is read from the general preferences, not from the USER_DATA file.
        cartRequest.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        cartRequest.setListOrderProducts(listOrderProducts);
        cartRequest.setCheckoutEcosystems(listCheckoutEcosystem);
        // The server reply reaches this activity through the public handlers below.
        presenter.addCart(cartRequest);

    }

    /**
     * The error screen replaces the list only when nothing is listed; otherwise the current items
     * stay visible. btnBayar stays disabled as fetchCart left it.
     */
    public void showNetworkError() {
        if (cartItems == null || cartItems.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_network_failure));
            emptyLayout.showError();
        }

        btnLainnya.setEnabled(true);
    }

    /**
     * Same rule as showNetworkError, with the bad-connection message; a null reply also lands
     * here.
     */
    public void showBadConnectionError() {
        if (cartItems == null || cartItems.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_bad_connection));
            emptyLayout.showError();
        }

        btnLainnya.setEnabled(true);
    }

    /**
     * Shows both total rows and hides the shipping row, setting it to zero. Without a notification
     * every total shows formatRupiah(0), and shippingDiscount keeps its previous value, so
     * submitOrder would still use the older totals.
     */
    public void updateTotals(AddCartMentimunResponse addCartMentimunResponse) {

        ll_total_belanja.setVisibility(View.VISIBLE);
        ll_total_bayar.setVisibility(View.VISIBLE);

        ll_ongkir.setVisibility(View.GONE);
        tv_ongkir.setText(StringUtility.formatRupiah(0));
        if (addCartMentimunResponse.getShippingDiscountNotification()==null){
            tv_total_belanja.setText(StringUtility.formatRupiah(0));
            tv_total_bayar.setText(StringUtility.formatRupiah(0));
            tv_total.setText(StringUtility.formatRupiah(0));
        } else{
            shippingDiscount = addCartMentimunResponse.getShippingDiscountNotification();
            tv_total_belanja.setText(StringUtility.formatRupiah(addCartMentimunResponse.getShippingDiscountNotification().getTotalOrder()));
            tv_total_bayar.setText(StringUtility.formatRupiah(addCartMentimunResponse.getShippingDiscountNotification().getTotalOrder()));
            tv_total.setText(StringUtility.formatRupiah(addCartMentimunResponse.getShippingDiscountNotification().getTotalOrder()));
        }

    }

    /**
     * On success the server list is copied into a fresh list for the adapter. The ecosystem id is
     * chosen: a nonzero customer id wins, so customer 0 and agent 5 gives 5. The totals are then
     * updated, and the buttons are re-enabled.
     */
    public void handleAddCartResponse(AddCartMentimunResponse addCartMentimunResponse) {
        if (addCartMentimunResponse == null) {
            showBadConnectionError();
            return;
        }
        cartItems = new ArrayList<>();
        cartItems.addAll(addCartMentimunResponse.getListCartItems());
        adapter.setItems(cartItems);
        if (addCartMentimunResponse.getFinancingEcosystemIdAsCustomer()!=0){
            financingEcosystemId = addCartMentimunResponse.getFinancingEcosystemIdAsCustomer();
        } else {
            financingEcosystemId = addCartMentimunResponse.getFinancingEcosystemIdAsAgent();
        }
        updateTotals(addCartMentimunResponse);
        ll_total.setVisibility(View.VISIBLE);
        // This runs after updateTotals has made the row visible, so on this path the total-bayar
        // row ends hidden. The empty-reply path leaves it shown.
        ll_total_bayar.setVisibility(View.GONE);
        iv_arrow_dropdown.setVisibility(View.GONE);
        btnBayar.setEnabled(true);
        btnLainnya.setEnabled(true);

    }

    /**
     * The empty screen and zero totals are shown only when nothing is listed yet, which after
     * resetCartList is always the case.
     */
    public void handleEmptyAddCartResponse(AddCartMentimunResponse response) {
        if (cartItems == null || cartItems.size() == 0) {
            emptyLayout.showEmpty();
            updateTotals(response);
        }

        btnLainnya.setEnabled(true);
    }

    /**
     * Created as a field so it exists before onCreate hands it to the error layout's refresh
     * button.
     */
    View.OnClickListener retryListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            resetCartList();
            fetchCart();
        }
    };

    private void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_close2);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(toolbarTitle);

        // The close icon starts HomeActivity without finishing this activity or setting a result,
        // unlike back().
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Intent myIntent = new Intent(getApplicationContext(), HomeActivity.class);
                startActivity(myIntent);
            }
        });
    }

    /**
     * Each tap on the total row shows or hides the breakdown and turns the arrow by another 180
     * degrees (0, 180, 360 and so on), keeping the arrow in step with the breakdown.
     */
    private void setupTotalToggle() {
        ll_total.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ll_rincian.getVisibility()==View.GONE){
                    ll_rincian.setVisibility(View.VISIBLE);
                } else{
                    ll_rincian.setVisibility(View.GONE);
                }

                iv_arrow_dropdown.setRotation(iv_arrow_dropdown.getRotation() + 180);

            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        analytics = FirebaseAnalytics.getInstance(this);
        Log.d("TAG", "#1. MentimunCartActivity");

        // Pans the window instead of resizing it when the keyboard opens for a quantity field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        setupToolbar();
        setupTotalToggle();

        // The presenter, placeholder, empty layout and adapter are all created before the
        // fetchCart at the end of onCreate, which needs them.
        presenter = new MentimunCartPresenter(this);

        // A blank placeholder, so submitOrder has an object to read even if no reply has carried a
        // notification.
        shippingDiscount = new ShippingDiscountNotificationResponse();
        emptyLayout = new EmptyLayout(this, mRecyclerView);
        // A failure shows the network message with a refresh button that runs retryListener.
        emptyLayout.setErrorConfig(getResources().getString(R.string.error_network_failure),R.drawable.ic_error,true, getString(R.string.text_refresh),retryListener);
        emptyLayout.setEmptyTextAndImage(getResources().getString(R.string.message_empty_cart), R.drawable.ic_empty_1);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MentimunCartAdapter(MentimunCartActivity.this);
        mRecyclerView.setAdapter(adapter);

        adapter.setListener(new MentimunCartAdapter.MentimunCartListener(){
            @Override
            public void onDeleteClick(int position, final ListCartItemResponse cartItem) {
                // A pending quantity timer is cancelled so its delayed refetch does not
                // run after this delete's own refetch.
                if (refreshTimer!=null){
                    refreshTimer.cancel();
                    refreshTimer.purge();
                }
                Bundle params = new Bundle();
                params.putString("content", getString(R.string.fb_hapus_cart));
                analytics.logEvent("click_delete_barang_cart", params);

                // The item is removed from Realm by product id, and the cart is refetched at once,
                // with no delay.
                realmHelper.removeMentimunItem(cartItem.getProductId());
                resetCartList();
                fetchCart();
            }

            @Override
            public void onMinusClick(final EditText text, final int position, final ListCartItemResponse cartItem) {
                // The quantity never goes below 1. At "1" or an empty field the text is set to
                // "1", and nothing is stored or refetched.
                if (text.getText().toString().equals("1")||text.getText().toString().equals("")){
                    Integer incr = 1;
                    text.setText(String.valueOf(incr));
                } else {
                    // For example "3" becomes 2, which is written to Realm at once before the
                    // delayed refetch is scheduled.
                    Integer incr = Integer.parseInt(text.getText().toString());
                    incr-=1;
                    text.setText(String.valueOf(incr));
                    // Keeps the cursor at the end of the new digits.
                    text.setSelection(text.getText().length());
                    realmHelper.setMentimunQuantity(cartItem.getProductId(), incr);

                    btnBayar.setEnabled(false);
                    btnLainnya.setEnabled(false);

                    // Debounce: each tap stores its quantity and cancels the pending refresh, so
                    // rapid taps produce one refetch after Constants.delayMs.
                    if (refreshTimer!=null){
                        refreshTimer.cancel();
                        refreshTimer.purge();
                    }

                    refreshTimer = new Timer();
                    refreshTimer.schedule(new TimerTask() {
                        @Override
                        public void run() {
                            // TimerTask runs on the Timer's own background thread, so the view
                            // work is posted back to the main thread.
                            MentimunCartActivity.this.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The quantity was stored at the tap; only the refetch waits
                                    // for the delay.
                                    resetCartList();
                                    fetchCart();
                                }
                            });


                        }
                    },Constants.delayMs);
                }

            }

            @Override
            public void onPlusClick(final EditText text, final int position, final ListCartItemResponse cartItem) {
                // An empty field is first set to "0" so the parse below succeeds; one tap then
                // stores 1.
                if (TextUtils.isEmpty(text.getText().toString())){
                    Integer incr = 0;
                    text.setText(String.valueOf(incr));
                }

                Integer incr = Integer.parseInt(text.getText().toString());
                incr+=1;
                text.setText(String.valueOf(incr));
                text.setSelection(text.getText().length());
                realmHelper.setMentimunQuantity(cartItem.getProductId(), incr);

                if (refreshTimer!=null){
                    refreshTimer.cancel();
                    refreshTimer.purge();
                }

                btnBayar.setEnabled(false);
                btnLainnya.setEnabled(false);

                // Same debounce as onMinusClick: a later tap cancels this task before it runs.
                refreshTimer = new Timer();
                refreshTimer.schedule(new TimerTask() {
                    @Override
                    public void run() {
                        MentimunCartActivity.this.runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // As in onMinusClick, the quantity was stored at the tap; only
                                // the refetch waits for the delay.
                                resetCartList();
                                fetchCart();
                            }
                        });


                    }
                },Constants.delayMs);

            }

            @Override
            public void onQtyClick(final EditText textqty, final int position, final ListCartItemResponse response) {
                // Opens a dialog to type a quantity directly.
                final MaterialDialog dialog = new MaterialDialog.Builder(MentimunCartActivity.this).customView(R.layout.d_quantity, false).show();
                View view = dialog.getCustomView();
                Button btnCancel = (Button) view.findViewById(R.id.btnCancel);
                Button btnNext = (Button) view.findViewById(R.id.btnNext);
                final EditText text = (EditText) view.findViewById(R.id.txtJumlah);

                btnCancel.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                btnNext.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        String strQty = text.getText().toString();
                        // A blank entry and a value of zero or less are rejected with an inline
                        // error, and the dialog stays open.
                        if (strQty.trim().length() == 0) {
                            text.setError(getResources().getString(R.string.message_empty_qty));
                        } else if (Integer.parseInt(strQty) <= 0) {
                            text.setError(getResources().getString(R.string.message_minimum_qty_1));
                        } else {
                            text.setError(null);

                            // A valid quantity is stored and refetched at once, without the
                            // debounce, and the refreshed list replaces the row's own field.
                            realmHelper.setMentimunQuantity(response.getProductId(), Integer.parseInt(strQty));
                            resetCartList();
                            fetchCart();

                            dialog.dismiss();
                        }
                    }
                });

            }


        });

        // The first fetch runs with cartItems still null, so a failure shows the full error
        // screen.
        fetchCart();
    }

    @Override
    public void onDestroy() {
        // Cancelling stops a pending refetch from running against views of a destroyed activity.
        if (refreshTimer != null) {
            refreshTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * The back row opens HomeActivity; it does not go through back() or set a result.
     */
    @OnClick(R.id.ll_back)
    public void doBack () {
        openHome();

    }

    @OnClick(R.id.btn_bayar_keranjang)
    public void doNext () {
        // An empty or not-yet-loaded cart only shows a toast. This guard is what makes
        // cartItems.get(0) in submitOrder safe.
        if (cartItems == null || cartItems.size() == 0) {
            Toast.makeText(this, getString(R.string.message_empty_cart), Toast.LENGTH_SHORT).show();
        } else {
            submitOrder();
        }
    }

    /**
     * System back is routed through back() so the caller always receives the same result.
     */
    @Override
    public void onBackPressed() {
        back();
    }

    /**
     * Finishes with result code 4 and an empty intent; onBackPressed and the toolbar home item
     * both end here.
     */
    public void back () {
        Intent intent = new Intent();
        setResult(4,intent);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Only the home item is handled here; any other item goes to the base implementation.
        switch (item.getItemId()) {
            case android.R.id.home:
                back();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
