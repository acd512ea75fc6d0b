/*
 * Shows the items of one order placed at a single seller, along with the seller name, shipping
 * cost and total, and lets the user confirm and send a synchronise request. onCreate parses the
 * JSON extra into a HistoryDetailMentimunResponse and reads everything through
 * getOrderDetailResponse. doSync opens a confirmation dialog, and on the positive answer builds a
 * SynchroniseReq from stored user data and the order id and passes it to the presenter. The
 * request carries no version or device id, and the button is hidden when the order cannot be
 * synchronised.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindString;
import butterknife.BindView;
import butterknife.OnClick;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.afollestad.materialdialogs.Theme;
import com.meltadex.mentimunwarung.customView.DividerItemDecoration;
import com.meltadex.mentimunwarung.customView.FontCache;
import com.meltadex.mentimunwarung.data.api.presenter.MentimunRincianBarangPresenter;
import com.meltadex.mentimunwarung.data.api.request.SynchroniseReq;
import com.meltadex.mentimunwarung.data.api.response.HistoryDetailMentimunResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.MentimunRincianBarangAdapter;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

public class MentimunRincianBarangActivity extends BaseActivity {

  /**
   * The bundle must hold the order JSON under "HISTORY_RINCIAN_BARANG"; no seller index is read
   * here.
   */
  public static void start(BaseActivity activity,
      Bundle bundle) {
    Intent intent = new Intent(activity, MentimunRincianBarangActivity.class);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }

  /**
   * Created in onCreate; doSync hands it the request through postSync.
   */
  public MentimunRincianBarangPresenter presenter;

  @BindString(R.string.text_rincian_barang)
  String title;
  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.toolbar_title)
  TextView toolbar_title;
  @BindView(R.id.tv_nama_toko)
  TextView tv_nama_toko;
  @BindView(R.id.tv_total_belanja)
  TextView tv_total_belanja;
  @BindView(R.id.tv_biaya_pengiriman)
  TextView tv_biaya_pengiriman;
  @BindView(R.id.v_line)
  View v_line;
  @BindView(R.id.rv_rincian_barang)
  RecyclerView mRecylerView;
  public MentimunRincianBarangAdapter adapter;
  @BindView(R.id.btn_sampai)
  Button btn_sampai;
  /**
   * Parsed wrapper whose getOrderDetailResponse supplies the items, seller name, costs, order id
   * and sync flag.
   */
  public HistoryDetailMentimunResponse orderDetail;

  @Override
  public int getLayoutResId() {
    return R.layout.a_rincian_barang;
  }

  /**
   * Clears the action bar's own title so only the custom TextView shows it, upper-cased; the up
   * arrow is handled in onOptionsItemSelected.
   */
  public final void setupToolbar() {
    setSupportActionBar(toolbar);
    getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    getSupportActionBar().setTitle(null);
    toolbar_title.setAllCaps(true);
    toolbar_title.setText(title);
  }

  // Asks for confirmation, then sends the synchronise request for this order.
  @OnClick(R.id.btn_sampai)
  public void doSync() {
    String mTitle = getString(R.string.confirmation_syncronize);
    new MaterialDialog.Builder(MentimunRincianBarangActivity.this)
        .content(mTitle).theme(Theme.LIGHT)
        .typeface(FontCache.getTypeface(Constants.fontMediumPath, MentimunRincianBarangActivity.this),
            FontCache.getTypeface(Constants.fontRegularPath, MentimunRincianBarangActivity.this))
        .positiveText(getString(R.string.btn_ya))
        .negativeText(getString(R.string.btn_tidak))
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(MaterialDialog v, DialogAction actions) {
            // Built only on the positive answer; choosing the negative button sends nothing.
            SynchroniseReq req = new SynchroniseReq();

            // Numeric ids are read as ints from the USER_DATA prefs file and sent as strings,
            // while the token and USER_ID are read as strings.
            req.setMtmAgentId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL)));
            req.setMtmCustomerId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL)));
            req.setMtmToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
            req.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));

            req.setOutletId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID)));
            req.setMerchantId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID)));
            req.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
            // Unlike the per-seller screen, this request sets no version or device id; only prefs
            // data and the order id are filled.
            req.setMtmOrderId(String.valueOf(
                orderDetail.getOrderDetailResponse().getOrderId()));

            presenter.postSync(req);
          }
        }).show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Needs the bound toolbar views and title string, so it must follow super.onCreate.
    setupToolbar();
    presenter = new MentimunRincianBarangPresenter(MentimunRincianBarangActivity.this);

    // Later lines dereference orderDetail without a check, so the screen relies on the extra being
    // present and parseable.
    if (getIntent().getExtras() != null) {
      orderDetail = new Gson().fromJson(
          getIntent().getExtras().getString("HISTORY_RINCIAN_BARANG"),
          HistoryDetailMentimunResponse.class);
    }

    // Every item comes from getListOrderItemWarung of the single order detail, with no seller
    // selection step.
    adapter = new MentimunRincianBarangAdapter(
        this, orderDetail.getOrderDetailResponse().getListOrderItemWarung());
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecylerView.setLayoutManager(layoutManager);
    mRecylerView.setItemAnimator(new DefaultItemAnimator());
    mRecylerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider));
    mRecylerView.setAdapter(adapter);
    tv_nama_toko.setText(orderDetail.getOrderDetailResponse().getSellerName());
    tv_biaya_pengiriman
        .setText(PriceFormatter.formatWithRpPrefix(orderDetail.getOrderDetailResponse().getShippingCost()));
    tv_total_belanja
        .setText(PriceFormatter.formatWithRpPrefix(orderDetail.getOrderDetailResponse().getTotal()));

    // When synchronising is not allowed, both the button and its divider line are removed from the
    // layout.
    if (!orderDetail.getOrderDetailResponse().isCanBeSynchronize()) {
      btn_sampai.setVisibility(View.GONE);
      v_line.setVisibility(View.GONE);
    }
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow behaves like back; other items fall through to the superclass.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
