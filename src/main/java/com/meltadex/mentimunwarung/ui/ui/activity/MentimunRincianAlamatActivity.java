/*
 * Shows the shipping address of one order history entry, read from JSON passed in the launching
 * intent's extras. start() puts a caller's Bundle into the intent. onCreate parses the
 * "HISTORY_RINCIAN_BARANG" string with Gson into HistoryDetailMentimunResponse, takes the shipping
 * address from its order detail and copies each address part into the bound text views. With no
 * extras, shippingAddress stays null and the views keep what the layout defines.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindString;
import butterknife.BindView;

import com.meltadex.mentimunwarung.data.api.response.HistoryDetailMentimunResponse;
import com.meltadex.mentimunwarung.data.api.response.ShippingAddress;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

public class MentimunRincianAlamatActivity extends BaseActivity {

    @BindString(R.string.title_rincian_alamat)
    String title;

    @Override
    public int getLayoutResId() {
        // Shares its layout with MentimunRincianAlamat2Activity; the pickup card views in it are
        // not bound or touched here.
        return R.layout.a_rincian_alamat;
    }

    /**
     * Hides the action bar's own title so only toolbar_title shows the upper-cased title; the
     * binding must already have assigned toolbar, toolbar_title and title.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);

        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }

    /**
     * Copies the caller's bundle into the intent; nothing is shown unless it holds the JSON under
     * "HISTORY_RINCIAN_BARANG".
     */
    public static void start(BaseActivity activity, Bundle bundle){
        Intent intent = new Intent(activity, MentimunRincianAlamatActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    public HistoryDetailMentimunResponse historyDetailResponse;
    public ShippingAddress shippingAddress;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindView(R.id.tv_nama_penerima)
    TextView tv_nama_penerima;
    @BindView(R.id.tv_no_hp_penerima)
    TextView tv_no_hp_penerima;
    @BindView(R.id.tv_provinsi)
    TextView tv_provinsi;
    @BindView(R.id.tv_kota_kabupaten)
    TextView tv_kota_kabupaten;
    @BindView(R.id.tv_kecamatan)
    TextView tv_kecamatan;
    @BindView(R.id.tv_kelurahan_desa)
    TextView tv_kelurahan_desa;
    @BindView(R.id.tv_rt)
    TextView tv_rt;
    @BindView(R.id.tv_rw)
    TextView tv_rw;
    @BindView(R.id.tv_alamat)
    TextView tv_alamat;
    @BindView(R.id.tv_patokan)
    TextView tv_patokan;
    @BindView(R.id.tv_kodepos)
    TextView tv_kodepos;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        if (getIntent().getExtras() != null) {
            historyDetailResponse = new Gson().fromJson(getIntent().getExtras().getString("HISTORY_RINCIAN_BARANG"), HistoryDetailMentimunResponse.class);
            shippingAddress = historyDetailResponse.getOrderDetailResponse().getShippingAddress();
        }
        // Reached with null when extras were missing or the order detail had no shipping address;
        // the text views then keep their layout defaults.
        if (shippingAddress != null){
            tv_nama_penerima.setText(shippingAddress.getFullName());
            tv_no_hp_penerima.setText(shippingAddress.getPhoneNumber());
            tv_provinsi.setText(shippingAddress.getStateName());
            tv_kota_kabupaten.setText(shippingAddress.getCityName());
            tv_kecamatan.setText(shippingAddress.getDistrictName());
            tv_kelurahan_desa.setText(shippingAddress.getSubDistrictName());
            tv_rt.setText(shippingAddress.getRt());
            tv_rw.setText(shippingAddress.getRw());
            tv_alamat.setText(shippingAddress.getAddress());
            tv_patokan.setText(shippingAddress.getPatokan());
            tv_kodepos.setText(shippingAddress.getPostalCode());
        }
    }

    /**
     * Only the toolbar's up arrow is handled, acting like back; other menu items go to the
     * superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() !=  android.R.id.home) return super.onOptionsItemSelected(item);
        onBackPressed();
        return true;
    }
}
