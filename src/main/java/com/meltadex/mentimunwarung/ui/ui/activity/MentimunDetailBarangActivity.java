/*
 * Shows one product and lets the user put it in the cart. onCreate reads the product id and the
 * optional notification title and message from the intent, then creates the presenter and an
 * EmptyLinearLayout around ll_root, and calls loadProductDetail. That method builds a request from
 * values stored in preferences and passes it to the presenter. bindProductDetail fills in the
 * name, price, image and stock, and stores productDetail, retailPrice and inventoryLevel; doNext
 * reads all three, so it depends on a completed load. The plus and minus buttons edit the quantity
 * text, and doNext checks it and then updates or saves the cart item through realmHelper.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.MentimunDetailBarangPresenter;
import com.meltadex.mentimunwarung.data.api.request.ProductDetailReq;
import com.meltadex.mentimunwarung.data.api.response.ProductDetailResponse;
import com.meltadex.mentimunwarung.data.model.ListBarangMentimun;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.backends.pipeline.PipelineDraweeControllerBuilder;
import com.facebook.drawee.controller.AbstractDraweeController;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MentimunDetailBarangActivity extends BaseActivity {
    /**
     * Taken from the PRODUCT_ID extra, and 0 when the intent does not carry it.
     */
    public int productId;
    public ProductDetailResponse productDetail;
    /**
     * Used as the toolbar title and, together with gcmMessage, decides whether onCreate logs the
     * notification-click event.
     */
    public String gcmTitle;
    public String gcmMessage;
    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.sdv_produk)
    SimpleDraweeView sdv_produk;
    @BindView(R.id.tv_nama_produk)
    TextView tv_nama_produk;
    @BindView(R.id.tv_harga_satuan_produk)
    TextView tv_harga_satuan_produk;
    @BindView(R.id.tv_stok_murah)
    TextView tv_stok_murah;
    @BindView(R.id.tv_beli)
    TextView tv_beli;
    @BindView(R.id.et_d_jumlah_qty_mentimun)
    EditText et_d_jumlah_qty_mentimun;
    @BindView(R.id.quantity_btn_minus)
    ImageView quantity_btn_minus;
    @BindView(R.id.quantity_btn_plus)
    ImageView quantity_btn_plus;
    @BindView(R.id.tv_kosong)
    TextView tv_kosong;

    /**
     * productPrice is only displayed, while retailPrice is what doNext writes to the cart,
     * truncated to an int.
     */
    public double productPrice;
    public double retailPrice;

    public List images = new ArrayList<>();
    public List skus = new ArrayList<>();

    /**
     * Stays 0 until a product is bound, and doNext refuses to add any product whose value is below
     * 1.
     */
    public int inventoryLevel = 0;

    /**
     * Created in onCreate; its error view's click listener calls retryLoad.
     */
    public EmptyLinearLayout emptyLayout;
    public MentimunDetailBarangPresenter presenter;

    @Inject
    RealmHelper realmHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.a_detail_barang;
    }

    // Returns true when the entered quantity is missing or below one.
    public final boolean validateQty() {
        boolean isInvalidated = false;
        if (et_d_jumlah_qty_mentimun.getText().toString().trim().length() == 0) {
            et_d_jumlah_qty_mentimun.setError(getResources().getString(R.string.message_empty_qty));
            showToast(getResources().getString(R.string.message_empty_qty));
            isInvalidated = true;
        } else if (Integer.parseInt(et_d_jumlah_qty_mentimun.getText().toString()) <= 0) {
            et_d_jumlah_qty_mentimun.setError(getResources().getString(R.string.message_minimum_qty_1));
            showToast(getResources().getString(R.string.message_minimum_qty_1));
            isInvalidated = true;
        } else {
            // Clears any error left on the field by an earlier failed check.
            et_d_jumlah_qty_mentimun.setError(null);
        }
        return isInvalidated;
    }

    /**
     * Called from the error view's click listener, so tapping the error message repeats the
     * request.
     */
    public static void retryLoad(MentimunDetailBarangActivity activity) {
        activity.loadProductDetail();
    }

    public final void loadProductDetail() {
        // The loading state is shown before the request is built, which covers the layout until
        // one of the result methods switches it.
        emptyLayout.showLoading();

        ProductDetailReq req = new ProductDetailReq();
        req.setId(productId);
        // The agent, customer, token and user values all come from the USER_DATA preference file.
        req.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        req.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        req.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        req.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        // The ecosystem ids are stored as a JSON array. The TypeToken keeps the element type,
        // which erasure would otherwise lose, so for example "[3,7]" becomes a List<Integer> of 3
        // and 7.
        String json = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.ECOSYSTEM_IDS);
        Type type = new TypeToken<List<Integer>>() {
        }.getType();
        Gson gson = new Gson();
        List<Integer> ecosystemIds = gson.fromJson(json, type);
        req.setEcosystemIds(ecosystemIds);
        presenter.getProductDetail(req);
    }

    public void showConnectionError() {
        emptyLayout.showError();
    }

    /**
     * Shows the same error state as a connection failure, so the retry click reloads in both
     * cases.
     */
    public void showEmptyResponse() {
        emptyLayout.showError();
    }

    public void bindProductDetail(ProductDetailResponse response) {
        emptyLayout.showContent();

        tv_nama_produk.setText(response.getProductName());
        // Only the first SKU supplies the prices and the stock, so the response must contain at
        // least one SKU or get(0) throws.
        productPrice = response.getListSKUs().get(0).getProductSKUPriceAfterDiscount();
        retailPrice = response.getListSKUs().get(0).getProductSKURetailPriceAfterDiscount();
        tv_harga_satuan_produk.setText(PriceFormatter.formatWithRpPrefix(productPrice));

        BaseControllerListener controllerListener = new BaseControllerListener<ImageInfo>() {
            @Override
            public void onFailure(String id, Throwable throwable) {
                GlobalLog.logDebug(MentimunListBarangActivity.class.getSimpleName(), "Id=" + id + " -> " + throwable);
            }
        };
        // The first image's medium URL is used. An empty image list, or an empty URL, falls
        // through to the placeholder drawable.
        String url = response.getImages().isEmpty() ? null : response.getImages().get(0).getMediumImage();
        if (url != null && !url.equalsIgnoreCase("")) {
            Uri uri = Uri.parse(url);
            PipelineDraweeControllerBuilder controllerBuilder = Fresco.newDraweeControllerBuilder()
                    .setUri(uri)
                    .setAutoPlayAnimations(true)
                    .setOldController(sdv_produk.getController());
            // The listener only logs load failures; the image view handles success itself.
            controllerBuilder.setControllerListener(controllerListener);
            AbstractDraweeController controller = controllerBuilder.build();
            sdv_produk.setController(controller);
        } else {
            sdv_produk.setImageResource(R.drawable.ic_placeholder);
        }

        // Stored so doNext can look up and save this product later.
        productDetail = response;
        inventoryLevel = response.getListSKUs().get(0).getInventoryLevel();
        // When the product is out of stock, the "empty" label is shown, the quantity is forced to
        // "0", and both the buy text and the plus button are disabled. The minus button stays
        // enabled, but at 0 it leaves the value at 0.
        if (inventoryLevel < 1) {
            tv_kosong.setVisibility(View.VISIBLE);
            et_d_jumlah_qty_mentimun.setText("0");
            tv_beli.setEnabled(false);
            quantity_btn_plus.setEnabled(false);
        } else {
            tv_kosong.setVisibility(View.GONE);
        }
    }

    public final void setupToolbar(String title) {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The default action-bar title is cleared so that only toolbar_title shows text, in
        // capitals; the title is null when the intent carries no GCM_TITLE.
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }

    @OnClick(R.id.tv_stok_murah)
    public void backToHome() {
        HomeActivity.startHome(this);
    }

    @OnClick(R.id.tv_beli)
    public void doNext() {
        // The existing cart entry is looked up first, which decides between update and save below;
        // it is null when the product is not in the cart.
        ListBarangMentimun mentimunItem = realmHelper.findMentimunItem(productDetail.getProductId());

        // The stock check comes before quantity validation, so an out-of-stock product shows only
        // the stock message.
        if (inventoryLevel < 1) {
            showToast(getString(R.string.message_stock_kosong));
        } else {
            // validateQty returns true for invalid input and has already shown the error, so
            // nothing is saved.
            if (validateQty()) {
                return;
            }

            String qty = et_d_jumlah_qty_mentimun.getText().toString();
            if (mentimunItem != null) {
                // Passes the entered quantity and the retail price cast to int; for example,
                // 12500.75 is passed as 12500.
                realmHelper.updateMentimunItem(mentimunItem.getProductId(), Integer.parseInt(qty), (int) retailPrice);
                showToast(getString(R.string.message_update_item));
            } else {
                realmHelper.saveMentimunFromProductDetail(Integer.parseInt(qty), (int) retailPrice, productDetail);
                Toast.makeText(this, getString(R.string.message_add_item), Toast.LENGTH_SHORT).show();
            }

            // The user returns to the home screen only after the cart has been written.
            HomeActivity.startHome(this);
        }
    }

    @Override
    public void onBackPressed() {
        // The default back handling runs first, and HomeActivity is started afterwards.
        super.onBackPressed();
        HomeActivity.startHome(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        productId = intent.getIntExtra("PRODUCT_ID", 0);
        gcmTitle = intent.getStringExtra("GCM_TITLE");
        gcmMessage = intent.getStringExtra("GCM_MESSAGE");
        // The toolbar shows the notification title, or nothing when the activity was opened
        // without one.
        setupToolbar(gcmTitle);

        presenter = new MentimunDetailBarangPresenter(this);

        // Loading, error and content states are shown in place of ll_root's content, with the
        // error and empty texts set just below.
        emptyLayout = new EmptyLinearLayout(this, ll_root);
        emptyLayout.setErrorText(getString(R.string.error_bad_connection));
        emptyLayout.setEmptyText(getString(R.string.error_response_null));
        emptyLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MentimunDetailBarangActivity.retryLoad(MentimunDetailBarangActivity.this);
            }
        });
        // The load runs after emptyLayout exists, because loadProductDetail calls showLoading on
        // it straight away.
        loadProductDetail();

        // The event is logged only when both notification strings are non-blank, which is the case
        // when the intent came from a notification.
        if (StringUtility.isNotBlank(gcmTitle) && StringUtility.isNotBlank(gcmMessage)) {
            FirebaseAnalytics analytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            bundle.putString("gcm_title", gcmTitle);
            bundle.putString("gcm_message", gcmMessage);
            analytics.logEvent("click_gcm_notification", bundle);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // The up arrow opens HomeActivity instead of taking the default up navigation, and
            // returning true consumes the event.
            HomeActivity.startHome(this);
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.quantity_btn_minus)
    public void quantityMin() {
        // An empty field or zero stays at 0. Any other value goes down by one, for example "3"
        // becomes "2".
        if (et_d_jumlah_qty_mentimun.getText().toString().equals("") || Integer.parseInt(et_d_jumlah_qty_mentimun.getText().toString()) == 0) {
            et_d_jumlah_qty_mentimun.setText(String.valueOf(0));
        } else {
            int total = Integer.parseInt(et_d_jumlah_qty_mentimun.getText().toString());
            et_d_jumlah_qty_mentimun.setText(String.valueOf(total - 1));

            int data = skus.size();
        }
        // Moves the cursor to the end of the new text, so that further typing appends digits.
        final int cursorPosition = et_d_jumlah_qty_mentimun.getText().length();
        et_d_jumlah_qty_mentimun.setSelection(cursorPosition);
    }

    @OnClick(R.id.quantity_btn_plus)
    public void quantityPlus() {
        // An empty field counts as 0, so the first press shows "1".
        if (TextUtils.isEmpty(et_d_jumlah_qty_mentimun.getText().toString())) {
            et_d_jumlah_qty_mentimun.setText("0");
        }
        int total = Integer.parseInt(et_d_jumlah_qty_mentimun.getText().toString());
        et_d_jumlah_qty_mentimun.setText(String.valueOf(total + 1));

        final int cursorPosition = et_d_jumlah_qty_mentimun.getText().length();
        // Keeps the cursor at the end after each increment, as in quantityMin.
        et_d_jumlah_qty_mentimun.setSelection(cursorPosition);

        int data = skus.size();
    }
}
