/*
 * Lists the items a store can return. onCreate makes the presenter and the quantity dialog.
 * onViewCreated clears the stored return quantities and wholesalers for the key in DATA_TEMP,
 * builds the RecyclerView over the shared items list and asks the presenter to load the list from
 * the API. The presenter writes into items and adapter and toggles the state views directly.
 * Tapping a row opens the quantity dialog for the item held in that row's tag.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.beans.ReturListMsgResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.ReturItemListAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReturFragment extends BaseFragment {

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

    @Inject
    RealmHelper realmHelper;

    public ReturPresenter presenter;

    public Handler handler;

    /**
     * The raw list is shared by reference with the adapter and the presenter; a new one is made
     * each time the view is created.
     */
    public List items;

    public ReturItemListAdapter adapter;

    /**
     * One dialog instance is reused for every row tap.
     */
    public ReturQtyDialogNew qtyDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new ReturPresenter(this);
        qtyDialog = new ReturQtyDialogNew();
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_retur;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        items = new ArrayList();

        // Both clears use the same DATA_TEMP string, so quantities and wholesaler choices left
        // from an earlier visit are gone before the list reloads.
        realmHelper.clearReturQty(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP));
        realmHelper.clearReturWholesalers(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP));
        // The adapter must exist before loadList, since the presenter's updateList calls it.
        setupRecyclerView();
        presenter.loadList(presenter.buildRequest());
    }

    public final void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(mLayoutManager);

        // The adapter gets the same list object, so the presenter's clear and addAll followed by
        // notifyDataSetChanged reach it.
        adapter = new ReturItemListAdapter(this, items, mRvList);

        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);
        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View childView, int position) {
                super.onItemClick(childView, position);
                // Each row view's tag must hold a ReturListMsgResp or this cast throws.
                qtyDialog.showDialog(((BaseActivity) getActivity()),(ReturListMsgResp) childView.getTag());
            }
        }));
        handler = new Handler();
    }
}
