/*
 * Shows a bank virtual account number for a top-up and that bank's FAQ list. onCreate reads the
 * account number, bank id and bank name from the intent and builds the toolbar title from them. It
 * then sets up a vertical list and asks the presenter for the FAQ of that bank id. showBankFaqList
 * fills the list from a BankFAQWOIResponse, and tapping the copy row puts the number on the
 * clipboard.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.presenter.VirtualAccountBankWOIPresenter;
import com.meltadex.mentimunwarung.data.api.response.BankFAQWOIResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.MetodeTopUpWOIAdapter;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class VirtualAccountBankWOIActivity extends BaseActivity {
    public static void start(AppCompatActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, VirtualAccountBankWOIActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_virtual_account_bank_woi;
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindString(R.string.text_top_up_woi)
    String toolbarTitle;
    @BindView(R.id.tv_virtual_account_bank_woi)
    TextView tv_virtual_account_bank_woi;
    @BindView(R.id.rv_metode_top_up_woi)
    RecyclerView rv_metode_top_up_woi;

    public String virtualAccountNumber;
    public String bankName;
    public int bankId;
    public List bankFaqList;
    public MetodeTopUpWOIAdapter adapter;

    public VirtualAccountBankWOIPresenter presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            virtualAccountNumber = getIntent().getStringExtra("VIRTUAL_ACCOUNT_BANK_WOI");
            // A missing ID_BANK_WOI gives bank id 0, which is still sent to the presenter.
            bankId = getIntent().getIntExtra("ID_BANK_WOI", 0);
            bankName = getIntent().getStringExtra("NAMA_BANK_WOI");
        }

        // bankName is read before setupToolbar because the title uses it, and the presenter exists
        // before the FAQ request below.
        presenter = new VirtualAccountBankWOIPresenter(this);

        setupToolbar();

        tv_virtual_account_bank_woi.setText(virtualAccountNumber);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_metode_top_up_woi.setLayoutManager(linearLayoutManager);
        rv_metode_top_up_woi.setItemAnimator(new DefaultItemAnimator());
        presenter.getBankFAQ(bankId);
    }

    /**
     * Appends to earlier items rather than replacing them, so two responses show both lists, and
     * each call attaches a new adapter over the same list.
     */
    public void showBankFaqList(BankFAQWOIResponse response) {
        if (bankFaqList == null) {
            bankFaqList = new ArrayList();
        }

        bankFaqList.addAll(response.getBankFAQList());
        adapter = new MetodeTopUpWOIAdapter(this, bankFaqList);

        rv_metode_top_up_woi.setAdapter(adapter);

    }

    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.ic_left_arrow);

        getSupportActionBar().setTitle(null);

        toolbar_title.setAllCaps(true);
        // Joins the bound string resource and the bank name with a space, shown upper-case through
        // setAllCaps.
        String titleToolbar = toolbarTitle + " " + bankName;
        toolbar_title.setText(titleToolbar);

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                VirtualAccountBankWOIActivity.this.onBackPressed();
            }
        });
    }

    @OnClick(R.id.ll_virtual_account_bank_woi_salin)
    public void getVirtualAccountBank() {
        // The same text serves as the clip label and the toast message. The copied value is
        // whatever the account text view currently shows.
        String getTextVA = "Nomor Virtual Account Sudah Tersalin";
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(getTextVA, tv_virtual_account_bank_woi.getText().toString());
        clipboard.setPrimaryClip(clip);
        showToast(getTextVA);
    }
}
