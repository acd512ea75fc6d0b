/*
 * Shows a vertical list of records fetched from the server, plus a button that swaps in the item
 * list screen. onCreate builds an EceranPresenter bound to this fragment. onViewCreated then
 * creates the backing list, wires the RecyclerView and adapter, and asks the presenter to fetch.
 * The presenter writes results back through the public items, adapter and bound state views, so
 * those fields are shared between the two classes and must be set before a response arrives.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.eceran;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.EceranListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.EceranListAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class EceranFragment extends BaseFragment {

    @BindView(R.id.eceran_list_recycler_view)
    RecyclerView mRvList;

    @Override
    public int getLayoutId() {
        return R.layout.f_eceran;
    }
    public EceranPresenter presenter;
    public List items;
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


    public EceranListAdapter adapter;
    public Handler handler;
    /**
     * Lays rows out vertically and passes the current items list into the adapter constructor, so
     * items has to be assigned before this runs.
     */
    public final void setupList() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        adapter = new EceranListAdapter(this, items, mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);
        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View child, int position) {
                super.onItemClick(child, position);
                // The cast expects each row's tag to hold an EceranListMsgResp; a row tagged with
                // anything else would throw ClassCastException here.
                EceranListMsgResp itemClick = (EceranListMsgResp) child.getTag();
            }
        }));

        handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new EceranPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view creation starts from a new empty list, which stays empty on screen until the
        // fetch below completes.
        items = new ArrayList<>();
        setupList();
        // fetchItems touches the bound views right away and the adapter in its callback, so it has
        // to follow setupList.
        presenter.fetchItems(presenter.createRequest());
    }

    /**
     * Replaces this screen with the item list; the host activity must be a BaseActivity or the
     * cast throws.
     */
    @OnClick(R.id.btnItemList)
    public void toItemList(){
        EceranItemFragment.showItemFragment((BaseActivity) getActivity());

    }
}
