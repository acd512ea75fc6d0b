/*
 * Shows the store's savings entries in a vertical list and lets the user start a new one. onCreate
 * creates the presenter. onViewCreated then creates the shared items list, has setupRecyclerView
 * hand that same list to the adapter, and asks the presenter to load entries. The presenter later
 * refills items in place and switches between the progress, empty and network-problem panels bound
 * here. Tapping a row opens NabungFormFragment in the container, and the add button opens a
 * dialog.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.nabung;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.NabungListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.NabungListAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class NabungListFragment extends BaseFragment {

    @BindView(R.id.belanjaLain_list_recycler_view)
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

    @BindView(R.id.btnBelanjaBaru)
    Button btnBelanja;

    public NabungListAdapter adapter;
    /**
     * The adapter holds this same object and the presenter refills it in place, so assigning a new
     * list here would leave the adapter showing the old one.
     */
    public List items;
    public Handler handler;
    public NabungListPresenter presenter;

    @Override
    public int getLayoutId() {
        return R.layout.f_belanja_lain_list;
    }

    public final void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(mLayoutManager);
        // This needs items to exist already, which is why onViewCreated creates the list before
        // calling this method.
        adapter = new NabungListAdapter(NabungListFragment.this,items,mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View childView, final int position) {
                super.onItemClick(childView, position);

                NabungListMsgResp item = (NabungListMsgResp) childView.getTag();
                // A row opens the form for one more entry; saving it goes back to this list.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new NabungFormFragment()).addToBackStack(null).commit();

            }
        }));

        handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new NabungListPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // This is created before setupRecyclerView, because the adapter keeps the reference it is
        // given.
        items = new ArrayList();
        // The layout file is shared with another list screen, so the button label for this screen
        // is set in code.
        btnBelanja.setText("+ TAMBAH TABUNGAN");

        setupRecyclerView();

        // This runs last because loadList touches the bound panels and showList needs the adapter.
        presenter.loadList(presenter.buildRequest());
    }

    @OnClick(R.id.btnBelanjaBaru)
    public void saving() {
        NabungBaruDialog.show((BaseActivity) getActivity());
    }


}
