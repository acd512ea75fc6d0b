/*
 * Shows the detail of one biller transaction that the caller passes in as JSON. launch copies the
 * caller's extras into the intent. onCreate parses the HISTORY_BILLER_WOI string with Gson into a
 * HistoryBillerWOI and fills the token, customer number, name, nominal, order number and time
 * views from it. The toolbar's back arrow calls onBackPressed, and the copy icon puts the token
 * currently shown on the clipboard. setupToolbar runs before the views are filled.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.response.HistoryBillerWOI;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class HistoryDetailBillerWOIActivity extends BaseActivity {

    /**
     * extras must carry the transaction as a JSON string under HISTORY_BILLER_WOI, because
     * onCreate reads it from there.
     */
    public static void launch(BaseActivity sourceActivity, Bundle extras) {
        Intent intent = new Intent(sourceActivity, HistoryDetailBillerWOIActivity.class);
        intent.putExtras(extras);
        sourceActivity.startActivity(intent);
    }

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.toolbar_title)
    TextView toolbar_title;

    @BindString(R.string.text_history_detail_biller_woi)
    String toolbarTitle;

    @BindView(R.id.tv_detail_informasi_token_biller_woi)
    TextView tv_detail_informasi_token_biller_woi;

    @BindView(R.id.tv_detail_informasi_no_pelanggan_biller_woi)
    TextView tv_detail_informasi_no_pelanggan_biller_woi;

    @BindView(R.id.tv_detail_informasi_nama_pelanggan_biller_woi)
    TextView tv_detail_informasi_nama_pelanggan_biller_woi;

    @BindView(R.id.tv_detail_informasi_nominal_biller_woi)
    TextView tv_detail_informasi_nominal_biller_woi;

    @BindView(R.id.tv_detail_informasi_no_pesanan_biller_woi)
    TextView tv_detail_informasi_no_pesanan_biller_woi;

    @BindView(R.id.tv_detail_informasi_waktu_pemesanan_biller_woi)
    TextView tv_detail_informasi_waktu_pemesanan_biller_woi;

    /**
     * Set once in onCreate from the intent's JSON, and every detail view reads its value from it.
     */
    public HistoryBillerWOI historyBillerWoi;

    @Override
    public int getLayoutResId() {
        return R.layout.a_history_detail_biller_woi;
    }

    /**
     * The navigation icon is set explicitly and its click is wired straight to onBackPressed,
     * instead of going through the options menu.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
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

    @OnClick(R.id.iv_salin_token_biller_woi)
    public void copyToken(){
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("Token Sudah Tersalin", tv_detail_informasi_token_biller_woi.getText().toString());
        clipboard.setPrimaryClip(clip);
        showToast("Token Sudah Tersalin");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();

        if (getIntent() != null) {
            // Gson maps the JSON fields onto HistoryBillerWOI, and the key must match the one the
            // caller used in launch's extras.
            historyBillerWoi = new Gson().fromJson(getIntent().getExtras().getString("HISTORY_BILLER_WOI"), HistoryBillerWOI.class);
        }

        tv_detail_informasi_token_biller_woi.setText(historyBillerWoi.getDetailHistory().getToken());
        tv_detail_informasi_no_pelanggan_biller_woi.setText(historyBillerWoi.getDetailHistory().getNoPelanggan());
        tv_detail_informasi_nama_pelanggan_biller_woi.setText(historyBillerWoi.getDetailHistory().getNama());
        tv_detail_informasi_nominal_biller_woi.setText(historyBillerWoi.getDesc());
        tv_detail_informasi_no_pesanan_biller_woi.setText(historyBillerWoi.getTransactionNumber());

        String input = historyBillerWoi.getPaymentDate();

        // formatIn uses the default locale. Both formats use the all-numeric pattern yyyy-MM-dd
        // HH:mm, so the text shown keeps the same date and time as the input. The Indonesian
        // locale on formatOut would only change locale-dependent fields such as month names.
        SimpleDateFormat formatIn = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        Date date = null;
        try {
            date = formatIn.parse(input);
            SimpleDateFormat formatOut = new SimpleDateFormat("yyyy-MM-dd HH:mm",new Locale("in","ID"));
            tv_detail_informasi_waktu_pemesanan_biller_woi.setText(formatOut.format(date));
        } catch (ParseException e) {
            e.printStackTrace();
        }

    }
}
