/*
 * Runs a screen that lists items for sale and tracks the cart total. onCreate creates a
 * JualanPresenter and clears the cart through RealmHelper. onViewCreated starts an empty cartItems
 * list and sets up the RecyclerView. onResume shows the cart total and asks the presenter for the
 * list with a null query. Tapping a row opens QuantityDialog for the SellingListMsgResp held in
 * that row's view tag. The search button reloads the list for the typed text, and the pay and shop
 * buttons open CartActivity or BelanjaActivity. realmHelper must already be injected when onCreate
 * uses it.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.SellingListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.CartActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.SaleItemListAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.AndroidUtilities;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;

import javax.inject.Inject;

public class JualanFragment extends BaseFragment {

    @BindView(R.id.progress)
    View progressBar;

    @BindView(R.id.progress_message)
    TextView progressMsg;

    @BindView(R.id.no_data_state_message)
    TextView noDataMessage;

    @BindView(R.id.no_data_state)
    View noDataState;

    @BindView(R.id.network_problem_message)
    TextView networkProblemMessage;

    @BindView(R.id.network_problem_state)
    View networkProblemState;

    @BindView(R.id.ll_search)
    View vSearch;

    @BindView(R.id.et_search2)
    EditText etSearch;

    @BindView(R.id.jualan_list_recycler_view)
    RecyclerView mRvList;

    @BindView(R.id.jualan_tv_kasir_nama)
    TextView tvNama;
    @BindView(R.id.jualan_tv_kasir_total)
    TextView tvTotal;

    @BindView(R.id.jualan_btn_tambah_stok)
    Button btnTambahStok;

    @BindView(R.id.jualan_wrapper_lanjut)
    View wpLanjut;

    public JualanPresenter presenter;

    public SaleItemListAdapter adapter;

    public String query = "";
    public String lastQuery = "";

    @Inject
    RealmHelper realmHelper;

    public ArrayList cartItems;
    public int quantity;
    public Handler handler;


    @Override
    public int getLayoutId() {
        return R.layout.f_jualan_new;
    }

    /**
     * Must run after cartItems is created, because the adapter is given that list along with this
     * fragment and the RecyclerView.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(mLayoutManager);


        adapter = new SaleItemListAdapter(this, cartItems, mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);

                // Each row view must carry its SellingListMsgResp as its tag: another tag type
                // throws ClassCastException here, and a missing tag passes null to the dialog.
                SellingListMsgResp item = (SellingListMsgResp) view.getTag();

                QuantityDialog.showQuantityDialog(JualanFragment.this, item);
            }
        }));

        handler = new Handler();

    }

    @OnClick(R.id.jualan_btn_beli)
    public void doShop() {
        BelanjaActivity.start((BaseActivity) getActivity());
    }

    @OnClick(R.id.jualan_btn_bayar)
    public void doPurchase() {

        // An empty cart is detected by a total price of exactly zero, so a cart whose items all
        // cost zero is also refused.
        if (realmHelper.getTotalPrice() == 0) {
            showSnackbar(getString(R.string.message_empty_cart));
        } else {
            CartActivity.start((BaseActivity) getActivity(), cartItems);
        }

    }

    @OnClick(R.id.btn_search2)
    public void doSearch() {
        // This local shadows the query field, so a search leaves the query and lastQuery fields
        // unchanged.
        String query = etSearch.getText().toString();

        // searching needs at least three characters
        if(query.length() >= 3) {
            // For example, "gul" sends a request while "gu" only shows a message; spaces count
            // toward the length.
            presenter.loadSellingList(presenter.buildSellingListRequest(query));
        } else {
            showSnackbar(getActivity().getString(R.string.message_character_search_item));
        }

        // The keyboard is hidden whether or not the search ran.
        AndroidUtilities.hideKeyboard(getActivity());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        quantity = 0;

        presenter = new JualanPresenter(this);
        // Clearing here gives each new instance of this fragment an empty cart, before the list or
        // total is shown.
        realmHelper.clearCartItems();

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new empty list is made each time the view is created, before setupRecyclerView passes
        // it to the adapter.
        cartItems = new ArrayList();
        setupRecyclerView();
    }

    @Override
    public void onResume() {
        super.onResume();
        vSearch.requestFocus();

        // The zero branch formats 0.0 directly instead of calling getTotalPrice again; both
        // branches put a literal "Rp " before the formatted amount.
        if (realmHelper.getTotalPrice() != 0) {
            tvTotal.setText("Rp " + PriceFormatter.formatDotGrouped(realmHelper.getTotalPrice()));
        } else {
            tvTotal.setText("Rp " + PriceFormatter.formatDotGrouped(0.0));
        }


        // The list is reloaded with a null query on every resume, so an earlier search result is
        // replaced, for example after returning from CartActivity.
        presenter.loadSellingList(presenter.buildSellingListRequest(null));
        String nama = getString(R.string.message_welcome_kios);
        tvNama.setText(nama);
    }
}
