/*
 * Shows a read-only cost breakdown (discount, subtotal, tax, shipping, admin fee, total) for an
 * order. A caller starts it through launch() with a bundle holding the order history as a JSON
 * string under "HISTORY_RINCIAN_BARANG". onCreate sets up the toolbar, then parses that JSON with
 * Gson and writes each amount into its TextView through PriceFormatter. Without extras, every row
 * shows a formatted zero.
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
import com.meltadex.mentimunwarung.data.api.response.OrderDetailResponse;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

public class MentimunRincianBiayaActivity extends BaseActivity {

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbar_title)
    TextView toolbar_title;
    @BindString(R.string.title_rincian_biaya)
    String title;

    @BindView(R.id.tv_diskon)
    TextView tv_diskon;
    @BindView(R.id.tv_subtotal)
    TextView tv_subtotal;
    @BindView(R.id.tv_pajak)
    TextView tv_pajak;
    @BindView(R.id.tv_biaya_pengiriman)
    TextView tv_biaya_pengiriman;
    @BindView(R.id.tv_biaya_admin)
    TextView tv_biaya_admin;
    @BindView(R.id.tv_total_biaya)
    TextView tv_total_biaya;

    /**
     * Taken from historyDetail in onCreate; it is the source of every amount shown.
     */
    public OrderDetailResponse orderDetail;
    /**
     * Holds the object parsed from the intent's JSON extra.
     */
    public HistoryDetailMentimunResponse historyDetail;

    /**
     * The bundle is copied into the intent as is, so it must already carry the JSON under the key
     * that onCreate reads.
     */
    public static void launch(BaseActivity activity, Bundle bundle) {
        Intent intent = new Intent(activity, MentimunRincianBiayaActivity.class);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        // The base activity receives this layout through this override; it must hold every id
        // bound in the fields above.
        return R.layout.a_rincian_biaya;
    }

    /**
     * This uses the bound toolbar views, so it may only run after super.onCreate has set up the
     * layout and bindings.
     */
    public final void setupToolbar() {
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        // The action bar's own title is cleared so that only the centred toolbar_title text shows.
        getSupportActionBar().setTitle(null);
        toolbar_title.setAllCaps(true);
        toolbar_title.setText(title);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupToolbar();
        if(getIntent().getExtras() != null){
            // Gson maps the JSON string stored under this key onto HistoryDetailMentimunResponse;
            // the nested order detail provides the amounts.
            historyDetail = new Gson().fromJson(getIntent().getExtras().getString("HISTORY_RINCIAN_BARANG"), HistoryDetailMentimunResponse.class);
            orderDetail = historyDetail.getOrderDetailResponse();
            tv_diskon.setText(PriceFormatter.formatWithRpPrefix(orderDetail.getDiscountTotal()));
            tv_subtotal.setText(PriceFormatter.formatWithRpPrefix(orderDetail.getSubTotal()));
            tv_pajak.setText(PriceFormatter.formatWithRpPrefix(orderDetail.getTax()));
            tv_biaya_pengiriman.setText(PriceFormatter.formatWithRpPrefix(orderDetail.getShippingCost()));
            tv_biaya_admin.setText(PriceFormatter.formatWithRpPrefix(orderDetail.getPaymentChargeFeeAmount()));
            tv_total_biaya.setText(PriceFormatter.formatWithRpPrefix(orderDetail.getTotal()));
        }else{
            // With no extras there is no order to read, so each row shows zero, formatted in the
            // same Rp style as real amounts.
            tv_diskon.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_subtotal.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_pajak.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_biaya_pengiriman.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_biaya_admin.setText(PriceFormatter.formatWithRpPrefix(0.0));
            tv_total_biaya.setText(PriceFormatter.formatWithRpPrefix(0.0));
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow, enabled in setupToolbar, is handled like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        // Any other menu item is passed to the base class.
        return super.onOptionsItemSelected(item);
    }
}
