/*
 * Attaches BayarTempoActivity's views and click handlers from the given root view, and releases
 * them again. The constructor looks up each required view by id, stores it in the target's field,
 * and gives the finish button and the close area debouncing click listeners that call onFinish and
 * onClosePageClicked. unbind nulls those fields, detaches both listeners and then lets the base
 * class release its part. A second unbind throws.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class BayarTempoActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind, which also marks the bindings as cleared.
   */
  public BayarTempoActivity target;

  /**
   * Kept so that unbind can remove the click listener later.
   */
  public View btnFinishView;

  public View closePageView;

  public BayarTempoActivity_ViewBinding(final BayarTempoActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // Throws with this description in its message if the layout lacks the id.
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'btn_finish' and method 'onFinish'");
    target.btn_finish = Utils.castView(view, R.id.btn_finish, "field 'btn_finish'", Button.class);
    btnFinishView = view;
    // The debouncing listener drops clicks that arrive while an earlier one is still being
    // handled, so a quick double tap calls onFinish once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onFinish();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close_page, "field 'll_close_page' and method 'onClosePageClicked'");
    target.ll_close_page = Utils.castView(view, R.id.ll_close_page, "field 'll_close_page'", LinearLayout.class);
    closePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePageClicked();
      }
    });
    target.rv_tempo = Utils.findRequiredViewAsType(source, R.id.rv_tempo, "field 'rv_tempo'", RecyclerView.class);
    target.ll_list_talangan = Utils.findRequiredViewAsType(source, R.id.ll_list_talangan, "field 'll_list_talangan'", RelativeLayout.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_total_belanja = Utils.findRequiredViewAsType(source, R.id.tv_total_belanja, "field 'tv_total_belanja'", TextView.class);
    target.tv_biaya_bayar_tempo = Utils.findRequiredViewAsType(source, R.id.tv_biaya_bayar_tempo, "field 'tv_biaya_bayar_tempo'", TextView.class);
    target.tv_title_bt = Utils.findRequiredViewAsType(source, R.id.tv_title_bt, "field 'tv_title_bt'", TextView.class);
    target.tv_subtitle_bt = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_bt, "field 'tv_subtitle_bt'", TextView.class);
    target.sdv_icon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdv_icon'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    BayarTempoActivity target = this.target;
    // Makes a second unbind fail loudly instead of silently writing nulls again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btn_finish = null;
    target.ll_close_page = null;
    target.rv_tempo = null;
    target.ll_list_talangan = null;
    target.tv_total = null;
    target.tv_total_belanja = null;
    target.tv_biaya_bayar_tempo = null;
    target.tv_title_bt = null;
    target.tv_subtitle_bt = null;
    target.sdv_icon = null;

    btnFinishView.setOnClickListener(null);
    btnFinishView = null;
    closePageView.setOnClickListener(null);
    closePageView = null;

    super.unbind();
  }
}
