/*
 * Lists stores page by page in a RecyclerView, with keyword search and two sort orders. Three
 * fields carry the state: request is built once on the first fetch and then mutated, page is the
 * next page to ask for, and merchants holds every row loaded so far. Scrolling, retry clicks,
 * search and sort all end in presenter.getTokoMentimun. onTokoLoaded appends the rows it is given
 * and advances page. The error and no-data methods show footer states when rows are already listed
 * and the full-screen empty layout otherwise. Search and sort call resetList before editing
 * request, so they start again from page 0.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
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
import com.meltadex.mentimunwarung.customView.Footer;
import com.meltadex.mentimunwarung.data.api.presenter.MentimunBelanjaPresenter;
import com.meltadex.mentimunwarung.data.api.request.SearchTokoMentimunReq;
import com.meltadex.mentimunwarung.data.api.response.ListMerchantResponse;
import com.meltadex.mentimunwarung.data.api.response.SearchTokoMentimunResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.TokoMentimunAdapter;
import com.meltadex.mentimunwarung.utils.EndlessRecyclerViewScrollListener;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.utils.StringUtility;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.quadaren.emptylayout.EmptyLayout;
import com.quadaren.emptylayout.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.List;

public class MentimunBelanjaActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    public Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    public TextView toolbar_title;
    @BindView(R.id.cv_sort_mentimun)
    public CardView cv_sort;
    @BindView(R.id.tv_sort_mentimun)
    TextView tvSort;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.rv_list_toko_mentimun)
    EmptyRecyclerView mRecyclerView;

    @BindString(R.string.title_pilih_toko)
    String pilihToko;

    EmptyLayout emptyLayout;

    public TokoMentimunAdapter adapter;
    private MentimunBelanjaPresenter presenter;
    /**
     * Null means nothing is loaded yet; resetList sets it back to null, and onTokoLoaded recreates
     * it.
     */
    private List merchants;
    /**
     * Stays null until the first fetchTokoList call; sort and search dereference it, so they
     * depend on onCreate's initial fetch having run.
     */
    private SearchTokoMentimunReq request;
    /**
     * Advances only in onTokoLoaded after a non-null response, so a retry after an error asks
     * again for the same page; resetList sets it back to 0.
     */
    int page = 0;

    EndlessRecyclerViewScrollListener scrollListener;

    public FirebaseAnalytics analytics;

    /**
     * Shared by the list footer and the empty layout's refresh button; it repeats the last request
     * at the current page, without the delivery-fee popup.
     */
    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            fetchTokoList(false);
        }
    };

    /**
     * Sent as the request's sorting value; sortNearest is also the default for the first load and
     * for every search.
     */
    String sortShippingPrice = "ASC_SHIPPING_PRICE";
    String sortNearest = "NEAREST";

    @OnClick(R.id.cv_sort_mentimun)
    public void showSort() {
        showSortDialog();
    }

    private void showSortDialog() {
        new MaterialDialog.Builder(MentimunBelanjaActivity.this)
                .items(R.array.sort_belanja_mentimun)
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text) {
                        switch (which) {
                            case 1:
                                Bundle param = new Bundle();
                                param.putString("sort_toko_mtm", "sort_shipping_price");
                                analytics.logEvent("sort_toko_mtm", param);
                                analytics.setUserProperty("sort_toko_mtm", "sort_shipping_price");
                                // Resetting first sets page to 0 before it is copied into request,
                                // and the keywords are cleared, so choosing a sort drops any
                                // earlier search term.
                                resetList();
                                tvSort.setText(R.string.sort_ongkos_kirim_termurah);
                                request.setPage(page);
                                request.setKeywords("");
                                request.setSorting(sortShippingPrice);
                                presenter.getTokoMentimun(request,false);
                                break;
                            case 0:
                                param = new Bundle();
                                param.putString("sort_toko_mtm", "sort_nearest");
                                analytics.logEvent("sort_toko_mtm", param);
                                analytics.setUserProperty("sort_toko_mtm", "sort_nearest");
                                resetList();
                                tvSort.setText(R.string.sort_jarak_supplier_terdekat);
                                request.setPage(page);
                                request.setKeywords("");
                                request.setSorting(sortNearest);
                                presenter.getTokoMentimun(request,false);
                                break;
                        }
                        return true;
                    }
                })
                .show();
    }

    /**
     * The first load, every load-more and every retry come here. The first load builds the
     * request, sorted by nearest, with no keywords, 10 per page. Later loads reuse the last
     * request, so its keywords and sorting carry over, and only the page changes.
     */
    private void fetchTokoList(boolean isFetchDeliveryFee) {
        // When rows are already listed, loading shows in the footer; otherwise the whole list area
        // shows the loading state.
        if (merchants != null && merchants.size() != 0) {
            adapter.refreshFooter();
        } else {
            emptyLayout.showLoading();
        }

        if (request == null) {
            request = new SearchTokoMentimunReq();
            request.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
            request.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
            request.setCustomerId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
            request.setAgentId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL));
            request.setKeywords("");
            request.setLimit(10);
            request.setSorting(sortNearest);
        }
        // The page is copied on every call, so later loads reuse the stored keywords and sorting
        // and change only the page.
        request.setPage(page);

        presenter.getTokoMentimun(request,isFetchDeliveryFee);
    }

    public void showNetworkError() {
        if (merchants != null && merchants.size() != 0) {
            adapter.showFooterRetry();
        } else {
            emptyLayout.showError();
        }
        showToast(getString(R.string.error_network_failure));
    }

    /**
     * Behaves like showNetworkError but shows a different toast; onTokoLoaded sends a null
     * response here.
     */
    public void showBadConnection() {
        if (merchants != null && merchants.size() != 0) {
            adapter.showFooterRetry();
        } else {
            emptyLayout.showError();
        }
        showToast(getString(R.string.error_bad_connection));
    }

    /**
     * When rows exist, an empty result means the end of the list, so only the footer spinner is
     * hidden and no toast appears.
     */
    public void showNoData() {
        if (merchants != null && merchants.size() != 0) {
            adapter.hideFooterLoading();
        } else {
            emptyLayout.showEmpty();
            showToast(getString(R.string.no_data));
        }
    }

    /**
     * Appends the returned page to merchants and passes the same list to the adapter. For example,
     * page 0 brings 10 rows, so there are 10 rows and page becomes 1. If page 1 then brings 0
     * rows, load-more is switched off and the footer is hidden, and page still becomes 2. If the
     * very first page is empty, showNoData runs and page is not advanced.
     */
    public void onTokoLoaded(SearchTokoMentimunResponse response,boolean isFetchDeliveryFee) {
        if (response == null) {
            showBadConnection();
            return;
        }

        if (merchants == null) {
            merchants = new ArrayList();
        }

        // The area popup can appear only when the caller asks for it, which onCreate's first load
        // does.
        if (isFetchDeliveryFee && StringUtility.isNotBlank(response.getWarungAreaPopUpMessage())) {
            showMessageDialog(response.getWarungAreaPopUpMessage());
        }

        merchants.addAll(response.getListMerchant());
        adapter.setItems(merchants);
        if (response.getListMerchant().size() == 0) {
            if (merchants.size() == 0) {
                showNoData();
                return;
            } else {
                try {
                    // Removing the scroll listener stops further load-more calls once a page comes
                    // back empty; resetList adds it again.
                    mRecyclerView.removeOnScrollListener(scrollListener);
                } catch (UnsupportedOperationException e) {
                    e.printStackTrace();
                }
                adapter.hideFooterLoading();
            }
        } else {
            adapter.refreshFooter();
        }

        page++;
    }

    /**
     * Clears the paging state for a new query. The scroll listener is removed and re-added so it
     * is active exactly once, even after an empty page detached it. Because merchants is null
     * here, the full-screen loading state is the branch that runs.
     */
    private void resetList() {
        page = 0;
        merchants = null;
        adapter.setItems(merchants);
        mRecyclerView.removeOnScrollListener(scrollListener);
        mRecyclerView.addOnScrollListener(scrollListener);
        if (merchants != null && merchants.size() != 0) {
            adapter.refreshFooter();
        } else {
            emptyLayout.showLoading();
        }
    }

    private void setupToolbar() {
        etSearch.setHint(R.string.text_search_store);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(pilihToko);
    }

    @OnClick(R.id.btn_search)
    public void onClickSearch() {
        // One or two characters are rejected with a toast. An empty box is accepted and searches
        // with blank keywords, which reloads the full list; for example, "ab" is refused while ""
        // or "abc" runs.
        if (etSearch.getText().length() > 0 && etSearch.getText().length() < 3) {
            showToast(getString(R.string.message_character_search_item));
        } else {
            Bundle param = new Bundle();
            param.putString("search_toko_mtm", etSearch.getText().toString());
            analytics.logEvent("click_search_toko_mtm", param);
            analytics.setUserProperty("search_toko_mtm", etSearch.getText().toString());
            resetList();
            // A search always resets sorting to nearest, and the sort label is updated to match
            // below.
            request.setSorting(sortNearest);
            request.setPage(page);
            request.setKeywords(etSearch.getText().toString());
            presenter.getTokoMentimun(request,false);
            tvSort.setText(getString(R.string.sort_jarak_supplier_terdekat));

            // Hides the soft keyboard only when some view has focus, because the window token
            // comes from that view.
            View view = this.getCurrentFocus();
            if (view != null) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_belanja_mentimun;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Analytics must exist before any click handler logs an event.
        analytics = FirebaseAnalytics.getInstance(this);
        setupToolbar();
        tvSort.setText(getString(R.string.sort_jarak_supplier_terdekat));
        // The footer's click triggers the same retry as the empty layout's refresh button.
        Footer footer = new Footer(this);
        footer.setVisibility(View.VISIBLE);
        footer.setOnClickListener(clickListener);
        presenter = new MentimunBelanjaPresenter(this);
        emptyLayout = new EmptyLayout(this, mRecyclerView);
        emptyLayout.setErrorConfig(getResources().getString(R.string.error_network_failure),
                R.drawable.ic_error, true, getString(R.string.text_refresh), clickListener);
        emptyLayout.setEmptyTextAndImage(getResources().getString(R.string.no_data), R.drawable.ic_empty_1);

        mRecyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setItemAnimator(new DefaultItemAnimator());
        adapter = new TokoMentimunAdapter(this, footer);
        mRecyclerView.setAdapter(adapter);
        // The page number the listener passes in is ignored; the activity's own page field decides
        // what is requested.
        scrollListener = new EndlessRecyclerViewScrollListener(layoutManager) {
            @Override
            public void onLoadMore(int page, int totalItemsCount, RecyclerView view) {
                fetchTokoList(false);
            }
        };
        mRecyclerView.addOnScrollListener(scrollListener);
        mRecyclerView.addOnItemTouchListener(new RecyclerItemClickListener(this, new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                // The cast relies on each row view's tag holding its ListMerchantResponse.
                ListMerchantResponse merchant = (ListMerchantResponse) view.getTag();

                // param carries the merchant id and name to MentimunListBarangActivity, while
                // param2 is only for the analytics event.
                Bundle param = new Bundle();
                param.putString("MERCHANT_ID", String.valueOf(merchant.getMerchantId()));
                param.putString("MERCHANT_NAME", merchant.getSellerName());

                Bundle param2 = new Bundle();
                param2.putString("click_nama_toko", merchant.getSellerName());
                param2.putString("click_id_toko", String.valueOf(merchant.getMerchantId()));
                analytics.logEvent("click_toko_mtm", param2);
                analytics.setUserProperty("click_nama_toko", merchant.getSellerName());
                analytics.setUserProperty("click_id_toko", String.valueOf(merchant.getMerchantId()));
                MentimunListBarangActivity.launch(MentimunBelanjaActivity.this, param);
            }
        }));
        // The only call that passes true, so the area popup message can appear only for this first
        // load.
        fetchTokoList(true);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here.
        switch (item.getItemId()) {
            case android.R.id.home:
                // Calls onBackPressed for the home button shown by setDisplayHomeAsUpEnabled(true)
                // in setupToolbar.
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
