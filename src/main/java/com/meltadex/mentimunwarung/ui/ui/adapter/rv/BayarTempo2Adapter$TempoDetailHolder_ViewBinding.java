/*
 * Binds the two views of a BayarTempo2Adapter tempo row to its holder's fields and releases them
 * again. The constructor looks up ll_tempo and tv_hari_bayar_tempo inside the given row view, and
 * unbind sets both fields back to null.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BayarTempo2Adapter$TempoDetailHolder_ViewBinding implements Unbinder {
  public BayarTempo2Adapter.TempoDetailHolder target;

  @UiThread
  public BayarTempo2Adapter$TempoDetailHolder_ViewBinding(BayarTempo2Adapter.TempoDetailHolder target,
      View source) {
    this.target = target;

    // Each lookup is required: if the row view lacks the id, or the view has another type,
    // ButterKnife throws instead of leaving a null field.
    target.ll_tempo = Utils.findRequiredViewAsType(source, R.id.ll_tempo, "field 'll_tempo'", LinearLayout.class);
    target.tv_hari_bayar_tempo = Utils.findRequiredViewAsType(source, R.id.tv_hari_bayar_tempo, "field 'tv_hari_bayar_tempo'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BayarTempo2Adapter.TempoDetailHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be cleared only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_tempo = null;
    target.tv_hari_bayar_tempo = null;
  }
}
