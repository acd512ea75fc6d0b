/*
 * Connects OrderSuccessActivity to its inflated layout. The constructor finds each required view
 * by id, stores it in the activity's field, and attaches debounced click listeners that call
 * onOpenMpayClicked and onClosePageClicked. unbind undoes this, nulling the fields and listeners
 * before handing off to the BaseActivity binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderSuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Null after unbind, which is how a second unbind is detected.
   */
  public OrderSuccessActivity target;

  /**
   * Kept so that unbind can remove its click listener.
   */
  public View openMpayView;

  public View closePageView;

  public OrderSuccessActivity_ViewBinding(final OrderSuccessActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, and names the field in the message.
    target.ll_info_mpay = Utils.findRequiredViewAsType(source, R.id.ll_info_mpay, "field 'll_info_mpay'", LinearLayout.class);
    target.ll_info_atm = Utils.findRequiredViewAsType(source, R.id.ll_info_atm, "field 'll_info_atm'", LinearLayout.class);
    target.ll_info_dana_talangan = Utils.findRequiredViewAsType(source, R.id.ll_info_dana_talangan, "field 'll_info_dana_talangan'", LinearLayout.class);
    target.sdv_icon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdv_icon'", SimpleDraweeView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_va_number = Utils.findRequiredViewAsType(source, R.id.tv_va_number, "field 'tv_va_number'", TextView.class);
    target.tv_atm_guide = Utils.findRequiredViewAsType(source, R.id.tv_atm_guide, "field 'tv_atm_guide'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_atm_amount = Utils.findRequiredViewAsType(source, R.id.tv_atm_amount, "field 'tv_atm_amount'", TextView.class);
    target.tv_mpay_amount = Utils.findRequiredViewAsType(source, R.id.tv_mpay_amount, "field 'tv_mpay_amount'", TextView.class);
    target.tv_subtitle_bt = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_bt, "field 'tv_subtitle_bt'", TextView.class);
    view = Utils.findRequiredView(source, R.id.b_open_mpay, "method 'onOpenMpayClicked'");
    openMpayView = view;
    // DebouncingOnClickListener drops clicks that arrive in quick succession, so a double tap does
    // not start Mentimun Pay twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenMpayClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_close_page, "method 'onClosePageClicked'");
    closePageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderSuccessActivity target = this.target;
    // A second unbind call fails here because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_info_mpay = null;
    target.ll_info_atm = null;
    target.ll_info_dana_talangan = null;
    target.sdv_icon = null;
    target.tv_order_number = null;
    target.tv_va_number = null;
    target.tv_atm_guide = null;
    target.tv_subtitle = null;
    target.tv_atm_amount = null;
    target.tv_mpay_amount = null;
    target.tv_subtitle_bt = null;

    openMpayView.setOnClickListener(null);
    openMpayView = null;
    closePageView.setOnClickListener(null);
    closePageView = null;

    // The superclass unbind runs last, after this class has released its own views.
    super.unbind();
  }
}
