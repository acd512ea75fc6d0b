/*
 * Shows the list of other expenses in a RecyclerView and lets the user add a new one. onCreate
 * creates the presenter. onViewCreated creates an empty items list, builds the adapter around it
 * and asks the presenter to fetch entries, so the list exists before the fetch can fill it. The
 * new-expense button opens BelanjaLainBaruDialog. Tapping a row replaces the container with
 * BelanjaLainFormFragment and adds that change to the back stack.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.BelanjaLainListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.BelanjaLainListAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class BelanjaLainListFragment extends BaseFragment {

    @BindView(R.id.belanjaLain_list_recycler_view)
    RecyclerView mRvList;

    @BindView(R.id.progress)
    View progressBar;

    /**
     * The empty, network-problem and progress views, each with its own message text, are bound
     * here, but none of them is changed in this class.
     */
    @BindView(R.id.no_data_state)
    View noDataState;

    @BindView(R.id.network_problem_state)
    View networkProblemState;

    @BindView(R.id.progress_message)
    TextView progressMsg;

    @BindView(R.id.no_data_state_message)
    TextView noDataMessage;

    @BindView(R.id.network_problem_message)
    TextView networkProblemMessage;

    public BelanjaLainListPresenter presenter;
    public BelanjaLainListAdapter adapter;
    /**
     * This same list instance is given to the adapter in setupRecyclerView. It is recreated each
     * time the view is created.
     */
    public List items;
    public Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.f_belanja_lain_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is made once per fragment instance, while the list and adapter are rebuilt
        // with each view.
        presenter = new BelanjaLainListPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The list must exist before setupRecyclerView, because the adapter is constructed with
        // it.
        items = new ArrayList<>();
        setupRecyclerView();
        // The fetch starts only after the adapter is attached, so results have a list and adapter
        // to land in.
        presenter.fetchExpenseList(presenter.buildRequest());
    }

    @OnClick(R.id.btnBelanjaBaru)
    public void belanjaBaru() {
        // showDialog needs a BaseActivity to reach its support fragment manager.
        BelanjaLainBaruDialog.showDialog((BaseActivity) getActivity());
    }

    public final void setupRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(getContext());
        llm.setOrientation(LinearLayoutManager.VERTICAL);

        mRvList.setLayoutManager(llm);

        adapter = new BelanjaLainListAdapter(this, items, mRvList);

        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);
        // RecyclerItemClickListener reports each tap along with the tapped row's view and
        // position.
        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),
                new RecyclerItemClickListener.SimpleOnItemClickListener() {
                    @Override
                    public void onItemClick(View view, int position) {
                        super.onItemClick(view,position);
                        BelanjaLainListMsgResp item = (BelanjaLainListMsgResp) view.getTag();
                        // A row opens the form for one more entry; saving it goes back to this list.
                        getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new BelanjaLainFormFragment()).addToBackStack(null).commit();
                    }
                }));

        handler = new Handler();
    }
}
