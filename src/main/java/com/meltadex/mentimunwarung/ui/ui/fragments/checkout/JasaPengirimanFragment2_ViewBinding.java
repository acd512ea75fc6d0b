/*
 * ButterKnife binding for JasaPengirimanFragment2. The constructor finds each annotated view in
 * the inflated layout, stores it on the fragment and wires the rb_pengiriman_lain click to
 * pengirimanLain(). unbind reverses all of this and may run only once.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class JasaPengirimanFragment2_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Set to null by unbind; a null target marks the binding as cleared.
   */
  public JasaPengirimanFragment2 target;

  /**
   * Kept so that unbind can remove the click listener attached here.
   */
  public View pengirimanLainView;

  public JasaPengirimanFragment2_ViewBinding(final JasaPengirimanFragment2 target, View source) {
    // The base binding is built from the source view's context before any field is assigned.
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws an IllegalStateException naming the field if the id is missing or the
    // view has another type, so a layout mismatch shows up when the view is created.
    target.rb_fulfillment_dope = Utils.findRequiredViewAsType(source, R.id.rb_fulfillment_dope, "field 'rb_fulfillment_dope'", AppCompatRadioButton.class);
    target.rb_fulfillment_nope = Utils.findRequiredViewAsType(source, R.id.rb_fulfillment_nope, "field 'rb_fulfillment_nope'", AppCompatRadioButton.class);
    target.ll_main = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'll_main'", LinearLayout.class);
    target.ll_partial_fulfillment = Utils.findRequiredViewAsType(source, R.id.ll_partial_fulfillment, "field 'll_partial_fulfillment'", LinearLayout.class);
    target.ll_list_shipping = Utils.findRequiredViewAsType(source, R.id.ll_list_shipping, "field 'll_list_shipping'", LinearLayout.class);
    target.ll_list_shipping_lain = Utils.findRequiredViewAsType(source, R.id.ll_list_shipping_lain, "field 'll_list_shipping_lain'", LinearLayout.class);
    target.ll_total_discount = Utils.findRequiredViewAsType(source, R.id.ll_total_discount, "field 'll_total_discount'", LinearLayout.class);
    target.ll_discounted_price = Utils.findRequiredViewAsType(source, R.id.ll_discounted_price, "field 'll_discounted_price'", LinearLayout.class);
    target.tv_shipping_price = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price, "field 'tv_shipping_price'", TextView.class);
    target.tv_total_discount = Utils.findRequiredViewAsType(source, R.id.tv_total_discount, "field 'tv_total_discount'", TextView.class);
    target.tv_discounted_price = Utils.findRequiredViewAsType(source, R.id.tv_discounted_price, "field 'tv_discounted_price'", TextView.class);
    target.tv_estimasi_pengiriman = Utils.findRequiredViewAsType(source, R.id.tv_estimasi_pengiriman, "field 'tv_estimasi_pengiriman'", TextView.class);
    // One lookup serves both the field and the click handler, so the error message names both.
    View view = Utils.findRequiredView(source, R.id.rb_pengiriman_lain, "field 'rb_pengiriman_lain' and method 'pengirimanLain'");
    target.rb_pengiriman_lain = Utils.castView(view, R.id.rb_pengiriman_lain, "field 'rb_pengiriman_lain'", RadioButton.class);
    pengirimanLainView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a quick double tap runs
    // pengirimanLain once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pengirimanLain();
      }
    });
    target.iv_arrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'iv_arrow'", ImageView.class);
  }

  @Override
  public void unbind() {
    JasaPengirimanFragment2 target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are cleared.
    this.target = null;

    target.rb_fulfillment_dope = null;
    target.rb_fulfillment_nope = null;
    target.ll_main = null;
    target.ll_partial_fulfillment = null;
    target.ll_list_shipping = null;
    target.ll_list_shipping_lain = null;
    target.ll_total_discount = null;
    target.ll_discounted_price = null;
    target.tv_shipping_price = null;
    target.tv_total_discount = null;
    target.tv_discounted_price = null;
    target.tv_estimasi_pengiriman = null;
    target.rb_pengiriman_lain = null;
    target.iv_arrow = null;

    // Removing the listener stops the button from calling into a fragment whose views are now
    // null.
    pengirimanLainView.setOnClickListener(null);
    pengirimanLainView = null;

    // The base class is unbound last, after this class has released its own views.
    super.unbind();
  }
}
