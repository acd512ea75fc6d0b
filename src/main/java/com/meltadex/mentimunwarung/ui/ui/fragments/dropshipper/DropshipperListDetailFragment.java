/*
 * Shows one dropshipper's settlement items with a total amount and lets the user settle them. The
 * fragment is opened through navigateToDetail, which passes the chosen dropshipper in its
 * arguments. onCreate reads that dropshipper and creates the presenter. onViewCreated shows the
 * name and total, starts the list load and builds the recycler view. The presenter reads and
 * writes this fragment's views and items list directly, and settleProduct submits a request built
 * from those items.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.dropshipper;

import android.content.ContentValues;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.DropshipperListDetailMsgResp;
import com.meltadex.mentimunwarung.data.api.beans.DropshipperListMsgResp;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.DropshipperDetailAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class DropshipperListDetailFragment extends BaseFragment {

    @BindView(R.id.dropship_list_recycler_view)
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
    @BindView(R.id.txtNamaDropshipper)
    TextView dropshipName;
    @BindView(R.id.txtTotalAll)
    TextView totalAll;

    public DropshipperDetailAdapter adapter;
    public DropshipperListDetailPresenter presenter;
    public Handler handler;

    /**
     * Builds a new instance with merchantData stored under the key "MerchantData", which onCreate
     * reads back. It then replaces whatever fragment is in R.id.container.
     */
    public static void navigateToDetail(BaseActivity activity, DropshipperListMsgResp merchantData) {
        Fragment fragment = new DropshipperListDetailFragment();

        Bundle bundle = new Bundle();
        bundle.putSerializable("MerchantData", merchantData);
        fragment.setArguments(bundle);

        FragmentTransaction fragmentTransaction = activity.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.container, fragment, ContentValues.TAG);
        fragmentTransaction.commit();

    }

    public DropshipperListMsgResp dropshipData;

    /**
     * Raw list of DropshipperListDetailMsgResp created in onViewCreated. The presenter refills it
     * in place and casts each element back to that type when totalling or building settlement
     * requests.
     */
    public List items;

    public DropshipperListDetailFragment() {
        // Required empty public constructor
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_dropshipper_detail;
    }

    /**
     * Must run after items is assigned, because the adapter is constructed with that list
     * reference.
     */
    public final void setupRecyclerView() {
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(layoutManager);
        adapter = new DropshipperDetailAdapter(this, items, mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);

                DropshipperListDetailMsgResp merchantItem = (DropshipperListDetailMsgResp) view.getTag();
            }
        }));

        handler = new Handler();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new DropshipperListDetailPresenter(this);
        // getArguments is used without a null check, so the fragment must be created through
        // navigateToDetail or otherwise be given a "MerchantData" argument.
        dropshipData = (DropshipperListMsgResp) getArguments().getSerializable("MerchantData");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A new empty list is made on each view creation. calculateTotal below therefore iterates
        // nothing, and the total starts at zero until updateItems recomputes it after the load.
        items = new ArrayList();
        totalAll.setText("Rp. " + PriceFormatter.formatDotGrouped(presenter.calculateTotal()));
        dropshipName.setText(dropshipData.getDropshipperName());
        // The load is asynchronous, and its result flows through updateItems. updateItems needs
        // the adapter that setupRecyclerView creates on the next line, and that line runs before
        // the callback is delivered.
        presenter.loadDetailList(presenter.buildListRequest());
        setupRecyclerView();
    }


    /**
     * Settles the items currently in the list. Each item's settled quantity is its base quantity
     * minus its stock quantity, dated today.
     */
    @OnClick(R.id.btnSettle)
    public void settleProduct() {
        presenter.submitSettlement(presenter.buildSettleRequest());
    }
}
