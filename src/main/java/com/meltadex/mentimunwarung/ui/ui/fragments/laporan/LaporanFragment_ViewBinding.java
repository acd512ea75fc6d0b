/*
 * Binds the views of LaporanFragment's layout to the fragment's fields, and routes user input on
 * four of those views to fragment methods: focus on the search field, and clicks on the top-item
 * button, the date button and the cv_mpr card. The constructor must run after the layout is
 * inflated, because every lookup is required and fails on an absent or mistyped id. unbind
 * reverses the work: it nulls the fragment's fields, detaches the four listeners and then lets the
 * base binding clean up. A second unbind throws, since target is already null.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.laporan;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * Each anonymous listener below captures the target fragment, so the fragment stays reachable from
 * its views until unbind removes the listeners.
 */
public class LaporanFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind; unbind checks it to detect a repeated call.
   */
  public LaporanFragment target;

  /**
   * The raw view is kept so unbind can clear the focus listener set on it.
   */
  public View txtSearchView;

  /**
   * The same view as target.btnViewTopSalesItem, kept so unbind can detach its click listener.
   */
  public View btnViewTopSalesItemView;

  /**
   * btn_tanggal has no field on the fragment, so this reference is the only handle unbind has to
   * remove its listener.
   */
  public View btnTanggalView;

  /**
   * Like btnTanggalView, cv_mpr is reachable only through this field once bound.
   */
  public View cvMprView;

  /**
   * The base binding gets only the context of source, while every view lookup here searches
   * source; each lookup throws an IllegalStateException naming the field if the id is missing or
   * the view has the wrong class.
   */
  public LaporanFragment_ViewBinding(LaporanFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.mRvList = Utils.findRequiredViewAsType(source, R.id.cashIn_list_recycler_view, "field 'mRvList'", RecyclerView.class);
    target.mRvList2 = Utils.findRequiredViewAsType(source, R.id.cashOut_list_recycler_view, "field 'mRvList2'", RecyclerView.class);
    target.mRvList3 = Utils.findRequiredViewAsType(source, R.id.purchase_list_recycler_view, "field 'mRvList3'", RecyclerView.class);
    target.mRvList4 = Utils.findRequiredViewAsType(source, R.id.debt_list_recycler_view, "field 'mRvList4'", RecyclerView.class);
    target.mRvList5 = Utils.findRequiredViewAsType(source, R.id.rv_history_qr, "field 'mRvList5'", RecyclerView.class);
    target.rv_stok_barang = Utils.findRequiredViewAsType(source, R.id.rv_stok_barang, "field 'rv_stok_barang'", RecyclerView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", RelativeLayout.class);
    // The description names both the field and the method, so a missing txtSearch reports both of
    // its uses.
    view = Utils.findRequiredView(source, R.id.txtSearch, "field 'txtSearch' and method 'showDatePicker'");
    // castView checks the class of the view just found, and view keeps the untyped reference for
    // the listener below.
    target.txtSearch = Utils.castView(view, R.id.txtSearch, "field 'txtSearch'", EditText.class);
    txtSearchView = view;
    // The listener fires when focus is gained and again when it is lost; hasFocus is passed
    // through so showDatePicker(boolean) decides which case to act on.
    view.setOnFocusChangeListener(new View.OnFocusChangeListener() {
      @Override
      public void onFocusChange(View v, boolean hasFocus) {
        target.showDatePicker(hasFocus);
      }
    });
    // Progress, empty and network-problem containers are bound as plain View with no cast, so any
    // widget class fits those ids.
    target.progressBar = Utils.findRequiredView(source, R.id.progress, "field 'progressBar'");
    target.progressMsg = Utils.findRequiredViewAsType(source, R.id.progress_message, "field 'progressMsg'", TextView.class);
    target.noDataState = Utils.findRequiredView(source, R.id.no_data_state, "field 'noDataState'");
    target.noDataMessage = Utils.findRequiredViewAsType(source, R.id.no_data_state_message, "field 'noDataMessage'", TextView.class);
    target.networkProblemState = Utils.findRequiredView(source, R.id.network_problem_state, "field 'networkProblemState'");
    target.networkProblemMessage = Utils.findRequiredViewAsType(source, R.id.network_problem_message, "field 'networkProblemMessage'", TextView.class);
    // The 2, 3 and 4 groups repeat the same progress, empty and network-problem set, each on its
    // own ids, so the fragment can switch their states separately.
    target.progressBar2 = Utils.findRequiredView(source, R.id.progress2, "field 'progressBar2'");
    target.progressMsg2 = Utils.findRequiredViewAsType(source, R.id.progress_message2, "field 'progressMsg2'", TextView.class);
    target.noDataState2 = Utils.findRequiredView(source, R.id.no_data_state2, "field 'noDataState2'");
    target.noDataMessage2 = Utils.findRequiredViewAsType(source, R.id.no_data_state_message2, "field 'noDataMessage2'", TextView.class);
    target.networkProblemState2 = Utils.findRequiredView(source, R.id.network_problem_state2, "field 'networkProblemState2'");
    target.networkProblemMessage2 = Utils.findRequiredViewAsType(source, R.id.network_problem_message2, "field 'networkProblemMessage2'", TextView.class);
    target.progressBar3 = Utils.findRequiredView(source, R.id.progress3, "field 'progressBar3'");
    target.progressMsg3 = Utils.findRequiredViewAsType(source, R.id.progress_message3, "field 'progressMsg3'", TextView.class);
    target.noDataState3 = Utils.findRequiredView(source, R.id.no_data_state3, "field 'noDataState3'");
    target.noDataMessage3 = Utils.findRequiredViewAsType(source, R.id.no_data_state_message3, "field 'noDataMessage3'", TextView.class);
    target.networkProblemState3 = Utils.findRequiredView(source, R.id.network_problem_state3, "field 'networkProblemState3'");
    target.networkProblemMessage3 = Utils.findRequiredViewAsType(source, R.id.network_problem_message3, "field 'networkProblemMessage3'", TextView.class);
    target.progressBar4 = Utils.findRequiredView(source, R.id.progress4, "field 'progressBar4'");
    target.progressMsg4 = Utils.findRequiredViewAsType(source, R.id.progress_message4, "field 'progressMsg4'", TextView.class);
    target.noDataState4 = Utils.findRequiredView(source, R.id.no_data_state4, "field 'noDataState4'");
    target.noDataMessage4 = Utils.findRequiredViewAsType(source, R.id.no_data_state_message4, "field 'noDataMessage4'", TextView.class);
    target.networkProblemState4 = Utils.findRequiredView(source, R.id.network_problem_state4, "field 'networkProblemState4'");
    target.networkProblemMessage4 = Utils.findRequiredViewAsType(source, R.id.network_problem_message4, "field 'networkProblemMessage4'", TextView.class);
    target.txtUangKas = Utils.findRequiredViewAsType(source, R.id.txtUangKas, "field 'txtUangKas'", TextView.class);
    target.txtAsset = Utils.findRequiredViewAsType(source, R.id.txtAsset, "field 'txtAsset'", TextView.class);
    target.txtPiutang = Utils.findRequiredViewAsType(source, R.id.txtPiutang, "field 'txtPiutang'", TextView.class);
    target.txtTabungan = Utils.findRequiredViewAsType(source, R.id.txtTabungan, "field 'txtTabungan'", TextView.class);
    target.txtEditKas = Utils.findRequiredViewAsType(source, R.id.txtEditKas, "field 'txtEditKas'", TextView.class);
    // findRequiredView runs before castView so the untyped view can be stored and given the click
    // listener.
    view = Utils.findRequiredView(source, R.id.btnViewTopItem, "field 'btnViewTopSalesItem' and method 'showTopSalesItem'");
    target.btnViewTopSalesItem = Utils.castView(view, R.id.btnViewTopItem, "field 'btnViewTopSalesItem'", Button.class);
    btnViewTopSalesItemView = view;
    // DebouncingOnClickListener drops clicks that arrive before the previous one has been handled,
    // so a rapid double tap calls showTopSalesItem once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showTopSalesItem();
      }
    });
    target.txtStatus = Utils.findRequiredViewAsType(source, R.id.txtStatus, "field 'txtStatus'", TextView.class);
    target.txtDetailStatus = Utils.findRequiredViewAsType(source, R.id.txtDetailStatus, "field 'txtDetailStatus'", TextView.class);
    target.ivNotifHutang = Utils.findRequiredViewAsType(source, R.id.iv_notif_hutang, "field 'ivNotifHutang'", ImageView.class);
    target.ivNotifHistoryQr = Utils.findRequiredViewAsType(source, R.id.iv_notif_history_qr, "field 'ivNotifHistoryQr'", ImageView.class);
    target.iv_notif_stok_barang = Utils.findRequiredViewAsType(source, R.id.iv_notif_stok_barang, "field 'iv_notif_stok_barang'", ImageView.class);
    target.btn_detil_uang_keluar = Utils.findRequiredViewAsType(source, R.id.btn_detil_uang_keluar, "field 'btn_detil_uang_keluar'", Button.class);
    target.btnUangMasuk = Utils.findRequiredViewAsType(source, R.id.btn_detil_uang_masuk, "field 'btnUangMasuk'", Button.class);
    target.btnDetilHutang = Utils.findRequiredViewAsType(source, R.id.btn_detil_hutang, "field 'btnDetilHutang'", Button.class);
    target.btnDetilHistoryQr = Utils.findRequiredViewAsType(source, R.id.btn_detil_history_qr, "field 'btnDetilHistoryQr'", Button.class);
    target.btn_detil_stok_barang = Utils.findRequiredViewAsType(source, R.id.btn_detil_stok_barang, "field 'btn_detil_stok_barang'", Button.class);
    target.tvNoDataHistoryQr = Utils.findRequiredViewAsType(source, R.id.tv_no_data_history_qr, "field 'tvNoDataHistoryQr'", TextView.class);
    target.tv_no_data_stok_barang = Utils.findRequiredViewAsType(source, R.id.tv_no_data_stok_barang, "field 'tv_no_data_stok_barang'", TextView.class);
    // The button is not stored on the fragment; its click calls the no-argument showDatePicker,
    // not the focus variant used by txtSearch.
    view = Utils.findRequiredView(source, R.id.btn_tanggal, "method 'showDatePicker'");
    btnTanggalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDatePicker();
      }
    });
    // As with btn_tanggal, the card is bound only for its click, which forwards to doMPR.
    view = Utils.findRequiredView(source, R.id.cv_mpr, "method 'doMPR'");
    cvMprView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.doMPR();
      }
    });
  }

  /**
   * Order matters: clear target first, null every field, detach the listeners, and only then call
   * the base unbind.
   */
  @Override
  public void unbind() {
    LaporanFragment target = this.target;
    // Calling unbind twice fails here instead of hitting null pointers on the listener views
    // further down.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRvList = null;
    target.mRvList2 = null;
    target.mRvList3 = null;
    target.mRvList4 = null;
    target.mRvList5 = null;
    target.rv_stok_barang = null;
    target.llSearch = null;
    target.txtSearch = null;
    target.progressBar = null;
    target.progressMsg = null;
    target.noDataState = null;
    target.noDataMessage = null;
    target.networkProblemState = null;
    target.networkProblemMessage = null;
    target.progressBar2 = null;
    target.progressMsg2 = null;
    target.noDataState2 = null;
    target.noDataMessage2 = null;
    target.networkProblemState2 = null;
    target.networkProblemMessage2 = null;
    target.progressBar3 = null;
    target.progressMsg3 = null;
    target.noDataState3 = null;
    target.noDataMessage3 = null;
    target.networkProblemState3 = null;
    target.networkProblemMessage3 = null;
    target.progressBar4 = null;
    target.progressMsg4 = null;
    target.noDataState4 = null;
    target.noDataMessage4 = null;
    target.networkProblemState4 = null;
    target.networkProblemMessage4 = null;
    target.txtUangKas = null;
    target.txtAsset = null;
    target.txtPiutang = null;
    target.txtTabungan = null;
    target.txtEditKas = null;
    target.btnViewTopSalesItem = null;
    target.txtStatus = null;
    target.txtDetailStatus = null;
    target.ivNotifHutang = null;
    target.ivNotifHistoryQr = null;
    target.iv_notif_stok_barang = null;
    target.btn_detil_uang_keluar = null;
    target.btnUangMasuk = null;
    target.btnDetilHutang = null;
    target.btnDetilHistoryQr = null;
    target.btn_detil_stok_barang = null;
    target.tvNoDataHistoryQr = null;
    target.tv_no_data_stok_barang = null;

    // Removing the listeners drops the views' references to the fragment that the anonymous
    // classes hold.
    txtSearchView.setOnFocusChangeListener(null);
    txtSearchView = null;
    btnViewTopSalesItemView.setOnClickListener(null);
    btnViewTopSalesItemView = null;
    btnTanggalView.setOnClickListener(null);
    btnTanggalView = null;
    cvMprView.setOnClickListener(null);
    cvMprView = null;

    // The base binding is cleared last, after all of this class's own references are gone.
    super.unbind();
  }
}
