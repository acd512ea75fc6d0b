/*
 * Shows the detail of one past order. onCreate sets up the toolbar, reads ORDER_ID from the intent
 * extras, creates the presenter (given this activity) and a loading/empty/error wrapper around
 * ll_root, then calls loadHistoryDetail. loadHistoryDetail builds a request from stored user
 * preferences plus the order id and hands it to the presenter. The public showHistoryDetail and
 * show*Error methods take the outcome and switch the wrapper between content, empty and error
 * states. The last accepted response is kept in historyDetailResponse, and each of the three
 * detail rows sends it as JSON to its own screen.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.MentimunRincianBelanjaPresenter;
import com.meltadex.mentimunwarung.data.api.request.HistoryDetailMentimunReq;
import com.meltadex.mentimunwarung.data.api.response.HistoryDetailMentimunResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;
import com.quadaren.emptylayout.EmptyLinearLayout;

import java.text.SimpleDateFormat;

public class MentimunRincianBelanjaActivity extends BaseActivity{

    @BindView(R.id.ll_root)
    LinearLayout ll_root;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_nama_toko)
    TextView tv_nama_toko;
    @BindView(R.id.tv_nama_toko_2)
    TextView tv_nama_toko_2;
    @BindView(R.id.tv_total_harga)
    TextView tv_total_harga;
    @BindView(R.id.tv_tanggal)
    TextView tv_tanggal;
    @BindView(R.id.tv_pembayaran)
    TextView tv_pembayaran;
    @BindView(R.id.tv_jasa_pengiriman)
    TextView tv_jasa_pengiriman;

    //bank transfer
    @BindView(R.id.ll_kode_bayar)
    LinearLayout ll_kode_bayar;
    @BindView(R.id.tv_kode_bayar)
    TextView tv_kode_bayar;

    @BindView(R.id.ll_bayar_tempo)
    LinearLayout ll_bayar_tempo;
    @BindView(R.id.ll_total_pembayaran)
    LinearLayout ll_total_pembayaran;
    @BindView(R.id.tv_tgl_barang_diterima)
    TextView tv_tgl_barang_diterima;
    @BindView(R.id.tv_tenor_pembayaran)
    TextView tv_tenor_pembayaran;
    @BindView(R.id.tv_tgl_jatuh_tempo)
    TextView tv_tgl_jatuh_tempo;
    @BindView(R.id.tv_total_pembayaran)
    TextView tv_total_pembayaran;
    @BindView(R.id.tv_tgl_pembayaran)
    TextView tv_tgl_pembayaran;

    @BindView(R.id.rl_rincian_barang)
    RelativeLayout rl_rincian_barang;
    @BindView(R.id.rl_rincian_alamat)
    RelativeLayout rl_rincian_alamat;
    @BindView(R.id.rl_rincian_biaya)
    RelativeLayout rl_rincian_biaya;

    @BindView(R.id.iv_sync)
    ImageView iv_sync;

    @BindString(R.string.title_rincian_belanja)
    String title;

    /**
     * Stays 0 when the intent carries no extras; it is sent to the server as its decimal string.
     */
    public int orderId;

    public EmptyLinearLayout loadingLayout;

    public MentimunRincianBelanjaPresenter presenter;

    public HistoryDetailMentimunReq historyDetailReq;

    /**
     * Starts as null. The first non-null response replaces null with an empty object, and only a
     * response with a non-empty item list replaces that. The three row click handlers serialize
     * whatever this holds at the moment of the click.
     */
    public HistoryDetailMentimunResponse historyDetailResponse;

    @Override
    public int getLayoutResId() {
        return R.layout.a_rincian_belanja;
    }

    /**
     * Puts the wrapper into its loading state before any request work, so onCreate must create
     * loadingLayout and presenter before the first call. Agent, customer and user ids are stored
     * as ints and sent as strings, for example 42 becomes "42"; the token is read as a string, all
     * from the USER_DATA preference file.
     */
    public final void loadHistoryDetail(){
        loadingLayout.showLoading();
        showProgress(getString(R.string.loading));

        historyDetailReq = new HistoryDetailMentimunReq();
        historyDetailReq.setMtmAgentId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL)));
        historyDetailReq.setMtmCustomerId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL)));
        historyDetailReq.setMtmToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        historyDetailReq.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));
        historyDetailReq.setMtmOrderId(String.valueOf(orderId));

        presenter.getHistoryDetail(historyDetailReq);
    }

    /**
     * A null response counts as a network failure. Otherwise only a response whose order has at
     * least one item is stored and shown; an empty item list leaves the previous
     * historyDetailResponse in place and shows the empty state.
     */
    public void showHistoryDetail(HistoryDetailMentimunResponse response) {
        if (response == null) {
            showNetworkError();
        } else {
            if (historyDetailResponse == null) {
                historyDetailResponse = new HistoryDetailMentimunResponse();
            }
            if (response.getOrderDetailResponse().getListOrderItemWarung().size() != 0) {
                historyDetailResponse = response;
                loadingLayout.showContent();

                //set Data
                String code = response.getOrderDetailResponse().getVirtualAccount();
                String payment = response.getOrderDetailResponse().getPaymentChannel();

                // Payment channels starting with "Micro" have no payment code, so the code row is
                // hidden. Nothing here makes it visible again for other channels; it keeps its
                // layout default.
                if(payment.startsWith("Micro")) {
                    ll_kode_bayar.setVisibility(View.GONE);
                }

                // group the payment code in blocks of four characters
                if(code!= null) {
                    // A space goes before every index that is a non-zero multiple of 4, for
                    // example "1234567890" becomes "1234 5678 90". An empty code gives an empty
                    // text.
                    StringBuilder formattedCode = new StringBuilder();
                    for (int i = 0; i < code.length(); i++) {
                        if (i % 4 == 0 && i != 0) {
                            formattedCode.append(" ");
                        }
                        formattedCode.append(code.charAt(i));
                    }
                    tv_kode_bayar.setText(formattedCode);
                }else{
                    // A missing code clears any text left from an earlier load.
                    tv_kode_bayar.setText("");
                }

                tv_nama_toko.setText(response.getOrderDetailResponse().getSellerName());
                tv_nama_toko_2.setText(response.getOrderDetailResponse().getSellerName());
                tv_total_harga.setText(PriceFormatter.formatWithRpPrefix(response.getOrderDetailResponse().getTotal()));
                tv_jasa_pengiriman.setText(response.getOrderDetailResponse().getShippingMethod());

                // The label comes from the channel prefix: "Virtual…" gives "ATM Transfer",
                // "Micro…" gives "Mentimun Pay", and any other channel leaves the label empty.
                String payRes = "";
                if (payment.startsWith("Virtual")) {
                    payRes = "ATM Transfer";
                } else if (payment.startsWith("Micro")) {
                    payRes = "Mentimun Pay";
                }
                tv_pembayaran.setText(payRes);
                // Two-digit day, full month name in the device's default locale, four-digit year.
                tv_tanggal.setText(new SimpleDateFormat("dd MMMM yyyy").format(response.getOrderDetailResponse().getOrderDate()));

                // Only shows the sync icon and never hides it, so after a later load without the
                // flag it stays visible.
                if(response.getOrderDetailResponse().isCanBeSynchronize()) iv_sync.setVisibility(View.VISIBLE);

            } else {
               showEmptyResponseError();
            }
        }
    }

    public void showNetworkError() {
        loadingLayout.showError();
        showToast(getString(R.string.error_network_failure));
    }

    /**
     * Uses the same error state as a network failure, so the error view's retry listener also
     * covers it; only the toast text differs.
     */
    public void showBadConnectionError() {
        loadingLayout.showError();
        showToast(getString(R.string.error_bad_connection));
    }

    /**
     * The empty state has no retry listener attached here; only the error view reloads.
     */
    public void showEmptyResponseError() {
        loadingLayout.showEmpty();
        showToast(getString(R.string.error_response_null));
    }

    /**
     * Static entry point used by the error view's click listener to restart loading on the given
     * activity.
     */
    public static void retryLoad(MentimunRincianBelanjaActivity activity) {
        activity.loadHistoryDetail();
    }

    /**
     * The action bar's own title is cleared so that only toolbar_title shows the string resource,
     * in upper case.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);

        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }

    /**
     * All three row handlers put the same JSON under the key "HISTORY_RINCIAN_BARANG"; the
     * receiving screens read that key.
     */
    @OnClick(R.id.rl_rincian_alamat)
    public void doRincianAlamat(){
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("HISTORY_RINCIAN_BARANG", gson.toJson(historyDetailResponse, HistoryDetailMentimunResponse.class));

        MentimunRincianAlamatActivity.start(this, bundle);
    }

    @OnClick(R.id.rl_rincian_barang)
    public void doRincianBarang(){
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("HISTORY_RINCIAN_BARANG", gson.toJson(historyDetailResponse, HistoryDetailMentimunResponse.class));

        MentimunRincianBarangActivity.start(this, bundle);
    }

    @OnClick(R.id.rl_rincian_biaya)
    public void doRincianBiaya(){
        Bundle bundle = new Bundle();
        Gson gson = new Gson();
        bundle.putString("HISTORY_RINCIAN_BARANG", gson.toJson(historyDetailResponse, HistoryDetailMentimunResponse.class));

        MentimunRincianBiayaActivity.launch(this, bundle);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Uses the bound toolbar, so it must run after super.onCreate.
        setupToolbar();

        if (getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getInt("ORDER_ID");
        }

        presenter = new MentimunRincianBelanjaPresenter(this);

        // Must exist before loadHistoryDetail runs, because that method calls showLoading on it
        // first.
        loadingLayout = new EmptyLinearLayout(this, ll_root);
        loadingLayout.setErrorClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                retryLoad(MentimunRincianBelanjaActivity.this);
            }
        });

        loadHistoryDetail();

    }

    /**
     * The Up arrow behaves like Back; other items go to the superclass, and a handled Up returns
     * true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }

        return true;
    }
}
