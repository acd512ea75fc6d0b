/*
 * Shows the screen where the user picks the wholesaler shop that receives the returned goods.
 * onCreate clears the stored return wholesalers for the current user, creates the presenter and an
 * empty list, and shows an instruction alert. onViewCreated sets the title on ReturActivity,
 * starts the presenter's load, and builds the RecyclerView. A tap on a row stores that wholesaler
 * through realmHelper, starts TotalReturActivity and finishes the current activity. The static
 * show method puts a new instance in R.id.container; ReturQtyDialogNew calls it after it saves a
 * quantity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.retur;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.beans.WholesalerListMsgResp;
import com.meltadex.mentimunwarung.data.model.ReturWholeSaler;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.ReturActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.TotalReturActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.ReturWholesalerAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.RealmHelper;
import com.meltadex.mentimunwarung.utils.RecyclerItemClickListener;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReturWholesalerList extends BaseFragment {

    /**
     * Only selectedWholesalerId starts as ""; selectedWholesalerName starts as null until a row is
     * tapped.
     */
    public String selectedWholesalerName, selectedWholesalerId = "";
    public ReturWholesalerPresenter presenter;
    public ReturWholesalerAdapter adapter;
    /**
     * This is an untyped list, created empty in onCreate and passed to the adapter in setupList.
     */
    public List wholesalers;
    public Handler handler;

    @BindView(R.id.gudang_list_recycler_view)
    RecyclerView mRvList;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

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

    /**
     * The inject adapter fills this before onCreate uses it to clear the stored wholesalers.
     */
    @Inject RealmHelper realmHelper;

    @BindString(R.string.bayar) String jualan;

    @Override
    public int getLayoutId() {
        return R.layout.f_retur;
    }

    public static void show(BaseActivity activity) {
        ReturWholesalerList fragment = new ReturWholesalerList();
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // replace removes whatever fragment the container holds; ContentValues.TAG is only used as
        // the fragment's tag string.
        transaction.replace(R.id.container, fragment, ContentValues.TAG);
        transaction.commit();
    }

    /** INIT METHOD */
    public final void setupList(){
        LinearLayoutManager lm = new LinearLayoutManager(getContext());
        lm.setOrientation(LinearLayoutManager.VERTICAL);
        mRvList.setLayoutManager(lm);
        adapter = new ReturWholesalerAdapter(this, wholesalers, mRvList);
        mRvList.setItemAnimator(new DefaultItemAnimator());
        mRvList.setAdapter(adapter);
        // Each row's tag has to be a WholesalerListMsgResp, or the cast below throws
        // ClassCastException.
        mRvList.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), new RecyclerItemClickListener.SimpleOnItemClickListener(){
            @Override
            public void onItemClick(View view, int position) {
                super.onItemClick(view, position);
                WholesalerListMsgResp itemData = (WholesalerListMsgResp) view.getTag();
                selectedWholesalerName = itemData.getWholesalerName();
                selectedWholesalerId = itemData.getWholesalerId();
                ReturWholeSaler returWholeSaler = new ReturWholeSaler();
                returWholeSaler.setWholesalerId(selectedWholesalerId);
                returWholeSaler.setWholesalerName(selectedWholesalerName);
                // The choice is stored before the next activity starts, so TotalReturActivity can
                // read it.
                realmHelper.saveReturWholesaler(returWholeSaler);
                TotalReturActivity.start((BaseActivity) getActivity());
                // Finishing the activity means Back from TotalReturActivity does not come back to
                // this list.
                getActivity().finish();
            }
        }));

        handler = new Handler();
    }

    public final void setupToolbar(){
        // The host activity has to be a ReturActivity, or this cast throws ClassCastException.
        ReturActivity activity = (ReturActivity) getActivity();
        activity.setToolbarTitle("TOKO GROSIR");
        activity.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Earlier choices for the user key stored in preferences are removed, so only the
        // wholesaler picked on this screen remains.
        realmHelper.clearReturWholesalers(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.DATA_TEMP));

        presenter = new ReturWholesalerPresenter(this);
        wholesalers = new ArrayList();

        // The instruction alert appears every time the fragment is created, before the list is
        // shown.
        AlertDialog alertDialog = new AlertDialog.Builder(getContext()).create();
        alertDialog.setMessage("Pilih toko grosir yang menerima barang retur");
        alertDialog.setButton("OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alertDialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupToolbar();
        // Loading starts before setupList makes the adapter, but the wholesalers list it is given
        // already exists from onCreate.
        presenter.loadWholesalers(presenter.buildRequest());
        setupList();
    }
}
