/*
 * Shows one order's recipient address and, when the selected seller's shipping method contains
 * "Pick Up", the pickup point's contact and address. The data is a JSON order detail passed in the
 * launching intent's extras. start() packs a caller's Bundle into the intent. onCreate parses the
 * "HISTORY_RINCIAN_BARANG" string with Gson, reads the seller index from "POSITION_RINCIAN_BIAYA",
 * fills the views and decides whether the pickup card shows. The pickup address it keeps in
 * deliveryPoolingAddress is read later by doHpPengirim, the tap handler on the pickup phone
 * number, which offers to copy or dial it.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.beans.DeliveryPoolingAddress;
import com.meltadex.mentimunwarung.data.api.response.OrderDetail2Response;
import com.meltadex.mentimunwarung.data.api.response.OrderDetailMentimunResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class MentimunRincianAlamat2Activity extends BaseActivity {

    /**
     * Filled by the binding class from the string resource; setupToolbar reads it, so binding must
     * have happened before setupToolbar runs.
     */
    @BindString(R.string.title_rincian_alamat)
    String title;
    /**
     * Obtained in onCreate and used only by the "Salin" choice of doHpPengirim; clipData keeps the
     * last number copied.
     */
    public ClipboardManager clipboardManager;
    public ClipData clipData;

    /**
     * Shares its layout with MentimunRincianAlamatActivity; this screen additionally uses the
     * pickup card views in it.
     */
    @Override
    public int getLayoutResId() {
        return R.layout.a_rincian_alamat;
    }

    /**
     * Clears the action bar's own title so only the custom toolbar_title view shows text,
     * upper-cased; toolbar and toolbar_title must already be bound.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setTitle(null);

        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }

    /**
     * Copies every entry of the given bundle into the intent; the bundle must carry the JSON
     * string under "HISTORY_RINCIAN_BARANG" and the int under "POSITION_RINCIAN_BIAYA" that
     * onCreate reads.
     */
    public static void start(BaseActivity activity, Bundle bundle){
        Intent intent = new Intent(activity, MentimunRincianAlamat2Activity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    /**
     * orderDetailMentimunResponse is the parsed extra, orderDetail2Response is its order detail,
     * and position indexes that detail's per-seller list. deliveryPoolingAddress is that seller's
     * pickup point, assigned only on the pickup branch of onCreate.
     */
    public OrderDetailMentimunResponse orderDetailMentimunResponse;
    public OrderDetail2Response orderDetail2Response;
    public DeliveryPoolingAddress deliveryPoolingAddress;
    public int position;

    /**
     * Opens a light-themed single-choice dialog titled with the pickup contact's phone number,
     * offering copy or call. It reads deliveryPoolingAddress, so it relies on onCreate having
     * taken the pickup branch.
     */
    @OnClick(R.id.tv_no_hp_pengirim_pu)
    public void doHpPengirim() {
        List<String> listKontak = new ArrayList<>();
        listKontak.add("Salin");
        listKontak.add("Telepon");
        new MaterialDialog.Builder(this)
                .title(deliveryPoolingAddress.getPicHandphoneNumber())
                .items(listKontak)
                .theme(Theme.LIGHT)
                .typeface(FontCache.getTypeface(Constants.fontMediumPath,this), FontCache.getTypeface(Constants.fontRegularPath,this))
                .itemsCallbackSingleChoice(-1, new MaterialDialog.ListCallbackSingleChoice() {
                    @Override
                    public boolean onSelection(MaterialDialog materialDialog, View view, int i, CharSequence charSequence) {
                        // i is the index into listKontak, so the cases follow its order: 0 is
                        // "Salin" and 1 is "Telepon"; any other index does nothing.
                        switch (i) {
                            case 0:
                                // The number is trimmed before copying and dialing so surrounding
                                // spaces from the data do not end up in the clipboard or the tel:
                                // URI.
                                clipData = ClipData.newPlainText("text",deliveryPoolingAddress.getPicHandphoneNumber().trim());
                                clipboardManager.setPrimaryClip(clipData);
                                showToast(getString(R.string.text_copy_telp));
                                break;
                            case 1:
                                // ACTION_DIAL only fills the dialer with the number; the user
                                // still places the call.
                                Intent callPickupPoint= new Intent(android.content.Intent.ACTION_DIAL, Uri.parse("tel:" + deliveryPoolingAddress.getPicHandphoneNumber().trim()));
                                callPickupPoint.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(callPickupPoint);
                                break;
                        }
                        return true;
                    }
                }).show();
    }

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
    @BindView(R.id.cv_pickup)
    CardView cv_pickup;
    @BindView(R.id.tv_nama_pengirim_pu)
    TextView tv_nama_pengirim_pu;
    @BindView(R.id.tv_no_hp_pengirim_pu)
    TextView tv_no_hp_pengirim_pu;
    @BindView(R.id.tv_provinsi_pu)
    TextView tv_provinsi_pu;
    @BindView(R.id.tv_kelurahan_desa_pu)
    TextView tv_kelurahan_desa_pu;
    @BindView(R.id.tv_kecamatan_pu)
    TextView tv_kecamatan_pu;
    @BindView(R.id.tv_kota_kabupaten_pu)
    TextView tv_kota_kabupaten_pu;
    @BindView(R.id.tv_alamat_pu)
    TextView tv_alamat_pu;
    @BindView(R.id.tv_kodepos_pu)
    TextView tv_kodepos_pu;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        // Fetched here so the copy choice in doHpPengirim has a clipboard to write to.
        clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // The rest of onCreate reads orderDetail2Response, so a launch must supply these extras,
        // as start() does when given a filled bundle.
        if (getIntent().getExtras() != null) {
            orderDetailMentimunResponse = new Gson().fromJson(getIntent().getExtras().getString("HISTORY_RINCIAN_BARANG"), OrderDetailMentimunResponse.class);
            orderDetail2Response = orderDetailMentimunResponse.getOrderDetail();
            // Bundle.getInt returns 0 when the key is absent, which then selects the first seller.
            position = getIntent().getExtras().getInt("POSITION_RINCIAN_BIAYA");
        }
        tv_nama_penerima.setText(orderDetail2Response.getCustomerName());
        tv_no_hp_penerima.setText(orderDetail2Response.getCustomerPhone());
        tv_provinsi.setText(orderDetail2Response.getCustomerState());
        tv_kota_kabupaten.setText(orderDetail2Response.getCustomerCity());
        tv_kecamatan.setText(orderDetail2Response.getCustomerDistrict());
        tv_kelurahan_desa.setText(orderDetail2Response.getCustomerSubDistrict());
        tv_rt.setText(orderDetail2Response.getCustomerRt());
        tv_rw.setText(orderDetail2Response.getCustomerRw());
        tv_alamat.setText(orderDetail2Response.getCustomerCurrentAddress());
        tv_patokan.setText(orderDetail2Response.getCustomerCurrentAddress());
        tv_kodepos.setText(orderDetail2Response.getCustomerZipCode());
        // Pickup is detected by substring and case matters: "Self Pick Up" matches, "pick up" does
        // not. position must be a valid index into the per-seller list.
        if((orderDetail2Response.getListOrderDetailPerSeller().get(position).getShippingMethod().contains("Pick Up"))){
            cv_pickup.setVisibility(View.VISIBLE);
            // Kept in a field rather than a local because doHpPengirim reads it after onCreate
            // returns.
            deliveryPoolingAddress = orderDetail2Response.getListOrderDetailPerSeller().get(position).getDeliveryPoolingAddress();
            tv_nama_pengirim_pu.setText(deliveryPoolingAddress.getPicName());
            tv_no_hp_pengirim_pu.setText(deliveryPoolingAddress.getPicHandphoneNumber());
            tv_provinsi_pu.setText(deliveryPoolingAddress.getProvinceName());
            tv_kota_kabupaten_pu.setText(deliveryPoolingAddress.getCityName());
            tv_kecamatan_pu.setText(deliveryPoolingAddress.getDistrictName());
            tv_kelurahan_desa_pu.setText(deliveryPoolingAddress.getSubdistrictName());
            tv_alamat_pu.setText(deliveryPoolingAddress.getAddress());
            tv_kodepos_pu.setText(deliveryPoolingAddress.getZipCode());
        }else{
            // GONE rather than INVISIBLE, so the card takes no space when the seller does not use
            // pickup.
            cv_pickup.setVisibility(View.GONE);
        }
    }

    /**
     * Only the toolbar's up arrow (android.R.id.home) is handled here, acting like the back
     * button; other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() !=  android.R.id.home) return super.onOptionsItemSelected(item);
        onBackPressed();
        return true;
    }
}
