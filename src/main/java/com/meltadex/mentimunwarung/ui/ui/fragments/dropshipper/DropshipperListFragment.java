/*
 * Lists dropshippers and lets the user open one for detail or start registering a new one.
 * onCreate creates the presenter. onViewCreated makes a fresh items list, builds the recycler view
 * around it and then asks the presenter to fetch with a request the presenter builds. Tapping a
 * row opens DropshipperListDetailFragment for that row, and the new-dropship button opens the
 * register screen.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.DropshipperListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.DropshipperListAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class DropshipperListFragment extends BaseFragment {


    @BindView(R.id.jualan_list_recycler_view)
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

    public DropshipperListAdapter adapter;
    public DropshipperListPresenter presenter;
    public Handler handler;
    /**
     * Raw list handed to the adapter and used by the presenter; it is recreated on every
     * onViewCreated.
     */
    public List items;

    public DropshipperListFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_dropshipper_list;
    }

    /**
     * Needs items set first, because the adapter is constructed with that list. Here it runs
     * before fetchList, so the adapter already exists when the fetch starts.
     */
    public final void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        adapter = new DropshipperListAdapter(this, items, mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);

                // Casts the tapped row's view tag to DropshipperListMsgResp and passes it on. A
                // row without such a tag would fail the cast.
                DropshipperListMsgResp drpshipperItem = (DropshipperListMsgResp) view.getTag();
                // The host activity must be a BaseActivity. The detail fragment then replaces this
                // one in R.id.container.
                DropshipperListDetailFragment.navigateToDetail(((BaseActivity) getActivity()), drpshipperItem);
            }
        }));

        handler = new Handler();
    }

    @OnClick(R.id.btnNewDropship)
    public void newDropship() {
        // Also casts the host activity to BaseActivity.
        DropshipperRegisterFragment.openFragment(((BaseActivity) getActivity()));
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DropshipperListPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        items = new ArrayList();
        setupRecyclerView();
        presenter.fetchList(presenter.buildRequest());
    }
}
