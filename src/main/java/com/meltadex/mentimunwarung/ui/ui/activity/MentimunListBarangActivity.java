/*
 * Product-list screen that searches a catalogue page by page, shows the results in a two-column
 * grid, and keeps a local cart through RealmHelper. onCreate reads the launch Bundle into a
 * landing type, category, merchant ids and title, wires the adapter's row callbacks, and starts
 * the first search. Each row callback builds a ProductDetailReq for MentimunListBarangPresenter,
 * and public methods such as onSearchResult, onBuyProductLoaded and onPlusQtyClicked take the
 * loaded data and update the views. The plus and minus buttons leave lastQtyText and
 * selectedTieringPrice behind for addOrUpdateCartItem, which reads them and then clears them. Cart
 * changes and onResume both end in submitCart, which sends the whole stored cart.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.customView.Footer;
import com.meltadex.mentimunwarung.data.api.presenter.MentimunListBarangPresenter;
import com.meltadex.mentimunwarung.data.api.request.AddCartMentimunRequest;
import com.meltadex.mentimunwarung.data.api.request.CheckoutEcosystemRequest;
import com.meltadex.mentimunwarung.data.api.request.ListOrderProductRequest;
import com.meltadex.mentimunwarung.data.api.request.ProductDetailReq;
import com.meltadex.mentimunwarung.data.api.request.SearchBarangMentimunReq;
import com.meltadex.mentimunwarung.data.api.response.AddCartMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.ListBarangResponse;
import com.meltadex.mentimunwarung.data.api.response.ListTieringPrice;
import com.meltadex.mentimunwarung.data.api.response.ListWholesalerPrice;
import com.meltadex.mentimunwarung.data.api.response.ProductDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.ProductWholesalerDescriptionDetail;
import com.meltadex.mentimunwarung.data.api.response.SearchBarangMentimunResponse;
import com.meltadex.mentimunwarung.data.model.ListBarangMentimun;
import com.meltadex.mentimunwarung.data.model.ListKategoriStokMurah;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.HargaGrosirAdapter;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.KategoriAdapterNew;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.MentimunBarangAdapter;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.EndlessRecyclerViewScrollListener;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quadaren.emptylayout.EmptyLayout;
import com.quadaren.emptylayout.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Most state lives in public fields that the callbacks below read and write. products stays null
 * until the first result arrives and goes back to null on each new search.
 */
public class MentimunListBarangActivity extends BaseActivity{

    /**
     * Copies every extra of bundle into the Intent; onCreate reads all of its settings from these
     * extras, so the keys it expects (MERCHANT_ID, CATEGORY_ID, TYPE_LANDING_PAGE, CATEGORY_NAME
     * and so on) must be put in bundle here.
     */
    public static void launch(BaseActivity act, Bundle bundle) {
        Intent i = new Intent(act, MentimunListBarangActivity.class);
        i.putExtras(bundle);
        act.startActivity(i);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_list_barang_mentimun;
    }

    @BindView(R.id.et_search)
    TextView etSearch;

    @BindString(R.string.title_pilih_produk)
    String namaToko;

    @BindView(R.id.rv_list_barang_mentimun)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.tv_total_list_barang_mentimun)
    TextView tv_total_list_barang_mentimun;

    @BindView(R.id.ll_lanjut)
    LinearLayout ll_lanjut;
    @BindView(R.id.btn_lanjut)
    Button btn_lanjut;

    /**
     * Wraps mRecyclerView to show loading, empty and error states while products is null or empty;
     * once rows exist, status moves to the adapter's footer instead.
     */
    public EmptyLayout emptyLayout;

    /**
     * Next page to request, counted from 1. onSearchResult advances it only after a page that
     * returned rows, and resetSearchPaging puts it back to 1.
     */
    public int page = 1;
    /**
     * Text from the search box at the last submit. searchProducts sends it first, then a
     * LANDING_SEARCH landing replaces it with groupPromoOrSearch.
     */
    public String keywords = "";
    public int categoryId;
    /**
     * Holds the search text, the barcode or the promo group, depending on typeLandingPage;
     * searchProducts decides which request field it fills.
     */
    public String groupPromoOrSearch;

    public MentimunListBarangPresenter presenter;
    public String typeLandingPage;

    public SearchBarangMentimunReq searchRequest;

    public FirebaseAnalytics analytics;
    public MentimunBarangAdapter productAdapter;
    public AddCartMentimunRequest addCartRequest;

    /**
     * Stays null unless onCreate reaches the category-list branch.
     */
    public Boolean isFromStockMurah;
    /**
     * Set to false first and to true only when IS_FROM_PREORDER is set. It is passed to the
     * adapter and saved with each new cart item.
     */
    public Boolean isFromPreorder;

    @Inject
    RealmHelper realmHelper;

    public String title;
    /**
     * Null when the launcher passes no MERCHANT_ID. In that case the continue button is hidden,
     * doNext opens nothing, and the stored cart is not checked against a seller.
     */
    public ArrayList<Integer> merchantIds;
    /**
     * Raw list from CATEGORY_LIST whose items are cast to ListKategoriStokMurah when they are
     * clicked or stepped through.
     */
    public List categoryList;
    public int categoryPosition;

    public int totalCount = 0;

    /**
     * products holds all search results across pages in load order; the row callbacks check
     * positions against its size. cartItems holds the items read most recently from the stored
     * cart.
     */
    public List products, cartItems, cartItemsSummary;

    /**
     * Quantity text left by the plus or minus buttons. Null means the field was tapped or the last
     * add finished.
     */
    public String lastQtyText = null;

    /**
     * Quantity text used by the latest addOrUpdateCartItem call, always taken from the row's
     * field.
     */
    public String qtyText;

    @BindView(R.id.rv_list_kategori_detail)
    EmptyRecyclerView rv_list_kategori_detail;
    @BindView(R.id.ll_category_name)
    LinearLayout ll_category_name;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.tv_category_name)
    TextView tv_category_name;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_see_category)
    TextView tv_see_category;

    /**
     * Last inflated menu, replaced each time invalidateOptionsMenu rebuilds the cart badge.
     */
    public Menu optionsMenu;

    /**
     * Shared listener that does nothing, set on the footer and on the empty layout's retry action.
     */
    public View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        analytics = FirebaseAnalytics.getInstance(this);

        presenter = new MentimunListBarangPresenter(this);
        ll_category_name.setVisibility(View.GONE);
        rv_list_kategori_detail.setVisibility(View.GONE);
        // getExtras returns null when the Intent has no extras, and the reads below would then
        // throw, so every launch must pass a Bundle, as launch does.
        Bundle bundle = getIntent().getExtras();
        merchantIds = bundle.getIntegerArrayList("MERCHANT_ID");
        isFromPreorder = false;
        // Without merchant ids the continue button is hidden, which matches doNext opening no
        // cart.
        if (merchantIds == null) {
            btn_lanjut.setVisibility(View.GONE);
        }
        // getInt gives 0 when CATEGORY_ID is absent, so a search without a category sends category
        // 0.
        categoryId = bundle.getInt("CATEGORY_ID");
        groupPromoOrSearch = bundle.getString("GROUP_PROMO_OR_SEARCH");
        typeLandingPage = bundle.getString("TYPE_LANDING_PAGE");
        // The constant is on the left of each comparison, so a null typeLandingPage falls through
        // to the final else branch without throwing.
        if (Constants.LANDING_SEARCH.equals(typeLandingPage)) {
            etSearch.setText(groupPromoOrSearch);
            title = getString(R.string.menu_belanja_di_mentimun);
        } else if (Constants.LANDING_BARCODE.equals(typeLandingPage)) {
            title = getString(R.string.menu_scan_barcode);
        } else {
            // The promo and preorder flags are checked before the landing type; getBoolean gives
            // false when a flag is absent.
            if (bundle.getBoolean("IS_FROM_PROMO")) {
                title = bundle.getString("CATEGORY_NAME");
            } else if (bundle.getBoolean("IS_FROM_PREORDER")) {
                title = bundle.getString("CATEGORY_NAME");
                isFromPreorder = true;
            }
            else if (Constants.LANDING_GROUP_PROMO.equals(typeLandingPage)) {
                title = bundle.getString("CATEGORY_NAME");
            } else if (Constants.LANDING_FRONT_PAGE_PROMO.equals(typeLandingPage)) {
                title = bundle.getString("CATEGORY_NAME");
            } else {
                // CATEGORY_NAME must be present on this path, because title.equals is called on it
                // next.
                title = bundle.getString("CATEGORY_NAME");

                // These three titles show no category strip; other category landings show it when
                // they pass CATEGORY_LIST and CATEGORY_POSITION.
                if(title.equals("section Warung Rekomendasi")){

                }else if(title.equals("Produk Paling Laris")){

                }
                else if(title.equals("Produk Pilihan")){

                }
                else{
                    categoryList = bundle.getParcelableArrayList("CATEGORY_LIST");
                    isFromStockMurah = bundle.getBoolean("IS_FROM_STOK_MURAH");
                    categoryPosition = bundle.getInt("CATEGORY_POSITION");
                    // The "more" grid, the second section and a promo push pass no category list.
                    if (categoryList != null) {
                        ll_category_name.setVisibility(View.VISIBLE);
                        rv_list_kategori_detail.setVisibility(View.VISIBLE);
                        tv_category_name.setText(title);
                        setupCategoryList(categoryList, isFromStockMurah, categoryPosition);
                    }
                }

            }
        }


        // The footer goes to the adapter as the last row of the grid, where loading and error
        // states show once rows exist; tapping it does nothing.
        Footer footer = new Footer(this);
        footer.setVisibility(View.VISIBLE);
        footer.setOnClickListener(emptyClickListener);

        presenter = new MentimunListBarangPresenter(this);

        emptyLayout = new EmptyLayout(this, mRecyclerView);
        // The retry action on the error screen uses the listener that does nothing, so recovery
        // comes from a new search or a return to the screen.
        emptyLayout.setErrorConfig(getResources().getString(R.string.error_bad_connection),
                R.drawable.ic_error, true, getString(R.string.text_refresh), emptyClickListener);
        emptyLayout.setEmptyTextAndImage(getResources().getString(R.string.no_data), R.drawable.ic_empty_1);

        // Two columns, scrolling vertically.
        final GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        layoutManager.setOrientation(GridLayoutManager.VERTICAL);
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());

        productAdapter = new MentimunBarangAdapter(this, footer, isFromPreorder);
        mRecyclerView.setAdapter(productAdapter);
        // The endless-scroll callback ignores its page argument and uses the page field.
        // loadMoreProducts reuses searchRequest, which searchProducts builds at the end of
        // onCreate, before any scroll can happen.
        endlessScrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int i, int totalItemsCount, RecyclerView view) {
                MentimunListBarangActivity.this.loadMoreProducts();
            }
        };
        mRecyclerView.addOnScrollListener(endlessScrollListener);
        // Tracks whether the listener is attached, so showDialog re-adds it only after
        // onSearchResult removed it at the end of paging.
        scrollListenerAttached = true;
        productAdapter.setOnClickListener(new MentimunBarangAdapter.OnClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Each row view carries its ListBarangResponse as a tag; positions at or past the
                // end of products are dropped.
                ListBarangResponse productModel = (ListBarangResponse) view.getTag();

                if (position >= products.size()) return;

                realmHelper.findMentimunItem(productModel.getProductId());
                // Each click builds a new detail request whose ids and token come from the
                // USER_DATA preference file; the same steps repeat in the four callbacks below.
                ProductDetailReq productDetailReq = new ProductDetailReq();
                productDetailReq.setId(productModel.getProductId());
                productDetailReq.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
                productDetailReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
                productDetailReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                productDetailReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));

                GlobalLog.logInfo("ListBarang", "Ecosystem ID : " + productModel.getEcosystemId());
                // Only the tapped product's ecosystem is sent, as a one-item list.
                List<Integer> ecosystemIds = new ArrayList<>();
                ecosystemIds.add(Integer.valueOf(productModel.getEcosystemId()));
                productDetailReq.setEcosystemIds(ecosystemIds);

                presenter.getProductDetail(productDetailReq, productModel, position);
            }

        });
        productAdapter.setOnBuyClickListener(new MentimunBarangAdapter.OnBuyClickListener() {
            @Override
            public void onBuyClick(View view, int position, EditText et_qty_pcs2) {
                ListBarangResponse productModel = (ListBarangResponse) view.getTag();

                if (position >= products.size()) return;

                realmHelper.findMentimunItem(productModel.getProductId());
                ProductDetailReq productDetailReq = new ProductDetailReq();
                productDetailReq.setId(productModel.getProductId());
                productDetailReq.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
                productDetailReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
                productDetailReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                productDetailReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));

                GlobalLog.logInfo("ListBarang", "Ecosystem ID : " + productModel.getEcosystemId());
                List<Integer> ecosystemIds = new ArrayList<>();
                ecosystemIds.add(Integer.valueOf(productModel.getEcosystemId()));
                productDetailReq.setEcosystemIds(ecosystemIds);

                // onBuyProductLoaded takes the same values and passes the field to
                // addOrUpdateCartItem, which reads the quantity from it.
                presenter.getBuyProduct(productDetailReq, productModel, position, et_qty_pcs2);
            }

        });

        productAdapter.setOnClickPlusListener(new MentimunBarangAdapter.OnClickPlusListener() {
            @Override
            public void onPlusClick(View view, int position, EditText et_qty_pcs2, TextView tv_strike_price,TextView tv_price) {
                ListBarangResponse productModel = (ListBarangResponse) view.getTag();

                if (position >= products.size()) return;

                realmHelper.findMentimunItem(productModel.getProductId());
                ProductDetailReq productDetailReq = new ProductDetailReq();
                productDetailReq.setId(productModel.getProductId());
                productDetailReq.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
                productDetailReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
                productDetailReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                productDetailReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));

                GlobalLog.logInfo("ListBarang", "Ecosystem ID : " + productModel.getEcosystemId());
                List<Integer> ecosystemIds = new ArrayList<>();
                ecosystemIds.add(Integer.valueOf(productModel.getEcosystemId()));
                productDetailReq.setEcosystemIds(ecosystemIds);

                // The price views go along so increaseQty can switch them to a tier price when one
                // is reached.
                presenter.getPlusQty(productDetailReq, productModel, position, et_qty_pcs2,tv_strike_price,tv_price);
            }

        });

        productAdapter.setOnClickMinusListener(new MentimunBarangAdapter.OnClickMinusListener() {
            @Override
            public void onMinusClick(View view, int position, EditText et_qty_pcs2, TextView tv_strike_price,TextView tv_price) {
                ListBarangResponse productModel = (ListBarangResponse) view.getTag();

                if (position >= products.size()) return;

                realmHelper.findMentimunItem(productModel.getProductId());
                ProductDetailReq productDetailReq = new ProductDetailReq();
                productDetailReq.setId(productModel.getProductId());
                productDetailReq.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
                productDetailReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
                productDetailReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                productDetailReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));

                GlobalLog.logInfo("ListBarang", "Ecosystem ID : " + productModel.getEcosystemId());
                List<Integer> ecosystemIds = new ArrayList<>();
                ecosystemIds.add(Integer.valueOf(productModel.getEcosystemId()));
                productDetailReq.setEcosystemIds(ecosystemIds);

                // decreaseQty gets the same views, so a lower quantity can be priced again.
                presenter.getMinusQty(productDetailReq, productModel, position, et_qty_pcs2,tv_strike_price,tv_price);
            }

        });

        productAdapter.setOnClickNameProductListener(new MentimunBarangAdapter.OnClickNameProductListener() {
            @Override
            public void onNameProductClick(View view, int position) {
                ListBarangResponse productModel = (ListBarangResponse) view.getTag();

                if (position >= products.size()) return;

                realmHelper.findMentimunItem(productModel.getProductId());
                ProductDetailReq productDetailReq = new ProductDetailReq();
                productDetailReq.setId(productModel.getProductId());
                productDetailReq.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
                productDetailReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
                productDetailReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                productDetailReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));

                GlobalLog.logInfo("ListBarang", "Ecosystem ID : " + productModel.getEcosystemId());
                List<Integer> ecosystemIds = new ArrayList<>();
                ecosystemIds.add(Integer.valueOf(productModel.getEcosystemId()));
                productDetailReq.setEcosystemIds(ecosystemIds);

                presenter.getNameProductDetail(productDetailReq, productModel, position);
            }

        });

        productAdapter.setOnClickEtQtyListener(new MentimunBarangAdapter.OnClickEtQtyListener() {
            @Override
            public void onEtQtyClick(View view, int position) {
                // Tapping the quantity field clears the plus/minus state, so a typed quantity is
                // priced at the discounted price unless plus or minus is pressed again.
                lastQtyText = null;
                selectedTieringPrice = 0;
            }
        });

        List<ListBarangMentimun> mentimunBarangMentimuns = realmHelper.getMentimunItems();
        //cek apakah di library mentimun sudah ada dan value di dalamnya, kemudian value tersebut match dengan id di merchant
        if(mentimunBarangMentimuns.size() != 0 && merchantIds != null) {
            // Only the first stored item's seller id is compared, as text, with each merchant id;
            // if none matches, the whole stored cart is cleared. Example: stored seller "12" with
            // merchantIds [7, 12] keeps the cart, and with [7] it clears it.
            boolean merchantMatch = false;
            for (Integer merchant : merchantIds) {
                if (mentimunBarangMentimuns.get(0).getSellerId().equals(String.valueOf(merchant))) {
                    merchantMatch = true;
                }
            }
            if (!merchantMatch) {
                realmHelper.clearMentimunItems();
            }
        }
        // Runs after title is chosen above, because setupToolbar copies title into the toolbar.
        setupToolbar();
        // Requests page 1 for this landing.
        searchProducts();
        String gcm_title = getIntent().getStringExtra("GCM_TITLE");
        String gcm_message = getIntent().getStringExtra("GCM_MESSAGE");
        // Only a launch from a notification with both a title and a message logs this event, and
        // the event carries both.
        if (StringUtility.isNotBlank(gcm_title) &&
                StringUtility.isNotBlank(gcm_message)) {
            Bundle params = new Bundle();
            params.putString("gcm_title", gcm_title);
            params.putString("gcm_message", gcm_message);
            analytics.logEvent("click_gcm_notification", params);
        }
        // The keyboard's search action takes the same path as the search button, showDialog, and
        // consumes the event; other actions are left to the default handling.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    showDialog();
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Shows categoryList as one horizontal row, with the entry at typeStockMurah selected and
     * scrolled into view. Picking a category, or the next-category link, finishes this screen and
     * starts a new one with the same merchants, list and flags, so only one list screen stays on
     * the back stack.
     */
    public final void setupCategoryList(final List categoryList, Boolean isFromStockMurah, final int typeStockMurah) {

        GridLayoutManager layoutManager = new GridLayoutManager(this, 1, LinearLayoutManager.HORIZONTAL, false);
        rv_list_kategori_detail.setLayoutManager(layoutManager);
        rv_list_kategori_detail.setNestedScrollingEnabled(false);
        final KategoriAdapterNew stokMurahAdapter = new KategoriAdapterNew(categoryList, MentimunListBarangActivity.this, isFromStockMurah);
        rv_list_kategori_detail.setItemAnimator(new DefaultItemAnimator());
        rv_list_kategori_detail.setAdapter(stokMurahAdapter);

        rv_list_kategori_detail.scrollToPosition(typeStockMurah);
        stokMurahAdapter.setSelectedPosition(typeStockMurah);
        stokMurahAdapter.setClickListenerFromStokMurah(new KategoriAdapterNew.ClickListenerFromStokMurah() {

            @Override
            public void onCategoryClick(View items) {
                final ListKategoriStokMurah itemss = (ListKategoriStokMurah) items.getTag();
                Bundle bundle = new Bundle();
                bundle.putIntegerArrayList("MERCHANT_ID", merchantIds);
                // The cast needs categoryList to be an ArrayList of Parcelable items, which holds
                // because it was read with getParcelableArrayList.
                bundle.putParcelableArrayList("CATEGORY_LIST", (ArrayList<? extends Parcelable>) categoryList);
                bundle.putString("TYPE_LANDING_PAGE", Constants.LANDING_CATEGORY_LIST);
                bundle.putInt("CATEGORY_ID", itemss.getCategoryId());
                bundle.putString("GROUP_PROMO_OR_SEARCH", groupPromoOrSearch);
                bundle.putString("CATEGORY_NAME", itemss.getCategoryName());
                bundle.putBoolean("IS_FROM_STOK_MURAH", isFromStockMurah);
                bundle.putInt("CATEGORY_POSITION", itemss.getPosition());
                Intent i = new Intent(MentimunListBarangActivity.this, MentimunListBarangActivity.class);
                i.putExtras(bundle);
                // Finishing before the start replaces this screen instead of stacking a new one on
                // top of it.
                MentimunListBarangActivity.this.finish();
                startActivity(i);

            }
        });

        tv_see_category.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Steps to the next category and wraps to the first after the last. Example: with
                // 4 categories at position 3, n is 4, equal to the size, so category 0 opens at
                // position 0; at position 1, category 2 opens.
                int n = typeStockMurah + 1;
                    if (n == categoryList.size()) {
                        Bundle bundle = new Bundle();
                        bundle.putIntegerArrayList("MERCHANT_ID", merchantIds);
                        bundle.putParcelableArrayList("CATEGORY_LIST", (ArrayList<? extends Parcelable>) categoryList);
                        bundle.putString("TYPE_LANDING_PAGE", Constants.LANDING_CATEGORY_LIST);
                        final ListKategoriStokMurah kategoriStokMurah = (ListKategoriStokMurah) categoryList.get(0);
                        bundle.putInt("CATEGORY_ID", kategoriStokMurah.getCategoryId());
                        bundle.putString("GROUP_PROMO_OR_SEARCH", groupPromoOrSearch);
                        bundle.putString("CATEGORY_NAME", kategoriStokMurah.getCategoryName());
                        bundle.putBoolean("IS_FROM_STOK_MURAH", isFromStockMurah);
                        bundle.putInt("CATEGORY_POSITION", 0);
                        Intent i = new Intent(MentimunListBarangActivity.this, MentimunListBarangActivity.class);
                        i.putExtras(bundle);
                        MentimunListBarangActivity.this.finish();
                        startActivity(i);
                    } else {
                        Bundle bundle = new Bundle();
                        bundle.putIntegerArrayList("MERCHANT_ID", merchantIds);
                        bundle.putParcelableArrayList("CATEGORY_LIST", (ArrayList<? extends Parcelable>) categoryList);
                        bundle.putString("TYPE_LANDING_PAGE", Constants.LANDING_CATEGORY_LIST);
                        final ListKategoriStokMurah kategoriStokMurah = (ListKategoriStokMurah) categoryList.get(n);
                        bundle.putInt("CATEGORY_ID", kategoriStokMurah.getCategoryId());
                        bundle.putString("GROUP_PROMO_OR_SEARCH", groupPromoOrSearch);
                        bundle.putString("CATEGORY_NAME", kategoriStokMurah.getCategoryName());
                        bundle.putBoolean("IS_FROM_STOK_MURAH", isFromStockMurah);
                        bundle.putInt("CATEGORY_POSITION", n);
                        Intent i = new Intent(MentimunListBarangActivity.this, MentimunListBarangActivity.class);
                        i.putExtras(bundle);
                        MentimunListBarangActivity.this.finish();
                        startActivity(i);
                    }

            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The badge shows how many items are stored and is hidden at zero; invalidateOptionsMenu
        // in onResume, onActivityResult and after cart changes reruns this to refresh it.
        getMenuInflater().inflate(R.menu.menu_cart, menu);
        MenuItem menuItem = menu.findItem(R.id.action_cart);
        // A custom action view handles its own taps rather than sending them to
        // onOptionsItemSelected, so it gets its own listener that calls doNext.
        MenuItemCompat.getActionView(menuItem).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                doNext();
            }
        });
        TextView textView = (TextView) MenuItemCompat.getActionView(menuItem).findViewById(R.id.notif_count);
        if (realmHelper.getMentimunItems().size() > 0) {
            // The empty-string prefix turns the count into text; passing an int to setText would
            // be read as a resource id.
            textView.setText("" + realmHelper.getMentimunItems().size());
        } else {
            textView.setVisibility(View.GONE);
        }
        optionsMenu = menu;
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_cart:
                doNext();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Rebuilds the cart badge after any screen returns, such as the cart screen started with
        // request code 4 in doNext.
        invalidateOptionsMenu();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs each time the screen comes back, so the badge and the cart request follow any
        // change to the stored items made elsewhere.
        invalidateOptionsMenu();
        Log.d("TAG", "onClick: requestData onResume");
        submitCart();
        // Shows a zero total while cartItemsSummary is null; onCartTotalLoaded writes the loaded
        // total.
        if (cartItemsSummary == null) {
            tv_total_list_barang_mentimun.setText("Rp.0");
        }
    }

    @OnClick(2131296462)
    public void doCart() {
        doNext();
    }

    public void doNext() {
        // Opens the cart screen only when the stored cart has items and merchantIds is known. An
        // empty cart shows a toast instead, and a non-empty cart without merchant ids does
        // nothing.
        cartItems = realmHelper.getMentimunItems();

        if (cartItems.size() != 0) {
            if (merchantIds != null) {
                Bundle bundle = new Bundle();
                String event_msg = this.getString(R.string.fb_selesai_belanja);
                bundle.putString("content", event_msg);
                analytics.logEvent("click_to_cart", bundle);
                bundle.putIntegerArrayList("MERCHANT_ID", merchantIds);
                // Request code 4; the result comes back through onActivityResult, which refreshes
                // the badge.
                MentimunCart2Activity.startForResult(MentimunListBarangActivity.this, 4, bundle);
            }
        } else {
            Toast.makeText(this, getString(R.string.message_empty_cart), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sends the whole stored cart, not only the latest change: one ListOrderProductRequest per
     * stored item with product, quantity and SKU, plus user ids, device id, app version, merchants
     * and the saved checkout ecosystems. The loading state is shown first.
     */
    public final void submitCart() {

        emptyLayout.showLoading();
        cartItems = realmHelper.getMentimunItems();
        GlobalLog.logInfo("MentimunCart", String.valueOf(cartItems.size()));
        List<ListOrderProductRequest> listOrderProducts = new ArrayList<>();

        for (ListBarangMentimun cart : (List<ListBarangMentimun>) cartItems) {
            ListOrderProductRequest mentimunBarangRequest = new ListOrderProductRequest();
            mentimunBarangRequest.setProductId(cart.getProductId());
            mentimunBarangRequest.setQuantity(cart.getQty());
            mentimunBarangRequest.setSkuId(cart.getSkuId());
            listOrderProducts.add(mentimunBarangRequest);
        }

        String android_id = GlobalController.getAndroidId(this);

        Gson gson = new Gson();
        // CHECKOUT_ECOSYSTEMS is stored as JSON text; Gson returns null for a null string, so the
        // ecosystem list sent may be null.
        List<CheckoutEcosystemRequest> lstEcosystems = gson.fromJson(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.CHECKOUT_ECOSYSTEMS), new TypeToken<List<CheckoutEcosystemRequest>>() {
        }.getType());

        addCartRequest = new AddCartMentimunRequest();
        addCartRequest.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        addCartRequest.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        addCartRequest.setDeviceId(android_id);
        addCartRequest.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        addCartRequest.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        addCartRequest.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        addCartRequest.setListOrderProducts(listOrderProducts);
        addCartRequest.setCheckoutEcosystems(lstEcosystems);
        addCartRequest.setMerchantId(merchantIds);
        addCartRequest.setCartPage(false);
        presenter.addCart(addCartRequest);
    }

    /**
     * Builds the page-1 request from the landing data: search text, barcode, or category with an
     * optional promo group. It is kept in searchRequest so loadMoreProducts and showDialog can
     * reuse it with a new page or new keywords.
     */
    public void searchProducts() {
        searchRequest = new SearchBarangMentimunReq();
        searchRequest.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        searchRequest.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        searchRequest.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        searchRequest.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));

        searchRequest.setKeywords(keywords);
        // For a search landing, groupPromoOrSearch replaces keywords; for a barcode landing, it
        // goes into the barcode field and the keywords stay as set above.
        if (Constants.LANDING_SEARCH.equals(typeLandingPage)) {
            searchRequest.setKeywords(groupPromoOrSearch);
        } else if (Constants.LANDING_BARCODE.equals(typeLandingPage)) {
            searchRequest.setBarcode(groupPromoOrSearch);
        } else {
            if (!Constants.LANDING_CATEGORY.equals(typeLandingPage)) {
                searchRequest.setCategoryId(categoryId);
            } else {
                searchRequest.setCategoryId(categoryId);
            }

            if (Constants.LANDING_GROUP_PROMO.equals(typeLandingPage)) {
                searchRequest.setGroupPromoFrontPage(groupPromoOrSearch);
            } else if (Constants.LANDING_FRONT_PAGE_PROMO.equals(typeLandingPage)) {
                searchRequest.setGroupPromoFrontPage(groupPromoOrSearch);
            }
        }

        searchRequest.setMerchantId(merchantIds);
        searchRequest.setPage(page);
        // Ten items per page. Paging stops only when a page comes back with no rows; a short page
        // still advances page.
        searchRequest.setLimit(10);

        presenter.getProduct(searchRequest);
    }

    /**
     * Progress shows full-screen while nothing is listed and in the footer otherwise. page is
     * already the next page to fetch, because onSearchResult advanced it after the last page with
     * rows.
     */
    public void loadMoreProducts() {
        if (products == null || products.size() == 0) {
            emptyLayout.showLoading();
        } else {
            productAdapter.showFooterLoading();
        }
        searchRequest.setPage(page);
        presenter.getProduct(searchRequest);
    }

    /**
     * The error handlers follow one rule: with no rows, the full-screen error replaces the grid;
     * with rows, only the footer shows the error so loaded items stay visible. The IfEmpty
     * variants leave a non-empty list untouched.
     */
    public void showNetworkFailure() {
        if (products == null || products.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_network_failure));
            emptyLayout.showError();
        } else {
            productAdapter.showFooterError();
        }
    }

    public void showNetworkFailureIfEmpty() {
        if (products == null || products.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_network_failure));
            emptyLayout.showError();
        }
    }

    public void showBadConnection() {
        if (products == null || products.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_bad_connection));
            emptyLayout.showError();
        } else {
            productAdapter.showFooterError();
        }
    }

    public void showBadConnectionIfEmpty() {
        if (products == null || products.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_bad_connection));
            emptyLayout.showError();
        }
    }

    /**
     * With rows already listed, this only hides the footer status and keeps the grid.
     */
    public void showEmptyState() {
        if (products == null || products.size() == 0) {
            emptyLayout.showEmpty();
        } else {
            productAdapter.hideFooterStatus();
        }
    }

    public void handleAddCartSuccess(AddCartMentimunResponse addCartResponse) {
        if (products != null) {
            products.size();
        }
    }

    public boolean scrollListenerAttached = false;
    public EndlessRecyclerViewScrollListener endlessScrollListener;


    /**
     * Appends one page to products and redraws the grid. A page with rows shows the footer spinner
     * and advances page. An empty page shows the empty state if nothing is listed at all;
     * otherwise it ends paging by removing the scroll listener. Example: pages of 10, 10, then 0
     * rows leave 20 products, page at 3, and no more loads.
     */
    public void onSearchResult(SearchBarangMentimunResponse response) {
        if (response == null) {
            // A null response shows the empty state and leaves page and products as they were.
            showEmptyState();
            return;
        }
        if (products == null) {
            products = new ArrayList();
        }
        if (response.getListBarangResponses() != null) {
            products.addAll(response.getListBarangResponses());
        }
        // The same products list is passed on every page, after the new rows are appended.
        productAdapter.setItems(products);
        if (response.getListBarangResponses() == null || response.getListBarangResponses().size() == 0) {
            if (products.size() == 0) {
                showEmptyState();
            } else {
                mRecyclerView.removeOnScrollListener(endlessScrollListener);
                scrollListenerAttached = false;
                productAdapter.hideFooterStatus();
            }
        } else {
            productAdapter.showFooterLoading();
            page++;
        }
    }

    /**
     * Clears results so the next onSearchResult starts a new list at page 1; products is created
     * again there.
     */
    public final void resetSearchPaging() {
        page = 1;
        products = null;
        productAdapter.setItems(null);
    }

    public final void setupToolbar() {
        etSearch.setHint(R.string.text_search_barang);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // Clears the action bar's own title so that only toolbar_title shows it.
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(false);
        toolbar_title.setText(title);
    }

    /**
     * Opens the search screen with the merchants stored under VENDOR_IDS, not with this screen's
     * merchantIds.
     */
    @OnClick(2131296698)
    public void goToSearchView() {
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        ArrayList vendorIds = gson.fromJson(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.VENDOR_IDS), new TypeToken<ArrayList<Integer>>() {
        }.getType());
        bundle.putIntegerArrayList("MERCHANT_ID", vendorIds);
        SearchViewActivity.start(this, bundle);
    }

    public void onCartTotalLoaded(AddCartMentimunResponse addCartLocalResponse) {
        // A null response falls back to the bad-connection state: full-screen with no rows, the
        // footer error otherwise.
        if (addCartLocalResponse == null) {
            showBadConnection();
            return;
        }

        // The total is taken from the shipping discount notification of the response, which must
        // be present.
        tv_total_list_barang_mentimun.setText("Rp. " + PriceFormatter.formatDotGrouped(addCartLocalResponse.getShippingDiscountNotification().getTotalOrder()));
    }

    public MaterialDialog qtyDialog;
    public LinearLayout llCloseDialog,llWholesale;
    public RecyclerView rvWholesalePrice;
    public View wholesaleDivider;

    /**
     * Each of these four methods forwards to the method that does the work, passing the arguments
     * that method uses.
     */
    public void onBuyProductLoaded(ProductDetailResponse response, ListBarangResponse productModel, int position, EditText et_qty_pcs2) {
        addOrUpdateCartItem(response, productModel, position, et_qty_pcs2);
    }

    public void onWholesaleClicked(ProductDetailResponse response, ListBarangResponse productModel, int position) {
        showWholesaleDialog(response, productModel, position);
    }

    public void onPlusQtyClicked(ProductDetailResponse response, ListBarangResponse productModel, int position, EditText et_qty_pcs2, TextView tv_strike_price, TextView tv_price) {
        increaseQty(response, productModel, position, et_qty_pcs2,tv_strike_price,tv_price);
    }

    public void onMinusQtyLoaded(ProductDetailResponse response, ListBarangResponse productModel, int position, EditText et_qty_pcs2, TextView tv_strike_price, TextView tv_price) {
        decreaseQty(response, productModel, position, et_qty_pcs2,tv_strike_price,tv_price);
    }

    /**
     * 0 means no tier matched the last quantity change. Cleared with lastQtyText.
     */
    public double selectedTieringPrice = 0.0;

    /**
     * Product id that selectedTieringPrice was computed for.
     */
    private String tieringPriceProductId;

    /**
     * Adds one to the row's quantity field, treats an empty field as 0, and records the new text
     * in lastQtyText. Example: an empty field becomes "1" and "4" becomes "5". The field must hold
     * digits, since Integer.parseInt throws on anything else.
     */
    public final void increaseQty(ProductDetailResponse response, ListBarangResponse productModel, int position, EditText et_qty_pcs2, TextView tv_strike_price, TextView tv_price) {
        List<ProductWholesalerDescriptionDetail> detailsGrosir = new ArrayList<>();
        List<ListWholesalerPrice> listWholesalerPrices = new ArrayList<>();
        // Only the first SKU is read, so getListSKUs must have at least one entry.
        detailsGrosir = response.getListSKUs().get(0).getProductWholesalerDescriptionDetail();
        listWholesalerPrices = response.getListSKUs().get(0).getListWholesalerPrice();
        List<ListTieringPrice> listTieringPrices = new ArrayList<>();
        if (detailsGrosir == null || detailsGrosir.size() == 0) {

        }else{
            // Tier prices are read only when the SKU has wholesale description details; otherwise
            // an empty tier list reaches applyTieringPrice, which then just restores the base
            // price.
            listTieringPrices = response.getListSKUs().get(0).getListTieringPrice();
        }
        if (TextUtils.isEmpty(et_qty_pcs2.getText().toString())) {
            et_qty_pcs2.setText("0");
        }
        int qty = 0;
        qty = Integer.parseInt(et_qty_pcs2.getText().toString()) + 1;
        et_qty_pcs2.setText(String.valueOf(qty));
        // Moves the cursor to the end of the new text.
        et_qty_pcs2.setSelection(et_qty_pcs2.getText().length());
        lastQtyText = et_qty_pcs2.getText().toString();

        if (listWholesalerPrices.size() != 0) { //tier price
            applyTieringPrice(qty, listTieringPrices, response, tv_strike_price, tv_price);
        }
    }

    /**
     * Counterpart of increaseQty for the minus button, using the same first-SKU tier data. Tier
     * prices are applied again only when the value drops. Example: "5" becomes "4" and is priced
     * again, while "1" stays "1" and the price views keep what they showed.
     */
    public final void decreaseQty(ProductDetailResponse response, ListBarangResponse productModel, int position, EditText et_qty_pcs2, TextView tv_strike_price, TextView tv_price) {
        List<ProductWholesalerDescriptionDetail> detailsGrosir = new ArrayList<>();
        List<ListWholesalerPrice> listWholesalerPrices = new ArrayList<>();
        detailsGrosir = response.getListSKUs().get(0).getProductWholesalerDescriptionDetail();
        listWholesalerPrices = response.getListSKUs().get(0).getListWholesalerPrice();
        List<ListTieringPrice> listTieringPrices = new ArrayList<>();
        if (detailsGrosir == null || detailsGrosir.size() == 0) {

        }else{
            listTieringPrices = response.getListSKUs().get(0).getListTieringPrice();
        }

        int qty = 0;
        // The quantity stays as it is when the field is zero or empty (which is shown as "0"), or
        // "1". Only values of 2 and above are decremented, so the minus button never takes a
        // quantity from 1 to 0.
        if (et_qty_pcs2.getText().toString().equals("") || Integer.parseInt(et_qty_pcs2.getText().toString()) == 0) {
            et_qty_pcs2.setText(String.valueOf(0));

        } else if (et_qty_pcs2.getText().toString().equals("1") || et_qty_pcs2.getText().toString().equals("")) {
            et_qty_pcs2.setText(String.valueOf(1));
        } else {
            qty = Integer.parseInt(et_qty_pcs2.getText().toString()) - 1;
            et_qty_pcs2.setText(String.valueOf(qty));
            if (listWholesalerPrices.size() != 0) { //tier price
                applyTieringPrice(qty, listTieringPrices, response, tv_strike_price, tv_price);
            }
        }
        et_qty_pcs2.setSelection(et_qty_pcs2.getText().length());
        // Set on every path, even when the value did not change.
        lastQtyText = et_qty_pcs2.getText().toString();
    }

    /**
     * Sets the shown price to the first SKU's discounted price, then walks every tier; each tier
     * whose quantity is at or below qty overwrites it, so the last matching tier in list order
     * wins. Example: tiers at 5 (9000) and 10 (8500) with qty 7 leave 9000 both on screen and in
     * selectedTieringPrice; qty 3 leaves the base price and 0.
     */
    public final void applyTieringPrice(int qty, List<ListTieringPrice> listTieringPrices, ProductDetailResponse response, TextView tv_strike_price, TextView tv_price) {
        selectedTieringPrice = 0;
        // Records which product the tier price belongs to, so addOrUpdateCartItem ignores the
        // price for any other product.
        tieringPriceProductId = String.valueOf(response.getProductId());
        tv_price.setText(PriceFormatter.formatWithRpPrefix(response.getListSKUs().get(0).getProductSKUPriceAfterDiscount()));

        for (int j = 0; j < listTieringPrices.size(); j++) {
            if (qty >= listTieringPrices.get(j).getQuantity()) {
                tv_strike_price.setPaintFlags(tv_strike_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                // The struck-through original price is written only when some tier matches.
                tv_strike_price.setText(PriceFormatter.formatWithRpPrefix(response.getListSKUs().get(0).getProductSKUPriceBeforeDiscount()));
                tv_price.setText(PriceFormatter.formatWithRpPrefix(listTieringPrices.get(j).getProductSKUPriceAfterDiscount()));
                selectedTieringPrice = listTieringPrices.get(j).getProductSKUPriceAfterDiscount();
            }
        }
    }

    /**
     * Shows the full product name in a dialog with a close control; the dialog and its views are
     * kept in fields that each call replaces.
     */
    public void showProductNameDialog(ProductDetailResponse response, ListBarangResponse productModel, int position) {
        nameProductDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.d_name_product, false)
                .show();
        View placeOfProductNameDialog = nameProductDialog.getCustomView();
        llCloseDialog = (LinearLayout) placeOfProductNameDialog.findViewById(R.id.ll_close_d_name_product);
        llCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nameProductDialog.dismiss();
            }
        });
        tvNameProduct = (TextView) placeOfProductNameDialog.findViewById(R.id.tv_name_product);
        tvNameProduct.setText(response.getProductName());
    }

    public MaterialDialog nameProductDialog;
    public TextView tvNameProduct;

    /**
     * Logs the click, then opens a dialog that lists the price for each quantity range of the
     * first SKU.
     */
    public final void showWholesaleDialog(ProductDetailResponse response, ListBarangResponse productModel, int position) {

        Bundle bundle = new Bundle();
        bundle.putString("click_nama_barang_mtm", response.getProductName());
        bundle.putString("click_posisi_barang_mtm", String.valueOf(position));
        analytics.logEvent("click_barang_mtm", bundle);
        analytics.setUserProperty("click_nama_barang_mtm", response.getProductName());
        analytics.setUserProperty("click_posisi_barang_mtm", String.valueOf(position));


        final com.facebook.drawee.controller.ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(final String id, Throwable throwable) {

                GlobalLog.logDebug(MentimunListBarangActivity.class.getSimpleName(), "Id=" + id + " -> " + throwable);
            }
        };
        qtyDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.d_qty_mentimun3, false)
                .show();

        View placeOfQtyDialog = qtyDialog.getCustomView();
        llCloseDialog = (LinearLayout) placeOfQtyDialog.findViewById(R.id.ll_close_d_qty_mentimun);
        rvWholesalePrice = (RecyclerView) placeOfQtyDialog.findViewById(R.id.rv_harga_grosir);
        llWholesale = (LinearLayout) placeOfQtyDialog.findViewById(R.id.ll_grosir);
        wholesaleDivider = placeOfQtyDialog.findViewById(R.id.v_line);

        List<ProductWholesalerDescriptionDetail> detailsGrosir = new ArrayList<>();
        List<ListWholesalerPrice> listWholesalerPrices = new ArrayList<>();
        detailsGrosir = response.getListSKUs().get(0).getProductWholesalerDescriptionDetail();
        List<ProductWholesalerDescriptionDetail> listWholesaleResponse = new ArrayList<>();
        listWholesalerPrices = response.getListSKUs().get(0).getListWholesalerPrice();
        // With at least one tier, builds one more row than there are tiers; with none, or a null list, no rows.
        // Row 0 is the base price up to just below the
        // first tier. Middle rows run from one tier to just below the next. The last row is
        // open-ended. Example: tiers at 5 and 10 give "1 - 4", "5 - 9", "10 - dst".
        for (int i = 0; listWholesalerPrices != null && !listWholesalerPrices.isEmpty() && i < listWholesalerPrices.size() + 1; i++) {
            ProductWholesalerDescriptionDetail wholesaleResponse = new ProductWholesalerDescriptionDetail();
            if (i == 0) {
                // When the first tier starts at 2, row 0 shows only "1" rather than "1 - 1".
                if (listWholesalerPrices.get(0).getQuantity() == 2){
                    wholesaleResponse.setQuantity(String.valueOf(listWholesalerPrices.get(i).getQuantity() - 1));
                }else{
                    wholesaleResponse.setQuantity("1" + " - " + (listWholesalerPrices.get(i).getQuantity() - 1));
                }
                // Row 0 takes the SKU's discounted base price; every other row takes the price of
                // the tier it starts at, index i - 1.
                wholesaleResponse.setHarga(String.valueOf(response.getListSKUs().get(0).getProductSKUPriceAfterDiscount()));
            } else if(i == listWholesalerPrices.size()) {
                wholesaleResponse.setQuantity(listWholesalerPrices.get(i - 1).getQuantity() + " - " + "dst");
                wholesaleResponse.setHarga(String.valueOf(listWholesalerPrices.get(i - 1).getProductSKUPriceAfterDiscount()));
            }else{
                wholesaleResponse.setQuantity(listWholesalerPrices.get(i - 1).getQuantity() + " - " + (listWholesalerPrices.get(i).getQuantity() - 1));
                wholesaleResponse.setHarga(String.valueOf(listWholesalerPrices.get(i - 1).getProductSKUPriceAfterDiscount()));
            }

            listWholesaleResponse.add(wholesaleResponse);
        }
        // Whether the section shows depends on the description details, not on the rows built
        // above: a null or empty list hides the section and its divider whatever prices exist.
        if(detailsGrosir != null) {
            if (detailsGrosir.size() == 0) {
                llWholesale.setVisibility(View.GONE);
                wholesaleDivider.setVisibility(View.GONE);
            }else{
                LinearLayoutManager llm = new LinearLayoutManager(this);
                llm.setOrientation(LinearLayoutManager.VERTICAL);
                rvWholesalePrice.setLayoutManager(llm);
                HargaGrosirAdapter hargaGrosirAdapter = new HargaGrosirAdapter(listWholesaleResponse, this);
                rvWholesalePrice.setAdapter(hargaGrosirAdapter);
                List<ListTieringPrice> listTieringPrices = response.getListSKUs().get(0).getListTieringPrice();
            }
        }else{
            llWholesale.setVisibility(View.GONE);
            wholesaleDivider.setVisibility(View.GONE);
        }

        // The close control dismisses qtyDialog, the dialog opened most recently.
        llCloseDialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qtyDialog.dismiss();
            }
        });
    }

    /**
     * Saves the tapped product in the stored cart or updates it, then resubmits the cart and
     * refreshes the badge. Nothing is stored when the first SKU's stock is below 1 or the quantity
     * text is empty. The plus/minus state is cleared at the end on every path.
     */
    public final void addOrUpdateCartItem(ProductDetailResponse response, ListBarangResponse productModel, int position, EditText et_qty_pcs2) {
        // Both branches leave qtyText equal to the field's current text; the null branch also
        // fills lastQtyText.
        if (lastQtyText == null) {
            lastQtyText = et_qty_pcs2.getText().toString();
            qtyText = lastQtyText;
        }else{
            qtyText = et_qty_pcs2.getText().toString();
        }
        Bundle bundle = new Bundle();
        bundle.putString("click_nama_barang_mtm", response.getProductName());
        bundle.putString("click_posisi_barang_mtm", String.valueOf(position));
        analytics.logEvent("click_barang_mtm", bundle);
        analytics.setUserProperty("click_nama_barang_mtm", response.getProductName());
        analytics.setUserProperty("click_posisi_barang_mtm", String.valueOf(position));

        // A stored item with this product id means an update; no item means a new save.
        ListBarangMentimun mentimunItem = realmHelper.findMentimunItem(response.getProductId());

        final com.facebook.drawee.controller.ControllerListener<ImageInfo> controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(final String id, Throwable throwable) {


                GlobalLog.logDebug(MentimunListBarangActivity.class.getSimpleName(), "Id=" + id + " -> " + throwable);
            }
        };

        // Stock is checked before the quantity, so an out-of-stock product shows only the
        // empty-stock toast whatever was typed.
        if (response.getListSKUs().get(0).getInventoryLevel() < 1){
            Toast.makeText(getApplicationContext(), getString(R.string.message_stock_kosong), Toast.LENGTH_SHORT).show();
        }else if (!TextUtils.isEmpty(qtyText)) {
            // The regular price is used only for the analytics fields below.
            double priceRegular = productModel.getDiscountedPrice();
            double price = selectedTieringPrice;
            // A tier price of 0, or one computed for another product, means no tier matched, so the
            // discounted price is used. The price
            // is cast to int when stored, which drops any fraction: 1500.75 is stored as 1500.
            if (selectedTieringPrice == 0 || !String.valueOf(response.getProductId()).equals(tieringPriceProductId)){
                price = productModel.getDiscountedPrice();
            }
            if (mentimunItem != null) {
                // qtyText must hold digits, since Integer.parseInt reads it on both the update and
                // the save path.
                realmHelper.updateMentimunItem(mentimunItem.getProductId(), Integer.parseInt(qtyText), (int) price);
                Toast.makeText(this, getString(R.string.message_update_item), Toast.LENGTH_SHORT).show();
            } else {
                // New items also store the detail response and the preorder flag.
                realmHelper.saveMentimunItem(productModel, Integer.parseInt(qtyText), (int) price, response, isFromPreorder);

                Toast.makeText(this, getString(R.string.message_add_item), Toast.LENGTH_SHORT).show();
            }
            Log.d("TAG", "onClick: Get Request 4");
            Log.d("TAG", "onClick: requestData btnLanjut");
            // submitCart resends the whole cart after the local change, and invalidateOptionsMenu
            // rebuilds the badge from the new item count.
            submitCart();
            invalidateOptionsMenu();

            Bundle bundleBmtm = new Bundle();
            bundleBmtm.putString("pick_nama_barang_mtm", response.getProductName());
            bundleBmtm.putString("pick_id_barang_mtm", String.valueOf(response.getProductId()));
            bundleBmtm.putString("pick_qty_barang_mtm", qtyText);
            // Prices are logged as double text, so 9000 is sent as "9000.0".
            bundleBmtm.putString("pick_jual_barang_mtm", String.valueOf(price));
            bundleBmtm.putString("pick_harga_barang_mtm", String.valueOf(priceRegular));
            analytics.logEvent("pick_barang_mtm", bundleBmtm);
            analytics.setUserProperty("pick_nama_barang_mtm", response.getProductName());
            analytics.setUserProperty("pick_id_barang_mtm", String.valueOf(response.getProductId()));
            analytics.setUserProperty("pick_qty_barang_mtm", qtyText);
            analytics.setUserProperty("pick_jual_barang_mtm", String.valueOf(price));
            analytics.setUserProperty("pick_harga_barang_mtm", String.valueOf(priceRegular));
        }
        // Clearing here means the next buy starts without a tier unless plus or minus is pressed
        // again.
        lastQtyText = null;
        selectedTieringPrice = 0;
    }

    /**
     * Runs a new keyword search for the current landing. One or two characters only show a
     * message; an empty box or three or more characters start again from page 1. Example: "ab"
     * shows the message, and "abc" searches.
     */
    @OnClick(2131296482)
    public void showDialog(){

        keywords = etSearch.getText().toString();
        if(keywords.length() > 0 && keywords.length() < 3) {
            showMessageDialog(getString(R.string.message_character_search_item));
        }
        else {
            emptyLayout.showLoading();
            Bundle bundle = new Bundle();
            bundle.putString("search_barang_mtm", etSearch.getText().toString());
            analytics.logEvent("click_search_barang_mtm", bundle);
            analytics.setUserProperty("search_barang_mtm", etSearch.getText().toString());
            resetSearchPaging();
            // searchRequest is reused, so fields that searchProducts set, such as a barcode or
            // promo group, stay in place beside the new keywords.
            searchRequest.setPage(page);
            searchRequest.setKeywords(keywords);
            searchRequest.setCategoryId(categoryId);
            // typeLandingPage must not be null here, because equals is called on it, unlike
            // onCreate and searchProducts, which put the constant first.
            if (!typeLandingPage.equals(Constants.LANDING_SEARCH)) {
                if (!typeLandingPage.equals(Constants.LANDING_CATEGORY)) {
                    searchRequest.setCategoryId(categoryId);
                } else {
                    searchRequest.setCategoryId(categoryId);
                }
                if (typeLandingPage.equals(Constants.LANDING_GROUP_PROMO)) {
                    searchRequest.setGroupPromoFrontPage(groupPromoOrSearch);
                } else if (typeLandingPage.equals(Constants.LANDING_FRONT_PAGE_PROMO)) {
                    searchRequest.setGroupPromoFrontPage(groupPromoOrSearch);
                }
            }
            // Reattaches the endless-scroll listener when an earlier search ended paging.
            if (!scrollListenerAttached) {
                mRecyclerView.addOnScrollListener(endlessScrollListener);
                scrollListenerAttached = true;
            }
            presenter.getProduct(searchRequest);
            // Hide the keyboard when a view has focus
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                keyboard.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }


}
