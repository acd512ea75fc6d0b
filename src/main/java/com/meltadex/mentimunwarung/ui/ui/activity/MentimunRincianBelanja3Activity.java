/*
 * Shows the details of one past order, identified by the ORDER_ID intent extra. onCreate sets up
 * the toolbar, the presenter and an EmptyLinearLayout over the root, then calls reload. reload
 * shows the loading state and sends a HistoryDetailReq built from stored user data to the
 * presenter. The public callbacks showOrderDetail, onRequestFailed, onResponseNull and
 * onResponseEmpty switch emptyLayout to content, error or empty. A tap on the error view goes
 * through retry back to reload, so a failed load can be retried from the screen.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.customView.DividerItemDecoration;
import com.meltadex.mentimunwarung.data.api.presenter.MentimunRincianBelanja3Presenter;
import com.meltadex.mentimunwarung.data.api.request.HistoryDetailReq;
import com.meltadex.mentimunwarung.data.api.response.HistoryDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderDetail;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.RincianBelanjaAdapter;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.text.SimpleDateFormat;
import java.util.Locale;

public class MentimunRincianBelanja3Activity extends BaseActivity {

    @BindView(R.id.ll_root)
    LinearLayout ll_root;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindView(R.id.tv_no_pesanan)
    TextView tv_no_pesanan;

    @BindView(R.id.tv_status_pengiriman)
    TextView tv_status_pengiriman;

    @BindView(R.id.tv_tanggal_pemesanan)
    TextView tv_tanggal_pemesanan;

    @BindView(R.id.tv_metode_pembayaran)
    TextView tv_metode_pembayaran;

    @BindView(R.id.tv_dijual_oleh)
    TextView tv_dijual_oleh;

    @BindView(R.id.tv_jasa_pengiriman)
    TextView tv_jasa_pengiriman;

    @BindView(R.id.tv_tanggal_jatuh_tempo)
    TextView tv_tanggal_jatuh_tempo;

    @BindView(R.id.tv_alamat)
    TextView tv_alamat;

    @BindView(R.id.tv_nomor_telepon)
    TextView tv_nomor_telepon;

    @BindView(R.id.tv_total_harga_sebelum_diskon)
    TextView tv_total_harga_sebelum_diskon;

    @BindView(R.id.tv_titipan_biaya_pengiriman)
    TextView tv_titipan_biaya_pengiriman;

    @BindView(R.id.rv_rincian_belanja)
    RecyclerView rv_rincian_belanja;

    /**
     * Replaced by the latest response in showOrderDetail; onCreate starts it as an empty response.
     */
    public HistoryDetailResponse historyDetail;
    /**
     * Stays 0 if the intent has no extras or no ORDER_ID entry, because getInt returns 0 for a
     * missing key.
     */
    public int orderId;

    @BindString(R.string.title_rincian_belanja)
    String title;

    /**
     * Wraps ll_root and switches it between the loading, content, error and empty states.
     */
    public EmptyLinearLayout emptyLayout;

    public RincianBelanjaAdapter adapter;

    public MentimunRincianBelanja3Presenter presenter;

    /**
     * Entry point for the error click listener; it only calls reload on the given activity.
     */
    public static void retry(MentimunRincianBelanja3Activity activity) {
        activity.reload();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_rincian_belanja3;
    }

    /**
     * Customer id, token and user id come from the USER_DATA preference file, and the version code
     * from the default preferences. The request is handed to the presenter; the result comes back
     * through the public callbacks below.
     */
    public final void fetchOrderDetail(){
        HistoryDetailReq req = new HistoryDetailReq();
        req.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        req.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        req.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        req.setOrderId(orderId);
        // These two values mark the request as a regular product order, with 0 as the non-product
        // type.
        req.setOrderNonProduct(false);
        req.setOrderNonProductTypeIntegerValue(0);
        req.setDeviceId(GlobalController.getAndroidId(this));
        req.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        presenter.getListOrderDetail(req);
    }

    /**
     * Shows the loading state before the request, so the screen is not left on stale content or an
     * old error while it waits.
     */
    public final void reload(){
        emptyLayout.showLoading();
        fetchOrderDetail();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // Without extras, orderId keeps its default of 0 and the request is sent with that id.
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getInt("ORDER_ID");

        }
        // The presenter and emptyLayout are created before reload, which uses both; if the order
        // changed, reload would hit null fields.
        presenter = new MentimunRincianBelanja3Presenter(this);
        historyDetail= new HistoryDetailResponse();

        // Takes ll_root, so the views must already be bound when this runs.
        emptyLayout = new EmptyLinearLayout(this, ll_root);
        emptyLayout.setErrorText(getString(R.string.error_bad_connection));
        emptyLayout.setEmptyText(getString(R.string.error_response_null));
        emptyLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                retry(MentimunRincianBelanja3Activity.this);
            }
        });

        // Runs last, once the toolbar, presenter and error handling are in place.
        reload();

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_repeat, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id){
            // The toolbar's up arrow acts like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;

            case R.id.action_repeat_order:
                // consumed without any further action
                return true;

        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Switches to content first, then fills every field from the response's OrderDetail. Only the
     * first seller entry is used for the seller, the shipping method and the item list, so the
     * response must hold at least one.
     */
    public void showOrderDetail(HistoryDetailResponse response) {
        emptyLayout.showContent();
        historyDetail = response;
        final OrderDetail order = historyDetail.getOrderDetail();

        tv_no_pesanan.setText(String.valueOf(order.getOrderNumber()));
        tv_status_pengiriman.setText(order.getStatus());
        // Full month names in the Indonesian locale, for example a two-digit day followed by the
        // Indonesian month name and a four-digit year.
        SimpleDateFormat format = new SimpleDateFormat("dd MMMM yyyy", new Locale("in", "ID"));
        tv_tanggal_pemesanan.setText(format.format(order.getOrderDate()));
        // Checked in order by prefix: "Virtual…" gives the ATM-transfer text and "Micro…" the pay
        // text. "MPM Payment…" gives the tempo text only when the dana talangan type also starts
        // with DANA_TALANGAN_WITH_RATE_FINE. Anything else, including an MPM channel with another
        // type, falls through to the COD text.
        if (order.getPaymentChannel().startsWith("Virtual")){
            tv_metode_pembayaran.setText(getString(R.string.text_atm_transfer));
        } else if (order.getPaymentChannel().startsWith("Micro")){
            tv_metode_pembayaran.setText(getString(R.string.text_mentimun_pay));

        } else if (order.getPaymentChannel().startsWith("MPM Payment")
                && order.getDanaTalanganType().startsWith("DANA_TALANGAN_WITH_RATE_FINE")) {
            tv_metode_pembayaran.setText(getString(R.string.text_bayar_tempo));

        } else {
            tv_metode_pembayaran.setText(getString(R.string.text_cod));

        }

        tv_dijual_oleh.setText(order.getListOrderDetailPerSeller().get(0).getVendorName());
        tv_jasa_pengiriman.setText(order.getListOrderDetailPerSeller().get(0).getShippingMethod());

        // tv_tanggal_jatuh_tempo
        if (order.getDueDateDanaTalangan() != null) {
            // Skipped when the date is null, so the view keeps whatever text the layout gave it.
            tv_tanggal_jatuh_tempo.setText(format.format(order.getDueDateDanaTalangan()));
        }

        // Produces "address, RT x / RW y, sub-district, district, city, state - zip"; by Java
        // string concatenation a null part appears as the word null.
        tv_alamat.setText(order.getCustomerCurrentAddress() + ", RT " + order.getCustomerRt() + " / RW "
                + order.getCustomerRw() + ", " + order.getCustomerSubDistrict() + ", " + order.getCustomerDistrict() + ", "
                + order.getCustomerCity() + ", " + order.getCustomerState() + " - " + order.getCustomerZipCode());
        tv_nomor_telepon.setText(order.getCustomerPhone());
        // A new adapter is built from the first seller's item list on each response.
        adapter = new RincianBelanjaAdapter(this, order.getListOrderDetailPerSeller().get(0).getListOrderItems());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        rv_rincian_belanja.setLayoutManager(layoutManager);
        rv_rincian_belanja.setItemAnimator(new DefaultItemAnimator());
        // Adds one divider decoration each time this method runs.
        rv_rincian_belanja.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider));
        rv_rincian_belanja.setAdapter(adapter);

        // Both amounts are shown with the Rp prefix by PriceFormatter.
        tv_total_harga_sebelum_diskon.setText(PriceFormatter.formatWithRpPrefix(order.getTotalProductPriceWithTaxAndMarkupBeforeDiscount()));
        tv_titipan_biaya_pengiriman.setText(PriceFormatter.formatWithRpPrefix(order.getShippingCostTotal()));

        // Asks the system to rebuild the options menu, which runs onCreateOptionsMenu again.
        invalidateOptionsMenu();
    }

    /**
     * Network failure and a null response both show the error view, whose click retries.
     */
    public void onRequestFailed() {
        emptyLayout.showError();
    }

    public void onResponseNull() {
        emptyLayout.showError();
    }

    /**
     * Shows the empty view with the "response null" text set in onCreate.
     */
    public void onResponseEmpty() {
        emptyLayout.showEmpty();
    }

    /**
     * Called from onCreate after super.onCreate, so the toolbar views and title must already be
     * bound by then. getSupportActionBar is non-null once setSupportActionBar has been given the
     * toolbar.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // A null indicator makes the action bar use the theme's default up arrow.
        getSupportActionBar().setHomeAsUpIndicator(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }
}
