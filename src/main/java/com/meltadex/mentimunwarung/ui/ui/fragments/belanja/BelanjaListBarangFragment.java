/*
 * Runs the purchase list screen. Within it, onCreate builds the presenter and the detail fragment
 * that onViewCreated later relies on. When the view is created, the fragment reads the host
 * activity's purchaseList, builds the RecyclerView over an empty list, asks the presenter to load
 * purchases and clears the Realm temp items stored under the DATA_TEMP key. Tapping a row opens
 * the detail for that row, a search needs at least three characters, and the add dialog submits a
 * new product name through the presenter. The checkout button opens TotalBelanjaActivity only
 * while temp items exist, and updateCheckoutButton shows their count on it.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.beans.PurchaseListMsgResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.BelanjaListBarangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.TotalBelanjaActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.BelanjaListBarangAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class BelanjaListBarangFragment extends BaseFragment {

    public BelanjaListBarangAdapter adapter;
    public List items;
    public Handler handler;
    public int currentPage = 0;
    public PurchaseListMsgResp purchaseListMsg;
    public String pendingSearch = "", searchText = "";
    public BelanjaListBarangPresenter presenter;
    public BelanjaBarangDetailFragment detailFragment;
    @Inject
    RealmHelper realmHelper;

    @BindView(R.id.belanja_list_recycler_view)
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
    @BindView(R.id.btn_lanjut)
    Button btnBelanja;
    @BindView(R.id.et_search)
    EditText txtSearch;

    /**
     * Replaces whatever is in R.id.container with a new instance tagged "ContentValues". commit
     * schedules the transaction rather than running it at once.
     */
    public static void show(BaseActivity bsmain) {
        BelanjaListBarangFragment fragment = new BelanjaListBarangFragment();
        Bundle args = new Bundle();
        FragmentTransaction ft = bsmain.getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.container, fragment, "ContentValues");
        ft.commit();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The page counter starts at zero each time the fragment is created.
        currentPage = 0;
        presenter = new BelanjaListBarangPresenter(this);
        // The detail fragment keeps this fragment, so it is built once per creation and then
        // reused for every row tap.
        detailFragment = new BelanjaBarangDetailFragment(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.f_belanja_list_barang_new;
    }

    public final void setupRecyclerView() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(mLayoutManager);
        // The adapter gets the items reference, so setupRecyclerView must run after items is
        // assigned in onViewCreated; otherwise the adapter receives null.
        adapter = new BelanjaListBarangAdapter(BelanjaListBarangFragment.this, items, mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);

        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(),

                new RecyclerItemClickListener.SimpleOnItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        super.onItemClick(view,position);
                        // The tapped row view's tag must hold a PurchaseListMsgResp, or this cast
                        // throws ClassCastException.
                        PurchaseListMsgResp purchaseListMsgResp = (PurchaseListMsgResp) view.getTag();
                        detailFragment.showFor((BaseActivity) getActivity(), purchaseListMsgResp);
                    }
                })
        );

        // A Handler built with no arguments binds to the calling thread's Looper, which is the
        // main thread here.
        handler = new Handler();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        purchaseListMsg = ((BelanjaListBarangActivity)getActivity()).purchaseList;
        items = new ArrayList();
        setupRecyclerView();
        presenter.loadPurchaseList(presenter.buildSkuRequest());
        // The temp items under the DATA_TEMP key are cleared every time the view is created.
        realmHelper.clearItemsTemp(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP));
        btnBelanja.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The temp list is read again on each click, so the check follows whatever has
                // been added since the screen opened.
                List listBelanjaTemp = realmHelper
                        .getItemsTempReversed(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP));
                if (listBelanjaTemp.size() > 0){
                    TotalBelanjaActivity.start((BaseActivity) getActivity());
                } else {
                    showSnackbar("Data Kosong ...");
                }
            }
        });
        // If the host activity handed over a purchase, its detail opens right away, on top of the
        // list load that is already running.
        if (purchaseListMsg != null) {
            detailFragment.showFor((BaseActivity) getActivity(), purchaseListMsg);
        }

    }

    @OnClick(R.id.btn_search)
    public void onClickSearch(){
        // For example, "ab" shows the hint and sends no request, while "abc" starts a search.
        // searchText is set before the keyword request is built.
        if(txtSearch.getText().length()<3){
            showSnackbar(getActivity().getString(R.string.message_character_search_item));

        }else{
            searchText = txtSearch.getText().toString();
            presenter.searchPurchaseList(presenter.buildKeywordRequest());
        }
    }

    @OnClick(R.id.btn_tambah_produk)
    public void onClickTambahProduk(){
        showAddItemDialog();
    }

    /**
     * Builds a fresh untitled, cancelable dialog from the d_add layout on each call, with a
     * transparent window background so only the layout's own shape shows.
     */
    public final void showAddItemDialog(){
        Dialog dialog = new Dialog(getContext());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        dialog.setContentView(R.layout.d_add);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        EditText text = (EditText) dialog.findViewById(R.id.editText);
        Button btnOk = (Button) dialog.findViewById(R.id.btnOk);

        text.setHint(R.string.text_product_name);

        btnOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty field is rejected, so a name made only of spaces is submitted.
                if (text.getText().toString().length() == 0){
                    showSnackbar(getString(R.string.message_empty_product_name));
                } else {
                    presenter.submitNewItem(presenter.buildVariantRequest(text.getText().toString()));
                    // The dialog closes only after a submit. With an empty name it stays open so
                    // the user can type one.
                    dialog.dismiss();
                }
            }
        });
        dialog.show();
    }

    /**
     * With three temp items, the button is enabled and its label ends in " (3)". With none, the
     * button's enabled state and text are left as they were.
     */
    public void updateCheckoutButton(){
        List listBelanjaTemp = realmHelper
                .getItemsTempReversed(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP));
        if (listBelanjaTemp.size() > 0){
            btnBelanja.setEnabled(true);
            btnBelanja.setText(getResources().getString(R.string.btn_rekap_belanja) + " (" + listBelanjaTemp.size() + ")");
        }
    }
}
