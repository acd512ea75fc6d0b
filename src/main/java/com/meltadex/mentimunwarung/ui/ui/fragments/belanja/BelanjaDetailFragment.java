/*
 * Shows the line items of one purchase-history entry chosen on the previous screen. onCreate takes
 * that entry and its date from the hosting BelanjaDetailActivity and creates the
 * BelanjaDetailPresenter. onViewCreated then builds the list and adapter and asks the presenter to
 * fetch the detail, because the presenter writes straight into the bound views, the shared list
 * and the adapter.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.beans.PurchaseHistoryListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaDetailActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.HistoryPurchaseDetailAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class BelanjaDetailFragment extends BaseFragment {

    @BindView(R.id.belanja_list_recycler_view)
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

    public BelanjaDetailPresenter presenter;
    public HistoryPurchaseDetailAdapter adapter;
    public Handler handler;
    /**
     * Shared by reference with the adapter; the presenter refills it in place and notifies the
     * adapter, so it must not be reassigned after setupRecyclerView.
     */
    public List historyList;
    /**
     * Starts at zero; the presenter adds one after each list update.
     */
    public int page;

    public PurchaseHistoryListMsgResp purchaseHeader;
    /**
     * Empty means no date was given, and the presenter then requests today's date.
     */
    public String date = "";

    @Override
    public int getLayoutId() {
        return R.layout.f_belanja_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This cast fails if any other activity hosts this fragment.
        BelanjaDetailActivity activity = (BelanjaDetailActivity)getActivity();
        purchaseHeader = activity.historyData;
        date = activity.startDate;

        presenter = new BelanjaDetailPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Created before setupRecyclerView because the adapter is given this exact list object.
        historyList = new ArrayList();
        setupRecyclerView();

        presenter.fetchHistory(presenter.buildRequest(date));
    }


    public final void setupRecyclerView() {

        LinearLayoutManager linearLayoutManager =
                new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);

        adapter = new HistoryPurchaseDetailAdapter(this, historyList, mRvList);

        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        handler = new Handler();

    }
}
