/*
 * Lists top-up banks in a vertical RecyclerView. onCreate creates TopUpSaldoWOIPresenter with this
 * activity and sets up a toolbar whose navigation icon acts as back. It then sets the list's
 * layout manager and animator and asks the presenter for the banks. The list is filled when
 * populateBankList is called with the response.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.presenter.TopUpSaldoWOIPresenter;
import com.meltadex.mentimunwarung.data.api.response.ListBankWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.TopUpSaldoWOIAdapter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class TopUpSaldoWOIActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.rv_top_up_bank_woi)
    RecyclerView rv_top_up_bank_woi;
    @BindString(R.string.text_top_up_woi)
    String toolbarTitle;

    public TopUpSaldoWOIPresenter presenter;
    public TopUpSaldoWOIAdapter adapter;
    /**
     * A raw List created lazily on the first populateBankList call and handed to each new adapter.
     */
    public List bankList;


    public static void start(BaseActivity activity) {
        Intent starter = new Intent(activity, TopUpSaldoWOIActivity.class);
        activity.startActivity(starter);
    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        // The navigation icon gets its own click listener, so back works without an
        // onOptionsItemSelected override.
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(toolbarTitle);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_top_up_saldo_woi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = new TopUpSaldoWOIPresenter(this);
        setupToolbar();
        // A vertical linear layout gives one bank per row.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(this);
        ((LinearLayoutManager) layoutManager).setOrientation(LinearLayoutManager.VERTICAL);
        rv_top_up_bank_woi.setLayoutManager(layoutManager);
        rv_top_up_bank_woi.setItemAnimator(new DefaultItemAnimator());

        // The request goes out after the RecyclerView is configured, so populateBankList can
        // attach an adapter at once.
        presenter.getTopUpBank();

    }

    /**
     * Appends the response's banks to bankList and replaces the adapter on each call; with two
     * calls of 3 banks each, the new adapter shows 6.
     */
    public void populateBankList(ListBankWOIResponse response) {
        if (bankList == null) {
            bankList = new ArrayList<>();
        }
        bankList.addAll(response.getVirtualAccountBankWOIList());
        adapter = new TopUpSaldoWOIAdapter(this, bankList);
        rv_top_up_bank_woi.setAdapter(adapter);
    }
}
