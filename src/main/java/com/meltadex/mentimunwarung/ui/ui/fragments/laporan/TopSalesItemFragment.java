/*
 * Shows a vertical list of top-selling items in a RecyclerView, with separate views for the
 * loading, empty and network-problem states. show swaps a new instance into the activity's
 * container. onCreate builds the presenter before any view exists. onViewCreated then creates the
 * shared items list, attaches it to the adapter and asks the presenter to fetch. The presenter
 * fills items and toggles the state views through the public fields, so the list and adapter must
 * exist before the fetch starts.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.TopSalesItemAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class TopSalesItemFragment extends BaseFragment {
    @BindView(R.id.rv_top_sales_item)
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

    public TopSalesItemAdapter adapter;
    public List items;
    public Handler handler;
    public TopSalesItemPresenter presenter;

    /**
     * Replaces whatever is in R.id.container, so the report takes over the container rather than
     * stacking on top of it; the arguments bundle is left empty.
     */
    public static void show(BaseActivity activity){
        TopSalesItemFragment fragment = new TopSalesItemFragment();

        Bundle args;
        args = new Bundle();
        fragment.setArguments(args);

        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        transaction.replace(R.id.container, fragment, "ContentValues");
        transaction.commit();

    }

    @Override
    public int getLayoutId() {
        return R.layout.f_top_sales_item;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TopSalesItemPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        items = new ArrayList();
        setupRecyclerView();
        // Must run after setupRecyclerView, because the presenter's callback writes into items and
        // calls notifyDataSetChanged on adapter.
        presenter.fetchTopSalesItems(presenter.createRequest());
    }

    public final void setupRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(getContext());
        manager.setOrientation(LinearLayoutManager.VERTICAL);

        mRvList.setLayoutManager(manager);
        // The presenter refills items in place rather than assigning a new list, and reports the
        // change through this adapter, so items should not be reassigned after this point.
        adapter = new TopSalesItemAdapter(this, items, mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        handler = new Handler();
    }
}
