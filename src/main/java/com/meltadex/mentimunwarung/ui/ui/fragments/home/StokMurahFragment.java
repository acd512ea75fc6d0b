/*
 * Shows a landing screen. loadLandingPage builds a request from stored preferences and hands it to
 * StokMurahPresenter; onLandingPageLoaded renders the reply as a promo banner pager, two section
 * lists, a recommended-products grid and a category grid of eight with an expandable overflow.
 * Product taps send detail requests to the presenter, and onPlusClicked, onMinusClicked,
 * onProductDetailClicked and onAddToCart take a loaded ProductDetailResponse into the quantity,
 * dialog and cart logic. Quantity steps share lastQuantity and the tier-price fields with
 * addItemToCart, which writes the local cart through RealmHelper and then syncs the whole cart.
 * The banner auto-advances through a Timer that posts bannerTask to a Handler; onResume starts the
 * timer, and onPause or a touch on the banner stops it.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.customView.CirclePageIndicator;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.beans.ListGroupPromo;
import com.meltadex.mentimunwarung.data.api.request.AddCartMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.CheckoutEcosystemRequest;
import com.meltadex.mentimunwarung.data.api.request.LandingPageWarungReq;
import com.meltadex.mentimunwarung.data.api.request.ListOrderProductRequest;
import com.meltadex.mentimunwarung.data.api.request.ProductDetailReq;
import com.meltadex.mentimunwarung.data.api.response.AddCartMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.GroupPromo;
import com.meltadex.mentimunwarung.data.api.response.LandingPageWarungResponse;
import com.meltadex.mentimunwarung.data.api.response.ListBarangResponse;
import com.meltadex.mentimunwarung.data.api.response.ListCategories;
import com.meltadex.mentimunwarung.data.api.response.ListTieringPrice;
import com.meltadex.mentimunwarung.data.api.response.ListWholesalerPrice;
import com.meltadex.mentimunwarung.data.api.response.ProductDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.ProductWholesalerDescriptionDetail;
import com.meltadex.mentimunwarung.data.model.ListBarangMentimun;
import com.meltadex.mentimunwarung.data.model.ListKategoriStokMurah;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.AlamatWarungActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BarcodeScannerActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BillerWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LoyaltyActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunHistoryActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.MentimunListBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.TopUpSaldoWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WebViewActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.HargaGrosirAdapter;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.KategoriAdapterNew;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.KategoriAdapterUrutkan;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.SectionAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.ui.ui.fragments.promobanner.PromoFragment;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.utils.Animator;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GenericConstantValue;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

public class StokMurahFragment extends BaseFragment {

    /**
     * Inventory of SKU 0 read by the latest addItemToCart call; a value below 1 blocks the add.
     */
    public int stockLevel;
    public LinearLayout closeButton, wholesaleLayout;
    public TextView productNameText;
    public RecyclerView wholesaleList;
    public View wholesaleDivider;

    /**
     * The references are kept so each dialog's close button can dismiss it; every new show
     * replaces the previous reference.
     */
    public MaterialDialog productNameDialog, quantityDialog;
    public EmptyLinearLayout emptyLayout;
    /**
     * lastQuantity is the text written by the latest plus or minus step, or null after an add or a
     * manual edit. quantityText is the value addItemToCart parses and stores.
     */
    public String lastQuantity = null, quantityText;
    public StokMurahPresenter presenter;
    /**
     * Snapshot of the local cart rows taken by syncCartToServer to build the order list.
     */
    public List cartItemsList;
    public FirebaseAnalytics firebaseAnalytics;
    /**
     * The empty and error handlers only change emptyLayout when cartItems is null or empty.
     * landingMerchantIds comes from the latest landing reply and feeds barcode searches.
     * cartMerchantIds is sent with every cart sync.
     */
    public ArrayList cartItems, landingMerchantIds, cartMerchantIds;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.ll_poin_warung)
    LinearLayout ll_poin_warung;
    @BindView(R.id.tv_poin_warung)
    TextView tv_poin_warung;
    @BindView(R.id.tv_poin_warung_woi)
    TextView tv_poin_warung_woi;
    @BindView(R.id.tv_saldo_woi)
    TextView tv_saldo_woi;
    @BindView(R.id.rv_list_kategori)
    RecyclerView rv_list_kategori;
    @BindView(R.id.rv_list_kategori_more)
    RecyclerView rv_list_kategori_more;
    @BindView(R.id.rv_list_section1)
    RecyclerView rv_list_section1;
    @BindView(R.id.rv_list_section2)
    RecyclerView rv_list_section2;
    @BindView(R.id.sdv_scan_barcode)
    SimpleDraweeView sdv_scan_barcode;
    @BindView(R.id.sdv_elektronik)
    SimpleDraweeView sdv_elektronik;
    @BindView(R.id.rv_list_kategori_urutkan)
    RecyclerView rv_list_kategori_urutkan;
    @BindView(R.id.tv_lihat_semua_urutkan)
    TextView tv_lihat_semua_urutkan;
    @BindView(R.id.tv_lihat_semua)
    TextView tv_lihat_semua;
    @BindView(R.id.ll_repeat_order)
    LinearLayout ll_repeat_order;
    @BindView(R.id.ll_banner_promo)
    public LinearLayout ll_banner_promo;
    @BindView(R.id.pager)
    public ViewPager pager;
    @BindView(R.id.page_indicator)
    public CirclePageIndicator pageIndicator;
    @BindView(R.id.ll_biller_woi)
    LinearLayout ll_biller_woi;
    @BindView(R.id.swipe_refresh)
    SwipeRefreshLayout swipe_refresh;

    /**
     * Set by StokMurahFragment$$InjectAdapter.injectMembers and null before that.
     */
    @Inject
    RealmHelper realmHelper;

    /**
     * Rebuilt on each setupPromoBanner call over the current promoList.
     */
    public PromoFragmentAdapter promoAdapter;
    /**
     * The Timer thread posts bannerTask here, so page changes run on this Handler's looper and not
     * on the Timer's own thread.
     */
    public Handler bannerHandler = new Handler();
    /**
     * bannerRunning guards startBannerTimer against scheduling a second timer, and stopBannerTimer
     * clears it.
     */
    public boolean autoPlay = true, bannerRunning;
    /**
     * bannerCount is the promo count captured by setupBannerSlider. bannerPosition is the page
     * index that bannerTask computes next.
     */
    public int bannerPosition = 1, bannerCount;
    /**
     * Can stay null; updateCartBadge checks it before each use.
     */
    public TextView cartBadge;
    public AddCartMentimunRequest cartRequest;
    public List promoList;
    /**
     * Number of local cart rows right after the latest successful add.
     */
    public int cartCount;
    public Timer bannerTimer;
    public Runnable bannerTask;
    /**
     * Handed to each KategoriAdapterNew when it is built, and set to true once a first-eight
     * category is tapped, so adapters built on later landing loads receive true.
     */
    public Boolean isFromStokMurah = false;

    /**
     * Stored with each new cart row by saveMentimunItem; nothing in this class sets it to true.
     */
    public Boolean isStokMurah = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created here so it exists before any click, pick or dialog event is logged.
        firebaseAnalytics = FirebaseAnalytics.getInstance(getContext());
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_stok_murah;
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Must exist before loadLandingPage, which calls it on the next line but one.
        presenter = new StokMurahPresenter(this);

        // Wraps ll_root so loading, empty, error and content states can swap over the page;
        // loadLandingPage needs it for showLoading.
        emptyLayout = new EmptyLinearLayout(getActivity(), ll_root);
        emptyLayout.setErrorText(getString(R.string.error_network_failure));
        emptyLayout.setEmptyText(getString(R.string.error_response_null));
        // Tapping the error view reruns the landing request.
        emptyLayout.setErrorClickListener(retryClickListener);

        loadLandingPage();

        sdv_scan_barcode.setImageResource(R.drawable.ic_scan_barcode);
        sdv_elektronik.setImageResource(R.drawable.modal_mekaar);

        // Hidden at start; listMore toggles the overflow category grid and this label's text.
        tv_lihat_semua.setVisibility(View.GONE);

        tv_lihat_semua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listMore();
            }
        });
        ll_repeat_order.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doRepeatOrder();
            }
        });

        swipe_refresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadLandingPage();
                // The spinner is cleared at once, and emptyLayout's loading view shows progress
                // instead.
                swipe_refresh.setRefreshing(false);
            }
        });
        // A pull of one third of the screen height triggers a refresh.
        swipe_refresh.setDistanceToTriggerSync(MomNPopApplication.getInstance().getScreenHeight() / 3);
        swipe_refresh.setColorSchemeResources(
                R.color.refresh_progress_1,
                R.color.refresh_progress_2,
                R.color.refresh_progress_3);
    }


    /**
     * Assigned by a field initializer at construction, so it is ready when onViewCreated attaches
     * it.
     */
    public View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            Log.e("Error Click", "errorcc");
            loadLandingPage();
        }
    };

    /**
     * Shows loading first, then fills the request from the USER_DATA preference file. The two
     * ecosystem lists are stored as JSON and parsed with Gson; a null stored string yields a null
     * list in the request.
     */
    public final void loadLandingPage() {
        emptyLayout.showLoading();

        Gson gson = new Gson();
        List<CheckoutEcosystemRequest> lists = gson.fromJson(
                PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.CHECKOUT_ECOSYSTEMS),
                new TypeToken<List<CheckoutEcosystemRequest>>() {
                }.getType());

        List<Integer> idLists = gson.fromJson(
                PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.ECOSYSTEM_IDS),
                new TypeToken<List<Integer>>() {
                }.getType());


        LandingPageWarungReq landingPageWarungReq = new LandingPageWarungReq();
        landingPageWarungReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        landingPageWarungReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        landingPageWarungReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        landingPageWarungReq.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        landingPageWarungReq.setCheckoutEcosystems(lists);
        landingPageWarungReq.setDeviceId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID));
        // The version code comes from the default preferences, not from the USER_DATA file.
        landingPageWarungReq.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        landingPageWarungReq.setEcosystemIds(idLists);
        landingPageWarungReq.setApplicationVisibility(Constants.customerWarungType);

        presenter.loadLandingPage(landingPageWarungReq);
    }

    /**
     * Price of the last tier reached by the latest applyTieringPrice call. 0 means no tier
     * applied, and addItemToCart then uses the item's listed discounted price. Shared by all
     * products on screen, so it is cleared with lastQuantity.
     */
    public double tieringDiscount = 0.0;
    // Product id that tieringDiscount was computed for.
    public int tieringProductId;
    public double basePrice = 0.0;

    /**
     * The plus step for a product whose detail has loaded; etQty and both price views belong to
     * the tapped row and are updated in place.
     */
    public void onPlusClicked(ProductDetailResponse response, ListBarangResponse toResponse,
                              int position, EditText etQty, TextView tvOriPrice, TextView tvFinalPrice) {
        increaseQuantity(response, toResponse, position, etQty, tvOriPrice, tvFinalPrice);
    }

    public void onMinusClicked(ProductDetailResponse response, ListBarangResponse toResponse,
                               int position, EditText etQty, TextView tvOriPrice, TextView tvFinalPrice) {
        decreaseQuantity(response, toResponse, position, etQty, tvOriPrice, tvFinalPrice);
    }

    /**
     * Opens the quantity dialog with the wholesale price table for the loaded product.
     */
    public void onProductDetailClicked(ProductDetailResponse response, ListBarangResponse toResponse,
                                       int position) {
        showQuantityDialog(response, toResponse, position);
    }

    /**
     * Shows the product's full name in a dialog; the reference is kept so the close button can
     * dismiss it.
     */
    public void showProductNameDialog(ProductDetailResponse response, ListBarangResponse toResponse,
                                      int position) {
        productNameDialog = new MaterialDialog.Builder(getContext()).customView(R.layout.d_name_product, false).show();
        View dialogView = productNameDialog.getCustomView();
        closeButton = dialogView.findViewById(R.id.ll_close_d_name_product);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                productNameDialog.dismiss();
            }
        });

        productNameText = dialogView.findViewById(R.id.tv_name_product);
        productNameText.setText(response.getProductName());
    }

    /**
     * The response is not read; the empty view is shown only when cartItems is null or empty.
     */
    public void onCartEmpty(AddCartMentimunResponse response) {
        if (cartItems == null || cartItems.size() == 0) {
            emptyLayout.showEmpty();
        }
    }

    /**
     * Wholesale details and tiers come from SKU 0 only, and tiers are applied only when SKU 0 has
     * at least one wholesale detail. An empty box counts as 0, so the first press gives 1; text
     * that is not an integer makes parseInt throw NumberFormatException. Example: "4" becomes "5",
     * lastQuantity becomes "5", and with tiers at 3 and 5 the tier-5 price is shown.
     */
    public final void increaseQuantity(ProductDetailResponse response, ListBarangResponse toResponse,
                                       int position, EditText etQty, TextView tvOriPrice, TextView tvFinalPrice) {
        List<ProductWholesalerDescriptionDetail> wholesaleDetails = new ArrayList<>();
        List<ListTieringPrice> tieringList = new ArrayList<>();

        if (response.getListSKUs().get(0).getProductWholesalerDescriptionDetail() != null && response.getListSKUs().get(0).getProductWholesalerDescriptionDetail().size() != 0) {
            wholesaleDetails = response.getListSKUs().get(0).getProductWholesalerDescriptionDetail();
            tieringList = response.getListSKUs().get(0).getListTieringPrice();
        }

        if (TextUtils.isEmpty(etQty.getText().toString())) {
            etQty.setText("0");
        }

        int qty = Integer.parseInt(etQty.getText().toString()) + 1;

        etQty.setText(String.valueOf(qty));
        // Moves the cursor to the end of the new number.
        etQty.setSelection(etQty.getText().length());
        // addItemToCart reads etQty in both of its branches, so this value does not change the
        // quantity that is added.
        lastQuantity = etQty.getText().toString();

        if (wholesaleDetails.size() != 0) {
            applyTieringPrice(qty, tieringList, response, tvOriPrice, tvFinalPrice);
        }
    }

    /**
     * Empty text or 0 becomes "0", and "1" stays "1", so the box never drops from 1 to 0. Any
     * other value goes down by one and tiers are reapplied, e.g. "6" becomes "5". In the first two
     * cases no tier is recalculated, so the price view keeps what it showed.
     */
    public final void decreaseQuantity(ProductDetailResponse response, ListBarangResponse toResponse,
                                       int position, EditText etQty, TextView tvOriPrice, TextView tvFinalPrice) {

        List<ProductWholesalerDescriptionDetail> wholesaleDetails = new ArrayList<>();
        List<ListTieringPrice> tieringList = new ArrayList<>();

        if (response.getListSKUs().get(0).getProductWholesalerDescriptionDetail() != null && response.getListSKUs().get(0).getProductWholesalerDescriptionDetail().size() != 0) {
            wholesaleDetails = response.getListSKUs().get(0).getProductWholesalerDescriptionDetail();
            tieringList = response.getListSKUs().get(0).getListTieringPrice();
        }

        // The equals("") test comes first, so parseInt is never called on empty text.
        if (etQty.getText().toString().equals("") || Integer.parseInt(etQty.getText().toString()) == 0) {
            etQty.setText(String.valueOf(0));
        } else if (etQty.getText().toString().equals("1") || etQty.getText().toString().equals("")) {
            etQty.setText(String.valueOf(1));
        } else {
            int qty = Integer.parseInt(etQty.getText().toString()) - 1;
            etQty.setText(String.valueOf(qty));

            if (wholesaleDetails.size() != 0)
                applyTieringPrice(qty, tieringList, response, tvOriPrice, tvFinalPrice);
        }
        etQty.setSelection(etQty.getText().length());
        lastQuantity = etQty.getText().toString();
    }

    /**
     * Resets tieringDiscount and the final price to SKU 0's discounted price before the loop.
     * Setting tieringProductId lets addItemToCart ignore a tier price computed for another
     * product. Example with tiers 3→9000 and 6→8500 at qty 7: both tiers match, so the final price
     * and tieringDiscount end at 8500. At qty 2 neither matches, so the price stays at SKU 0's
     * value and tieringDiscount stays 0.
     */
    public final void applyTieringPrice(int qty, List<ListTieringPrice> tieringList, ProductDetailResponse response,
                                        TextView tvOriPrice, TextView tvFinalPrice) {
        tieringDiscount = 0.0;
        tieringProductId = response.getProductId();
        tvFinalPrice.setText(
                PriceFormatter.formatWithRpPrefix(response
                        .getListSKUs().get(0).getProductSKUPriceAfterDiscount())
        );
        // The last tier whose minimum quantity is reached sets the price
        for (int i = 0; i < tieringList.size(); i++) {
            if (qty >= tieringList.get(i).getQuantity()) {
                tvOriPrice.setPaintFlags(tvOriPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                tvOriPrice.setText(PriceFormatter.formatWithRpPrefix(response
                        .getListSKUs().get(0).getProductSKUPriceBeforeDiscount()));
                tvFinalPrice.setText(PriceFormatter.formatWithRpPrefix(
                        tieringList.get(i).getProductSKUPriceAfterDiscount()));
                tieringDiscount = tieringList.get(i).getProductSKUPriceAfterDiscount();


            }
        }
    }

    /**
     * Logs a click event, looks up the product's cart row and checks stock, then stores quantity
     * and price, syncs the cart and logs a pick event. With empty quantity text nothing is stored.
     * Non-numeric text makes parseInt throw.
     */
    public final void addItemToCart(ProductDetailResponse response, ListBarangResponse toResponse,
                                    int position, EditText etQty) {
        // Both branches set quantityText from etQty; only the null branch also sets lastQuantity.
        if (lastQuantity == null) {
            lastQuantity = etQty.getText().toString();
            quantityText = lastQuantity;
        } else {
            quantityText = etQty.getText().toString();
        }

        Bundle paramsClickList = new Bundle();
        paramsClickList.putString("click_nama_barang_mtm", response.getProductName());
        paramsClickList.putString("click_posisi_barang_mtm", String.valueOf(position));

        firebaseAnalytics.logEvent("click_barang_mtm", paramsClickList);

        firebaseAnalytics.setUserProperty("click_nama_barang_mtm", response.getProductName());
        firebaseAnalytics.setUserProperty("click_posisi_barang_mtm", String.valueOf(position));

        ListBarangMentimun mentimunItem = realmHelper.findMentimunItem(response.getProductId());
        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                GlobalLog.logDebug(MentimunListBarangActivity.class.getSimpleName(), "Id=" + id + " -> " + throwable);
            }
        };

        // Stock is read from SKU 0 only.
        stockLevel = response.getListSKUs().get(0).getInventoryLevel();

        if (stockLevel < 1) {
            Toast.makeText(getActivity(), getString(R.string.message_stock_kosong), Toast.LENGTH_SHORT).show();
        } else if (!TextUtils.isEmpty(quantityText)) {
            double priceAfterDiscount = toResponse.getDiscountedPrice();
            // A non-zero tier price of this product wins over the listed discounted price. The
            // int casts below drop decimals, so 8500.9 is stored as 8500.
            double finalPrice = tieringDiscount == 0 || tieringProductId != response.getProductId() ? toResponse.getDiscountedPrice() : tieringDiscount;

            // An existing row for this product id goes through updateMentimunItem. Otherwise a new
            // row is built from the listing and the detail, together with isStokMurah.
            if (mentimunItem != null) {
                realmHelper.updateMentimunItem(
                        mentimunItem.getProductId(),
                        Integer.parseInt(quantityText),
                        (int) finalPrice
                );
                Toast.makeText(getContext(), getString(R.string.message_update_item), Toast.LENGTH_SHORT).show();
            } else {
                realmHelper.saveMentimunItem(toResponse,
                        Integer.parseInt(quantityText),
                        (int) finalPrice, response, isStokMurah);
                Toast.makeText(getContext(), getString(R.string.message_add_item), Toast.LENGTH_SHORT).show();

            }
            // Counted after the write, so the new row is included.
            cartCount = realmHelper.getMentimunItems().size();
            Log.d("TAG", "STOK MURAH SIZE BARANG: " + cartCount);
            // Sends the whole local cart to the server, then invalidateOptionsMenu makes the
            // activity rebuild its menu.
            syncCartToServer();
            getActivity().invalidateOptionsMenu();

            Bundle paramsPickList = new Bundle();
            paramsPickList.putString("pick_nama_barang_mtm", response.getProductName());
            paramsPickList.putString("pick_id_barang_mtm", String.valueOf(response.getProductId()));
            paramsPickList.putString("pick_qty_barang_mtm", quantityText);
            paramsPickList.putString("pick_jual_barang_mtm", String.valueOf(finalPrice));
            // pick_jual logs the price that was stored, before the int cast, while pick_harga logs
            // the listing's discounted price; the two differ when a tier price applied.
            paramsPickList.putString("pick_harga_barang_mtm", String.valueOf(priceAfterDiscount));

            firebaseAnalytics.logEvent("pick_barang_mtm", paramsPickList);

            firebaseAnalytics.setUserProperty("pick_nama_barang_mtm", response.getProductName());
            firebaseAnalytics.setUserProperty("pick_id_barang_mtm", String.valueOf(response.getProductId()));
            firebaseAnalytics.setUserProperty("pick_qty_barang_mtm", quantityText);
            firebaseAnalytics.setUserProperty("pick_jual_barang_mtm", String.valueOf(finalPrice));
            firebaseAnalytics.setUserProperty("pick_harga_barang_mtm", String.valueOf(priceAfterDiscount));
        }
        // Runs on every path, including the out-of-stock path, so the next product does not
        // inherit this quantity or tier price.
        lastQuantity = null;
        tieringDiscount = 0.0;
    }

    /**
     * Refreshes the badge from the local count before the request goes out, then shows loading. It
     * sends one order line per cart row with product id, quantity and SKU id, plus stored
     * credentials and ecosystems. The device id comes from GlobalController, whereas the landing
     * request uses the stored UNIQUE_ID. onAddCartResponse then reloads the landing page, whose
     * handler ends with showContent.
     */
    public final void syncCartToServer() {
        updateCartBadge();

        emptyLayout.showLoading();

        cartItemsList = realmHelper.getMentimunItems();
        GlobalLog.logInfo("MentimunCart", cartItemsList.size() + "");

        List<ListOrderProductRequest> listOrderProductRequests = new ArrayList<>();
        for (ListBarangMentimun item : (List<ListBarangMentimun>) cartItemsList) {
            ListOrderProductRequest listOrderProductRequest = new ListOrderProductRequest();
            listOrderProductRequest.setProductId(item.getProductId());
            listOrderProductRequest.setQuantity(item.getQty());
            listOrderProductRequest.setSkuId(item.getSkuId());

            listOrderProductRequests.add(listOrderProductRequest);
        }
        String deviceId = GlobalController.getAndroidId(getActivity());
        Gson gson = new Gson();
        List<CheckoutEcosystemRequest> lists = gson.fromJson(
                PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.CHECKOUT_ECOSYSTEMS),
                new TypeToken<List<CheckoutEcosystemRequest>>() {
                }.getType());
        cartRequest = new AddCartMentimunRequest();
        cartRequest.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        cartRequest.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        cartRequest.setDeviceId(deviceId);
        cartRequest.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        cartRequest.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        cartRequest.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        cartRequest.setListOrderProducts(listOrderProductRequests);
        cartRequest.setCheckoutEcosystems(lists);
        cartRequest.setMerchantId(cartMerchantIds);
        // false marks this sync as coming from outside the cart page.
        cartRequest.setCartPage(false);

        presenter.addToCart(cartRequest);
    }

    /**
     * Reads the count from realmHelper on each call: the badge shows the number when there is at
     * least one row and is hidden at zero; it does nothing while cartBadge is null.
     */
    public final void updateCartBadge() {
        if (realmHelper.getMentimunItems().size() > 0) {
            if (cartBadge != null) {
                cartBadge.setText("" + realmHelper.getMentimunItems().size());
                cartBadge.setVisibility(View.VISIBLE);
            }
        } else if (cartBadge != null) {
            cartBadge.setVisibility(View.GONE);
        }
    }


    /**
     * Both this method and stopLoading end a load by showing emptyLayout's error state.
     */
    public void dismissLoading() {
        emptyLayout.showError();
    }

    public void stopLoading() {
        emptyLayout.showError();
    }

    /**
     * Sets the message before showing the error view, so retry shows the right text; it does
     * nothing while cartItems has entries.
     */
    public void showNetworkError() {
        if (cartItems == null || cartItems.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_network_failure));
            emptyLayout.showError();
        }
    }

    public void showBadConnectionError() {
        if (cartItems == null || cartItems.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_bad_connection));
            emptyLayout.showError();
        }
    }

    /**
     * Shows the empty view behind a dialog that cannot be cancelled. OK opens the app's store
     * listing through the market scheme; if no activity handles that intent, it opens the web
     * listing instead. The activity is finished in both cases.
     */
    public void showOutdatedAppDialog() {
        emptyLayout.showEmpty();
        new MaterialDialog.Builder(getActivity())
                .content(getString(R.string.msg_mpr_not_up_to_date))
                .theme(Theme.LIGHT)
                .typeface(
                        FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .cancelable(false)
                .positiveText(getString(R.string.btn_ok))
                .onPositive(
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                String appPackageName = getActivity().getPackageName();
                                try {
                                    startActivity(
                                            new Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse("market://details?id=" + appPackageName)));
                                } catch (ActivityNotFoundException ign) {
                                    startActivity(
                                            new Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(
                                                            "https://play.google.com/store/apps/details?id="
                                                                    + appPackageName)));
                                }
                                getActivity().finish();
                            }
                        })
                .show();
    }

    /**
     * A null reply shows the error view. Otherwise the landing page is reloaded so it reflects the
     * new cart, and the badge is refreshed.
     */
    public void onAddCartResponse(AddCartMentimunResponse response) {
        if (response == null) {
            dismissLoading();
            return;
        }

        loadLandingPage();
        updateCartBadge();
    }

    /**
     * Checks run in order: a promo status other than 1 shows the error view, and a null promo list
     * goes to handleLandingError. Merchant ids are saved to preferences as JSON before the isAdded
     * check, so they are kept even when the fragment is detached; every view update comes after
     * that check. The method ends with showContent.
     */
    public void onLandingPageLoaded(LandingPageWarungResponse response) {
        if (response.getListGroupPromo().getResponseStatus() != 1) {
            dismissLoading();
            return;
        }

        if (response.getListGroupPromo().getGroupPromoList() == null) {
            handleLandingError(response);
            return;
        }

        landingMerchantIds = response.getMerchantId();

        Gson gson = new Gson();
        String jsonString = gson.toJson(landingMerchantIds);
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.VENDOR_IDS, jsonString);

        if (!isAdded()) return;

        // The list is already known to be non-null here, so an empty list leaves the banner as it
        // was.
        if (response.getListGroupPromo().getGroupPromoList() != null && response.getListGroupPromo().getGroupPromoList().size() > 0) {
            showPromoBanner(response.getListGroupPromo(), landingMerchantIds);
        }

        if (response.getSection1().getGroupPromoList() != null) {
            // One column, with nested scrolling off so the list scrolls with the outer page
            // instead of on its own.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
            ((GridLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
            rv_list_section1.setLayoutManager(mLayoutManager);
            rv_list_section1.setNestedScrollingEnabled(false);

            SectionAdapter adapter = new SectionAdapter(response.getSection1().getGroupPromoList(), getActivity(), Constants.sectionOneKey, true);

            rv_list_section1.setItemAnimator(new DefaultItemAnimator());
            rv_list_section1.setAdapter(adapter);
            adapter.setClickListener(new SectionAdapter.ClickListener() {
                @Override
                public void onClick(View v) {

                    // Each row's tag is its GroupPromo; the list opens with the section key, the
                    // tapped category and the section's front-page value.
                    GroupPromo tag = (GroupPromo) v.getTag();

                    openListBarang(response.getMerchantId(), Constants.sectionOneKey,
                            tag.getCategoryId(), response.getSection1().getGroupPromoFrontPage(), tag.getName());
                }
            });
        }

        if (response.getSection2().getGroupPromoList() != null) {
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 1);
            ((GridLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
            rv_list_section2.setLayoutManager(mLayoutManager);
            rv_list_section2.setNestedScrollingEnabled(false);

            SectionAdapter adapter = new SectionAdapter(response.getSection2().getGroupPromoList(), getActivity(), Constants.sectionTwoKey, true);

            rv_list_section2.setItemAnimator(new DefaultItemAnimator());
            rv_list_section2.setAdapter(adapter);
            adapter.setClickListener(new SectionAdapter.ClickListener() {
                @Override
                public void onClick(View v) {
                    GroupPromo tag = (GroupPromo) v.getTag();

                    openListBarang(response.getMerchantId(), Constants.sectionTwoKey,
                            tag.getCategoryId(), response.getSection2().getGroupPromoFrontPage(), tag.getName());
                }
            });
        }

        // SECTION : REKOMENDASI
        if (response.getSectionRekomendasi().getGroupPromoList() != null) {
            // Two columns for the recommended products.
            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 2);
            ((GridLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
            rv_list_kategori_urutkan.setLayoutManager(mLayoutManager);
            rv_list_kategori_urutkan.setNestedScrollingEnabled(false);

            // Flattens every recommendation group into one list for a single grid.
            List<ListBarangResponse> listRekomendasi = new ArrayList<>();

            for (int i = 0; i < response.getSectionRekomendasi().getGroupPromoList().size(); i++) {
                List<ListBarangResponse> rekomendasiList = response.getSectionRekomendasi()
                        .getGroupPromoList().get(i).getListBarangResponses();

                if (rekomendasiList != null) {
                    // Available products sort first, so the inner loop can stop at the first
                    // unavailable one. Example: a group of 6 with 2 available contributes 2
                    // products; a group with 10 available contributes 4.
                    sortByAvailability(rekomendasiList);

                    // At most the first four available products of each group
                    for (int j = 0; j < rekomendasiList.size(); j++) {
                        if (j >= 4 || !rekomendasiList.get(j).isAvailable()) break;
                        // A fresh ListBarangResponse holding the copied fields, so the response's
                        // own objects are not handed to the adapter.
                        ListBarangResponse r = new ListBarangResponse();
                        r.setProductName(rekomendasiList.get(j).getProductName());
                        r.setProductPrice(rekomendasiList.get(j).getProductPrice());
                        r.setDiscountedPrice(rekomendasiList.get(j).getDiscountedPrice());
                        r.setImage(rekomendasiList.get(j).getImage());
                        r.setProductId(rekomendasiList.get(j).getProductId());
                        // The cart keeps the seller of each item; lists compare it with their merchants.
                        r.setSellerId(rekomendasiList.get(j).getSellerId());
                        r.setTypeOfUnit(rekomendasiList.get(j).getTypeOfUnit());
                        r.setProductPriceChanges(rekomendasiList.get(j).getProductPriceChanges());
                        r.setListSKUs(rekomendasiList.get(j).getListSKUs());
                        r.setAvailable(rekomendasiList.get(j).isAvailable());
                        r.setWholesaler(rekomendasiList.get(j).isWholesaler());
                        r.setProductPriceChanges(rekomendasiList.get(j).getProductPriceChanges());
                        listRekomendasi.add(r);
                    }
                }
            }

            KategoriAdapterUrutkan adapter = new KategoriAdapterUrutkan(listRekomendasi, getActivity());

            rv_list_kategori_urutkan.setItemAnimator(new DefaultItemAnimator());
            rv_list_kategori_urutkan.setAdapter(adapter);

            // All five product listeners build the same ProductDetailReq from the tag's product
            // id, the stored credentials and a one-element ecosystem list; they differ only in the
            // presenter method they call. This one is the card tap, which loads with progress.
            adapter.setClickListener(new KategoriAdapterUrutkan.ClickListener() {
                @Override
                public void onItemClick(View v, int pos) {
                    ListBarangResponse tag = (ListBarangResponse) v.getTag();

                    realmHelper.findMentimunItem(tag.getProductId());
                    ProductDetailReq productDetailReq = new ProductDetailReq();
                    productDetailReq.setId(tag.getProductId());
                    productDetailReq.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
                    productDetailReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
                    productDetailReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                    productDetailReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
                    GlobalLog.logInfo("ListBarang", "Ecosystem ID : " + tag.getEcosystemId());
                    List<Integer> ecosystemIds = new ArrayList<>();
                    ecosystemIds.add(tag.getEcosystemId());
                    productDetailReq.setEcosystemIds(ecosystemIds);
                    presenter.loadProductDetailWithProgress(productDetailReq, tag, pos);
                }
            });
            adapter.setBuyClickListener(new KategoriAdapterUrutkan.BuyClickListener() {
                @Override
                public void onBuyClick(View v, int pos, EditText etQuantity) {
                    ListBarangResponse tag = (ListBarangResponse) v.getTag();

                    realmHelper.findMentimunItem(tag.getProductId());
                    ProductDetailReq productDetailReq = new ProductDetailReq();
                    productDetailReq.setId(tag.getProductId());
                    productDetailReq.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
                    productDetailReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
                    productDetailReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                    productDetailReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
                    GlobalLog.logInfo("ListBarang", "Ecosystem ID : " + tag.getEcosystemId());
                    List<Integer> ecosystemIds = new ArrayList<>();
                    ecosystemIds.add(tag.getEcosystemId());
                    productDetailReq.setEcosystemIds(ecosystemIds);
                    // Buy passes the row's quantity box on to the presenter.
                    presenter.loadProductDetailForEdit(productDetailReq, tag, pos, etQuantity);
                }
            });
            adapter.setClickPlusListener(new KategoriAdapterUrutkan.ClickPlusListener() {
                @Override
                public void onPlusClick(View v, int pos, EditText etQty, TextView oriPrice, TextView finalPrice) {
                    ListBarangResponse tag = (ListBarangResponse) v.getTag();

                    realmHelper.findMentimunItem(tag.getProductId());
                    ProductDetailReq productDetailReq = new ProductDetailReq();
                    productDetailReq.setId(tag.getProductId());
                    productDetailReq.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
                    productDetailReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
                    productDetailReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                    productDetailReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
                    GlobalLog.logInfo("ListBarang", "Ecosystem ID : " + tag.getEcosystemId());
                    List<Integer> ecosystemIds = new ArrayList<>();
                    ecosystemIds.add(tag.getEcosystemId());
                    productDetailReq.setEcosystemIds(ecosystemIds);
                    // Plus passes the row's quantity and price views so the loaded detail can
                    // update them.
                    presenter.loadProductDetailForViews(productDetailReq, tag, pos, etQty, oriPrice, finalPrice);
                }
            });
            adapter.setClickMinusListener(new KategoriAdapterUrutkan.ClickMinusListener() {
                @Override
                public void onMinusClick(View v, int pos, EditText etQty, TextView oriPrice, TextView finalPrice) {
                    ListBarangResponse tag = (ListBarangResponse) v.getTag();

                    realmHelper.findMentimunItem(tag.getProductId());
                    ProductDetailReq productDetailReq = new ProductDetailReq();
                    productDetailReq.setId(tag.getProductId());
                    productDetailReq.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
                    productDetailReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
                    productDetailReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                    productDetailReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
                    GlobalLog.logInfo("ListBarang", "Ecosystem ID : " + tag.getEcosystemId());
                    List<Integer> ecosystemIds = new ArrayList<>();
                    ecosystemIds.add(tag.getEcosystemId());
                    productDetailReq.setEcosystemIds(ecosystemIds);
                    // Minus passes the same row views as plus but calls a different presenter
                    // method.
                    presenter.loadProductDetailForFields(productDetailReq, tag, pos, etQty, oriPrice, finalPrice);
                }
            });
            adapter.setClickNameProductListener(new KategoriAdapterUrutkan.ClickNameProductListener() {
                @Override
                public void onNameProductClick(View v, int pos) {
                    ListBarangResponse tag = (ListBarangResponse) v.getTag();

                    realmHelper.findMentimunItem(tag.getProductId());
                    ProductDetailReq productDetailReq = new ProductDetailReq();
                    productDetailReq.setId(tag.getProductId());
                    productDetailReq.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
                    productDetailReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
                    productDetailReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                    productDetailReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
                    GlobalLog.logInfo("ListBarang", "Ecosystem ID : " + tag.getEcosystemId());
                    List<Integer> ecosystemIds = new ArrayList<>();
                    ecosystemIds.add(tag.getEcosystemId());
                    productDetailReq.setEcosystemIds(ecosystemIds);
                    // Name tap only loads the detail.
                    presenter.loadProductDetailOnly(productDetailReq, tag, pos);
                }
            });
            adapter.setClickEtQtyListener(new KategoriAdapterUrutkan.ClickEtQtyListener() {
                @Override
                public void onEtQtyChange(View v, int pos) {
                    // A manual edit drops the step state, so the next add starts without an old
                    // tier price.
                    lastQuantity = null;
                    tieringDiscount = 0.0;
                }
            });
        }

        // Opens the recommendation list with the first group's category id and a fixed title; it
        // does nothing when the group list is null.
        tv_lihat_semua_urutkan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (response.getSectionRekomendasi().getGroupPromoList() != null)
                    openListBarang(response.getMerchantId(),
                            Constants.sectionRecommendationKey, response.getSectionRekomendasi().getGroupPromoList().get(0).getCategoryId(),
                            "", getString(R.string.text_title_produk_pilihan));
            }
        });

        // Sorted by category id. The first eight go to a four-column grid with their positions;
        // the rest go to the overflow grid. Example: 11 categories give 8 main tiles and 3
        // overflow tiles.
        if (response.getListCategories() != null) {
            List<ListCategories> categoryList = response.getListCategories();
            sortCategories(categoryList);

            RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getActivity(), 4);
            ((GridLayoutManager) mLayoutManager).setOrientation(RecyclerView.VERTICAL);
            rv_list_kategori.setLayoutManager(mLayoutManager);
            rv_list_kategori.setNestedScrollingEnabled(false);

            List<ListKategoriStokMurah> less8List = new ArrayList<>();

            for (int i = 0; i < categoryList.size(); i++) {
                if (i < 8) {
                    ListKategoriStokMurah l = new ListKategoriStokMurah();
                    l.setCategoryCode(categoryList.get(i).getCategoryCode());
                    l.setCategoryId(categoryList.get(i).getCategoryId());
                    l.setCategoryName(categoryList.get(i).getCategoryName());
                    l.setImage(categoryList.get(i).getImage());
                    l.setMerchantId(categoryList.get(i).getMerchantId());
                    l.setParentCategory(categoryList.get(i).getParentCategory());
                    l.setSellerName(categoryList.get(i).getSellerName());
                    l.setPosition(i);

                    less8List.add(l);
                }
            }

            KategoriAdapterNew adapter = new KategoriAdapterNew(less8List, getActivity(), isFromStokMurah);

            rv_list_kategori.setItemAnimator(new DefaultItemAnimator());
            rv_list_kategori.setAdapter(adapter);

            // HomeActivity receives the same merchant ids that the category taps pass on.
            if (getActivity() instanceof HomeActivity) {
                ((HomeActivity) getActivity()).setMerchantIds(response.getMerchantId());
            }

            adapter.setClickListener(new KategoriAdapterNew.ClickListener() {
                @Override
                public void onClick(View v) {
                    ListKategoriStokMurah tag = (ListKategoriStokMurah) v.getTag();
                    int position = tag.getPosition();
                    // Set before the call, so both the bundle and later-built adapters see true.
                    isFromStokMurah = true;
                    openListBarangFromStokMurah(response.getMerchantId(),
                            Constants.categoryKey, tag.getCategoryId(), "",
                            tag.getCategoryName(), less8List, isFromStokMurah, position);
                }
            });

            // The overflow grid is built only for more than eight categories; listMore controls
            // its visibility.
            if (categoryList.size() > 8) {
                RecyclerView.LayoutManager mLayoutManagerMore = new GridLayoutManager(getActivity(), 4);
                ((GridLayoutManager) mLayoutManagerMore).setOrientation(RecyclerView.VERTICAL);
                rv_list_kategori_more.setLayoutManager(mLayoutManagerMore);
                rv_list_kategori_more.setNestedScrollingEnabled(false);

                List<ListKategoriStokMurah> moreKategoriList = new ArrayList<>();

                for (int i = 8; i < categoryList.size(); i++) {
                    ListKategoriStokMurah l = new ListKategoriStokMurah();
                    l.setCategoryCode(categoryList.get(i).getCategoryCode());
                    l.setCategoryId(categoryList.get(i).getCategoryId());
                    l.setCategoryName(categoryList.get(i).getCategoryName());
                    l.setImage(categoryList.get(i).getImage());
                    l.setMerchantId(categoryList.get(i).getMerchantId());
                    l.setParentCategory(categoryList.get(i).getParentCategory());
                    l.setSellerName(categoryList.get(i).getSellerName());

                    moreKategoriList.add(l);

                }

                KategoriAdapterNew adapterMore = new KategoriAdapterNew(moreKategoriList, getActivity(), isFromStokMurah);

                rv_list_kategori_more.setItemAnimator(new DefaultItemAnimator());
                rv_list_kategori_more.setAdapter(adapterMore);

                adapterMore.setClickListener(new KategoriAdapterNew.ClickListener() {
                    @Override
                    public void onClick(View v) {
                        ListKategoriStokMurah tag = (ListKategoriStokMurah) v.getTag();

                        // Overflow taps open the list without the category list or a position.
                        openListBarang(response.getMerchantId(), Constants.categoryKey, tag.getCategoryId(), "", tag.getCategoryName());
                    }
                });
            }
        }

        if (String.valueOf(response.getTotalPoints()) != null) {
            // Both point views show the same comma-grouped total.
            tv_poin_warung.setText(PriceFormatter.formatCommaGrouped(response.getTotalPoints()));
            tv_poin_warung_woi.setText(PriceFormatter.formatCommaGrouped(response.getTotalPoints()));
        }

        // Switches emptyLayout from loading to the page content.
        emptyLayout.showContent();
    }

    public void onAddToCart(ProductDetailResponse response, ListBarangResponse toResponse, int position,
                            EditText etQty) {
        addItemToCart(response, toResponse, position, etQty);
        // syncCartToServer already refreshes the badge when an item is stored; this call also
        // covers the out-of-stock and empty-quantity paths.
        updateCartBadge();
    }

    public final String sampleTag = "JavaSampleApproach";

    /**
     * Sizes the pager and binds a PromoFragmentAdapter over promoList. A single page gets the
     * smaller margin as side padding and no page margin. With several pages, the larger padding
     * plus a page margin lets neighbouring pages show at the edges.
     */
    public void setupPromoBanner(ArrayList merchantIds) {

        Activity activity = getActivity();
        ViewGroup.LayoutParams params = pager.getLayoutParams();
        // Height = (screen width − 2 × dp(pagerPaddingDp)) / 1.78, truncated: 1000 px left over
        // gives 561 px.
        double availableWidth = ((MomNPopApplication) activity.getApplication()).getScreenWidth() - AndroidUtilities.dp(GenericConstantValue.pagerPaddingDp) * 2;
        double aspectRatio = 1.78;
        double ratio = availableWidth / aspectRatio;
        double base = (int) ratio;

        params.height = (int) base;

        promoAdapter = new PromoFragmentAdapter(getChildFragmentManager(), activity, promoList, merchantIds);
        pager.setVisibility(View.VISIBLE);
        // Turning off clipping lets pages draw into the side padding.
        pager.setClipToPadding(false);
        pager.setAdapter(promoAdapter);

        if (promoAdapter.getCount() == 1) {
            pager.setPadding(AndroidUtilities.dp(GenericConstantValue.pagerMarginDp), 0, AndroidUtilities.dp(GenericConstantValue.pagerMarginDp), 0);
        } else {
            pager.setPadding(AndroidUtilities.dp(GenericConstantValue.pagerPaddingDp), 0, AndroidUtilities.dp(GenericConstantValue.pagerPaddingDp), 0);
            pager.setPageMargin(AndroidUtilities.dp(GenericConstantValue.pagerMarginDp));
        }

        // Shift the first and last pages so they line up with the padded edges
        pager.setPageTransformer(false, new ViewPager.PageTransformer() {

            float firstItemOffset = AndroidUtilities.dp(GenericConstantValue.pagerPaddingDp) - AndroidUtilities.dp(GenericConstantValue.pagerMarginDp);
            float lastItemOffset = AndroidUtilities.dp(GenericConstantValue.pagerPaddingDp) - AndroidUtilities.dp(GenericConstantValue.pagerMarginDp);

            @Override
            public void transformPage(View view, float position) {
                if (promoAdapter.getCount() == 1) {
                    view.setTranslationX(0);
                } else {
                    if (pager.getCurrentItem() == 0) {
                        view.setTranslationX(-firstItemOffset);
                    } else if (pager.getCurrentItem() == promoAdapter.getCount() - 1) {
                        view.setTranslationX(lastItemOffset);
                    } else {
                        view.setTranslationX(0);
                    }
                }
            }
        });

        // The indicator follows the pager's pages.
        pageIndicator.setViewPager(pager);
        // Pause auto-scrolling while the user touches the banner
        pager.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent event) {
                // DOWN is consumed by returning true, while MOVE and UP return false. Disallowing
                // interception keeps parent views from taking the drag. On UP the current page is
                // set again with smooth scrolling so it settles, and the timer restarts.
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        pager.getParent().requestDisallowInterceptTouchEvent(true);
                        stopBannerTimer();
                        return true;
                    case MotionEvent.ACTION_UP:
                        pager.getParent().requestDisallowInterceptTouchEvent(false);
                        pager.setCurrentItem(pager.getCurrentItem(), true);
                        startBannerTimer();
                        break;
                    case MotionEvent.ACTION_MOVE:
                        pager.getParent().requestDisallowInterceptTouchEvent(true);
                        stopBannerTimer();
                        break;
                }
                return false;
            }
        });

        // animateTranslationX receives 180 dp converted to pixels, then 0, then 700.
        float x = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 180, getResources().getDisplayMetrics());
        Animator.animateTranslationX(pager, x, 0, 700);

        // Uses the same 700 ms delay as the entrance animation, so auto-advance is set up once the
        // pager has slid in.
        bannerHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                setupBannerSlider();
            }
        }, 700);
    }


    /**
     * A null argument does nothing. A non-empty list replaces promoList and rebuilds the banner.
     * An empty or null list hides the pager only when no earlier promo list exists; otherwise the
     * banner stays as it was.
     */
    public void showPromoBanner(ListGroupPromo response, ArrayList merchantIds) {
        if (response == null) return;
        if (response.getGroupPromoList() != null && response.getGroupPromoList().size() != 0) {
            promoList = response.getGroupPromoList();
            if (promoList.size() > 0) {
                ll_banner_promo.setVisibility(View.VISIBLE);
                setupPromoBanner(merchantIds);
            } else {
                ll_banner_promo.setVisibility(View.GONE);
            }
        } else if (promoList == null) {
            pager.setVisibility(View.GONE);
        }
    }

    /**
     * A non-blank message is shown with the server's status code and also becomes the empty-view
     * text. A blank message is shown with code -1, which sends OK to AlamatWarungActivity. The
     * empty view is shown in both cases.
     */
    public void handleLandingError(LandingPageWarungResponse response) {
        if (StringUtility.isNotBlank(response.getResponseMessage())) {
            showLandingErrorDialog(response.getResponseMessage(), response.getResponseStatus());
            emptyLayout.setEmptyText(response.getResponseMessage());
        } else {
            showLandingErrorDialog(response.getResponseMessage(), -1);
        }
        emptyLayout.showEmpty();
    }

    /**
     * Logs the same click event as addItemToCart, then opens the quantity dialog and fills its
     * wholesale table from SKU 0.
     */
    public final void showQuantityDialog(ProductDetailResponse response, ListBarangResponse toResponse, int position) {

        Bundle paramsClickList = new Bundle();
        paramsClickList.putString("click_nama_barang_mtm", response.getProductName());
        paramsClickList.putString("click_posisi_barang_mtm", String.valueOf(position));

        firebaseAnalytics.logEvent("click_barang_mtm", paramsClickList);

        firebaseAnalytics.setUserProperty("click_nama_barang_mtm", response.getProductName());
        firebaseAnalytics.setUserProperty("click_posisi_barang_mtm", String.valueOf(position));

        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                GlobalLog.logDebug(MentimunListBarangActivity.class.getSimpleName(), "Id=" + id + " -> " + throwable);
            }
        };

        quantityDialog = new MaterialDialog.Builder(getContext()).customView(R.layout.d_qty_mentimun3, false).show();
        View dialogView = quantityDialog.getCustomView();
        closeButton = dialogView.findViewById(R.id.ll_close_d_qty_mentimun);
        wholesaleList = dialogView.findViewById(R.id.rv_harga_grosir);
        wholesaleLayout = dialogView.findViewById(R.id.ll_grosir);
        wholesaleDivider = dialogView.findViewById(R.id.v_line);

        List<ProductWholesalerDescriptionDetail> productWholesalerDescriptionDetail = new ArrayList<>();
        List<ListTieringPrice> listTieringPrices = new ArrayList<>();
        productWholesalerDescriptionDetail = response.getListSKUs().get(0).getProductWholesalerDescriptionDetail();

        List<ProductWholesalerDescriptionDetail> productWholesalerDescriptionDetails = new ArrayList<>();

        // A null or empty list gives no rows, because the first row reads index 0.
        List<ListWholesalerPrice> listWholesalerPrices = response.getListSKUs().get(0).getListWholesalerPrice();

        // One row per price range: below the first tier, between tiers, and from the last tier on
        for (int i = 0; listWholesalerPrices != null && !listWholesalerPrices.isEmpty() && i < listWholesalerPrices.size() + 1; i++) {
            ProductWholesalerDescriptionDetail item = new ProductWholesalerDescriptionDetail();
            if (i == 0) {
                if (listWholesalerPrices.get(0).getQuantity() == 2) {
                    item.setQuantity(String.valueOf(listWholesalerPrices.get(0).getQuantity() - 1));
                } else {
                    item.setQuantity("1 - " + (listWholesalerPrices.get(0).getQuantity() - 1));
                }
                item.setHarga(String.valueOf(response.getListSKUs().get(0).getProductSKUPriceAfterDiscount()));
            } else if (i == listWholesalerPrices.size()) {
                item.setQuantity(listWholesalerPrices.get(i - 1).getQuantity() + " - dst");
                item.setHarga(String.valueOf(listWholesalerPrices.get(i - 1).getProductSKUPriceAfterDiscount()));
            } else {
                item.setQuantity(listWholesalerPrices.get(i - 1).getQuantity() + " - " + (listWholesalerPrices.get(i).getQuantity() - 1));
                item.setHarga(String.valueOf(listWholesalerPrices.get(i - 1).getProductSKUPriceAfterDiscount()));
            }
            productWholesalerDescriptionDetails.add(item);
        }

        // Rows are built from the prices alone. The table is shown only when SKU 0 has wholesale details;
        // otherwise the section and divider are hidden.
        if (productWholesalerDescriptionDetail != null) {
            if (productWholesalerDescriptionDetail.size() != 0) {
                RecyclerView.LayoutManager mLayoutManagerWholesale = new LinearLayoutManager(getContext());
                ((LinearLayoutManager) mLayoutManagerWholesale).setOrientation(RecyclerView.VERTICAL);
                wholesaleList.setLayoutManager(mLayoutManagerWholesale);

                HargaGrosirAdapter adapter = new HargaGrosirAdapter(productWholesalerDescriptionDetails, getContext());
                wholesaleList.setAdapter(adapter);

                listTieringPrices = response.getListSKUs().get(0).getListTieringPrice();

            } else {
                wholesaleLayout.setVisibility(View.GONE);
                wholesaleDivider.setVisibility(View.GONE);
            }
        } else {
            wholesaleLayout.setVisibility(View.GONE);
            wholesaleDivider.setVisibility(View.GONE);
        }
        Log.d("TAG", "###3.getProductPriceChanges 2: " + response.getProductPriceChanges());
        Log.d("TAG", "###4.getProductName 2: " + response.getProductName());

        // Closes the dialog without changing the cart.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                quantityDialog.dismiss();
            }
        });
    }

    /**
     * The dialog cannot be cancelled by a back press or an outside touch. OK dismisses it and
     * opens AlamatWarungActivity for codes -1 and -2; any other code only closes it.
     */
    public void showLandingErrorDialog(String message, final int statusErrorCode) {
        MaterialDialog errorDialog = new MaterialDialog.Builder(getActivity())
                .content(message)
                .theme(Theme.LIGHT)
                .typeface(
                        FontCache.getTypeface(Constants.fontMediumPath, getActivity()),
                        FontCache.getTypeface(Constants.fontRegularPath, getActivity()))
                .positiveText(getResources().getString(R.string.btn_ok))
                .onPositive(
                        new MaterialDialog.SingleButtonCallback() {
                            @Override
                            public void onClick(MaterialDialog dialog, DialogAction which) {
                                dialog.dismiss();
                                if (statusErrorCode == -1) {
                                    AlamatWarungActivity.start((BaseActivity) getActivity());
                                } else if (statusErrorCode == -2) {
                                    AlamatWarungActivity.start((BaseActivity) getActivity());
                                }
                            }
                        })
                .canceledOnTouchOutside(false)
                .cancelable(false)
                .show();
    }

    /**
     * Sorts the response's own list in place, ascending by id, e.g. 12, 3, 7 becomes 3, 7, 12.
     * compareTo avoids the overflow that subtracting ids could give.
     */
    public final void sortCategories(List<ListCategories> categories) {
        Collections.sort(categories, new Comparator<ListCategories>() {
            @Override
            public int compare(ListCategories dataC1, ListCategories dataC2) {
                return Integer.valueOf(dataC1.getCategoryId()).compareTo(dataC2.getCategoryId());
            }
        });
    }

    /**
     * Boolean.compare puts false before true, and reversing it puts available products first.
     * Collections.sort is stable, so each group keeps its order. Example: [A unavailable, B
     * available, C available] becomes [B, C, A].
     */
    public final void sortByAvailability(List<ListBarangResponse> stringList) {
        Comparator<ListBarangResponse> comparator = Collections.reverseOrder(new Comparator<ListBarangResponse>() {
            @Override
            public int compare(ListBarangResponse o1, ListBarangResponse o2) {
                return Boolean.compare(o1.isAvailable(), o2.isAvailable());
            }
        });

        Collections.sort(stringList, comparator);
    }

    @OnClick(R.id.ll_repeat_order)
    public void doRepeatOrder() {
        Bundle bundle = new Bundle();
        // -1 is passed as ORDER_ID to the history screen.
        bundle.putInt("ORDER_ID", -1);
        MentimunHistoryActivity.start((BaseActivity) getActivity(), bundle);
    }

    @OnClick(R.id.ll_biller_woi)
    public void doBillerWOI() {
        BillerWOIActivity.start((BaseActivity) getActivity());
    }

    @OnClick(R.id.ll_poin_warung)
    public void doCheckLoyaltyPoint() {
        LoyaltyActivity.start((BaseActivity) getActivity());
    }

    /**
     * Opens the same loyalty screen as doCheckLoyaltyPoint.
     */
    @OnClick(R.id.ll_tab_poin_warung)
    public void doCheckLoyaltyPointFundtastic() {
        LoyaltyActivity.start((BaseActivity) getActivity());
    }

    @OnClick(2131296582)
    public void doMPR() {
        // Opens a fixed page in WebViewActivity with the text_pengajuan_modal title and the
        // "WV_KUR" tag.
        WebViewActivity.launch((BaseActivity) getActivity(),
                "https://assets.store.example/fitur/index_bayartempo.html",
                getString(R.string.text_pengajuan_modal), "WV_KUR");
    }

    @OnClick(R.id.ll_dompet_woi)
    public void doTransactionWOI() {
        // Goes to top-up when GlobalController reports a login, and to WOIActivity otherwise.
        if (GlobalController.isWoiLoggedIn()) {
            TopUpSaldoWOIActivity.start((BaseActivity) getActivity());
        } else {
            WOIActivity.start((BaseActivity) getActivity());
        }
    }


    @OnClick(R.id.sdv_scan_barcode)
    public void doScan() {
        // forSupportFragment makes the scan result come back to this fragment's onActivityResult;
        // the orientation is locked during the scan.
        IntentIntegrator.forSupportFragment(this).setCaptureActivity(BarcodeScannerActivity.class).setPrompt(getString(R.string.text_info_scan2)).setOrientationLocked(true).initiateScan();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // parseActivityResult returns null for request codes that are not a scan, so other results
        // are ignored here.
        IntentResult scanningResult = IntentIntegrator.parseActivityResult(requestCode, resultCode, data);

        if (scanningResult != null) {

            // A null from getContents() shows the cancel toast. Otherwise that value is sent as the search
            // string with the barcode-scan type and category 0.
            if (scanningResult.getContents() == null) {
                Toast.makeText(getActivity(), "Batal Scan", Toast.LENGTH_SHORT).show();

            } else {
                openListBarang(landingMerchantIds, Constants.barcodeScanKey, 0, scanningResult.getContents(), "");
            }
        }
    }

    /**
     * The first tick comes after 7 s, then one every 7 s. The TimerTask reads bannerTask at each
     * tick, so a task set later by setupBannerSlider is picked up by a timer that is already
     * running.
     */
    public final void startBannerTimer() {
        if (bannerRunning) return;

        bannerTimer = new Timer();
        bannerRunning = true;
        bannerTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                bannerHandler.post(bannerTask);
            }
        }, 7000L, 7000L);
    }

    /**
     * A cancelled Timer cannot be scheduled again, which is why startBannerTimer creates a new
     * one.
     */
    public final void stopBannerTimer() {
        if (bannerRunning) {
            bannerRunning = false;
            if (bannerTimer != null) {
                bannerTimer.cancel();
                bannerTimer.purge();
            }
        }
    }

    @Override
    public void onPause() {
        // The timer stops before the fragment pauses, and onResume starts it again.
        stopBannerTimer();
        super.onPause();
    }

    @Override
    public void onResume() {
        startBannerTimer();
        super.onResume();
    }

    /**
     * One PromoFragment per promo entry, built with the merchant ids; the modulo keeps any
     * position inside the list.
     */
    public class PromoFragmentAdapter extends FragmentPagerAdapter {

        public Context context;
        public List promoList;
        public ArrayList merchantIds;

        public PromoFragmentAdapter(FragmentManager fm, Context context, List promoList, ArrayList merchantIds) {
            super(fm);
            new ArrayList<>();

            this.context = context;
            this.promoList = promoList;
            this.merchantIds = merchantIds;
        }

        @Override
        public int getCount() {
            return promoList.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return ((GroupPromo) promoList.get(position % promoList.size())).getCode();
        }

        @Override
        public Fragment getItem(int position) {
            Log.d("ContentValues", "#3. getItem: ");
            return PromoFragment.newInstance((GroupPromo) promoList.get(position % promoList.size()), merchantIds);
        }
    }

    /**
     * Captures the promo count and builds the task that advances the pager. Example with 3 promos:
     * from page 1 it moves to 2; from page 2 the next index equals the count, so it wraps to 0. If
     * reading the pager throws NullPointerException, counting starts from 1, so the task moves to
     * page 2.
     */
    public void setupBannerSlider() {
        bannerCount = promoList.size();

        bannerTask = new Runnable() {
            @Override
            public void run() {
                try {
                    bannerPosition = pager.getCurrentItem();
                } catch (NullPointerException e) {
                    bannerPosition = 1;
                }

                bannerPosition = bannerPosition + 1;

                if (bannerPosition == bannerCount) {
                    bannerPosition = 0;
                }

                try {
                    pager.setCurrentItem(bannerPosition, true);
                } catch (NullPointerException e) {
                    e.printStackTrace();
                }
            }
        };

        // If onResume has already started the timer, this call returns early and the running timer
        // uses the new task.
        startBannerTimer();

    }

    /**
     * merchantIds goes in as an integer array list, so it has to hold Integers. Then
     * MentimunListBarangActivity is launched with the bundle.
     */
    public void openListBarang(ArrayList merchantIds, String typeLandingPage, int categoryId, String groupPromoOrSearch, String categoryName) {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("MERCHANT_ID", merchantIds);
        bundle.putString("TYPE_LANDING_PAGE", typeLandingPage);
        bundle.putInt("CATEGORY_ID", categoryId);
        bundle.putString("GROUP_PROMO_OR_SEARCH", groupPromoOrSearch);
        bundle.putString("CATEGORY_NAME", categoryName);

        Log.d("ContentValues", "#doNextActivity: IM CLICK");
        MentimunListBarangActivity.launch((BaseActivity) getActivity(), bundle);
    }

    /**
     * categoryLists is cast to an ArrayList of Parcelables, so it must be an ArrayList whose items
     * are Parcelable. The first-eight list from onLandingPageLoaded is an ArrayList, and the
     * position marks which category was tapped.
     */
    public void openListBarangFromStokMurah(ArrayList merchantIds, String typeLandingPage, int categoryId,
                                            String groupPromoOrSearch, String categoryName, List categoryLists,
                                            Boolean isFromStokMurah, int position) {
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("MERCHANT_ID", merchantIds);
        bundle.putParcelableArrayList("CATEGORY_LIST", (ArrayList<? extends Parcelable>) categoryLists);
        bundle.putString("TYPE_LANDING_PAGE", typeLandingPage);
        bundle.putInt("CATEGORY_ID", categoryId);
        bundle.putString("GROUP_PROMO_OR_SEARCH", groupPromoOrSearch);
        bundle.putString("CATEGORY_NAME", categoryName);
        bundle.putBoolean("IS_FROM_STOK_MURAH", isFromStokMurah);
        bundle.putInt("CATEGORY_POSITION", position);

        Log.d("ContentValues", "#doNextActivity: IM CLICK");
        MentimunListBarangActivity.launch((BaseActivity) getActivity(), bundle);
    }

    @OnClick(R.id.tv_lihat_semua)
    public void listMore() {
        // Toggles the overflow grid and swaps the label between its "see all" and "see less"
        // strings.
        if (rv_list_kategori_more.getVisibility() == View.GONE) {
            rv_list_kategori_more.setVisibility(View.VISIBLE);
            tv_lihat_semua.setText(getString(R.string.text_lihat_sedikit));
        } else {
            rv_list_kategori_more.setVisibility(View.GONE);
            tv_lihat_semua.setText(getString(R.string.text_lihat_semua));
        }
    }
}
