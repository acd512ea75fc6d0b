/*
 * Shows one purchase report: the items bought and their total for a wholesaler and date taken from
 * the fragment arguments. onCreate reads the arguments and creates the presenter. onViewCreated
 * then makes an empty item list, wires the RecyclerView and its adapter around that list, and has
 * the presenter build and send the request. The presenter writes back into this fragment's bound
 * views and refills purchaseItems in place, so the list, adapter and views must exist before
 * loading starts.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.ui.ui.adapter.rv.LaporanBelanjaDetailAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class LaporanBelanjaFragment extends BaseFragment {

    @BindView(R.id.laporan_detail_recycler_view)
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
    @BindView(R.id.txtTotalBelanja)
    TextView txtTotalBelanja;

    /**
     * Shared with the adapter; the presenter clears and refills this same instance, so it must not
     * be replaced after setupRecyclerView.
     */
    public List purchaseItems;
    public LaporanBelanjaDetailAdapter adapter;
    public LaporanBelanjaPresenter presenter;
    public Handler handler;
    public String wholesalerId = "";
    public String startDate = "";

    @Override
    public int getLayoutId() {
        return R.layout.f_laporan_belanja_detail;
    }

    /**
     * Needs purchaseItems already assigned, since the adapter is built around that instance.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        adapter = new LaporanBelanjaDetailAdapter(this, purchaseItems, mRvList);

        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);
        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LaporanBelanjaPresenter(this);
        // Requires arguments to be set; an empty StartDate makes the presenter use today's date.
        startDate = getArguments().getString("StartDate");
        wholesalerId = getArguments().getString("WholesalerId");
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        purchaseItems = new ArrayList();
        setupRecyclerView();
        presenter.loadPurchases(presenter.buildRequest(wholesalerId,startDate));
    }
}
