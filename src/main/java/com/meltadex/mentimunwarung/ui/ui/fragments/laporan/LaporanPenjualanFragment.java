/*
 * Shows a sales report for one date in a RecyclerView, plus the sales total, with progress, empty
 * and network-problem states. onCreate creates the presenter, and onViewCreated reads the date
 * from the hosting LaporanPenjualanActivity, builds the item list, wires the list and starts the
 * fetch. The presenter writes to this fragment's views and refills items in place, and the adapter
 * renders that same list.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.beans.LaporanPenjualanMsgResp;
import com.meltadex.mentimunwarung.ui.ui.activity.LaporanPenjualanActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.LaporanPenjualanAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class LaporanPenjualanFragment extends BaseFragment {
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

    @BindView(R.id.txtTotalJualan)
    TextView txtTotalJualan;

    public LaporanPenjualanPresenter presenter;
    public LaporanPenjualanAdapter adapter;
    /**
     * The adapter receives this exact list in setupRecyclerView and the presenter refills it in
     * place, so the list must not be replaced after setup.
     */
    public List items;

    public Handler handler;
    /**
     * Left empty, the presenter's buildRequest uses today's date.
     */
    public String date = "";

    @Override public int getLayoutId() {
        return R.layout.f_laporan_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new LaporanPenjualanPresenter(this);
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a LaporanPenjualanActivity or this cast throws; startDate must not be
        // null, because buildRequest calls equals on it.
        date = ((LaporanPenjualanActivity)getActivity()).startDate;

        // REC
        items = new ArrayList<>();
        // The items list is created first because setupRecyclerView hands it to the adapter.
        setupRecyclerView();

        // DATA
        presenter.fetchSales(presenter.buildRequest(date));
    }

    /**
     * Must run before any fetch result arrives, since the presenter's showItems calls into the
     * adapter created here.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(RecyclerView.VERTICAL);
        mRvList.setLayoutManager(llm);

        adapter = new LaporanPenjualanAdapter(this, items, mRvList);

        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                new RecyclerItemClickListener.SimpleOnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        super.onItemClick(view, position);

                        LaporanPenjualanMsgResp item = (LaporanPenjualanMsgResp) view.getTag();
                    }
                }));

        // The no-argument Handler binds to the looper of the thread running this method.
        handler = new Handler();
    }
}
