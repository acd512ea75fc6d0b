/*
 * Connects OrderSuccess2Activity's view fields and click handlers to the inflated layout. The
 * constructor finds each view by id, casts it into its field, and attaches debounced listeners
 * that call onOpenMpayClicked and onClosePageClicked. unbind reverses this: it nulls the fields,
 * detaches both listeners, and then runs the BaseActivity binding's unbind.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class OrderSuccess2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * unbind sets this to null, so a second unbind finds null and throws.
   */
  public OrderSuccess2Activity target;

  /**
   * Kept so that unbind can remove the click listener; it refers to the same view as b_open_mpay.
   */
  public View viewOpenMpay;

  /**
   * ll_close_page has no field in the activity, so this reference is the only way to remove its
   * listener.
   */
  public View viewClosePage;

  public OrderSuccess2Activity_ViewBinding(final OrderSuccess2Activity target, View source) {
    // The base binding receives the context of source, the view that every lookup below searches.
    super(target, source.getContext());

    this.target = target;

    View view;
    // findRequiredViewAsType throws, naming the quoted field, if the id is not found in source or
    // the view has another type.
    target.ll_info_mpay = Utils.findRequiredViewAsType(source, R.id.ll_info_mpay, "field 'll_info_mpay'", LinearLayout.class);
    target.ll_info_mpm = Utils.findRequiredViewAsType(source, R.id.ll_info_mpm, "field 'll_info_mpm'", LinearLayout.class);
    target.ll_info_atm = Utils.findRequiredViewAsType(source, R.id.ll_info_atm, "field 'll_info_atm'", LinearLayout.class);
    target.ll_info_dana_talangan = Utils.findRequiredViewAsType(source, R.id.ll_info_dana_talangan, "field 'll_info_dana_talangan'", LinearLayout.class);
    target.sdv_icon = Utils.findRequiredViewAsType(source, R.id.sdv_icon, "field 'sdv_icon'", SimpleDraweeView.class);
    target.tv_order_number = Utils.findRequiredViewAsType(source, R.id.tv_order_number, "field 'tv_order_number'", TextView.class);
    target.tv_va_number = Utils.findRequiredViewAsType(source, R.id.tv_va_number, "field 'tv_va_number'", TextView.class);
    target.tv_subtitle = Utils.findRequiredViewAsType(source, R.id.tv_subtitle, "field 'tv_subtitle'", TextView.class);
    target.tv_order_success_preorder = Utils.findRequiredViewAsType(source, R.id.tv_order_success_preorder, "field 'tv_order_success_preorder'", TextView.class);
    target.tv_order_success_preorder_tersedia = Utils.findRequiredViewAsType(source, R.id.tv_order_success_preorder_tersedia, "field 'tv_order_success_preorder_tersedia'", TextView.class);
    target.tv_atm_amount = Utils.findRequiredViewAsType(source, R.id.tv_atm_amount, "field 'tv_atm_amount'", TextView.class);
    target.tv_mpay_amount = Utils.findRequiredViewAsType(source, R.id.tv_mpay_amount, "field 'tv_mpay_amount'", TextView.class);
    target.tv_mpm_amount = Utils.findRequiredViewAsType(source, R.id.tv_mpm_amount, "field 'tv_mpm_amount'", TextView.class);
    target.tv_title_order_success = Utils.findRequiredViewAsType(source, R.id.tv_title_order_success, "field 'tv_title_order_success'", TextView.class);
    target.tv_subtitle_bt = Utils.findRequiredViewAsType(source, R.id.tv_subtitle_bt, "field 'tv_subtitle_bt'", TextView.class);
    target.tv_info_atm = Utils.findRequiredViewAsType(source, R.id.tv_info_atm, "field 'tv_info_atm'", TextView.class);
    target.tv_loyalty_point = Utils.findRequiredViewAsType(source, R.id.tv_loyalty_point, "field 'tv_loyalty_point'", TextView.class);
    // b_open_mpay needs both a field and a click method. It is found once as a plain View, cast
    // for the field, and the same view gets the listener.
    view = Utils.findRequiredView(source, R.id.b_open_mpay, "field 'b_open_mpay' and method 'onOpenMpayClicked'");
    target.b_open_mpay = Utils.castView(view, R.id.b_open_mpay, "field 'b_open_mpay'", Button.class);
    viewOpenMpay = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables on the main thread, so
    // a fast double tap calls onOpenMpayClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onOpenMpayClicked();
      }
    });
    // Only a click method is bound here; the view is not stored in the activity.
    view = Utils.findRequiredView(source, R.id.ll_close_page, "method 'onClosePageClicked'");
    viewClosePage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClosePageClicked();
      }
    });
  }

  @Override
  public void unbind() {
    OrderSuccess2Activity target = this.target;
    // Stops a second unbind from running on fields that are already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_info_mpay = null;
    target.ll_info_mpm = null;
    target.ll_info_atm = null;
    target.ll_info_dana_talangan = null;
    target.sdv_icon = null;
    target.tv_order_number = null;
    target.tv_va_number = null;
    target.tv_subtitle = null;
    target.tv_order_success_preorder = null;
    target.tv_order_success_preorder_tersedia = null;
    target.tv_atm_amount = null;
    target.tv_mpay_amount = null;
    target.tv_mpm_amount = null;
    target.tv_title_order_success = null;
    target.tv_subtitle_bt = null;
    target.tv_info_atm = null;
    target.tv_loyalty_point = null;
    target.b_open_mpay = null;

    // The listeners capture target, so they are detached before the view references are dropped.
    viewOpenMpay.setOnClickListener(null);
    viewOpenMpay = null;
    viewClosePage.setOnClickListener(null);
    viewClosePage = null;

    // The base binding is cleared last, after this class's own fields and listeners.
    super.unbind();
  }
}
