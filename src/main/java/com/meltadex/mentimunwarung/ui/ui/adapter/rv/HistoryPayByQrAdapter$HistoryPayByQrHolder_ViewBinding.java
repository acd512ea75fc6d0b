/*
 * Fills the five views of a QR payment history row from the item view by id: four text views and a
 * detail button. It clears them on unbind. The holder's ButterKnife.bind call creates the
 * instance, and a second unbind throws IllegalStateException.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class HistoryPayByQrAdapter$HistoryPayByQrHolder_ViewBinding implements Unbinder {
  public HistoryPayByQrAdapter.HistoryPayByQrHolder target;

  @UiThread
  public HistoryPayByQrAdapter$HistoryPayByQrHolder_ViewBinding(
      HistoryPayByQrAdapter.HistoryPayByQrHolder target, View source) {
    this.target = target;

    // Field names differ from layout ids here, such as tvName bound to tv_nama. A missing id or a
    // wrong view type throws, with the field named in the message.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_nama, "field 'tvName'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.txtDate, "field 'tvDate'", TextView.class);
    target.tvHour = Utils.findRequiredViewAsType(source, R.id.txtHour, "field 'tvHour'", TextView.class);
    target.tvTotal = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tvTotal'", TextView.class);
    target.btnDetilQr = Utils.findRequiredViewAsType(source, R.id.btn_detil_qr, "field 'btnDetilQr'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    HistoryPayByQrAdapter.HistoryPayByQrHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvDate = null;
    target.tvHour = null;
    target.tvTotal = null;
    target.btnDetilQr = null;
  }
}
