/*
 * Shows the store's warehouse stock list and lets the user re-query it in a chosen order through a
 * dialog. onCreate creates a GudangPresenter. Once the view exists, onViewCreated creates the
 * backing list, wires the RecyclerView and adapter to it and asks the presenter to load with the
 * default request. The presenter then writes results into items, refreshes the adapter and toggles
 * the progress, empty and network-error views bound here. Tapping a row copies it into a
 * PurchaseListMsgResp and opens the store-selection screen with it.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.gudang;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.GudangListMsgResp;
import com.meltadex.mentimunwarung.data.api.beans.PurchaseListMsgResp;
import com.meltadex.mentimunwarung.data.api.request.GudangListReq;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PilihTokoActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.GudangListAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class GudangFragment extends BaseFragment {

    @BindView(R.id.gudang_list_recycler_view)
    RecyclerView mRvList;
    @BindView(R.id.progress)
    View progressBar;
    @BindView(R.id.progress_message)
    TextView progressMsg;

    @BindView(R.id.no_data_state)
    View noDataState;
    @BindView(R.id.no_data_state_message)
    TextView noDataMessage;
    @BindView(R.id.network_problem_state)
    View networkProblemState;
    @BindView(R.id.network_problem_message)
    TextView networkProblemMessage;

    @BindView(R.id.tvTextOrder)
    TextView tvTextOrder;

    /**
     * The adapter and the presenter share this list. The presenter clears and refills this same
     * object, so it must not be reassigned after setupRecyclerView hands it to the adapter.
     */
    public List items;
    public GudangListAdapter adapter;
    /**
     * Holds the label of the last option picked in the sort dialog ("terbanyak", "terendah", "10",
     * "25" or "50"). Only the dialog writes it, starting from "0".
     */
    public String sortOrder = "0";

    public GudangPresenter presenter;
    public Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.f_gudang;
    }

    /**
     * Must run after items is created, since the adapter keeps that list reference; onViewCreated
     * keeps this order.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        adapter = new GudangListAdapter(this, items, mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                // The cast requires each row view's tag to be a GudangListMsgResp; any other tag
                // throws ClassCastException on tap.
                GudangListMsgResp item = (GudangListMsgResp) view.getTag();

                // Only the item id, name, pack size, unit and variant id are carried over into the
                // record passed to the store-selection screen.
                PurchaseListMsgResp resp = new PurchaseListMsgResp();
                resp.setItemId(item.getItemId());
                resp.setItemName(item.getItemName());
                resp.setQtyPerPack(item.getQtyPerPack());
                resp.setUnit(item.getUnit());
                resp.setVarianId(item.getVarianId());
                PilihTokoActivity.start((BaseActivity) getActivity(), resp);
            }
        }));

        handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter must exist before onViewCreated, which immediately calls it to load the
        // list.
        presenter = new GudangPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh list is made each time the view is created, so a recreated view starts without
        // the rows of the previous one.
        items = new ArrayList<>();
        setupRecyclerView();
        presenter.loadList(presenter.buildRequest());
    }

    /**
     * Builds its own request with the same store id and empty sku as presenter.buildRequest, and
     * all five options share it. Each option sets an order type, plus a maximum value for the
     * 10/25/50 options, reloads the list, updates the label and dismisses. So each opening of the
     * dialog sends at most one request built from a fresh object.
     */
    public final void showSortDialog(){
        final Dialog dialog = new Dialog(getContext());
        final GudangListReq req = new GudangListReq();
        req.setStoreId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID));
        req.setSku("");
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.d_gudang_urut);
        Window window = dialog.getWindow();
        // ColorDrawable(0) is fully transparent, so only the dialog layout's own background is
        // drawn.
        window.setBackgroundDrawable(new ColorDrawable(0));

        LinearLayout llTerbanyak = dialog.findViewById(R.id.ll_terbanyak);
        llTerbanyak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "terbanyak";
                req.setOrderType(2);
                presenter.loadList(req);
                tvTextOrder.setText(getString(R.string.spinner_gudang_terbanyak));
                dialog.dismiss();
            }
        });

        LinearLayout llTerendah = dialog.findViewById(R.id.ll_terendah);
        llTerendah.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "terendah";
                req.setOrderType(1);
                presenter.loadList(req);
                tvTextOrder.setText(getString(R.string.spinner_gudang_terendah));
                dialog.dismiss();
            }
        });

        LinearLayout ll10 = dialog.findViewById(R.id.ll_10);
        ll10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, picking this option sends orderType 2 with maximumValue 10 and sets
                // the label to the spinner_gudang_10 text.
                sortOrder = "10";
                req.setOrderType(2);
                req.setMaximumValue(10);
                presenter.loadList(req);
                tvTextOrder.setText(getString(R.string.spinner_gudang_10));
                dialog.dismiss();
            }
        });

        LinearLayout ll25 = dialog.findViewById(R.id.ll_25);
        ll25.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "25";
                req.setOrderType(2);
                req.setMaximumValue(25);
                presenter.loadList(req);
                tvTextOrder.setText(getString(R.string.spinner_gudang_25));
                dialog.dismiss();
            }
        });

        LinearLayout ll50 = dialog.findViewById(R.id.ll_50);
        ll50.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortOrder = "50";
                req.setOrderType(2);
                req.setMaximumValue(50);
                presenter.loadList(req);
                tvTextOrder.setText(getString(R.string.spinner_gudang_50));
                dialog.dismiss();
            }
        });

        dialog.show();
    }

    /**
     * The generated binding attaches this to the rlSpinner view; each tap builds and shows a new
     * sort dialog.
     */
    @OnClick(R.id.rlSpinner)
    public void showSpinner(){
        showSortDialog();
    }

}
