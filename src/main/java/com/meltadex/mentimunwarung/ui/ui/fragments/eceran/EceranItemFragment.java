/*
 * Shows the items for the stored store id and opens the split screen for a tapped row. The order
 * of steps matters: onCreate makes the EceranItemPresenter, and onViewCreated creates the items
 * list, builds the adapter around it in setupList and then starts the fetch. The fetch callback
 * fills items and notifies the adapter. Other screens bring this fragment into the activity's
 * container through the static showItemFragment.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.eceran;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.beans.EceranListItemMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.EceranItemListAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class EceranItemFragment extends BaseFragment {

    @BindView(R.id.item_eceran_recycler_view)
    RecyclerView mRvList;

    @Override
    public int getLayoutId() {
        return R.layout.f_eceran_item;
    }
    public EceranItemPresenter presenter;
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


    public EceranItemListAdapter adapter;
    public Handler handler;
    /**
     * Lays rows out vertically and gives the adapter the current items list, which therefore has
     * to be assigned first.
     */
    public final void setupList() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        adapter = new EceranItemListAdapter(this, items, mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);
        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View child, int position) {
                super.onItemClick(child, position);
                // The tapped row's tag must hold an EceranListItemMsgResp; it is passed on as the
                // selected item for the split screen.
                EceranListItemMsgResp itemClick = (EceranListItemMsgResp) child.getTag();
                // The host activity is cast to BaseActivity, and showSplitFragment then replaces
                // this fragment in the container with the split screen for that item.
                EceranSplitFragment.showSplitFragment((BaseActivity) EceranItemFragment.this.getActivity(),itemClick);
            }
        }));

        handler = new Handler();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new EceranItemPresenter(this);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Each view creation begins with an empty list that the presenter later clears and refills
        // in place.
        items = new ArrayList<>();
        setupList();
        presenter.fetchItems(presenter.createRequest());
    }

    /**
     * Swaps a new instance into R.id.container under the tag ContentValues, replacing whatever
     * fragment sits there. commit schedules the change on the main thread rather than running it
     * at once.
     */
    public static void showItemFragment(BaseActivity activity){
        EceranItemFragment fragment = new EceranItemFragment();
        Bundle args = new Bundle();
        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager()
                .beginTransaction();
        fragmentTransaction.replace(R.id.container,
                fragment, "ContentValues");
        fragmentTransaction.commit();
    }
}
