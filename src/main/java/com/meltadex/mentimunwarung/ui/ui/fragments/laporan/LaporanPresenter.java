/*
 * Drives the report screen of a fragment by filling the fragment's own lists, views and adapters
 * from three server calls. initScreen creates the six backing lists, asks the fragment to set up
 * its list views, then starts the daily report, QR payment history and warehouse stock requests,
 * which finish in any order. Each Retrofit callback checks that the fragment is still attached
 * before touching views, then hands rows to the matching show method. submitKasAwal posts the
 * opening cash balance and, on success, reruns initScreen so every section reloads. The show
 * methods need initScreen and the fragment's setup calls to have run first, because they use the
 * lists and adapters those steps provide.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.meltadex.mentimunwarung.data.api.request.GudangListReq;
import com.meltadex.mentimunwarung.data.api.request.HistoryPayByQrReq;
import com.meltadex.mentimunwarung.data.api.request.LaporanListReq;
import com.meltadex.mentimunwarung.data.api.request.SetKasAwalReq;
import com.meltadex.mentimunwarung.data.api.response.GenericResponse;
import com.meltadex.mentimunwarung.data.api.response.GudangListResponse;
import com.meltadex.mentimunwarung.data.api.response.HistoryPayByQrResponse;
import com.meltadex.mentimunwarung.data.api.response.LaporanListResponse;
import com.meltadex.mentimunwarung.data.api.response.SetKasAwalResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Presenter for the report fragment; it holds no list data itself and writes straight into the
 * fragment's public fields.
 */
public class LaporanPresenter {

    /**
     * The fragment whose lists, adapters and views every method here reads and writes; set once in
     * the constructor.
     */
    public LaporanFragment fragment;
    /**
     * Text colours of the status label, saved on the first successful report load before any red
     * is applied, so a later non-loss status can restore them. The presenter outlives
     * reloadScreen, so the saved value survives reloads.
     */
    private ColorStateList defaultStatusColors;
    /**
     * Saved twin of defaultStatusColors for the profit or loss amount label; always assigned
     * together with it.
     */
    private ColorStateList defaultDetailStatusColors;

    public LaporanPresenter(LaporanFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Static accessor used by the anonymous callbacks through LaporanPresenter.this, so every
     * callback reads the fragment field at the moment the response arrives.
     */
    public static LaporanFragment getFragment(LaporanPresenter presenter) {
        return presenter.fragment;
    }

    /**
     * Replaces the cash-in rows in place: the list object created in initScreen is cleared and
     * refilled rather than swapped, so anything holding that reference sees the new rows, then the
     * adapter is told to redraw and its loading state is cleared.
     */
    public void showCashIn(List cashInList) {

        fragment.cashInList.clear();
        fragment.cashInList.addAll(cashInList);
        fragment.cashInAdapter.notifyDataSetChanged();
        fragment.cashInAdapter.setLoading(false);

    }

    /**
     * Same in-place refill as showCashIn, for the cash-out list and its adapter.
     */
    public final void showCashOut(List cashOutList) {

        fragment.cashOutList.clear();
        fragment.cashOutList.addAll(cashOutList);
        fragment.cashOutAdapter.notifyDataSetChanged();
        fragment.cashOutAdapter.setLoading(false);
    }

    /**
     * Same in-place refill as showCashIn, for the purchase list and its adapter.
     */
    public final void showPurchase(List purchaseList) {

        fragment.purchaseList.clear();
        fragment.purchaseList.addAll(purchaseList);
        fragment.purchaseAdapter.notifyDataSetChanged();
        fragment.purchaseAdapter.setLoading(false);
    }

    /**
     * Also toggles the debt notification icon and details button: both shown for one or more
     * debtors, both gone for an empty list. The rows are refilled in place afterwards, so an empty
     * list also clears the old rows.
     */
    public final void showDebtor(List debtList) {

        if (debtList.size() > 0) {
            fragment.ivNotifHutang.setVisibility(View.VISIBLE);
            fragment.btnDetilHutang.setVisibility(View.VISIBLE);
        } else {
            fragment.ivNotifHutang.setVisibility(View.GONE);
            fragment.btnDetilHutang.setVisibility(View.GONE);
        }

        fragment.debtList.clear();
        fragment.debtList.addAll(debtList);
        fragment.debtAdapter.notifyDataSetChanged();
        fragment.debtAdapter.setLoading(false);
    }

    /**
     * Like showDebtor, but an empty history also shows the no-data text for the QR section, and a
     * non-empty one hides it.
     */
    public final void showHistoryQr(List historyPayByQrList) {

        if (historyPayByQrList.size() > 0) {
            fragment.ivNotifHistoryQr.setVisibility(View.VISIBLE);
            fragment.btnDetilHistoryQr.setVisibility(View.VISIBLE);
            fragment.tvNoDataHistoryQr.setVisibility(View.GONE);
        } else {
            fragment.ivNotifHistoryQr.setVisibility(View.GONE);
            fragment.btnDetilHistoryQr.setVisibility(View.GONE);
            fragment.tvNoDataHistoryQr.setVisibility(View.VISIBLE);
        }

        fragment.historyPayByQrList.clear();
        fragment.historyPayByQrList.addAll(historyPayByQrList);
        fragment.historyPayByQrAdapter.notifyDataSetChanged();
        fragment.historyPayByQrAdapter.setLoading(false);
    }

    /**
     * Toggles the stock notification icon, details button and no-data text on whether any items
     * came back, then refills the stock list in place. Unlike the other show methods it leaves the
     * adapter's loading state alone.
     */
    public final void showStock(List stokBarangList) {

        if (stokBarangList.size() > 0) {
            fragment.iv_notif_stok_barang.setVisibility(View.VISIBLE);
            fragment.btn_detil_stok_barang.setVisibility(View.VISIBLE);
            fragment.tv_no_data_stok_barang.setVisibility(View.GONE);
        } else {
            fragment.iv_notif_stok_barang.setVisibility(View.GONE);
            fragment.btn_detil_stok_barang.setVisibility(View.GONE);
            fragment.tv_no_data_stok_barang.setVisibility(View.VISIBLE);
        }

        fragment.stokBarangList.clear();
        fragment.stokBarangList.addAll(stokBarangList);
        fragment.stokBarangAdapter.notifyDataSetChanged();
    }

    /**
     * Builds the whole screen from scratch and is also the reload path. Fresh lists must exist
     * before the setup calls that use them, and the setup calls must finish before the requests
     * whose callbacks fill those lists. Each call replaces the fragment's list objects, so any
     * earlier references to the old lists stop receiving rows.
     */
    public final void initScreen() {

        fragment.cashInList = new ArrayList<>();
        fragment.cashOutList = new ArrayList<>();
        fragment.purchaseList = new ArrayList<>();
        fragment.debtList = new ArrayList<>();
        fragment.historyPayByQrList = new ArrayList<>();
        fragment.stokBarangList = new ArrayList<>();

        fragment.setupCashInList();
        fragment.setupCashOutList();
        fragment.setupPurchaseList();
        fragment.setupDebtList();
        fragment.setupHistoryPayByQrList();
        fragment.setupStokBarangList();

        // An empty date string makes buildLaporanListReq use today's date.
        loadLaporanList(buildLaporanListReq(""));
        // The three requests run concurrently; none waits for another, so the sections fill in
        // whatever order the responses arrive.
        loadHistoryQr(buildHistoryQrReq());
        loadGudangList(buildGudangListReq());

    }

    /**
     * Static entry point used by the opening cash callback to redo initScreen on the same
     * presenter, keeping the saved text colours.
     */
    public static void reloadScreen(LaporanPresenter presenter) {
        presenter.initScreen();
    }

    /**
     * Stock request for the store saved in user preferences; the empty SKU is sent as the filter
     * value.
     */
    public GudangListReq buildGudangListReq() {
        GudangListReq req = new GudangListReq();
        int storeId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID);
        req.setStoreId(storeId);
        req.setSku("");
        return req;
    }

    /**
     * Builds the opening cash request from the saved store, merchant and user ids plus the typed
     * amount. touchPoint must be plain decimal integer text: "150000" becomes 150000, while text
     * such as "150.000" or an empty string makes Integer.parseInt throw NumberFormatException
     * before any request object is returned.
     */
    public SetKasAwalReq buildSetKasAwalReq(String touchPoint) {
        SetKasAwalReq req = new SetKasAwalReq();
        int storeId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID);
        req.setStoreId(storeId);
        int merchantId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID);
        req.setMerchantId(merchantId);
        String userId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID);
        req.setUserId(userId);
        int newtouchPoint = Integer.parseInt(touchPoint);
        req.setDailyBalanceAmount(newtouchPoint);
        return req;
    }

    /**
     * QR payment history request scoped by the saved store and merchant ids only; it carries no
     * date.
     */
    public HistoryPayByQrReq buildHistoryQrReq() {
        HistoryPayByQrReq req = new HistoryPayByQrReq();
        int storeId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID);
        req.setStoreId(storeId);
        int merchantId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID);
        req.setMerchantId(merchantId);
        return req;
    }

    /**
     * Builds the daily report request. The date arrives in the view format dd/MM/yyyy, or empty
     * for today, and is sent in the server format yyyy-MM-dd, so the same day, month and year
     * fields are re-emitted in reverse order with dashes.
     */
    public LaporanListReq buildLaporanListReq(String date) {
        LaporanListReq req = new LaporanListReq();

        DateFormat dfServer = new SimpleDateFormat("yyyy-MM-dd", new Locale("in_ID"));
        DateFormat dfView = new SimpleDateFormat("dd/MM/yyyy", new Locale("in_ID"));

        // Empty input means the current day, formatted straight into the server pattern without
        // parsing.
        if (date.equals("")) {
            req.setDate(dfServer.format(new Date()));
        } else {
            // Text that does not match dd/MM/yyyy throws ParseException; the trace is printed and
            // setDate is never called, while merchant and store ids are still filled in below.
            try {
                req.setDate(dfServer.format(dfView.parse(date)));
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }

        int merchantId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID);
        req.setMerchantId(merchantId);
        int storeId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID);
        req.setStoreId(storeId);

        return req;
    }

    /**
     * The static show wrappers below just forward to the instance method of the same name on the
     * given presenter.
     */
    public static void showCashOut(LaporanPresenter presenter, List cashOutUsedList) {
        presenter.showCashOut(cashOutUsedList);
    }

    public static void showPurchase(LaporanPresenter presenter, List purchaseUsedList) {
        presenter.showPurchase(purchaseUsedList);
    }

    public static void showDebtor(LaporanPresenter presenter, List debtorUsedList) {
        presenter.showDebtor(debtorUsedList);
    }

    public static void showHistoryQr(LaporanPresenter presenter, List historyPayByQrList) {
        presenter.showHistoryQr(historyPayByQrList);
    }

    public static void showStock(LaporanPresenter presenter, List stokBarangList) {
        presenter.showStock(stokBarangList);
    }

    /**
     * Sends the opening cash balance. The loading message is shown before the call and hidden in
     * both callbacks when the fragment is still attached. The auth token and unique id are read
     * from preferences on each call, so a new login is picked up without rebuilding the presenter.
     */
    public void submitKasAwal(SetKasAwalReq setKasAwalReq) {

        fragment.showMessage(fragment.LOADING);
        final String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        final String uniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().setKasAwal("application/json", uniqueId, authToken, setKasAwalReq).enqueue(new Callback<SetKasAwalResponse>() {
            @Override
            public void onResponse(Call<SetKasAwalResponse> call, Response<SetKasAwalResponse> response) {

                // May be null for non-2xx codes or an empty body; it is only dereferenced after
                // the null check inside the 200 branch.
                SetKasAwalResponse data = response.body();

                if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                    getFragment(LaporanPresenter.this).hideProgress();
                }

                // Success needs both HTTP 200 and status AUTH001. A 200 with any other status or
                // an empty body shows "Set Kas Awal Gagal", and every other code shows "Koneksi Error".
                if (response.code() == 200) {
                    if (data != null && data.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                            // Success reloads every section through initScreen, so the summary and
                            // lists reflect the new opening balance before the success toast
                            // appears.
                            reloadScreen(LaporanPresenter.this);
                            Toast.makeText(getFragment(LaporanPresenter.this).getContext(), "Set Kas Awal Sukses", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                            getFragment(LaporanPresenter.this).showSnackbar("Set Kas Awal Gagal");
                        }
                    }
                } else {
                    if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                        getFragment(LaporanPresenter.this).showSnackbar("Koneksi Error");
                    }
                }

            }

            // Transport failures, such as no network or a timeout, land here rather than in
            // onResponse and show the same Koneksi Error message as a non-200 code.
            @Override
            public void onFailure(Call<SetKasAwalResponse> call, Throwable t) {

                if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                    getFragment(LaporanPresenter.this).hideProgress();
                    getFragment(LaporanPresenter.this).showSnackbar("Koneksi Error");
                }
            }
        });

    }

    /**
     * Loads the daily summary and its four lists, one list view per section with its own no-data,
     * network-problem, progress bar and message views. Before the request, all four list views are
     * hidden and each section shows only its spinner with the loading text, so rows from a
     * previous date are not shown while the new ones load.
     */
    public void loadLaporanList(LaporanListReq laporanListReq) {

        fragment.mRvList.setVisibility(View.GONE);
        fragment.mRvList2.setVisibility(View.GONE);
        fragment.mRvList3.setVisibility(View.GONE);
        fragment.mRvList4.setVisibility(View.GONE);

        fragment.noDataState.setVisibility(View.GONE);
        fragment.networkProblemState.setVisibility(View.GONE);
        fragment.progressBar.setVisibility(View.VISIBLE);
        fragment.progressMsg.setText(fragment.getResources().getString(R.string.loading));

        fragment.noDataState2.setVisibility(View.GONE);
        fragment.networkProblemState2.setVisibility(View.GONE);
        fragment.progressBar2.setVisibility(View.VISIBLE);
        fragment.progressMsg2.setText(fragment.getResources().getString(R.string.loading));

        fragment.noDataState3.setVisibility(View.GONE);
        fragment.networkProblemState3.setVisibility(View.GONE);
        fragment.progressBar3.setVisibility(View.VISIBLE);
        fragment.progressMsg3.setText(fragment.getResources().getString(R.string.loading));

        fragment.noDataState4.setVisibility(View.GONE);
        fragment.networkProblemState4.setVisibility(View.GONE);
        fragment.progressBar4.setVisibility(View.VISIBLE);
        fragment.progressMsg4.setText(fragment.getResources().getString(R.string.loading));

        // Credentials are read fresh for each request; the same two header values go with every
        // API call in this presenter.
        final String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        final String uniUniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getLaporanList("application/json", uniUniqueId, authToken, laporanListReq)
                .enqueue(new retrofit2.Callback<LaporanListResponse>() {
                    @Override
                    public void onResponse(Call<LaporanListResponse> call, Response<LaporanListResponse> response) {

                        // Null when the server returned no body or a non-2xx code; the 200 branch
                        // checks it before use, and the 400 branch reads errorBody instead.
                        LaporanListResponse data = response.body();

                        if (response.code() == 200) {

                            if (data != null) {
                                // A 200 whose status is not AUTH001 fills nothing; the final block
                                // below still hides all four spinners, leaving the sections blank.
                                if (data.getAbstractResponse().getResponseStatus().equals("AUTH001")) {

                                    //Load Header
                                    if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                        // Four header totals, each shown as "Rp. " followed by the
                                        // amount in the form returned by
                                        // PriceFormatter.formatDotGrouped.
                                        getFragment(LaporanPresenter.this).txtAsset.setText("Rp. " + PriceFormatter.formatDotGrouped(data.getSummaryReportResponse().getTotalAsset()));
                                        getFragment(LaporanPresenter.this).txtUangKas.setText("Rp. " + PriceFormatter.formatDotGrouped(data.getSummaryReportResponse().getTotalCash()));
                                        getFragment(LaporanPresenter.this).txtPiutang.setText("Rp. " + PriceFormatter.formatDotGrouped(data.getSummaryReportResponse().getTotalDebt()));
                                        getFragment(LaporanPresenter.this).txtTabungan.setText("Rp. " + PriceFormatter.formatDotGrouped(data.getSummaryReportResponse().getTotalSaving()));

                                        // Captured only while still null, so the colours saved are
                                        // the layout's originals, taken before this branch could
                                        // have set red.
                                        if (defaultStatusColors == null) {
                                            defaultStatusColors = getFragment(LaporanPresenter.this).txtStatus.getTextColors();
                                            defaultDetailStatusColors = getFragment(LaporanPresenter.this).txtDetailStatus.getTextColors();
                                        }
                                        // The status text is shown as the server sends it; the
                                        // matching amount goes beside it in the same Rp. format.
                                        getFragment(LaporanPresenter.this).txtStatus.setText(data.getSummaryReportResponse().getStatus());
                                        getFragment(LaporanPresenter.this).txtDetailStatus.setText("Rp. " + PriceFormatter.formatDotGrouped(data.getSummaryReportResponse().getProfitOrLossAmount()));
                                    }

                                    // Only the status "rugi", compared ignoring case, turns status
                                    // and amount red. Any other status restores the original text
                                    // colour.
                                    if (data.getSummaryReportResponse().getStatus().equalsIgnoreCase("rugi")) {
                                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                            int color = ContextCompat.getColor(getFragment(LaporanPresenter.this).getActivity(), R.color.red_700);
                                            getFragment(LaporanPresenter.this).txtStatus.setTextColor(color);
                                            getFragment(LaporanPresenter.this).txtDetailStatus.setTextColor(color);
                                        }
                                    } else {
                                        // On the first load the colours were saved just above in
                                        // this same response, so restoring them here is a no-op;
                                        // later loads undo a previous red.
                                        if (defaultStatusColors != null && getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                            getFragment(LaporanPresenter.this).txtStatus.setTextColor(defaultStatusColors);
                                            getFragment(LaporanPresenter.this).txtDetailStatus.setTextColor(defaultDetailStatusColors);
                                        }
                                    }

                                    // Each of the four sections follows the same rule: a non-empty
                                    // list is handed to its show method and its list view made
                                    // visible, while an empty list shows that section's no-data
                                    // view with a "-" message and the list view stays hidden from
                                    // the reset at the top.
                                    if (!data.getSummaryReportResponse().getCashIn().isEmpty()) {
                                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                            showCashIn(data.getSummaryReportResponse().getCashIn());
                                            getFragment(LaporanPresenter.this).mRvList.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                            getFragment(LaporanPresenter.this).noDataState.setVisibility(View.VISIBLE);
                                            getFragment(LaporanPresenter.this).noDataMessage.setText("-");
                                        }
                                    }

                                    if (!data.getSummaryReportResponse().getCashOut().isEmpty()) {
                                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                            showCashOut(data.getSummaryReportResponse().getCashOut());
                                            getFragment(LaporanPresenter.this).mRvList2.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                            getFragment(LaporanPresenter.this).noDataState2.setVisibility(View.VISIBLE);
                                            getFragment(LaporanPresenter.this).noDataMessage2.setText("-");
                                        }
                                    }

                                    if (!data.getSummaryReportResponse().getPurchase().isEmpty()) {
                                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                            showPurchase(data.getSummaryReportResponse().getPurchase());
                                            getFragment(LaporanPresenter.this).mRvList3.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                            getFragment(LaporanPresenter.this).noDataState3.setVisibility(View.VISIBLE);
                                            getFragment(LaporanPresenter.this).noDataMessage3.setText("-");
                                        }
                                    }

                                    if (!data.getSummaryReportResponse().getDebtor().isEmpty()) {
                                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                            showDebtor(data.getSummaryReportResponse().getDebtor());
                                            getFragment(LaporanPresenter.this).mRvList4.setVisibility(View.VISIBLE);
                                        }
                                    } else {
                                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                            getFragment(LaporanPresenter.this).noDataState4.setVisibility(View.VISIBLE);
                                            getFragment(LaporanPresenter.this).noDataMessage4.setText("-");
                                        }
                                    }

                                }
                            }

                        } else if (response.code() == 400) {
                            // A 400 carries its payload in errorBody, parsed here with Gson into
                            // the shared GenericResponse shape because the typed body is
                            // unavailable.
                            try {
                                String body = response.errorBody().string();

                                Gson gson = new Gson();
                                GenericResponse errorResponse = gson.fromJson(body, GenericResponse.class);

                                // Only status AUTH002 is handled, and only the cash-in section
                                // shows the no-data message; the other three sections show nothing
                                // but lose their spinners below.
                                if (errorResponse != null && errorResponse.getAbstractResponse().getResponseStatus().equals("AUTH002")) {
                                    if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                        getFragment(LaporanPresenter.this).noDataState.setVisibility(View.VISIBLE);
                                        getFragment(LaporanPresenter.this).noDataMessage.setText(getFragment(LaporanPresenter.this).getString(R.string.no_data));
                                    }
                                }
                            } catch (IOException e1) {
                                // Reading the error body failed; the trace is printed and the
                                // screen is left with hidden lists and, after the final block, no
                                // spinners.
                                e1.printStackTrace();
                            }
                        } else if (response.code() == 403) {
                            // 403 and 406 are both treated as an invalid session: a toast with the
                            // invalid-token message, then the activity's logout. The cast assumes
                            // the host activity is a BaseActivity.
                            if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                BaseActivity activity = (BaseActivity) getFragment(LaporanPresenter.this).getActivity();
                                activity.showToast(activity.getString(R.string.message_invalid_token));
                                activity.logout();
                            }
                        } else if (response.code() == 406) {
                            if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                BaseActivity activity = (BaseActivity) getFragment(LaporanPresenter.this).getActivity();
                                activity.showToast(activity.getString(R.string.message_invalid_token));
                                activity.logout();
                            }
                        } else {
                            // Any other HTTP code shows the connection error in the cash-in
                            // section only; the other sections end up empty once their spinners
                            // are hidden below.
                            if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                getFragment(LaporanPresenter.this).networkProblemState.setVisibility(View.VISIBLE);
                                getFragment(LaporanPresenter.this).networkProblemMessage.setText(getFragment(LaporanPresenter.this).getString(R.string.connection_error));
                                getFragment(LaporanPresenter.this).progressBar.setVisibility(View.GONE);
                            }
                        }

                        // Runs after every branch of onResponse, so each response, whatever its
                        // code or status, ends with all four spinners hidden.
                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                            getFragment(LaporanPresenter.this).progressBar.setVisibility(View.GONE);
                            getFragment(LaporanPresenter.this).progressBar2.setVisibility(View.GONE);
                            getFragment(LaporanPresenter.this).progressBar3.setVisibility(View.GONE);
                            getFragment(LaporanPresenter.this).progressBar4.setVisibility(View.GONE);
                        }

                    }


                    // Transport failure: the cash-in section shows the connection error and all
                    // four spinners are hidden, since onResponse and its final block never run.
                    @Override
                    public void onFailure(Call<LaporanListResponse> call, Throwable t) {

                        if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                            getFragment(LaporanPresenter.this).networkProblemState.setVisibility(View.VISIBLE);
                            getFragment(LaporanPresenter.this).networkProblemMessage.setText(getFragment(LaporanPresenter.this).getString(R.string.connection_error));
                            getFragment(LaporanPresenter.this).progressBar.setVisibility(View.GONE);
                            getFragment(LaporanPresenter.this).progressBar2.setVisibility(View.GONE);
                            getFragment(LaporanPresenter.this).progressBar3.setVisibility(View.GONE);
                            getFragment(LaporanPresenter.this).progressBar4.setVisibility(View.GONE);
                        }
                    }

                });
    }

    /**
     * Loads the QR payment history without any loading indicator. On a 200 with AUTH001 the list
     * view is made visible and showHistoryQr refills the rows and sets the notification and
     * no-data views; 403 and 406 log the user out as in loadLaporanList. Other codes and transport
     * failures change nothing on screen.
     */
    public void loadHistoryQr(HistoryPayByQrReq historyPayByQrReq) {

        final String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        final String uniUniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getHistoryPayByQrList("application/json", uniUniqueId, authToken, historyPayByQrReq)
                .enqueue(new retrofit2.Callback<HistoryPayByQrResponse>() {
                    @Override
                    public void onResponse(Call<HistoryPayByQrResponse> call, Response<HistoryPayByQrResponse> response) {

                        HistoryPayByQrResponse data = response.body();

                        if (response.code() == 200) {

                            if (data != null && data.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                if (!response.body().equals("")) {

                                    if (response.body() != null && getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {

                                        // Made visible before the rows arrive; when the list is
                                        // empty, showHistoryQr then shows the no-data text
                                        // alongside the empty list view.
                                        getFragment(LaporanPresenter.this).mRvList5.setVisibility(View.VISIBLE);

                                        showHistoryQr(data.getHistoryPayByQrListResponse());

                                    }
                                }
                            }
                        } else if (response.code() == 403) {
                            // Same invalid-session handling as the report call: toast, then logout
                            // through the host BaseActivity.
                            if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                BaseActivity activity = (BaseActivity) getFragment(LaporanPresenter.this).getActivity();
                                activity.showToast(activity.getString(R.string.message_invalid_token));
                                activity.logout();
                            }
                        } else if (response.code() == 406) {
                            if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                BaseActivity activity = (BaseActivity) getFragment(LaporanPresenter.this).getActivity();
                                activity.showToast(activity.getString(R.string.message_invalid_token));
                                activity.logout();
                            }
                        }

                    }


                    @Override
                    public void onFailure(Call<HistoryPayByQrResponse> call, Throwable t) {


                    }

                });
    }

    /**
     * Loads warehouse stock along the same path as loadHistoryQr: on a 200 with AUTH001 the stock
     * list view is shown and showStock fills it, 403 and 406 log out, and other codes and failures
     * leave the stock section as it was.
     */
    public void loadGudangList(GudangListReq gudangListReq) {

        final String authToken = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN);
        final String uniUniqueId = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID);

        fragment.getApi().getListGudang("application/json", uniUniqueId, authToken, gudangListReq)
                .enqueue(new retrofit2.Callback<GudangListResponse>() {
                    @Override
                    public void onResponse(Call<GudangListResponse> call, Response<GudangListResponse> response) {

                        GudangListResponse data = response.body();

                        if (response.code() == 200) {

                            if (data != null && data.getAbstractResponse().getResponseStatus().equals("AUTH001")) {
                                if (!response.body().equals("")) {

                                    if (response.body() != null && getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {

                                        // Shown before the rows are applied; with no items,
                                        // showStock leaves it visible and also shows the stock
                                        // no-data text.
                                        getFragment(LaporanPresenter.this).rv_stok_barang.setVisibility(View.VISIBLE);

                                        showStock(data.getWarehouseItemListResponse());

                                    }
                                }
                            }
                        } else if (response.code() == 403) {
                            // Same invalid-session handling as the other calls in this presenter.
                            if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                BaseActivity activity = (BaseActivity) getFragment(LaporanPresenter.this).getActivity();
                                activity.showToast(activity.getString(R.string.message_invalid_token));
                                activity.logout();
                            }
                        } else if (response.code() == 406) {
                            if (getFragment(LaporanPresenter.this) != null && getFragment(LaporanPresenter.this).isAdded()) {
                                BaseActivity activity = (BaseActivity) getFragment(LaporanPresenter.this).getActivity();
                                activity.showToast(activity.getString(R.string.message_invalid_token));
                                activity.logout();
                            }
                        }

                    }


                    @Override
                    public void onFailure(Call<GudangListResponse> call, Throwable t) {


                    }

                });
    }

}
