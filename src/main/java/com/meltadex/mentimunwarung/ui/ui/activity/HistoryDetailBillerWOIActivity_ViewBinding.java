/*
 * Binds HistoryDetailBillerWOIActivity's toolbar, title and six detail TextViews by id, loads its
 * toolbar title string, and sends clicks on the copy icon to copyToken. Each lookup throws if its
 * id is missing or the view has the wrong type. The clicked view is kept in copyTokenView so that
 * unbind can detach its listener. unbind nulls the fields and the listener, then releases the base
 * binding, and throws if it is called twice.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class HistoryDetailBillerWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
  public HistoryDetailBillerWOIActivity target;

  /**
   * Held only so that unbind can remove the click listener installed below.
   */
  public View copyTokenView;

  public HistoryDetailBillerWOIActivity_ViewBinding(HistoryDetailBillerWOIActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_detail_informasi_token_biller_woi = Utils.findRequiredViewAsType(source, R.id.tv_detail_informasi_token_biller_woi, "field 'tv_detail_informasi_token_biller_woi'", TextView.class);
    target.tv_detail_informasi_no_pelanggan_biller_woi = Utils.findRequiredViewAsType(source, R.id.tv_detail_informasi_no_pelanggan_biller_woi, "field 'tv_detail_informasi_no_pelanggan_biller_woi'", TextView.class);
    target.tv_detail_informasi_nama_pelanggan_biller_woi = Utils.findRequiredViewAsType(source, R.id.tv_detail_informasi_nama_pelanggan_biller_woi, "field 'tv_detail_informasi_nama_pelanggan_biller_woi'", TextView.class);
    target.tv_detail_informasi_nominal_biller_woi = Utils.findRequiredViewAsType(source, R.id.tv_detail_informasi_nominal_biller_woi, "field 'tv_detail_informasi_nominal_biller_woi'", TextView.class);
    target.tv_detail_informasi_no_pesanan_biller_woi = Utils.findRequiredViewAsType(source, R.id.tv_detail_informasi_no_pesanan_biller_woi, "field 'tv_detail_informasi_no_pesanan_biller_woi'", TextView.class);
    target.tv_detail_informasi_waktu_pemesanan_biller_woi = Utils.findRequiredViewAsType(source, R.id.tv_detail_informasi_waktu_pemesanan_biller_woi, "field 'tv_detail_informasi_waktu_pemesanan_biller_woi'", TextView.class);
    // findRequiredView throws if the copy icon is absent, and its message names copyToken as the
    // method that needs it.
    view = Utils.findRequiredView(source, R.id.iv_salin_token_biller_woi, "method 'copyToken'");
    copyTokenView = view;
    // DebouncingOnClickListener ignores a click that arrives while an earlier click is still being
    // dispatched, so a quick double tap calls copyToken only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.copyToken();
      }
    });

    // The title string is resolved at bind time from the resources of the source view's context.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.toolbarTitle = res.getString(R.string.text_history_detail_biller_woi);
  }

  @Override
  public void unbind() {
    HistoryDetailBillerWOIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_detail_informasi_token_biller_woi = null;
    target.tv_detail_informasi_no_pelanggan_biller_woi = null;
    target.tv_detail_informasi_nama_pelanggan_biller_woi = null;
    target.tv_detail_informasi_nominal_biller_woi = null;
    target.tv_detail_informasi_no_pesanan_biller_woi = null;
    target.tv_detail_informasi_waktu_pemesanan_biller_woi = null;

    // Removing the listener drops its reference to the activity, which the anonymous class holds
    // through target.
    copyTokenView.setOnClickListener(null);
    copyTokenView = null;

    super.unbind();
  }
}
