/*
 * Shows the other-business entries in a vertical RecyclerView and offers two ways to add one. The
 * presenter is created once in onCreate. Each time the view is created, the backing list is
 * replaced, a new BisnisLainAdapter is wired over it, and the presenter loads data using its own
 * buildRequest. Tapping a row pushes BisnisLainFormFragment onto the back stack; newBussiness
 * opens BisnisLainBaruDialog instead.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain;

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

import com.meltadex.mentimunwarung.data.api.beans.BisnisLainMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.BisnisLainAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class BisnisLainListFragment extends BaseFragment {


    /**
     * Created in onCreate, so it outlives view recreation and is reused by every loadList call.
     */
    public BisnisLainListPresenter presenter;

    @BindView(R.id.bisnisLain_list_recycler_view)
    RecyclerView mRvList;

    public BisnisLainAdapter adapter;
    /**
     * The adapter receives this same list object, so it must be assigned before setupRecyclerView
     * runs.
     */
    public List items;

    @BindView(R.id.no_data_state)
    View noDataState;
    @BindView(R.id.no_data_state_message)
    TextView noDataMessage;

    @BindView(R.id.network_problem_state)
    View networkProblemState;
    @BindView(R.id.network_problem_message)
    TextView networkProblemMessage;

    @BindView(R.id.progress)
    View progressBar;
    @BindView(R.id.progress_message)
    TextView progressMsg;

    public Handler handler;

    @Override
    public int getLayoutId() {
        return R.layout.f_bisnis_lain;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new BisnisLainListPresenter(this);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fresh list is created before setupRecyclerView, because the adapter built there
        // captures this reference.
        items = new ArrayList();
        setupRecyclerView();
        // The load starts only after the RecyclerView and adapter exist.
        presenter.loadList(presenter.buildRequest());
    }

    /**
     * Sets up a vertical LinearLayoutManager, the adapter over items, the default item animations
     * and a touch-based row click listener.
     */
    public final void setupRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        adapter = new BisnisLainAdapter(this, items, mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);
        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                // Each row view is expected to carry its BisnisLainMsgResp as its tag; a row
                // without one makes this cast yield null.
                BisnisLainMsgResp item = (BisnisLainMsgResp) view.getTag();
                // A row opens the form for one more entry; saving it goes back to this list.
                getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.container, new BisnisLainFormFragment()).addToBackStack(null).commit();
            }
        }));
        handler = new Handler();
    }

    /**
     * Opens the dialog variant of the entry form; after a successful save, its success popup
     * replaces this screen's activity.
     */
    @OnClick(2131296401)
    public void newBussiness() {
        BisnisLainBaruDialog.showDialog((BaseActivity) getActivity());
    }


}
