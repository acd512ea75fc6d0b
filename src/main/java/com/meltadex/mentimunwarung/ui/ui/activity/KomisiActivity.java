/*
 * Runs the commission wallet screen: balance figures at the top, a paged list of wallet history
 * rows for a date range, a date-range search dialog, and a button that hands withdrawal off to
 * another installed app. onCreate wires the list, footer, empty layout and endless scroll
 * listener, then asks the presenter for the balance detail of the current range. The presenter
 * calls back onDetailLoaded, which fills the balances and chains into loadHistoryRange for page 1.
 * onHistoryLoaded then appends rows and advances the page, and scrolling calls loadHistory for
 * later pages. page, walletItems, the date params and scrollListenerAttached are shared by all of
 * these.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.customView.DateView;
import com.meltadex.mentimunwarung.customView.Footer;
import com.meltadex.mentimunwarung.data.api.presenter.KomisiPresenter;
import com.meltadex.mentimunwarung.data.api.request.WalletHistoryReq;
import com.meltadex.mentimunwarung.data.api.response.WalletHistoryResponse;
import com.meltadex.mentimunwarung.data.api.response.WarungDetailResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.KomisiAdapter;
import com.meltadex.mentimunwarung.utils.EndlessRecyclerViewScrollListener;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;
import com.quadaren.emptylayout.EmptyLayout;
import com.quadaren.emptylayout.EmptyRecyclerView;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class KomisiActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Hosts both the history list and, through emptyLayout, its loading, error and empty states.
     */
    @BindView(R.id.rv_komisi)
    EmptyRecyclerView mRecyclerView;
    public EmptyLayout emptyLayout;
    public KomisiPresenter presenter;
    public KomisiAdapter adapter;

    /**
     * One-based page number sent with the next history request. It advances only in
     * onHistoryLoaded after a non-null response, and resetPaging sets it back to 1.
     */
    public int page = 1;
    /**
     * A single request object reused for every page. Only loadHistoryRange fills the identity
     * fields and the limit, so loadHistory depends on that call having run first.
     */
    public WalletHistoryReq walletRequest;
    /**
     * Rows collected across all pages. Null before the first response and after resetPaging; null
     * and empty are both treated as nothing shown yet.
     */
    public List walletItems;
    public EndlessRecyclerViewScrollListener scrollListener;

    @BindView(R.id.appBar)
    AppBarLayout appBar;

    @BindString(R.string.menu_komisi)
    String title_komisi;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    CustomTextView toolbarTitle;

    @BindView(R.id.tv_total)
    TextView tv_total;

    @BindView(R.id.iv_arrow)
    ImageView iv_arrow;

    @BindView(R.id.tv_dalam_penarikan)
    TextView tv_dalam_penarikan;

    @BindView(R.id.tv_bisa_ditarik)
    TextView tv_bisa_ditarik;

    @BindView(R.id.tv_total_non_warung)
    TextView tv_total_non_warung;

    @BindView(R.id.ll_non_warung)
    LinearLayout ll_non_warung;

    @BindView(R.id.ll_click_non_warung)
    LinearLayout ll_click_non_warung;

    @BindView(R.id.ll_komisi_non_warung)
    LinearLayout ll_komisi_non_warung;

    @BindView(R.id.cv_non_warung)
    CardView cv_non_warung;

    @BindView(R.id.btn_tarik_komisi)
    Button btn_tarik_komisi;

    /**
     * These views belong to the most recent search dialog and are replaced each time
     * doSearchCommision builds a new one.
     */
    public MaterialDialog searchDialog;
    public RadioButton radioLast;
    public RadioButton radioByDate;
    public LinearLayout rangeDateLayout;
    public DateView dateFromView;
    public DateView dateToView;
    /**
     * The start and end params use the compact ddMMyyyyHHmmss form sent to the presenter; the
     * display strings use dd MMM yyyy for the label.
     */
    public String startDateParam;
    public String endDateParam;
    public String displayStartDate;
    public String displayEndDate;
    /**
     * Shared by the error view and the list footer. If nothing has loaded yet on page 1, it
     * retries from the detail call, which reloads the balances and then page 1; otherwise it
     * retries only the next history page.
     */
    public View.OnClickListener retryClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (page == 1 && (walletItems == null || walletItems.size() == 0)) {
                emptyLayout.showLoading();
                presenter.getHistoryDetail(startDateParam, endDateParam);
            } else {
                loadHistory();
            }
        }
    };

    /**
     * Both calendars are created together with the activity, so the first range runs from that
     * moment to that same moment.
     */
    public Calendar calendarFrom = Calendar.getInstance();
    public Calendar calendarTo = Calendar.getInstance();

    @BindView(R.id.tv_date_range)
    TextView tv_date_range;

    /**
     * Tracks whether scrollListener is on the list, so a new search re-adds it only after
     * onHistoryLoaded has removed it at the end of the data.
     */
    public boolean scrollListenerAttached = false;

    public static void launch(BaseActivity activity) {
        final Intent intent = new Intent(activity, KomisiActivity.class);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_komisi;
    }

    /**
     * Parses both display strings with the same day-level pattern and returns true only when the
     * start is strictly later. Day 5 against day 4 of the same month gives true, and the same day
     * gives false. A parse failure also returns false, so the search goes ahead.
     */
    public final boolean isDateAfter(String startDate, String endDate)
    {
        try{
            DateFormat df = new SimpleDateFormat("dd MMM yyyy", new Locale("in_ID"));
            Date dateStart = df.parse(startDate);
            Date dateStop = df.parse(endDate);

            System.out.println("Date1"+df.format(dateStart));
            System.out.println("Date2"+df.format(dateStop));
            System.out.println();

            return dateStart.after(dateStop);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Returns true when the package manager knows the package, and false when it throws
     * NameNotFoundException.
     */
    public final boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try
        {
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;

        }
        catch (PackageManager.NameNotFoundException e)
        {
            return false;
        }
    }

    /**
     * Builds the full request for the first page of a range: a limit of 10 rows, id 0, and agent,
     * customer, user, warung, token and version read fresh from preferences. It shows the
     * full-screen loader when no rows are held, and the footer spinner otherwise.
     */
    public final void loadHistoryRange(String startDate, String endDate) {
        if (walletItems == null || walletItems.size() == 0) {
            emptyLayout.showLoading();
        } else {
            adapter.showFooterLoading();
        }

        walletRequest.setLimit(10);
        walletRequest.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
        walletRequest.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));

        walletRequest.setDateFrom(startDate);
        walletRequest.setDateTo(endDate);

        walletRequest.setDeviceId(GlobalController.getAndroidId(this));
        walletRequest.setId(0);
        walletRequest.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        walletRequest.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        walletRequest.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        walletRequest.setWarungId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID));
        walletRequest.setPage(page);

        presenter.getHistory(walletRequest);
    }

    /**
     * Fetches the next page with the stored date params, reusing every other request field set
     * earlier by loadHistoryRange.
     */
    public final void loadHistory() {
        if (walletItems == null || walletItems.size() == 0) {
            emptyLayout.showLoading();
        } else {
            adapter.showFooterLoading();
        }
        walletRequest.setDateFrom(startDateParam);
        walletRequest.setDateTo(endDateParam);
        walletRequest.setPage(page);

        presenter.getHistory(walletRequest);

    }

    /**
     * A null response shows a connection error and stops there, so no history is requested. The
     * non-warung card appears only when an agent balance is present. After the balances are shown,
     * the first history page for the same range is loaded.
     */
    public void onDetailLoaded(WarungDetailResponse response, String dateFrom, String dateTo) {
        if (response == null) {
            showConnectionError();
            return;
        }
        if (response.getCurrentAgentBalance() != null) {
            double agentBalance = response.getCurrentAgentBalance().doubleValue();
            tv_total_non_warung.setText(PriceFormatter.formatWithRpPrefix(agentBalance));
            cv_non_warung.setVisibility(View.VISIBLE);
        } else {
            cv_non_warung.setVisibility(View.GONE);
        }
        tv_total.setText(PriceFormatter.formatWithRpPrefix(response.getCurrentBalance()));
        tv_bisa_ditarik.setText(PriceFormatter.formatWithRpPrefix(response.getBalanceCanBeWithdraw()));
        tv_dalam_penarikan.setText(PriceFormatter.formatWithRpPrefix(response.getOnProses()));
        loadHistoryRange(dateFrom, dateTo);
    }

    /**
     * Appends the new rows and hands the whole list to the adapter. An empty page with no rows at
     * all shows the empty state and leaves page unchanged. An empty page after earlier rows marks
     * the end: paging stops and the footer is hidden. Example: page 1 returns 10 rows, so page
     * becomes 2; later page 3 returns 0 rows while 20 are held, so the listener is removed and
     * page becomes 4.
     */
    public void onHistoryLoaded(WalletHistoryResponse response) {
        if (response == null) {
            showConnectionError();
            return;
        }

        if (walletItems == null) walletItems = new ArrayList();
        walletItems.addAll(response.getListWallets());
        adapter.setItems(walletItems);

        if (response.getListWallets().size() == 0) {
            if (walletItems.size() == 0) {
                showEmptyState();
                return;
            } else {

                try {
                    // Detaching stops further onLoadMore calls; the flag lets the next search
                    // attach it again.
                    mRecyclerView.removeOnScrollListener(scrollListener);
                    scrollListenerAttached = false;
                } catch (UnsupportedOperationException e) {
                    e.printStackTrace();
                }
                adapter.hideFooterStatus();
            }
        } else {
            // Keeps the footer spinner visible while more pages may follow.
            adapter.showFooterLoading();
        }
        page++;
    }

    public void showNetworkError() {
        emptyLayout.setErrorText(getString(R.string.error_network_failure));
        emptyLayout.showError();
    }

    public void showConnectionError() {
        emptyLayout.setErrorText(getString(R.string.error_bad_connection));
        emptyLayout.showError();

    }

    public void showEmptyState() {
        emptyLayout.showEmpty();
    }

    /**
     * Must run before a new range is requested, or the rows of the old range would be mixed with
     * the new ones.
     */
    public final void resetPaging() {
        page = 1;
        walletItems = null;
        adapter.setItems(null);
    }

    /**
     * Clears the action bar title so that only the custom upper-case title view shows the screen
     * name.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbarTitle.setAllCaps(true);
        toolbarTitle.setText(title_komisi);
    }

    /**
     * Shows the commission info dialog. It is called on first launch and from the info menu item.
     */
    public final void showKomisiInfo() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            showInfoDialog(getString(R.string.menu_komisi),
                    getString(R.string.info_komisi),
                    R.drawable.ic_fitur_lain_komisi);
        } else {
            showInfoDialog(getString(R.string.menu_komisi),
                    getString(R.string.info_komisi),
                    R.drawable.ic_fitur_lain_komisi);
        }
    }

    /**
     * When the other app is installed, starts it by intent action with the commission extra set to
     * true, in a new task. Otherwise it opens the store listing through the market scheme, and
     * falls back to the web store page when no app handles that scheme.
     */
    @OnClick(R.id.btn_tarik_komisi)
    public void doMpr() {
        if (isPackageInstalled("com.mentimun.pasarrakyat", this)) {
            Intent intent = new Intent("com.mentimun.pasarrakyat.SplashActivity");
            intent.putExtra("IS_MENTIMUN_WARUNG_COMMISSION", true);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        } else {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.mentimun.pasarrakyat")));

            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.mentimun.pasarrakyat")));

            }
        }
    }

    /**
     * Builds a new dialog on every click and stores its views in fields for onClick. All four
     * controls route to this activity's onClick.
     */
    @OnClick(R.id.btn_search)
    public void doSearchCommision() {
        searchDialog = new MaterialDialog.Builder(this)
                .customView(R.layout.d_history_by_date, false)
                .cancelable(true)
                .backgroundColorRes(R.color.white)
                .build();

        View dialogView = searchDialog.getCustomView();

        radioLast = (RadioButton) dialogView.findViewById(R.id.rb_last);
        radioByDate = (RadioButton) dialogView.findViewById(R.id.rb_by_date);
        rangeDateLayout = (LinearLayout) dialogView.findViewById(R.id.lnl_range_date);
        dateFromView = (DateView) dialogView.findViewById(R.id.dvFrom);
        dateToView = (DateView) dialogView.findViewById(R.id.dvTo);
        Button cancelButton = (Button) dialogView.findViewById(R.id.b_cancel);
        Button searchButton = (Button) dialogView.findViewById(R.id.b_search);

        dateFromView.setFirstYear(50);
        dateToView.setFirstYear(50);

        radioLast.setOnClickListener(this);
        radioByDate.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        searchButton.setOnClickListener(this);

        searchDialog.show();
    }

    @Override
    public void onClick(final View view) {
        switch (view.getId()) {
            // The two radio buttons only show or hide the custom date-range row.
            case R.id.rb_last: {
                if (radioLast.isChecked()) {
                    rangeDateLayout.setVisibility(View.GONE);
                }
            }
            break;

            case R.id.rb_by_date: {
                if (radioByDate.isChecked()) {
                    rangeDateLayout.setVisibility(View.VISIBLE);
                }
            }
            break;

            case R.id.b_cancel:
                searchDialog.dismiss();
                break;

            // The start date is taken from its picker and set to midnight; the end keeps the time
            // its picker returns.
            case R.id.b_search: {
                calendarFrom = dateFromView.getDate();
                calendarFrom.set(Calendar.HOUR_OF_DAY, 0);
                calendarFrom.set(Calendar.MINUTE, 0);
                calendarFrom.set(Calendar.SECOND, 0);
                calendarTo = dateToView.getDate();

                // Last-period mode ignores the pickers and uses 30 days before now through now,
                // without clearing the time of day.
                if (radioLast.isChecked()) {
                    calendarFrom = Calendar.getInstance();
                    calendarFrom.add(Calendar.DATE, -30);
                    calendarTo = Calendar.getInstance();
                }

                final String timeDateFrom = new SimpleDateFormat("ddMMyyyyHHmmss", new Locale("in_ID"))
                        .format(calendarFrom.getTime());

                final String timeDateTo = new SimpleDateFormat("ddMMyyyyHHmmss", new Locale("in_ID"))
                        .format(calendarTo.getTime());

                final String displayFromDate = new SimpleDateFormat("dd MMM yyyy", new Locale("in_ID"))
                        .format(calendarFrom.getTime());

                final String displayToDate = new SimpleDateFormat("dd MMM yyyy", new Locale("in_ID"))
                        .format(calendarTo.getTime());

                // The check compares the day-level display strings; if the start is later, the
                // error is shown and the dialog stays open.
                if (isDateAfter(displayFromDate, displayToDate)) {
                    showMessageDialog(getString(R.string.message_error_date));
                    return;
                }

                // Paging is reset before the detail call so that the chained history response
                // starts a fresh list.
                resetPaging();
                tv_date_range.setText(displayFromDate + " - " + displayToDate);

                searchDialog.dismiss();

                startDateParam = timeDateFrom;
                endDateParam = timeDateTo;

                // Only the detail is requested here; its callback loads the first history page for
                // this range.
                presenter.getHistoryDetail(timeDateFrom, timeDateTo);
                // Re-attach paging if it was detached after the last page was reached
                if (!scrollListenerAttached) {
                    mRecyclerView.addOnScrollListener(scrollListener);
                    scrollListenerAttached = true;
                }
            }
            break;

            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Order matters: the presenter, empty layout, adapter and request must exist before the
        // final getHistoryDetail call, whose callbacks use them.
        super.onCreate(savedInstanceState);

        setupToolbar();

        // A stored flag of 0 means the info dialog has not been shown yet; setting it to 1 limits
        // the automatic dialog to the first visit.
        if (PrefHelper.getInt(PrefKey.INFO_KOMISI) == 0) {
            showKomisiInfo();
            PrefHelper.putInt(PrefKey.INFO_KOMISI, 1);
        }

        walletRequest = new WalletHistoryReq();

        Footer footer = new Footer(this);
        footer.setVisibility(View.VISIBLE);
        footer.setOnClickListener(retryClickListener);

        presenter = new KomisiPresenter(this);
        emptyLayout = new EmptyLayout(this, mRecyclerView);
        emptyLayout.setErrorConfig(getResources().getString(R.string.error_network_failure), R.drawable.ic_error,
                true, getString(R.string.text_refresh), retryClickListener);
        emptyLayout.setEmptyTextAndImage(getResources().getString(R.string.no_data), R.drawable.ic_empty_1);

        mRecyclerView.setHasFixedSize(true);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);

        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new KomisiAdapter(this, true, footer);
        mRecyclerView.setAdapter(adapter);

        // onLoadMore ignores its own page argument; loadHistory uses the activity's page field.
        scrollListener = new EndlessRecyclerViewScrollListener(linearLayoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                loadHistory();
            }
        };
        mRecyclerView.addOnScrollListener(scrollListener);
        scrollListenerAttached = true;

        displayStartDate = new SimpleDateFormat("dd MMM yyyy", new Locale("in_ID"))
                .format(calendarFrom.getTime());
        displayEndDate = new SimpleDateFormat("dd MMM yyyy", new Locale("in_ID"))
                .format(calendarTo.getTime());

        startDateParam = new SimpleDateFormat("ddMMyyyyHHmmss", new Locale("in_ID"))
                .format(calendarFrom.getTime());

        endDateParam = new SimpleDateFormat("ddMMyyyyHHmmss", new Locale("in_ID"))
                .format(calendarTo.getTime());

        tv_date_range.setText(displayStartDate + " - " + displayEndDate);

        // Starts the chain: detail, then balances, then page 1 of the history.
        presenter.getHistoryDetail(startDateParam, endDateParam);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    /**
     * Up navigation acts as back, and the info item reopens the commission info dialog.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == android.R.id.home) {
            onBackPressed();
            return true;
        } else if (id == R.id.action_info) {
            showKomisiInfo();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Expands or collapses the non-warung section together with the withdraw button. Each toggle
     * adds 180 degrees to the arrow, so its rotation builds up as 180, 360 and so on while
     * flipping visually.
     */
    @OnClick(R.id.ll_click_non_warung)
    public void setClikNonWarung() {
        if (ll_komisi_non_warung.getVisibility() == View.GONE) {
            iv_arrow.setRotation(iv_arrow.getRotation() + 180);
            ll_komisi_non_warung.setVisibility(View.VISIBLE);
            btn_tarik_komisi.setVisibility(View.VISIBLE);
        } else {
            iv_arrow.setRotation(iv_arrow.getRotation() + 180);
            ll_komisi_non_warung.setVisibility(View.GONE);
            btn_tarik_komisi.setVisibility(View.GONE);
        }
    }
}
