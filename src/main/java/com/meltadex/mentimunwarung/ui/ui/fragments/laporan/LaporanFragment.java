/*
 * Shows six lists (cash in, cash out, purchases, debts, QR payment history and stokBarang), each
 * in its own RecyclerView. onCreate makes the presenter. onViewCreated puts today's date in the
 * search field, creates the lists, hands each one to its adapter, and then asks the presenter for
 * the laporan list, the QR history and the gudang list. The date field drives reloads: a date
 * chosen in the picker is written to calendar, updateDate writes it back into the field, and the
 * field's TextWatcher calls loadLaporanList with that text. The opening-cash dialog stores the
 * amount through RealmHelper and then passes it to the presenter.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.app.DatePickerDialog;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnFocusChange;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.data.api.beans.LaporanCashInResp;
import com.meltadex.mentimunwarung.data.api.beans.LaporanDebtorResp;
import com.meltadex.mentimunwarung.data.api.beans.LaporanPurchaseResp;
import com.meltadex.mentimunwarung.data.api.response.HistoryPayByQrListResponse;
import com.meltadex.mentimunwarung.data.model.KasAwal;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BukuHutangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.GudangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HistoryPayByQrActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LaporanPenjualanActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WebViewActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.LaporanCashInAdapter;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.LaporanCashOutAdapter;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.LaporanDebtAdapter;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.LaporanHistoryPayByQrAdapter;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.LaporanPurchaseAdapter;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.LaporanStokBarangAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.CurrencyTextWatcher;
import com.meltadex.mentimunwarung.utils.DateFormatterHelper;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class LaporanFragment extends BaseFragment {

    @BindView(R.id.cashIn_list_recycler_view)
    RecyclerView mRvList;

    @BindView(R.id.cashOut_list_recycler_view)
    RecyclerView mRvList2;

    @BindView(R.id.purchase_list_recycler_view)
    RecyclerView mRvList3;

    @BindView(R.id.debt_list_recycler_view)
    RecyclerView mRvList4;

    @BindView(R.id.txtAsset)
    TextView txtAsset;

    @BindView(R.id.txtUangKas)
    TextView txtUangKas;

    @BindView(R.id.txtTabungan)
    TextView txtTabungan;

    @BindView(R.id.txtPiutang)
    TextView txtPiutang;

    @BindView(R.id.txtDetailStatus)
    TextView txtDetailStatus;

    @BindView(R.id.txtStatus)
    TextView txtStatus;

    @BindView(R.id.txtEditKas)
    TextView txtEditKas;

    @BindView(R.id.no_data_state_message)
    TextView noDataMessage;

    @BindView(R.id.no_data_state_message2)
    TextView noDataMessage2;

    @BindView(R.id.no_data_state_message3)
    TextView noDataMessage3;

    @BindView(R.id.no_data_state_message4)
    TextView noDataMessage4;

    @BindView(R.id.no_data_state)
    View noDataState;

    @BindView(R.id.no_data_state2)
    View noDataState2;

    @BindView(R.id.no_data_state3)
    View noDataState3;

    @BindView(R.id.no_data_state4)
    View noDataState4;

    @BindView(R.id.network_problem_state)
    View networkProblemState;

    @BindView(R.id.network_problem_state2)
    View networkProblemState2;

    @BindView(R.id.network_problem_state3)
    View networkProblemState3;

    @BindView(R.id.network_problem_state4)
    View networkProblemState4;

    @BindView(R.id.network_problem_message)
    TextView networkProblemMessage;

    @BindView(R.id.network_problem_message2)
    TextView networkProblemMessage2;

    @BindView(R.id.network_problem_message3)
    TextView networkProblemMessage3;

    @BindView(R.id.network_problem_message4)
    TextView networkProblemMessage4;

    @BindView(R.id.progress)
    View progressBar;

    @BindView(R.id.progress2)
    View progressBar2;

    @BindView(R.id.progress3)
    View progressBar3;

    @BindView(R.id.progress4)
    View progressBar4;

    @BindView(R.id.progress_message)
    TextView progressMsg;

    @BindView(R.id.progress_message2)
    TextView progressMsg2;

    @BindView(R.id.progress_message3)
    TextView progressMsg3;

    @BindView(R.id.progress_message4)
    TextView progressMsg4;

    @BindView(R.id.ll_search)
    RelativeLayout llSearch;

    @BindView(R.id.txtSearch)
    EditText txtSearch;

    @BindView(R.id.btn_detil_uang_masuk)
    Button btnUangMasuk;

    @BindView(R.id.btnViewTopItem)
    Button btnViewTopSalesItem;

    @BindView(R.id.btn_detil_uang_keluar)
    Button btn_detil_uang_keluar;

    @BindView(R.id.btn_detil_hutang)
    public Button btnDetilHutang;

    @BindView(R.id.tv_no_data_history_qr)
    public TextView tvNoDataHistoryQr;

    @BindView(R.id.btn_detil_history_qr)
    public Button btnDetilHistoryQr;

    @BindView(R.id.iv_notif_hutang)
    public ImageView ivNotifHutang;

    @BindView(R.id.iv_notif_history_qr)
    public ImageView ivNotifHistoryQr;

    /**
     * These lists are created in onViewCreated and handed to the adapters built in the matching
     * setup methods, so they are null until the view exists.
     */
    public List cashInList;

    public List cashOutList;

    public List purchaseList;

    public List debtList;

    public List historyPayByQrList;

    public List stokBarangList;

    public LaporanCashInAdapter cashInAdapter;

    public LaporanCashOutAdapter cashOutAdapter;

    public LaporanPurchaseAdapter purchaseAdapter;

    public LaporanDebtAdapter debtAdapter;

    public LaporanHistoryPayByQrAdapter historyPayByQrAdapter;

    public LaporanStokBarangAdapter stokBarangAdapter;

    /**
     * Created in onCreate with this fragment, so it exists before onViewCreated issues the first
     * loads.
     */
    public LaporanPresenter presenter;

    /**
     * Filled by LaporanFragment$$InjectAdapter; saveInitialCash writes the opening cash through
     * it.
     */
    @Inject
    RealmHelper realmHelper;

    public Handler handler;

    /**
     * Starts at the current moment. The picker opens on its date, onDateSet overwrites its year,
     * month and day, and a purchase row click formats it as StartDate.
     */
    public Calendar calendar = Calendar.getInstance();

    /**
     * Built in setupDatePicker, which runs in onViewCreated; both showDatePicker variants pass it
     * to the dialog.
     */
    public DatePickerDialog.OnDateSetListener dateSetListener;

    public int year, month, day;

    /**
     * Set only by updateDate, so until a date is picked it keeps this initial value, even though
     * the field already shows today's date.
     */
    public String dateText = "";

    @BindView(R.id.rv_history_qr)
    RecyclerView mRvList5;

    @BindView(R.id.rv_stok_barang)
    RecyclerView rv_stok_barang;

    @BindView(R.id.btn_detil_stok_barang)
    public Button btn_detil_stok_barang;

    @BindView(R.id.tv_no_data_stok_barang)
    public TextView tv_no_data_stok_barang;

    @BindView(R.id.iv_notif_stok_barang)
    public ImageView iv_notif_stok_barang;

    @Override
    public int getLayoutId() {
        return R.layout.f_laporan_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LaporanPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Default-locale formatter, unlike updateDate, which pins Locale.US; both use
        // day/month/year order.
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy");
        String currentDate = sdf.format(new Date());
        // Written before setupDatePicker adds the TextWatcher, so this text does not trigger a
        // reload; the first loadLaporanList call below uses an empty string instead.
        txtSearch.setText(currentDate);
        // The lists must exist before the setup calls below, since each adapter is built around
        // one of them.
        cashInList = new ArrayList<>();
        cashOutList = new ArrayList<>();
        purchaseList = new ArrayList<>();
        debtList = new ArrayList<>();
        historyPayByQrList = new ArrayList<>();
        stokBarangList = new ArrayList<>();
        setupDatePicker();
        setupCashInList();
        setupCashOutList();
        setupPurchaseList();
        setupDebtList();
        setupHistoryPayByQrList();
        setupStokBarangList();

        // Three separate requests, each built by the presenter: the laporan list with an empty
        // filter, the QR history and the gudang list.
        presenter.loadLaporanList(presenter.buildLaporanListReq(""));
        presenter.loadHistoryQr(presenter.buildHistoryQrReq());
        presenter.loadGudangList(presenter.buildGudangListReq());

        txtEditKas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInitialCashDialog();
            }
        });
    }

    // Launch the companion app if installed, otherwise show its web page.
    @OnClick(R.id.btn_mpr)
    public void doMPR() {
        if(GlobalController.isPackageInstalled("com.mentimun.pasarrakyat", (BaseActivity) getActivity())) {
            Intent intent = new Intent(Intent.ACTION_MAIN);
            intent.addCategory(Intent.CATEGORY_LAUNCHER);
            intent.setComponent(new ComponentName("com.mentimun.pasarrakyat","com.mentimun.pasarrakyat.SplashActivity"));
            // NEW_TASK starts the other package's activity in its own task rather than on top of
            // this one.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ((BaseActivity) getActivity()).startActivity(intent);
        } else {
            // Arguments after the activity are the page address split over two literals, a title
            // string resource and a tag string for WebViewActivity.
            WebViewActivity.launch((BaseActivity) getActivity(), "https://static.example/" +
                    "Link+html/Keuntungan+Belanja/index.html",
                    getString(R.string.text_pendapatan_tambahan), "WV_MPR");
        }
    }

    public final void setupDatePicker() {
        dateSetListener = new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                updateDate();
            }
        };

        txtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                presenter.loadLaporanList(presenter.buildLaporanListReq(txtSearch.getText().toString()));
            }
        });
    }

    public void setupCashInList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        cashInAdapter = new LaporanCashInAdapter(LaporanFragment.this, cashInList, mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(cashInAdapter);
        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                LaporanCashInResp cashIn = (LaporanCashInResp) view.getTag();
            }
        }));

        handler = new Handler();

        btnUangMasuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Passes dateText, not the field's text, so before any pick the launched activity
                // gets dateText's initial value.
                LaporanPenjualanActivity.start((BaseActivity) getActivity(), dateText);
            }
        });
    }

    public void setupCashOutList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList2.setLayoutManager(layoutManager);
        cashOutAdapter = new LaporanCashOutAdapter(LaporanFragment.this, cashOutList, mRvList2);
        mRvList2.setItemAnimator(new DefaultItemAnimator());
        mRvList2.setAdapter(cashOutAdapter);
        mRvList2.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
            }
        }));

        handler = new Handler();
    }

    /**
     * Click entry point bound by a raw view id. It reuses the focus handler with true, so the
     * dialog always opens.
     */
    @OnClick(2131296494)
    public void showDatePicker() {
        showDatePicker(true);
    }

    @OnClick(R.id.btnViewTopItem)
    public void showTopSalesItem() {
        TopSalesItemFragment.show((BaseActivity) getActivity());
    }

    /**
     * The dialog opens only when the field gains focus; a focus loss is ignored.
     */
    @OnFocusChange(R.id.txtSearch)
    public void showDatePicker(boolean hasFocus) {
        if (!hasFocus) {
            return;
        }
        DatePickerDialog datePickerDialog;
        // From API 24 the dialog uses the device default alert theme; older versions use the plain
        // constructor with the same listener and date.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            datePickerDialog = new DatePickerDialog(getContext(), android.R.style.Theme_DeviceDefault_Dialog_Alert, dateSetListener, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        } else {
            datePickerDialog = new DatePickerDialog(getContext(), dateSetListener, calendar.get(Calendar.YEAR),
                    calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        }
        // The cap sits one second before now, which still lies within today, so today can be
        // chosen but no later day.
        datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);
        datePickerDialog.show();
    }

    public void setupPurchaseList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList3.setLayoutManager(layoutManager);
        purchaseAdapter = new LaporanPurchaseAdapter(LaporanFragment.this, purchaseList, mRvList3);
        mRvList3.setItemAnimator(new DefaultItemAnimator());
        mRvList3.setAdapter(purchaseAdapter);
        mRvList3.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                LaporanPurchaseResp purchase = (LaporanPurchaseResp) view.getTag();
                // The wholesaler's purchases of the report's date, in the host's container.
                Bundle args = new Bundle();
                // Locale.US keeps the digits ASCII. The pattern gives a zero-padded year-month-day
                // from calendar, which is the current day if nothing was picked.
                args.putString("StartDate", new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(calendar.getTime()));
                // Each row's tag must be a LaporanPurchaseResp: another type fails the cast, and a
                // missing tag fails on getWholesalerId.
                args.putString("WholesalerId", purchase.getWholesalerId());
                LaporanBelanjaFragment belanja = new LaporanBelanjaFragment();
                belanja.setArguments(args);
                // The new fragment replaces whatever sits in the host's R.id.container; no
                // addToBackStack is called, so this transaction is not recorded on the back stack.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, belanja).commit();
            }
        }));

        handler = new Handler();
    }

    public void setupDebtList() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList4.setLayoutManager(layoutManager);
        debtAdapter = new LaporanDebtAdapter(LaporanFragment.this, debtList, mRvList4);
        mRvList4.setItemAnimator(new DefaultItemAnimator());
        mRvList4.setAdapter(debtAdapter);

        mRvList4.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                LaporanDebtorResp debtor = (LaporanDebtorResp) view.getTag();
            }
        }));

        handler = new Handler();

        btnDetilHutang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BukuHutangActivity.start((BaseActivity) getActivity());
            }
        });
    }

    public void setupHistoryPayByQrList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList5.setLayoutManager(layoutManager);
        historyPayByQrAdapter = new LaporanHistoryPayByQrAdapter(LaporanFragment.this, historyPayByQrList, mRvList5);
        mRvList5.setItemAnimator(new DefaultItemAnimator());
        mRvList5.setAdapter(historyPayByQrAdapter);

        mRvList5.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                HistoryPayByQrListResponse historyPayByQrListResponse = (HistoryPayByQrListResponse) view.getTag();
            }
        }));

        btnDetilHistoryQr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HistoryPayByQrActivity.launch((BaseActivity) getActivity());
            }
        });
    }

    public void setupStokBarangList(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_stok_barang.setLayoutManager(layoutManager);
        // Turned off so this list takes no part in nested scrolling with an enclosing scrolling
        // parent.
        rv_stok_barang.setNestedScrollingEnabled(false);
        // Unlike the other adapters, this one is not given the RecyclerView.
        stokBarangAdapter = new LaporanStokBarangAdapter(LaporanFragment.this, stokBarangList);
        rv_stok_barang.setItemAnimator(new DefaultItemAnimator());
        rv_stok_barang.setAdapter(stokBarangAdapter);

        btn_detil_stok_barang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GudangActivity.launch((BaseActivity) getActivity());
            }
        });
    }

    /**
     * Expects a digits-only string from the dialog. Integer.parseInt runs before anything is
     * saved, so an amount above 2147483647 throws NumberFormatException and neither the local save
     * nor the presenter call happens.
     */
    public final void saveInitialCash(String amount) {
        KasAwal kasAwal = new KasAwal();
        kasAwal.setDate(DateFormatterHelper.getCurrentDateKey());
        // The user id is read from the stored user-data preferences, not from any argument.
        kasAwal.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
        kasAwal.setNominalKas(Integer.parseInt(amount));
        // Saved locally first; then the same digit string, not the parsed int, goes to the
        // presenter.
        realmHelper.saveKasAwal(kasAwal);

        presenter.submitKasAwal(presenter.buildSetKasAwalReq(amount));
    }

    /**
     * Dialog for entering the opening cash. OK saves it, or shows a message when the amount is
     * empty or too large.
     */
    public void showInitialCashDialog() {
        MaterialDialog dialog = new MaterialDialog.Builder(getActivity())
                .customView(R.layout.f_kas_awal, true)
                .show();

        View dialogView = dialog.getCustomView();
        EditText etKasAwal = (EditText) dialogView.findViewById(R.id.etKasAwal);
        // Set before the watcher is attached, so this initial text is not passed through
        // CurrencyTextWatcher.
        etKasAwal.setText("0");
        etKasAwal.addTextChangedListener(new CurrencyTextWatcher(etKasAwal));

        Button btnOk = (Button) dialogView.findViewById(R.id.btnOk);
        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Strips every non-digit, so separators added while typing disappear, and so does
                // a minus sign: "1.500.000" becomes "1500000".
                String amount = etKasAwal.getText().toString().replaceAll("[^0-9]", "");
                // Empty when the field was cleared or held no digits at all.
                if (amount.length() == 0) {
                    showSnackbar("Nominal Tidak Boleh Kosong");
                } else {
                    try {
                        saveInitialCash(amount);
                    } catch (NumberFormatException e) {
                        showSnackbar("Nominal Terlalu Besar");
                    }
                }
                // Runs after either message or a successful save, so after an error the dialog is
                // already closed and must be reopened to retry.
                dialog.dismiss();
            }

        });
    }

    public final void updateDate() {
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy", Locale.US);
        // Setting the field fires its TextWatcher, which reloads with the new date; dateText then
        // gets the same string for the cash-in detail button.
        txtSearch.setText(sdf.format(calendar.getTime()));
        dateText = sdf.format(calendar.getTime());

        Log.d("date1", "updateDate: " + year + " " + month + " " + day);
    }
}
