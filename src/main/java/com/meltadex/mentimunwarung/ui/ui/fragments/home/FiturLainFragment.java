/*
 * Shows a home tab with today's sales total, a low-stock count and four grids of feature entries,
 * and sends the user to other screens or another installed app. onViewCreated creates a
 * FiturLainPresenter bound to this fragment and calls refreshData, which enqueues two requests
 * whose callbacks later write into tv_nominal and tv_stok_akan_habis. It then fills rv_pembelian,
 * rv_laporan, rv_tambahan and rv_bantuan with FiturLain entries; the community type stored in
 * preferences decides which optional entries appear. Clicks on the bound layouts go to the sales
 * tab, the warehouse screen or a web view. launchBniApp receives the presenter's inquiry result
 * and hands its message to the other app.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.home;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.model.FiturLain;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.GudangActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WebViewActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.FiturLainAdapter;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.utils.CommunityType;
import com.meltadex.mentimunwarung.warungmekaar.R;

import java.util.ArrayList;
import java.util.List;

public class FiturLainFragment extends BaseFragment {
    /**
     * These view fields are package-visible because FiturLainFragment_ViewBinding assigns them
     * directly, and it sets them back to null on unbind.
     */
    @BindView(R.id.ll_rincian_penjualan)
    LinearLayout ll_rincian_penjualan;

    @BindView(R.id.ll_rincian_stok)
    LinearLayout ll_rincian_stok;

    @BindView(R.id.ll_kur)
    LinearLayout ll_kur;

    @BindView(R.id.ll_btn_kur)
    LinearLayout ll_btn_kur;

    @BindView(R.id.tv_nominal)
    TextView tv_nominal;

    @BindView(R.id.tv_rincian_penjualan)
    TextView tv_rincian_penjualan;

    @BindView(R.id.tv_stok_akan_habis)
    TextView tv_stok_akan_habis;

    @BindView(R.id.tv_rincian_stok)
    TextView tv_rincian_stok;

    @BindView(R.id.rv_pembelian)
    RecyclerView rv_pembelian;

    @BindView(R.id.rv_laporan)
    RecyclerView rv_laporan;

    @BindView(R.id.rv_tambahan)
    RecyclerView rv_tambahan;

    @BindView(R.id.rv_bantuan)
    RecyclerView rv_bantuan;

    /**
     * Created in onViewCreated, so it is null before the view exists, and calling refreshData
     * earlier would throw a NullPointerException.
     */
    public FiturLainPresenter presenter;
    /**
     * Each setup method replaces this field, so after onViewCreated it holds the adapter of the
     * single-entry rv_bantuan grid.
     */
    public FiturLainAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.f_fitur_lain;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must exist before refreshData dereferences it; the requests are only
        // enqueued, so the grids below are set up before any response can arrive.
        presenter = new FiturLainPresenter(this);
        refreshData();
        setupPembelianList();
        setupLaporanList();
        setupTambahanList();
        setupBantuanList();
    }

    @OnClick({R.id.ll_btn_kur})
    public void toKur(){
        // The host activity must be a BaseActivity, or the cast throws ClassCastException; the
        // last argument is a tag string handed to WebViewActivity.
        WebViewActivity.launch((BaseActivity) this.getActivity(), "https://static.example/bayartempo/index_bayartempo.html", getString(R.string.text_pengajuan_modal), "WV_KUR");
    }

    /**
     * Starts a separate app by an explicit component name and passes it the inquiry's response
     * message as a string extra. respons must be non-null, since getResponseMessage is called on
     * it.
     */
    public void launchBniApp(Respons respons){
        // Checking first means startActivity is not reached for a missing package; in that case
        // the user only gets a snackbar.
        if (isPackageInstalled("com.meltadex.dev.mentimunwarung.bni", getContext())) {
            Intent i = new Intent("android.intent.action.MAIN");
            i.addCategory(Intent.CATEGORY_LAUNCHER);
            i.setComponent(ComponentName.unflattenFromString("com.meltadex.dev.mentimunwarung.bni/com.meltadex.mentimunwarung.ui.ui.activity.SplashScreen"));
            // setFlags replaces any flags already on the intent, leaving only
            // FLAG_ACTIVITY_NEW_TASK, so the other app opens in its own task.
            i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            i.putExtra("IS_BNI", true);
            i.putExtra("BNI_JSON_DATA", respons.getResponseMessage());
            getActivity().startActivity(i);
        } else {
            showSnackbar("Aplikasi Mitra Bank belum terinstall. Silahkan download di Hockey!");
        }
    }

    /**
     * The host activity must be a HomeActivity exposing bottomNavigation, or the cast fails.
     */
    @OnClick({R.id.ll_rincian_penjualan})
    public void rincianPenjualan(){
        ((HomeActivity)getActivity()).bottomNavigation.setCurrentItem(2);
    }

    @OnClick({R.id.ll_rincian_stok})
    public void rincianStock(){
        GudangActivity.launch((BaseActivity) getActivity());
    }

    /**
     * Can be called again at any time after onViewCreated to reload both figures; each call
     * enqueues two new requests.
     */
    public final void refreshData() {
        presenter.fetchSalesReport();
        presenter.fetchStockStatus();
    }

    /**
     * getPackageInfo throws NameNotFoundException for an unknown package, which becomes false; any
     * other result means true. context must be non-null, and getContext returns null once the
     * fragment is detached.
     */
    public final boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(packagename, 1);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Three fixed entries, plus the commission entry for every community except CommunityType.BNI.
     * With four columns that is one full row of 4 entries, or one row of 3 for that community.
     */
    public final void setupPembelianList(){
        List<FiturLain> fiturLainList = new ArrayList<>();
        fiturLainList.add(new FiturLain(getString(R.string.menu_akun_saya), R.drawable.ic_fitur_lain_akun_saya));
        fiturLainList.add(new FiturLain(getString(R.string.menu_pesanan_saya), R.drawable.ic_fitur_lain_pesanan_saya));
        fiturLainList.add(new FiturLain(getString(R.string.menu_dana_talangan), R.drawable.ic_fitur_lain_bayar_tempo));
        if (PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE) != CommunityType.BNI.getValue()){
            fiturLainList.add(new FiturLain(getString(R.string.menu_komisi), R.drawable.ic_fitur_lain_komisi));
        }

        // GridLayoutManager extends LinearLayoutManager, which is why that declared type works; 4
        // is the span count per row.
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 4);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        rv_pembelian.setLayoutManager(linearLayoutManager);
        // With nested scrolling off, the grid does not take part in nested scrolling with its
        // parents.
        rv_pembelian.setNestedScrollingEnabled(false);
        adapter = new FiturLainAdapter(fiturLainList, this);
        rv_pembelian.setItemAnimator(new DefaultItemAnimator());
        rv_pembelian.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Always three entries, so the grid shows one row with its fourth column empty.
     */
    public final void setupLaporanList(){
        List<FiturLain> fiturLainList = new ArrayList<>();
        fiturLainList.add(new FiturLain(getString(R.string.menu_belanja_elektronik), R.drawable.ic_fitur_lain_belanja_elektronik));
        fiturLainList.add(new FiturLain(getString(R.string.menu_stok_gudang), R.drawable.ic_fitur_lain_stok_gudang));
        fiturLainList.add(new FiturLain(getString(R.string.menu_pendapatan), R.drawable.ic_fitur_lain_pendapatan));

        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 4);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        rv_laporan.setLayoutManager(linearLayoutManager);
        rv_laporan.setNestedScrollingEnabled(false);
        adapter = new FiturLainAdapter(fiturLainList, this);
        rv_laporan.setItemAnimator(new DefaultItemAnimator());
        rv_laporan.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    public final void setupTambahanList(){
        List<FiturLain> fiturLainList = new ArrayList<>();
        fiturLainList.add(new FiturLain(getString(R.string.menu_catat_belanja), R.drawable.ic_fitur_lain_catatan_belanja));
        fiturLainList.add(new FiturLain(getString(R.string.menu_titipan), R.drawable.ic_fitur_lain_barang_titipan));
        fiturLainList.add(new FiturLain(getString(R.string.menu_nabung), R.drawable.ic_fitur_lain_menabung));
        fiturLainList.add(new FiturLain(getString(R.string.menu_buku_hutang), R.drawable.ic_fitur_lain_buku_hutang));
        fiturLainList.add(new FiturLain(getString(R.string.menu_pengeluaran_lain), R.drawable.ic_fitur_lain_pengeluaran_lain));
        fiturLainList.add(new FiturLain(getString(R.string.menu_retur), R.drawable.ic_fitur_lain_retur));
        fiturLainList.add(new FiturLain(getString(R.string.menu_bisnis_lain), R.drawable.ic_fitur_lain_bisnis_lain));

        // Read again from the same preferences file, so a CommunityType.BNI user gains this entry
        // but lacks the commission entry in setupPembelianList.
        int communityId = PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE);
        // The partner bank's community also gets the entry that opens its app.
        if (communityId == CommunityType.BNI.getValue()) {
            fiturLainList.add(new FiturLain(getString(R.string.menu_warung_bni), R.drawable.green_circle_bni_2));
        }

        // Seven items in four columns give two rows: 4 items, then 3 (4 and 4 with the bank's entry).
        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 4);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        rv_tambahan.setLayoutManager(linearLayoutManager);
        rv_tambahan.setNestedScrollingEnabled(false);
        adapter = new FiturLainAdapter(fiturLainList, this);
        rv_tambahan.setItemAnimator(new DefaultItemAnimator());
        rv_tambahan.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * Builds a one-entry grid, so three of its four columns stay empty.
     */
    public final void setupBantuanList(){
        List<FiturLain> fiturLainList = new ArrayList<>();
        fiturLainList.add(new FiturLain(getString(R.string.menu_bantuan), R.drawable.ic_fitur_lain_bantuan));

        LinearLayoutManager linearLayoutManager = new GridLayoutManager(getActivity(), 4);
        linearLayoutManager.setOrientation(GridLayoutManager.VERTICAL);

        rv_bantuan.setLayoutManager(linearLayoutManager);
        rv_bantuan.setNestedScrollingEnabled(false);
        adapter = new FiturLainAdapter(fiturLainList, this);
        rv_bantuan.setItemAnimator(new DefaultItemAnimator());
        rv_bantuan.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }
}
