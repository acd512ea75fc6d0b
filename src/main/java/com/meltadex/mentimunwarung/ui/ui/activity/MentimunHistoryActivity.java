/*
 * Shows the user's order history as a vertical list that loads ten entries per page and appends
 * each page to the accumulated orderList. loadHistory builds two requests from the stored user
 * data and the current page and hands them to the presenter. onHistoryResponse appends results,
 * decides between the empty, loading and end states, and advances page. The endless scroll
 * listener, the footer and the error view's refresh button all go through refresh to loadHistory,
 * so the page fetched next depends on the last successful response. Tapping an entry opens either
 * a payment screen or a detail screen, and an ORDER_ID extra opens that detail screen as soon as
 * the activity is created.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.meltadex.mentimunwarung.customView.Footer;
import com.meltadex.mentimunwarung.data.api.presenter.MentimunHistoryPresenter;
import com.meltadex.mentimunwarung.data.api.request.HistoryMentimunReq;
import com.meltadex.mentimunwarung.data.api.request.InquireListOrderAdditionalReq;
import com.meltadex.mentimunwarung.data.api.response.HistoryMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.OrderListResponse;
import com.meltadex.mentimunwarung.data.model.BayarMentimun;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.MentimunHistoryAdapter;
import com.meltadex.mentimunwarung.utils.EndlessRecyclerViewScrollListener;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;
import com.quadaren.emptylayout.EmptyLayout;
import com.quadaren.emptylayout.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseSequence;
import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;
import uk.co.deanwild.materialshowcaseview.ShowcaseConfig;

public class MentimunHistoryActivity extends BaseActivity {
    @BindView(R.id.cv_sort_history)
    CardView cv_sort_history;
    @BindView(R.id.rv_history_mentimun)
    EmptyRecyclerView mRecyclerView;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_sort_mentimun)
    TextView tvSort;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    /**
     * Created in onCreate with this activity and receives both requests built by loadHistory.
     */
    public MentimunHistoryPresenter presenter;
    public HistoryMentimunReq historyRequest;
    public MentimunHistoryAdapter adapter;
    public EndlessRecyclerViewScrollListener scrollListener;
    public EmptyLayout emptyLayout;
    /**
     * Page index sent with both requests. It starts at 0, and only onHistoryResponse advances it
     * after a non-null body, so a failed load is retried on the same page.
     */
    public int page = 0;

    @BindString(R.string.fb_pesanan_mentimun) String title;
    public FirebaseAnalytics analytics;
    /**
     * Used by the footer and the error view's refresh button. Both reload whatever page is
     * current.
     */
    public View.OnClickListener reloadListener = v -> refresh(this);
    /**
     * Stays 0 unless the launching intent carries ORDER_ID. A positive value opens the detail
     * screen at once, and the value is passed to the adapter on every setItems call.
     */
    public int orderId;
    /**
     * Raw list of every page received so far. It is null until the first non-null response, and
     * whether it is empty decides if loading and error states use the full-screen EmptyLayout or
     * the adapter footer.
     */
    public List orderList;

    @Override
    public int getLayoutResId() {
        return R.layout.a_history_belanja_mentimun;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        analytics = FirebaseAnalytics.getInstance(this);
        // While the stored flag reads 0, the guide is shown and the flag is set to 1, so later
        // visits skip it unless the info menu item is used.
        if (PrefHelper.getInt(PrefKey.INFO_PESANAN_MENTIMUN) == 0) {
            showInfoGuide();
            PrefHelper.putInt(PrefKey.INFO_PESANAN_MENTIMUN, 1);
        }
        // Bundle.getInt returns 0 when ORDER_ID is absent, so a bundle without that key leaves
        // orderId at 0.
        if (getIntent().getExtras() != null) {
            orderId = getIntent().getExtras().getInt("ORDER_ID");
        }
        // The footer is handed to the adapter below, which switches it between its loading, error
        // and end states. Clicking it reloads the current page.
        Footer footer = new Footer(this);
        footer.setVisibility(View.VISIBLE);
        footer.setOnClickListener(reloadListener);
        presenter = new MentimunHistoryPresenter(this);
        // EmptyLayout wraps the recycler view to show full-screen loading, error (with a refresh
        // button) or empty states in place of the list.
        emptyLayout = new EmptyLayout(this, mRecyclerView);
        emptyLayout.setErrorConfig(getResources().getString(R.string.error_network_failure), R.drawable.ic_error, true, getString(R.string.text_refresh), reloadListener);
        emptyLayout.setEmptyTextAndImage(getResources().getString(R.string.no_data), R.drawable.ic_empty_1);
        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new MentimunHistoryAdapter(this, footer);
        mRecyclerView.setAdapter(adapter);
        // The page argument of onLoadMore is ignored. The activity's own page counter decides what
        // is fetched.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                refresh(MentimunHistoryActivity.this);
            }
        };

        mRecyclerView.addOnScrollListener(scrollListener);

        // The first load runs before the click listener is attached. Clicks can only arrive after
        // onCreate returns, so no click is lost.
        loadHistory();
        adapter.setListener(new MentimunHistoryAdapter.MentimunHistoryListener() {
            @Override
            public void onDetailClick(int pos, OrderListResponse orderListResponse) {
                // An entry whose order number is 0 goes to the payment screen as a pending order,
                // with its total used as both the pay and purchase amount. Any other entry opens
                // its detail screen by order id.
                if(orderListResponse.getOrderNumber() == 0){
                    Bundle params = new Bundle();
                    params.putString("content", getString(R.string.fb_bayar_cart));
                    getAnalytics(MentimunHistoryActivity.this).logEvent("click_bayar_cart_pending", params);

                    // data bayar Mentimun
                    BayarMentimun bayarMentimun = new BayarMentimun();
                    bayarMentimun.setAddm(true);
                    bayarMentimun.setFlagFifCredit(false);
                    bayarMentimun.setInstallment(false);
                    bayarMentimun.setOrderId(orderListResponse.getOrderId());
                    bayarMentimun.setFinancingEcosystemId(orderListResponse.getFinancingEcosystemId());
                    bayarMentimun.setTotalBayar(orderListResponse.getTotal());
                    bayarMentimun.setTotalBelanja(orderListResponse.getTotal());

                    // The payment data travels through the Bundle as a JSON string under
                    // BAYAR_MENTIMUN, so the receiving screen must parse it back into
                    // BayarMentimun.
                    Gson gson = new Gson();
                    String mBayarMentimunReq = gson.toJson(bayarMentimun, BayarMentimun.class);
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("IS_ORDER_PENDING", true);
                    bundle.putString("BAYAR_MENTIMUN", mBayarMentimunReq);
                    PengirimanActivity.launch(MentimunHistoryActivity.this, bundle);
                }
                else{
                    Bundle bundle = new Bundle();
                    bundle.putInt("ORDER_ID", orderListResponse.getOrderId());
                    MentimunRincianBelanja2Activity.start(MentimunHistoryActivity.this, bundle);
                }
            }
        });

        // Opening the detail screen straight away lets a caller jump to one order while this
        // history stays underneath in the back stack.
        if (this.orderId > 0) {
            Bundle bundle = new Bundle();
            bundle.putInt("ORDER_ID", orderId);
            MentimunRincianBelanja2Activity.start(MentimunHistoryActivity.this, bundle);
        }
    }

    public static FirebaseAnalytics getAnalytics(MentimunHistoryActivity activity) {
        return activity.analytics;
    }

    /**
     * On the first load, or while the list is still empty, a full-screen spinner is shown.
     * Otherwise the footer spinner shows below the existing entries. Both requests use the same
     * page and a limit of 10.
     */
    public final void loadHistory() {
        if (orderList == null || orderList.size() == 0) {
            emptyLayout.showLoading();
        } else {
            adapter.showFooterLoading();
        }

        historyRequest = new HistoryMentimunReq();
        historyRequest.setLimit(10);
        // IDs are stored as ints and converted to strings for this request, while the second
        // request below takes them as ints.
        historyRequest.setMtmAgentId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL)));
        historyRequest.setMtmCustomerId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL)));
        historyRequest.setMtmToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        historyRequest.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));
        historyRequest.setPage(page);
        presenter.getHistory(historyRequest);

        InquireListOrderAdditionalReq inquireListOrderAdditionalReq = new InquireListOrderAdditionalReq();
        inquireListOrderAdditionalReq.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
        inquireListOrderAdditionalReq.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        inquireListOrderAdditionalReq.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        inquireListOrderAdditionalReq.setPage(page);
        inquireListOrderAdditionalReq.setLimit(10);
        inquireListOrderAdditionalReq.setDeviceId(GlobalController.getAndroidId(this));
        inquireListOrderAdditionalReq.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
        presenter.getListOrderAdditional(inquireListOrderAdditionalReq);
    }

    /**
     * A null body is treated as a bad connection and page is not advanced. For a page of entries,
     * the page is appended and page is incremented. For example, pages of 10, 10 and 3 followed by
     * an empty page leave 23 entries and page at 4, with scrolling no longer requesting more.
     */
    public void onHistoryResponse(HistoryMentimunResponse body) {
        if (body == null) {
            showBadConnection();
            return;
        }
        if (orderList == null) {
            orderList = new ArrayList();
        }
        orderList.addAll(body.getOrderListResponse());
        adapter.setItems(orderList,orderId);
        // An empty page with nothing loaded so far shows the empty state and returns before page
        // is incremented. An empty page after earlier data means the end of the list.
        if (body.getOrderListResponse().size() == 0) {
            if (orderList.size() == 0) {
                showEmptyState();
                return;
            } else {
                // The scroll listener is detached so that further scrolling stops requesting
                // pages. Any UnsupportedOperationException from the removal is logged, and the end
                // footer is still shown.
                try {
                    mRecyclerView.removeOnScrollListener(scrollListener);
                } catch (UnsupportedOperationException e) {
                    GlobalLog.logException(e);
                }
                adapter.showFooterEnd();
            }
        } else {
            adapter.showFooterLoading();
        }
        page++;
    }

    /**
     * Same as showBadConnection except for the message. Both use the full-screen error only while
     * nothing is listed, and the footer error otherwise.
     */
    public void showNetworkError() {
        if (orderList == null || orderList.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_network_failure));
            emptyLayout.showError();
        } else {
            adapter.showFooterError();
        }
    }

    public void showBadConnection() {
        if (orderList == null || orderList.size() == 0) {
            emptyLayout.setErrorText(getString(R.string.error_bad_connection));
            emptyLayout.showError();
        } else {
            adapter.showFooterError();
        }
    }

    public void showEmptyState() {
        emptyLayout.showEmpty();
    }

    /**
     * The bundle's extras, such as ORDER_ID, become the intent extras read in onCreate.
     */
    public static void start(BaseActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, MentimunHistoryActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * Shared entry point for the scroll listener and reloadListener. It requests the page
     * currently held in activity.page.
     */
    public static void refresh(MentimunHistoryActivity activity) {
        activity.loadHistory();
    }

    @OnClick(R.id.cv_sort_history)
    public void showSort() {
        showSortDialog();
    }

    /**
     * No item is preselected (-1). A choice of 0, 1 or 2 only sets the matching label on tvSort,
     * and returning true lets the dialog accept the selection.
     */
    public final void showSortDialog() {
        new MaterialDialog.Builder(this)
                .items(R.array.sort_history_mentimun)
                .itemsCallbackSingleChoice(-1,new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        switch (i) {
                            case 0: {
                                tvSort.setText(R.string.sort_tunggu_bayar);
                                break;
                            }
                            case 1: {
                                tvSort.setText(R.string.sort_proses_kirim);
                                break;
                            }
                            case 2: {
                                tvSort.setText(R.string.sort_selesai);
                                break;
                            }
                        }
                        return true;
                    }
                })
                .show();
    }

    /**
     * Returns the unbuilt builder so the caller can call build. It draws a rectangle, padded by 5,
     * around the target view on a translucent green mask, and any touch dismisses it.
     */
    public MaterialShowcaseView.Builder buildShowcase(View view, String info, String btn) {
        MaterialShowcaseView.Builder builder = new MaterialShowcaseView.Builder(this);
        builder.setTarget(view)
                .setContentText(info)
                .setDismissText(btn)
                .setContentTextColor(ContextCompat.getColor(this,android.R.color.white))
                .setMaskColour(ContextCompat.getColor(this,R.color.mentimun_green_transparent))
                .withRectangleShape()
                .setShapePadding(5)
                .setDismissOnTouch(true);
        return builder;
    }

    /**
     * The action bar title is cleared so that only toolbar_title shows, upper-cased, with the
     * bound title string. The up arrow is handled as home in onOptionsItemSelected.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }

    /**
     * Opens the info dialog with the orders menu title, the info text and its icon. It runs on the
     * first visit and from the info menu item.
     */
    public final void showInfoGuide() {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            showInfoDialog(getString(R.string.menu_pesanan_saya),
                    getString(R.string.info_pesanan_mentimun), R.drawable.ic_fitur_lain_pesanan_saya);
        } else {
            showInfoDialog(getString(R.string.menu_pesanan_saya),
                    getString(R.string.info_pesanan_mentimun), R.drawable.ic_fitur_lain_pesanan_saya);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_info, menu);
        return true;
    }

    /**
     * Home (the up arrow) goes through the same back handling as the system back key, and the info
     * item reopens the guide.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                return true;
            case R.id.action_info:
                showInfoGuide();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * After the default back handling, a negative orderId only finishes this screen. Any other
     * value, including the default 0, also starts the home screen.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(orderId < 0){
            finish();
        } else {
            HomeActivity.startHome(this);
        }
    }

    /**
     * Builds a one-item showcase sequence that points at the given view with the repeat-order
     * message.
     */
    public void showCoachMark(View view) {
        MaterialShowcaseSequence sequence = new MaterialShowcaseSequence(this);

        ShowcaseConfig showcaseConfig = new ShowcaseConfig();
        showcaseConfig.setDelay(500L); // half second between each showcase view

        sequence.setConfig(showcaseConfig);

        sequence.addSequenceItem(buildShowcase(view, getString(R.string.message_repeat_order_list), getString(R.string.btn_mengerti)).build());
        sequence.start();
    }
}
