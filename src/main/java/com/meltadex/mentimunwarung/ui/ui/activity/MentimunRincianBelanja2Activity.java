/*
 * Shows the details of one order and lets the user open per-seller goods, address and cost
 * screens, reorder, or confirm delivery. onCreate reads ORDER_ID and calls loadData, which shows
 * the loading state and sends the order detail request through the presenter. showOrderDetail
 * fills the payment, due date and per-seller rows and only then requests the history detail. When
 * that arrives, showHistoryDetail switches to the content view. Both responses are kept in fields
 * that the click handlers later serialize with Gson or read to refill the cart.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.MentimunRincianBelanja2Presenter;
import com.meltadex.mentimunwarung.data.api.request.HistoryDetailReq;
import com.meltadex.mentimunwarung.data.api.request.OrderDetailMentimunReq;
import com.meltadex.mentimunwarung.data.api.request.SynchroniseReq;
import com.meltadex.mentimunwarung.data.api.response.HistoryDetailResponse;
import com.meltadex.mentimunwarung.data.api.response.ListOrderDetailPerSeller;
import com.meltadex.mentimunwarung.data.api.response.ListOrderItem;
import com.meltadex.mentimunwarung.data.api.response.OrderDetail2Response;
import com.meltadex.mentimunwarung.data.api.response.OrderDetailMentimunResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.text.SimpleDateFormat;

import javax.inject.Inject;

public class MentimunRincianBelanja2Activity extends BaseActivity{

    /**
     * After any non-null response this is non-null, because showOrderDetail puts an empty object
     * here before its seller check. It holds the real response only when the order has sellers.
     */
    public OrderDetailMentimunResponse orderDetailResponse;
    public OrderDetailMentimunReq orderDetailRequest;
    /**
     * Filled by showHistoryDetail and read by doNext and doRincianBiaya, so it stays null until
     * the second request has returned.
     */
    public HistoryDetailResponse historyDetail;
    /**
     * Taken from the ORDER_ID extra. It stays 0 when the intent carries no extras.
     */
    public int orderId;
    public MentimunRincianBelanja2Presenter presenter;
    /**
     * Copied from the order detail at the end of showOrderDetail. reOrder uses it to choose
     * between refilling the cart and showing repeatFalseNotification.
     */
    public boolean canBeRepeat = false;

    public EmptyLinearLayout emptyLayout;
    public String repeatFalseNotification;
    public boolean historyLoaded = false;
    /**
     * Read once in onCreate. showOrderDetail stores this value plus one while it is below 2, so
     * one load raises a stored 0 to 1.
     */
    public int coachMarkCount = 0;

    @BindView(R.id.ll_root) LinearLayout ll_root;
    @BindString(R.string.title_rincian_belanja) String title;
    @BindView(R.id.toolbar) Toolbar toolbar;
    @BindView(R.id.toolbar_title) TextView toolbar_title;
    @BindView(R.id.ll_total_pembayaran) LinearLayout ll_total_pembayaran;
    @BindView(R.id.ll_bayar_tempo) LinearLayout ll_bayar_tempo;
    @BindView(R.id.ll_bayar_dengan) LinearLayout ll_bayar_dengan;
    @BindView(R.id.ll_toko_dan_barang) LinearLayout ll_toko_dan_barang;
    @BindView(R.id.ll_alamat_pengiriman) LinearLayout ll_alamat_pengiriman;
    @BindView(R.id.tv_va_number) TextView tv_va_number;
    @BindView(R.id.rl_va_number) RelativeLayout rl_va_number;
    @BindView(R.id.view_va_number) View view_va_number;
    @BindView(R.id.tv_nama_toko) TextView tv_nama_toko;
    @BindView(R.id.tv_tgl_pembayaran) TextView tv_tgl_pembayaran;
    @BindView(R.id.tv_tenor_pembayaran) TextView tv_tenor_pembayaran;
    @BindView(R.id.tv_tgl_jatuh_tempo) TextView tv_tgl_jatuh_tempo;
    @BindView(R.id.tv_tgl_barang_diterima) TextView tv_tgl_barang_diterima;
    @BindView(R.id.tv_total_pembayaran) TextView tv_total_pembayaran;
    @BindView(R.id.tv_bayar_dengan) TextView tv_bayar_dengan;
    @BindView(R.id.tv_kode_bayar) TextView tv_kode_bayar;
    @BindView(R.id.view_jatuh_tempo) View view_jatuh_tempo;
    @BindView(R.id.tv_tanggal) TextView tv_tanggal;
    @BindView(R.id.tv_tanggal_jatuh_tempo) TextView tv_tanggal_jatuh_tempo;
    @BindView(R.id.tv_total_harga) TextView tv_total_harga;
    @BindView(R.id.tv_pembayaran) TextView tv_pembayaran;
    @BindView(R.id.ll_kode_bayar) LinearLayout ll_kode_bayar;
    @BindView(R.id.rl_bayar_tempo) RelativeLayout rl_bayar_tempo;
    @BindView(R.id.rl_rincian_biaya) RelativeLayout rl_rincian_biaya;
    @BindView(R.id.btn_sampai) Button btn_sampai;

    @Inject RealmHelper realmHelper;

    @Override
    public int getLayoutResId() {
        return R.layout.a_rincian_belanja;
    }

    /**
     * Holder for one inflated seller row in the shop list. A click opens the goods detail screen
     * for the seller at position.
     */
    public class ItemShopAndGoodsViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_nama_toko_2)              TextView tv_nama_toko_2;
        @BindView(R.id.view_separator)              View view_separator;
        @BindView(R.id.iv_sync)                     ImageView iv_sync;
        @BindView(R.id.rl_rincian_barang)           RelativeLayout rl_rincian_barang;

        /**
         * Index of this seller in the order's seller list, passed to the next screen so it can
         * pick the same entry from the serialized response.
         */
        public int position;

        public ItemShopAndGoodsViewHolder(View itemView, int pos) {
            ButterKnife.bind(this, itemView);
            this.position = pos;

            rl_rincian_barang.setOnClickListener(this);
        }

        /**
         * isSyncronize shows the sync icon on every row alike, and the caller passes a separator
         * flag that is false only for the last row.
         */
        public void bind(final ListOrderDetailPerSeller listOrderDetailPerSeller, boolean isSyncronize, boolean isVisibleSeparator) {
            tv_nama_toko_2.setText(listOrderDetailPerSeller.getVendorName());

            iv_sync.setVisibility(isSyncronize ? View.VISIBLE : View.GONE);

            view_separator.setVisibility(isVisibleSeparator ? View.VISIBLE : View.GONE);
        }

        @Override
        public void onClick(View view) {
            Bundle b = new Bundle();

            Gson gson = new Gson();
            // The whole response is passed as a JSON string under a fixed key, together with the
            // row index, and the target screen rebuilds it from those extras.
            String orderDetailResponse = gson.toJson(MentimunRincianBelanja2Activity.this.orderDetailResponse, OrderDetailMentimunResponse.class);

            b.putString("HISTORY_RINCIAN_BARANG", orderDetailResponse);
            b.putInt("POSITION_RINCIAN_BIAYA", position);

            MentimunRincianBarang2Activity.start(MentimunRincianBelanja2Activity.this, b);
        }
    }

    /**
     * Holder for one seller's delivery row. It shows the courier, an optional messenger PIN and
     * the delivery estimate, and a click opens the address detail screen.
     */
    public class RincianPengirimanViewHolder implements View.OnClickListener {
        @BindView(R.id.tv_jasa_pengiriman)          TextView tv_jasa_pengiriman;
        @BindView(R.id.tv_messenger_pin)            TextView tv_messenger_pin;
        @BindView(R.id.ll_messenger_pin)            LinearLayout ll_messenger_pin;
        @BindView(R.id.tv_estimasi_pengiriman)      TextView tv_estimasi_pengiriman;
        @BindView(R.id.view_separator)              View view_separator;
        @BindView(R.id.rl_rincian_alamat)           RelativeLayout rl_rincian_alamat;

        public int position;

        public RincianPengirimanViewHolder(View itemView, int pos) {
            ButterKnife.bind(this, itemView);
            this.position = pos;

            rl_rincian_alamat.setOnClickListener(this);
        }

        /**
         * The PIN row is hidden when the PIN is blank. Null ETA values become empty strings, so
         * the comparison below never dereferences null.
         */
        public void bind(final ListOrderDetailPerSeller listOrderDetailPerSeller, boolean isVisibleSeparator) {
            tv_jasa_pengiriman.setText(listOrderDetailPerSeller.getShippingMethod());
            if(StringUtility.isNotBlank(listOrderDetailPerSeller.getMentimunMessengerPin())) {
                ll_messenger_pin.setVisibility(View.VISIBLE);
                tv_messenger_pin.setText(listOrderDetailPerSeller.getMentimunMessengerPin());
            }
            else {
                ll_messenger_pin.setVisibility(View.GONE);
            }

            String etaMin = (listOrderDetailPerSeller.getEtaMin() == null ? "" : listOrderDetailPerSeller.getEtaMin());
            String eta = (listOrderDetailPerSeller.getEta() == null ? "" : listOrderDetailPerSeller.getEta());
            String etaText;

            // A non-blank date estimate wins. Otherwise etaMin "2" and eta "2" give "2 Hari", "2"
            // and "4" give "2 - 4 Hari", and two nulls give " Hari".
            if (StringUtility.isNotBlank(listOrderDetailPerSeller.getShippingDateEstimation())) {
                etaText = listOrderDetailPerSeller.getShippingDateEstimation();
            } else if (etaMin.equalsIgnoreCase(eta)) {
                etaText = eta + " Hari";
            } else {
                etaText = etaMin + " - " + eta + " Hari";
            }

            tv_estimasi_pengiriman.setText(etaText);

            view_separator.setVisibility(isVisibleSeparator ? View.VISIBLE : View.GONE);

            // The listener is replaced on every bind and captures this seller, so the dialog
            // always shows the PIN of the row that was bound last.
            ll_messenger_pin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showMessageDialog(getString(R.string.messenger_pin) + " : " + listOrderDetailPerSeller.getMentimunMessengerPin());
                }
            });
        }

        @Override
        public void onClick(View view) {
            Bundle b = new Bundle();

            Gson gson = new Gson();
            String orderDetailResponse = gson.toJson(MentimunRincianBelanja2Activity.this.orderDetailResponse, OrderDetailMentimunResponse.class);

            b.putString("HISTORY_RINCIAN_BARANG", orderDetailResponse);
            b.putInt("POSITION_RINCIAN_BIAYA", position);

            MentimunRincianAlamat2Activity.start(MentimunRincianBelanja2Activity.this, b);
        }
    }

    /**
     * Builds the order detail request from the agent, customer, user and token stored in the
     * user-data preference file, plus this order, device id and app version code, and hands it to
     * the presenter.
     */
    public final void requestOrderDetail() {

        orderDetailRequest = new OrderDetailMentimunReq();
        orderDetailRequest.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        orderDetailRequest.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        orderDetailRequest.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        orderDetailRequest.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        orderDetailRequest.setOrderId(orderId);
        orderDetailRequest.setDeviceId(GlobalController.getAndroidId(this));
        orderDetailRequest.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));

        presenter.getHistoryDetail(orderDetailRequest);
    }

    /**
     * Sent only from showOrderDetail once an order with sellers has arrived. It asks for the same
     * order as a product order, with the non-product type set to 0.
     */
    public final void requestHistoryDetail() {

        HistoryDetailReq historyDetailRequest = new HistoryDetailReq();
        historyDetailRequest.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        historyDetailRequest.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        historyDetailRequest.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        historyDetailRequest.setOrderId(orderId);
        historyDetailRequest.setOrderNonProduct(false);
        historyDetailRequest.setOrderNonProductTypeIntegerValue(0);
        historyDetailRequest.setDeviceId(GlobalController.getAndroidId(this));
        historyDetailRequest.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));

        presenter.getListOrderDetail(historyDetailRequest);
    }

    /**
     * The extras should contain ORDER_ID, which onCreate reads. Without it the activity loads
     * order 0.
     */
    public static void start(BaseActivity activity, Bundle extras) {
        Intent starter = new Intent(activity, MentimunRincianBelanja2Activity.class);
        starter.putExtras(extras);
        activity.startActivity(starter);
    }

    /**
     * The toolbar is set up before loading, and the presenter and emptyLayout are created before
     * the first loadData, because loadData uses both.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        coachMarkCount = PrefHelper.getInt(PrefKey.RINCIAN_COACH_MARK);
        setupToolbar();

        if (getIntent().getExtras() != null){
            orderId = getIntent().getExtras().getInt("ORDER_ID");
        }

        presenter = new MentimunRincianBelanja2Presenter(this);

        emptyLayout = new EmptyLinearLayout(this, ll_root);
        emptyLayout.setErrorText(getString(R.string.error_bad_connection));
        emptyLayout.setEmptyText(getString(R.string.error_response_null));
        // Tapping the error state reruns the whole load from the order detail request.
        emptyLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });

        loadData();
    }

    /**
     * Every load, whether first or a retry, starts with the order detail. The history request
     * follows only from showOrderDetail.
     */
    public final void loadData() {
        emptyLayout.showLoading();
        requestOrderDetail();
    }

    /**
     * The history request is issued only once this response has sellers, so a null or empty
     * response keeps its error or empty state.
     */
    public void showOrderDetail(OrderDetailMentimunResponse response) {
        if (response == null) {
            showNullResponse();
            return;
        }

        // Even when the check below ends with the empty state, this field is no longer null, so
        // reOrder can then show its dialog.
        if (orderDetailResponse == null)
            orderDetailResponse = new OrderDetailMentimunResponse();

        if (response.getOrderDetail().getListOrderDetailPerSeller() == null || response.getOrderDetail().getListOrderDetailPerSeller().size() <= 0) {
            showEmptyOrder();
            return;
        }

        // The response is stored before the history request is sent, so it is already set when the
        // history result comes back.
        orderDetailResponse = response;
        requestHistoryDetail();
        OrderDetail2Response odResponse = response.getOrderDetail();

        String virtualAccount = odResponse.getVirtualAccount();
        String paymentChannel = odResponse.getPaymentChannel() == null ? "" : odResponse.getPaymentChannel();
        boolean canBeSynchronize = odResponse.isCanBeSynchronize();

        // The button is only ever made visible here. A later load with the flag false leaves it as
        // it was.
        if (canBeSynchronize)
            btn_sampai.setVisibility(View.VISIBLE);

        if (StringUtility.isNotBlank(paymentChannel) && paymentChannel.startsWith("Micro")) {
            ll_kode_bayar.setVisibility(View.GONE);
        }

        if (StringUtility.isNotBlank(paymentChannel) && paymentChannel.startsWith("MPM Payment")) {
            ll_kode_bayar.setVisibility(View.GONE);
        }

        // Example: "1234567890" becomes "1234 5678 90", since spaces are added before indexes 4
        // and 8. A null account hides the code row.
        if (virtualAccount != null) {
            // group the virtual account number in blocks of four digits
            StringBuilder code = new StringBuilder();
            for (int i=0; i<virtualAccount.length(); i++){
                if (i % 4 == 0 && i != 0) code.append(" ");
                code.append(virtualAccount.charAt(i));
            }

            tv_kode_bayar.setText(code);
        }
        else {
            ll_kode_bayar.setVisibility(View.GONE);
        }

        // Only the first seller's name is used, and the view is hidden right after. The per-seller
        // rows below show every name.
        tv_nama_toko.setText(odResponse.getListOrderDetailPerSeller().get(0).getVendorName());
        tv_nama_toko.setVisibility(View.GONE);

        tv_total_harga.setText(PriceFormatter.formatWithRpPrefix(odResponse.getTotal()));

        String payment;
        // An empty channel, or "MPM Payment" without the rate-fine type, falls through to "COD".
        // Only the MPM rate-fine case shows the deferred-payment and VA rows, with the order
        // number after the VA prefix.
        if (paymentChannel.startsWith("Virtual")) {
            payment = getString(R.string.text_atm_transfer);
        } else if (paymentChannel.startsWith("Micro")) {
            payment = getString(R.string.text_mentimun_pay);
        } else if (paymentChannel.startsWith("MPM Payment") && odResponse.getDanaTalanganType() != null && odResponse.getDanaTalanganType().startsWith("DANA_TALANGAN_WITH_RATE_FINE")){
            rl_bayar_tempo.setVisibility(View.VISIBLE);
            view_jatuh_tempo.setVisibility(View.VISIBLE);
            rl_va_number.setVisibility(View.VISIBLE);
            view_va_number.setVisibility(View.VISIBLE);

            tv_va_number.setText(getString(R.string.text_prefix_va) + odResponse.getOrderNumber());

            payment = getString(R.string.text_bayar_tempo);
        } else {
            payment = "COD";
        }
        tv_pembayaran.setText(payment);
        // Dates are formatted with the device's default locale, so the month name follows the
        // phone language.
        tv_tanggal.setText(new SimpleDateFormat("dd MMMM yyyy").format(odResponse.getOrderDate()));

        // The due date replaces "-" only when both the delivery timestamp and the due date are
        // present.
        tv_tanggal_jatuh_tempo.setText("-");
        if(odResponse.getTimestampOrderDelivered() != null && odResponse.getDueDateDanaTalangan() != null)
            tv_tanggal_jatuh_tempo.setText(new SimpleDateFormat("dd MMMM yyyy").format(odResponse.getDueDateDanaTalangan()));

        // For orders paid with dana talangan, tv_bayar_dengan keeps the channel label chosen
        // above, while tv_pembayaran is overwritten below with a deferred-payment text.
        if (odResponse.isUsingDanaTalangan()) {
            ll_bayar_dengan.setVisibility(View.VISIBLE);
            tv_bayar_dengan.setText(payment);

            // Status is matched by lowercase substring, so "Barang Diterima" and "Pesanan Selesai"
            // both count. getStatus must be non-null here.
            if ((odResponse.getStatus().toLowerCase().contains("barang diterima") || odResponse.getStatus().toLowerCase().contains("selesai"))){
                ll_bayar_tempo.setVisibility(View.VISIBLE);
                ll_total_pembayaran.setVisibility(View.VISIBLE);

                if(odResponse.getTimestampOrderDelivered() != null)
                    tv_tgl_barang_diterima.setText(new SimpleDateFormat("dd MMMM yyyy").format(odResponse.getTimestampOrderDelivered()));

                if(odResponse.getTimestampDanaTalanganPaid() != null)
                    tv_tgl_pembayaran.setText(new SimpleDateFormat("dd MMMM yyyy").format(odResponse.getTimestampDanaTalanganPaid()));

                if(odResponse.getDueDateDanaTalangan() != null)
                    tv_tgl_jatuh_tempo.setText(new SimpleDateFormat("dd MMMM yyyy").format(odResponse.getDueDateDanaTalangan()));

                tv_tenor_pembayaran.setText(odResponse.getTopDanaTalangan() + " Hari");

                tv_total_pembayaran.setText(PriceFormatter.formatWithRpPrefix(odResponse.getTotalWithoutFineDanaTalanganAmount()));
            }
            else {
                // Before delivery or completion, the payment code row is hidden.
                ll_kode_bayar.setVisibility(View.GONE);
            }

            tv_pembayaran.setText(getString(R.string.text_bayar_tempo));

            // The without-rate-fine type hides the rows the MPM branch may have shown and switches
            // to the second label. A Virtual channel shows the code row again, even where an
            // earlier step hid it.
            if (odResponse.getDanaTalanganType() != null && odResponse.getDanaTalanganType().equals(Constants.danaTalanganWithoutRateFineKey)){
                view_jatuh_tempo.setVisibility(View.GONE);
                rl_bayar_tempo.setVisibility(View.GONE);
                rl_va_number.setVisibility(View.GONE);
                view_va_number.setVisibility(View.GONE);

                tv_pembayaran.setText(getString(R.string.text_bayar_tempo2));

                if (paymentChannel.startsWith("Virtual")){
                    ll_kode_bayar.setVisibility(View.VISIBLE);
                }
            }
        }

        View view;
        RincianPengirimanViewHolder viewHolder;

        // Old rows are removed so that a reload does not append a second copy of every seller.
        if (ll_toko_dan_barang.getChildCount() > 0)
            ll_toko_dan_barang.removeAllViews();

        if (ll_alamat_pengiriman.getChildCount() > 0)
            ll_alamat_pengiriman.removeAllViews();

        // With 3 sellers, rows 0 and 1 get separators (0 < 2, 1 < 2) and row 2 does not.
        int sellerCount = 0;
        int countSeller = odResponse.getListOrderDetailPerSeller().size();

        for (ListOrderDetailPerSeller listOrderDetailPerSeller : odResponse.getListOrderDetailPerSeller()) {

            // With a null parent, the row root's layout_ attributes are not applied, and addView
            // gives it the container's default layout params.
            view = getLayoutInflater().inflate(R.layout.item_shop_and_goods_order_detail, null);
            ItemShopAndGoodsViewHolder itemShopAndGoodsViewHolder = new ItemShopAndGoodsViewHolder(view, sellerCount);
            itemShopAndGoodsViewHolder.bind(listOrderDetailPerSeller, canBeSynchronize, sellerCount < countSeller - 1);

            ll_toko_dan_barang.addView(view);


            // Delivery rows use the same index as the shop rows, so both lists stay in seller
            // order.
            view = getLayoutInflater().inflate(R.layout.item_rincian_pengiriman, null);
            viewHolder = new RincianPengirimanViewHolder(view, sellerCount);
            viewHolder.bind(listOrderDetailPerSeller, sellerCount < countSeller - 1);

            ll_alamat_pengiriman.addView(view);

            sellerCount++;
        }

        // The stored value is based on coachMarkCount read in onCreate, so reloads within one
        // activity write the same number again.
        if(coachMarkCount < 2){
            int coachMark = coachMarkCount;
            coachMark++;
            PrefHelper.putInt(PrefKey.RINCIAN_COACH_MARK, coachMark);
        }

        // Set last, after the rows are built. reOrder reads both values.
        canBeRepeat = odResponse.isCanBeRepeat();
        repeatFalseNotification = odResponse.getCanBeRepeatFalseNotificationForWarung();
    }

    /**
     * Only this call switches from loading to content. The new object is replaced at once by
     * response, which may be null.
     */
    public void showHistoryDetail(HistoryDetailResponse response) {
        historyDetail = new HistoryDetailResponse();

        historyDetail = response;
        emptyLayout.showContent();

        historyLoaded = true;
        // The options menu is rebuilt after historyLoaded becomes true.
        invalidateOptionsMenu();
    }

    /**
     * A null response and a connection failure share the error view, and its click listener
     * retries loadData.
     */
    public void showNullResponse() {
        emptyLayout.showError();
    }

    public void showBadConnection() {
        emptyLayout.showError();
    }

    public void showEmptyOrder() {
        emptyLayout.showEmpty();
    }

    /**
     * The action bar title is cleared so that only the custom toolbar_title shows the bound string
     * in capitals.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }

    @OnClick(2131298074)
    public void clearCoachMark(){
        PrefHelper.putInt(PrefKey.RINCIAN_COACH_MARK, 0);
        PrefHelper.putInt(PrefKey.LIST_COACH_MARK, 0);
        PrefHelper.putInt(PrefKey.INFO_AKUN, 0);
        PrefHelper.putInt(PrefKey.INFO_BANTUAN, 0);
        PrefHelper.putInt(PrefKey.INFO_BELANJA, 0);
        PrefHelper.putInt(PrefKey.INFO_BELANJA_LAIN, 0);
        PrefHelper.putInt(PrefKey.INFO_BISNIS, 0);
        PrefHelper.putInt(PrefKey.INFO_BUKU_HUTANG, 0);
        PrefHelper.putInt(PrefKey.INFO_BARANG_TITIPAN, 0);
        PrefHelper.putInt(PrefKey.INFO_GUDANG, 0);
        PrefHelper.putInt(PrefKey.INFO_PESANAN_MENTIMUN, 0);
        PrefHelper.putInt(PrefKey.INFO_MENABUNG, 0);
        PrefHelper.putInt(PrefKey.INFO_RETUR, 0);
        PrefHelper.putInt(PrefKey.INFO_PENDAPATAN, 0);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * The toolbar's up arrow acts like the back key.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @OnClick(R.id.btn_beli_lagi)
    public void reOrder() {
        if (canBeRepeat)
            doNext();
        else if (orderDetailResponse != null)
            showMessageDialog(repeatFalseNotification);
    }

    /**
     * historyDetail must already be loaded. Cart items in Realm are cleared first, then each
     * non-reward item is saved under its seller's vendor id, and the cart opens with request code
     * 5 and the repeat-order flag.
     */
    public final void doNext(){
        realmHelper.clearMentimunItems();
        for (int i = 0; i<historyDetail.getOrderDetail().getListOrderDetailPerSeller().size(); i++){
            ListOrderDetailPerSeller odps = historyDetail.getOrderDetail().getListOrderDetailPerSeller().get(i);
            for (ListOrderItem orderItem : odps.getListOrderItems()) {
                if (!orderItem.isBundleProductReward())
                    realmHelper.saveMentimunFromHistory(odps.getVendorId(), orderItem);
            }
        }

        Bundle b = new Bundle();
        b.putBoolean("FromRepeatOrder", true);
        b.putIntegerArrayList("MERCHANT_ID", historyDetail.getMerchantId());

        MentimunCart2Activity.startForResult(this, 5, b);
    }

    @OnClick(R.id.rl_rincian_biaya)
    public void doRincianBiaya() {
        Bundle b = new Bundle();

        Gson gson = new Gson();
        String orderDetailResponse = gson.toJson(MentimunRincianBelanja2Activity.this.orderDetailResponse, OrderDetailMentimunResponse.class);
        String historyDetail = gson.toJson(MentimunRincianBelanja2Activity.this.historyDetail, HistoryDetailResponse.class);

        b.putString("HISTORY_RINCIAN_BARANG", orderDetailResponse);
        b.putString("HISTORY_RINCIAN_BARANG_2", historyDetail);

        MentimunRincianBiaya2Activity.start(MentimunRincianBelanja2Activity.this, b);
    }

    @OnClick(R.id.btn_sampai)
    public void doSync() {
        new MaterialDialog.Builder(this)
                .content(getString(R.string.confirmation_syncronize))
                .theme(Theme.LIGHT)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath, this),
                        FontCache.getTypeface(Constants.fontRegularPath, this))
                .positiveText(getString(R.string.btn_ya))
                .negativeText(getString(R.string.btn_tidak))
                .onPositive(new MaterialDialog.SingleButtonCallback() {
                    @Override
                    public void onClick(MaterialDialog dialog, DialogAction which) {
                        // Numeric ids read from the user-data file are turned into strings for
                        // this request. USER_ID is read as a stored string, unlike the int
                        // USER_ID_SL.
                        final SynchroniseReq request = new SynchroniseReq();
                        request.setMtmAgentId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL)));
                        request.setMtmCustomerId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL)));
                        request.setMtmToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
                        request.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));
                        request.setOutletId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID)));
                        request.setMerchantId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID)));
                        request.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
                        request.setMtmOrderId(String.valueOf(orderDetailResponse.getOrderDetail().getOrderId()));
                        request.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
                        request.setDeviceId(GlobalController.getAndroidId(MentimunRincianBelanja2Activity.this));

                        presenter.postSync(request);
                    }
                })
                .show();
    }
}
