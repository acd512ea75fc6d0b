/*
 * Shows the list of wholesalers the user can pick from and reloads it through the presenter. The
 * call order matters: the presenter is made in onCreate, the list and adapter in onViewCreated,
 * and each onResume fetches, so callbacks find the adapter ready. A search runs only once the
 * field holds three or more characters, and the add button opens the dialog for adding a
 * wholesaler. Tapping a row stores the chosen wholesaler's id and a derived path in the user-data
 * preferences, then opens the next screen with the host's purchase list.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pilihtoko;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.PurchaseListMsgResp;
import com.meltadex.mentimunwarung.data.api.beans.WholesalerListMsgResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaListBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.PilihTokoActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.TokoAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class PilihTokoFragment extends BaseFragment {
    
    public Handler uiHandler;

    /**
     * Passed to the adapter in setupRecyclerView and refilled in place by the presenter's
     * showWholesalers.
     */
    public List wholesalers;

    @BindView(R.id.et_search2)
    EditText etSearch;

    public TokoAdapter adapter;

    public ListTokoPresenter presenter;

    /**
     * Taken from the host activity in onViewCreated and handed on unchanged when a row is tapped.
     */
    public PurchaseListMsgResp purchaseList;

    /**
     * Holds the last keyword submitted from the search button; it starts empty and is not cleared
     * afterwards.
     */
    public String searchKeyword = "";

    @BindView(R.id.rv_list_toko)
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

    @Override
    public int getLayoutId() {
        return R.layout.f_pilih_toko;
    }

    /**
     * Needs wholesalers to be assigned first, since the adapter is built with that list;
     * onViewCreated keeps that order.
     */
    public final void setupRecyclerView() {

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(linearLayoutManager);
        adapter = new TokoAdapter(PilihTokoFragment.this, wholesalers, mRvList);

        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);
        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                // The cast requires each row view to carry its wholesaler bean as its tag.
                WholesalerListMsgResp wholesaler = (WholesalerListMsgResp) view.getTag();
                String savePath = "";
                // Stored user id followed directly by the wholesaler id, for example "12" and "5"
                // giving "125".
                savePath = PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID )+ wholesaler.getWholesalerId();
                PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.MALLID, wholesaler.getWholesalerId());
                PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP, savePath);
                BelanjaListBarangActivity.start((BaseActivity) getActivity(), purchaseList);
            }
        }));

        uiHandler = new Handler();
    }

    @OnClick(R.id.btn_tambah_toko)
    public void addWholesaler() {
        TambahTokoFragment.show((BaseActivity) getActivity());
    }

    @OnClick(R.id.btn_search)
    public void onClickSearch() {
        // Length is counted on the raw text, so "ab" shows the snackbar while "abc" or "a b"
        // starts a search.
        if (etSearch.getText().length() < 3){
            showSnackbar(getActivity().getString(R.string.message_character_search_item));
        } else {
            searchKeyword = etSearch.getText().toString();
            presenter.searchWholesalers(presenter.createSearchRequest(searchKeyword));
        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Made before the view exists, so onResume can call it on its first run.
        presenter = new ListTokoPresenter(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so the list reloads after returning from the next screen and after
        // the add dialog restarts the host.
        presenter.fetchWholesalers(presenter.createListRequest());

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The host must be a PilihTokoActivity, otherwise this cast throws.
        purchaseList = ((PilihTokoActivity)getActivity()).purchaseListResp;

        // A new list for each view creation, assigned before setupRecyclerView hands it to the
        // adapter.
        wholesalers = new ArrayList();
        setupRecyclerView();
        etSearch.setHint(R.string.text_search_store);

    }
}
