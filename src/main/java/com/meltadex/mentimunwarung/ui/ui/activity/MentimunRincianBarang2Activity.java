/*
 * Shows one seller's items from an order, along with the store name and the order's shipping cost
 * and total, and lets the user confirm and send a synchronise request for that order. onCreate
 * parses the order JSON passed in the intent with Gson, then picks the seller entry at the index
 * passed alongside it. It builds the item list from that entry and fills the labels. When the user
 * taps the bottom button and confirms, doSync builds a SynchroniseReq from stored user data and
 * the order id, and hands it to the presenter. The button is hidden when the order cannot be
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
import com.meltadex.mentimunwarung.data.api.presenter.MentimunRincianBarang2Presenter;
import com.meltadex.mentimunwarung.data.api.request.SynchroniseReq;
import com.meltadex.mentimunwarung.data.api.response.ListOrderDetailPerSeller;
import com.meltadex.mentimunwarung.data.api.response.OrderDetail2Response;
import com.meltadex.mentimunwarung.data.api.response.OrderDetailMentimunResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.adapter.rv.MentimunRincianBarang2Adapter;
import com.meltadex.mentimunwarung.utils.Constants;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.PriceFormatter;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.gson.Gson;

public class MentimunRincianBarang2Activity extends BaseActivity {

  /**
   * The bundle must hold the order JSON under "HISTORY_RINCIAN_BARANG" and the seller index under
   * "POSITION_RINCIAN_BIAYA", because onCreate reads both without fallbacks.
   */
  public static void start(BaseActivity activity,
      Bundle bundle) {
    Intent intent = new Intent(activity, MentimunRincianBarang2Activity.class);
    intent.putExtras(bundle);
    activity.startActivity(intent);
  }

  /**
   * Created in onCreate; doSync passes it the finished request through postSync.
   */
  public MentimunRincianBarang2Presenter presenter;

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
  public MentimunRincianBarang2Adapter adapter;
  @BindView(R.id.btn_sampai)
  Button btn_sampai;
  /**
   * Gson-parsed wrapper of the whole order; orderDetail is its inner detail and sellerOrderDetail
   * the entry chosen by position.
   */
  public OrderDetailMentimunResponse orderDetailMentimun;
  public OrderDetail2Response orderDetail;
  public int position;
  public ListOrderDetailPerSeller sellerOrderDetail;

  @Override
  public int getLayoutResId() {
    return R.layout.a_rincian_barang;
  }

  /**
   * Clears the action bar's own title so only the custom TextView shows it, upper-cased; the up
   * arrow enabled here is handled in onOptionsItemSelected.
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
    new MaterialDialog.Builder(MentimunRincianBarang2Activity.this)
        .content(mTitle).theme(Theme.LIGHT)
        .typeface(FontCache.getTypeface(Constants.fontMediumPath, MentimunRincianBarang2Activity.this),
            FontCache.getTypeface(Constants.fontRegularPath, MentimunRincianBarang2Activity.this))
        .positiveText(getString(R.string.btn_ya))
        .negativeText(getString(R.string.btn_tidak))
        .onPositive(new MaterialDialog.SingleButtonCallback() {
          @Override
          public void onClick(MaterialDialog v, DialogAction actions) {
            // Reached only from the positive button; the negative button just closes the dialog
            // without sending anything.
            SynchroniseReq req = new SynchroniseReq();

            // Numeric ids are stored as ints in the USER_DATA prefs file and turned into strings
            // with String.valueOf, while the tokens and USER_ID are stored as strings already.
            req.setMtmAgentId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL)));
            req.setMtmCustomerId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL)));
            req.setMtmToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
            req.setMtmUserId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL)));

            req.setOutletId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.STORE_ID)));
            req.setMerchantId(String.valueOf(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID)));
            req.setUserId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
            // Uses the whole order's id, not anything from the selected seller entry.
            req.setMtmOrderId(String.valueOf(orderDetail.getOrderId()));
            // Read from the default preferences, not from the USER_DATA file like the other
            // fields.
            req.setVersion(PrefHelper.getInt(PrefKey.VERSION_CODE));
            req.setDeviceId(GlobalController.getAndroidId(MentimunRincianBarang2Activity.this));

            presenter.postSync(req);
          }
        }).show();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // Uses the toolbar, toolbar_title and title fields, so these must already be bound when
    // onCreate reaches this call.
    setupToolbar();
    presenter = new MentimunRincianBarang2Presenter(MentimunRincianBarang2Activity.this);

    // Everything after this block assumes the extras were present; without them orderDetail and
    // sellerOrderDetail stay null.
    if (getIntent().getExtras() != null) {
      orderDetailMentimun = new Gson().fromJson(
          getIntent().getExtras().getString("HISTORY_RINCIAN_BARANG"),
          OrderDetailMentimunResponse.class);
      orderDetail = orderDetailMentimun.getOrderDetail();
      position = getIntent().getExtras().getInt("POSITION_RINCIAN_BIAYA");
      // List.get needs 0 <= position < list size. For example, index 1 on a two-seller order picks
      // the second seller.
      sellerOrderDetail = orderDetail.getListOrderDetailPerSeller().get(position);
    }

    // The adapter gets only the selected seller's items, not every item in the order.
    adapter = new MentimunRincianBarang2Adapter(this, sellerOrderDetail.getListOrderItems());
    LinearLayoutManager layoutManager = new LinearLayoutManager(this);
    layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
    mRecylerView.setLayoutManager(layoutManager);
    mRecylerView.setItemAnimator(new DefaultItemAnimator());
    mRecylerView.addItemDecoration(new DividerItemDecoration(this, R.drawable.divider));
    mRecylerView.setAdapter(adapter);
    tv_nama_toko.setText(sellerOrderDetail.getVendorName());
    // Shipping cost and total come from the whole order (orderDetail), not from the selected
    // seller entry.
    tv_biaya_pengiriman
        .setText(PriceFormatter.formatWithRpPrefix(orderDetail.getShippingCostTotal()));
    tv_total_belanja
        .setText(PriceFormatter.formatWithRpPrefix(orderDetail.getTotal()));

    // Hiding the button also hides its divider line and removes the only way to reach doSync.
    if (!orderDetail.isCanBeSynchronize()) {
      btn_sampai.setVisibility(View.GONE);
      v_line.setVisibility(View.GONE);
    }
  }


  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    switch (item.getItemId()) {
      // The up arrow acts like the back button; every other item goes to the superclass.
      case android.R.id.home:
        onBackPressed();
        return true;
    }
    return super.onOptionsItemSelected(item);
  }
}
