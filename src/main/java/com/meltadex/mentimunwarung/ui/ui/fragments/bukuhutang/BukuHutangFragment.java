/*
 * Shows a list fetched from the server and opens a detail screen for a tapped row. onCreate
 * creates the BukuHutangPresenter; onViewCreated builds an empty list and the RecyclerView around
 * it, then asks the presenter to load data with a request built from the stored merchant and store
 * ids. The presenter refills the same debtItems list the adapter wraps and toggles the bound state
 * views, which is why those members are reachable from it. A tap passes the item held in the row
 * view's tag to BukuHutangDetailFragment.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.beans.HutangListDetailResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.HutangListAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class BukuHutangFragment extends BaseFragment {

    @BindView(R.id.hutang_list_recycler_view)
    RecyclerView mRvList;

    @BindView(R.id.no_data_state)
    View noDataState;
    @BindView(R.id.no_data_state_message)
    TextView noDataMessage;

    @BindView(R.id.progress)
    View progressBar;
    @BindView(R.id.progress_message)
    TextView progressMsg;

    @BindView(R.id.network_problem_state)
    View networkProblemState;

    @BindView(R.id.network_problem_message)
    TextView networkProblemMessage;

    public String filterText = "";
    public List debtItems;
    public HutangListAdapter adapter;
    public BukuHutangPresenter presenter;
    public Handler handler;
    public Calendar calendar = Calendar.getInstance();

    @Override
    public int getLayoutId() {
        return R.layout.f_hutang;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created in onCreate, before any view exists, so it is ready when onViewCreated starts
        // the first load.
        presenter = new BukuHutangPresenter(this);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);

        // Must be created before setupRecyclerView, because the adapter is given this list
        // reference and the presenter later refills it in place.
        debtItems = new ArrayList();
        setupRecyclerView();

        // Runs on every view creation, so each time the fragment's view is rebuilt the list is
        // fetched again.
        presenter.loadDebtList(presenter.buildListRequest());
    }

    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);

        adapter = new HutangListAdapter(this, debtItems, mRvList);

        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                // Expects the tapped row view's tag to hold a HutangListDetailResp; a tag of any
                // other type makes this cast throw.
                HutangListDetailResp selectedItem = (HutangListDetailResp) view.getTag();
                BukuHutangDetailFragment.showDetail((BaseActivity) getActivity(), selectedItem);
            }
        }));

        handler = new Handler();
    }
}
