/*
 * Connects a CheckoutAddressShippingFragment to the views of its inflated layout. The constructor
 * looks up each view by resource id, casts it to the declared widget type and stores it in the
 * matching field on the fragment. It also attaches a debounced click listener that calls
 * goToDataActivity on the fragment. unbind reverses this work: it clears every assigned field,
 * detaches the listener and then hands off to the base binding. The constructor must run before
 * the fragment touches any of these fields, and unbind may be called only once per instance,
 * because a second call throws.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * Holds the target fragment and the single clickable view, so that unbind can undo exactly what
 * the constructor set up.
 */
public class CheckoutAddressShippingFragment_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind runs; unbind treats a null value here as the sign that
   * the bindings were already cleared.
   */
  public CheckoutAddressShippingFragment target;

  /**
   * Kept apart from target.btn_ubah_alamat because unbind nulls the fragment field before it
   * removes the listener, so it needs its own reference to the view.
   */
  public View changeAddressView;

  /**
   * The source view must contain every id listed below. Utils.findRequiredViewAsType throws
   * IllegalStateException naming the field when an id is missing or the view is not of the
   * requested class, so a layout edit that drops or retypes one of these views fails here rather
   * than later with a NullPointerException.
   */
  public CheckoutAddressShippingFragment_ViewBinding(CheckoutAddressShippingFragment target,
      View source) {
    // The base binding is built first, from the fragment and the source view's context rather than
    // from the view itself.
    super(target, source.getContext());

    this.target = target;

    // Each lookup below follows one pattern: find the view with the given id inside source, check
    // its class, and assign it to the same-named field on the fragment; the quoted text is used
    // only as the description in the exception message.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_pengiriman = Utils.findRequiredViewAsType(source, R.id.ll_pengiriman, "field 'll_pengiriman'", LinearLayout.class);
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_name_warung_user = Utils.findRequiredViewAsType(source, R.id.tv_name_warung_user, "field 'tv_name_warung_user'", TextView.class);
    target.tv_address_user = Utils.findRequiredViewAsType(source, R.id.tv_address_user, "field 'tv_address_user'", TextView.class);
    // The change-address button is looked up as a plain View first because the same instance is
    // needed twice: once cast to TextView for the fragment field and once to receive the click
    // listener.
    View view = Utils.findRequiredView(source, R.id.btn_ubah_alamat, "field 'btn_ubah_alamat' and method 'goToDataActivity'");
    target.btn_ubah_alamat = Utils.castView(view, R.id.btn_ubah_alamat, "field 'btn_ubah_alamat'", TextView.class);
    changeAddressView = view;
    // ButterKnife's DebouncingOnClickListener drops further clicks that arrive before the current
    // click has been handled and the main loop has moved on, so a quick double tap calls
    // goToDataActivity once instead of twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // This target is the constructor parameter captured by the anonymous class, not
        // this.target, so the call would still reach the fragment after unbind nulls the field;
        // unbind prevents that by removing the listener.
        target.goToDataActivity();
      }
    });
    // The list of shipping services is only found and stored here; no adapter or layout manager is
    // set, so the fragment has to supply those before the list can show items.
    target.rv_list_jasa_pengiriman = Utils.findRequiredViewAsType(source, R.id.rv_list_jasa_pengiriman, "field 'rv_list_jasa_pengiriman'", RecyclerView.class);
    target.tv_nama_vendor = Utils.findRequiredViewAsType(source, R.id.tv_nama_vendor, "field 'tv_nama_vendor'", TextView.class);
    target.tv_vendor_preorder = Utils.findRequiredViewAsType(source, R.id.tv_vendor_preorder, "field 'tv_vendor_preorder'", TextView.class);
    // The next groups repeat much the same shape for each of the options dealer_shipping,
    // ambil_di_toko, drop_point and pengiriman_instant: an outer LinearLayout, a LinearLayout for
    // the radio row, the RadioButton, and TextViews for name, estimation, price and notes. The
    // dealer_shipping group adds layout and text pairs for notes, delivery notes and instant
    // delivery.
    target.ll_warung_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.ll_warung_dealer_shipping, "field 'll_warung_dealer_shipping'", LinearLayout.class);
    target.ll_rb_shipping_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.ll_rb_shipping_dealer_shipping, "field 'll_rb_shipping_dealer_shipping'", LinearLayout.class);
    // The binding does not group the four options' RadioButtons, so keeping only one checked is
    // left to the fragment or the layout.
    target.rb_shipping_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.rb_shipping_dealer_shipping, "field 'rb_shipping_dealer_shipping'", RadioButton.class);
    target.tv_shipping_name_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping_name_dealer_shipping, "field 'tv_shipping_name_dealer_shipping'", TextView.class);
    target.tv_shipping_estimation_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping_estimation_dealer_shipping, "field 'tv_shipping_estimation_dealer_shipping'", TextView.class);
    target.ll_shipping_price_notes_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.ll_shipping_price_notes_dealer_shipping, "field 'll_shipping_price_notes_dealer_shipping'", LinearLayout.class);
    target.tv_shipping_price_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price_dealer_shipping, "field 'tv_shipping_price_dealer_shipping'", TextView.class);
    target.ll_shipping_notes_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.ll_shipping_notes_dealer_shipping, "field 'll_shipping_notes_dealer_shipping'", LinearLayout.class);
    target.tv_shipping_notes_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.tv_shipping_notes_dealer_shipping, "field 'tv_shipping_notes_dealer_shipping'", TextView.class);
    target.ll_delivery_shipping_notes_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.ll_delivery_shipping_notes_dealer_shipping, "field 'll_delivery_shipping_notes_dealer_shipping'", LinearLayout.class);
    target.tv_delivery_shipping_notes_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.tv_delivery_shipping_notes_dealer_shipping, "field 'tv_delivery_shipping_notes_dealer_shipping'", TextView.class);
    target.ll_delivery_instant_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.ll_delivery_instant_dealer_shipping, "field 'll_delivery_instant_dealer_shipping'", LinearLayout.class);
    target.tv_delivery_instant_dealer_shipping = Utils.findRequiredViewAsType(source, R.id.tv_delivery_instant_dealer_shipping, "field 'tv_delivery_instant_dealer_shipping'", TextView.class);
    target.ll_ambil_di_toko = Utils.findRequiredViewAsType(source, R.id.ll_ambil_di_toko, "field 'll_ambil_di_toko'", LinearLayout.class);
    target.ll_rb_shipping_ambil_di_toko = Utils.findRequiredViewAsType(source, R.id.ll_rb_shipping_ambil_di_toko, "field 'll_rb_shipping_ambil_di_toko'", LinearLayout.class);
    target.rb_shipping_ambil_di_toko = Utils.findRequiredViewAsType(source, R.id.rb_shipping_ambil_di_toko, "field 'rb_shipping_ambil_di_toko'", RadioButton.class);
    target.tv_shipping_name_ambil_di_toko = Utils.findRequiredViewAsType(source, R.id.tv_shipping_name_ambil_di_toko, "field 'tv_shipping_name_ambil_di_toko'", TextView.class);
    target.tv_shipping_estimation_ambil_di_toko = Utils.findRequiredViewAsType(source, R.id.tv_shipping_estimation_ambil_di_toko, "field 'tv_shipping_estimation_ambil_di_toko'", TextView.class);
    target.ll_shipping_price_notes_ambil_di_toko = Utils.findRequiredViewAsType(source, R.id.ll_shipping_price_notes_ambil_di_toko, "field 'll_shipping_price_notes_ambil_di_toko'", LinearLayout.class);
    target.tv_shipping_price_ambil_di_toko = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price_ambil_di_toko, "field 'tv_shipping_price_ambil_di_toko'", TextView.class);
    target.tv_shipping_notes_ambil_di_toko = Utils.findRequiredViewAsType(source, R.id.tv_shipping_notes_ambil_di_toko, "field 'tv_shipping_notes_ambil_di_toko'", TextView.class);
    target.tv_ambil_di_toko = Utils.findRequiredViewAsType(source, R.id.tv_ambil_di_toko, "field 'tv_ambil_di_toko'", TextView.class);
    target.ll_mentimun_drop_point = Utils.findRequiredViewAsType(source, R.id.ll_mentimun_drop_point, "field 'll_mentimun_drop_point'", LinearLayout.class);
    target.ll_rb_shipping_drop_point = Utils.findRequiredViewAsType(source, R.id.ll_rb_shipping_drop_point, "field 'll_rb_shipping_drop_point'", LinearLayout.class);
    target.rb_shipping_drop_point = Utils.findRequiredViewAsType(source, R.id.rb_shipping_drop_point, "field 'rb_shipping_drop_point'", RadioButton.class);
    target.tv_shipping_name_drop_point = Utils.findRequiredViewAsType(source, R.id.tv_shipping_name_drop_point, "field 'tv_shipping_name_drop_point'", TextView.class);
    target.tv_shipping_estimation_drop_point = Utils.findRequiredViewAsType(source, R.id.tv_shipping_estimation_drop_point, "field 'tv_shipping_estimation_drop_point'", TextView.class);
    target.ll_shipping_price_notes_drop_point = Utils.findRequiredViewAsType(source, R.id.ll_shipping_price_notes_drop_point, "field 'll_shipping_price_notes_drop_point'", LinearLayout.class);
    target.tv_shipping_price_drop_point = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price_drop_point, "field 'tv_shipping_price_drop_point'", TextView.class);
    target.tv_shipping_notes_drop_point = Utils.findRequiredViewAsType(source, R.id.tv_shipping_notes_drop_point, "field 'tv_shipping_notes_drop_point'", TextView.class);
    target.ll_pengiriman_instant = Utils.findRequiredViewAsType(source, R.id.ll_pengiriman_instant, "field 'll_pengiriman_instant'", LinearLayout.class);
    target.ll_rb_shipping_pengiriman_instant = Utils.findRequiredViewAsType(source, R.id.ll_rb_shipping_pengiriman_instant, "field 'll_rb_shipping_pengiriman_instant'", LinearLayout.class);
    target.rb_shipping_pengiriman_instant = Utils.findRequiredViewAsType(source, R.id.rb_shipping_pengiriman_instant, "field 'rb_shipping_pengiriman_instant'", RadioButton.class);
    target.tv_shipping_name_pengiriman_instant = Utils.findRequiredViewAsType(source, R.id.tv_shipping_name_pengiriman_instant, "field 'tv_shipping_name_pengiriman_instant'", TextView.class);
    target.tv_shipping_estimation_pengiriman_instant = Utils.findRequiredViewAsType(source, R.id.tv_shipping_estimation_pengiriman_instant, "field 'tv_shipping_estimation_pengiriman_instant'", TextView.class);
    target.ll_shipping_price_notes_pengiriman_instant = Utils.findRequiredViewAsType(source, R.id.ll_shipping_price_notes_pengiriman_instant, "field 'll_shipping_price_notes_pengiriman_instant'", LinearLayout.class);
    target.tv_shipping_price_pengiriman_instant = Utils.findRequiredViewAsType(source, R.id.tv_shipping_price_pengiriman_instant, "field 'tv_shipping_price_pengiriman_instant'", TextView.class);
    target.tv_shipping_notes_pengiriman_instant = Utils.findRequiredViewAsType(source, R.id.tv_shipping_notes_pengiriman_instant, "field 'tv_shipping_notes_pengiriman_instant'", TextView.class);
    target.tv_length_notes = Utils.findRequiredViewAsType(source, R.id.tv_length_notes, "field 'tv_length_notes'", TextView.class);
    // The notes EditText and tv_length_notes are bound separately; nothing here links text changes
    // to that TextView, so any text watcher must be added by the fragment.
    target.et_notes_from_buyer = Utils.findRequiredViewAsType(source, R.id.et_notes_from_buyer, "field 'et_notes_from_buyer'", EditText.class);
  }

  /**
   * After this returns, the fragment's view fields are null again, so code that touches them later
   * gets a NullPointerException instead of a view from a layout that is no longer bound.
   */
  @Override
  public void unbind() {
    // Copied into a local so that the field can be cleared first while the remaining steps still
    // reach the fragment.
    CheckoutAddressShippingFragment target = this.target;
    // A second call finds target already null and fails here before changing anything, so double
    // unbinding is reported instead of silently ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is set back to null here in the same order; a view added
    // to the constructor needs a matching line here, or the fragment keeps a reference to it after
    // unbind.
    target.ll_root = null;
    target.ll_pengiriman = null;
    target.tv_user_name = null;
    target.tv_name_warung_user = null;
    target.tv_address_user = null;
    target.btn_ubah_alamat = null;
    target.rv_list_jasa_pengiriman = null;
    target.tv_nama_vendor = null;
    target.tv_vendor_preorder = null;
    target.ll_warung_dealer_shipping = null;
    target.ll_rb_shipping_dealer_shipping = null;
    target.rb_shipping_dealer_shipping = null;
    target.tv_shipping_name_dealer_shipping = null;
    target.tv_shipping_estimation_dealer_shipping = null;
    target.ll_shipping_price_notes_dealer_shipping = null;
    target.tv_shipping_price_dealer_shipping = null;
    target.ll_shipping_notes_dealer_shipping = null;
    target.tv_shipping_notes_dealer_shipping = null;
    target.ll_delivery_shipping_notes_dealer_shipping = null;
    target.tv_delivery_shipping_notes_dealer_shipping = null;
    target.ll_delivery_instant_dealer_shipping = null;
    target.tv_delivery_instant_dealer_shipping = null;
    target.ll_ambil_di_toko = null;
    target.ll_rb_shipping_ambil_di_toko = null;
    target.rb_shipping_ambil_di_toko = null;
    target.tv_shipping_name_ambil_di_toko = null;
    target.tv_shipping_estimation_ambil_di_toko = null;
    target.ll_shipping_price_notes_ambil_di_toko = null;
    target.tv_shipping_price_ambil_di_toko = null;
    target.tv_shipping_notes_ambil_di_toko = null;
    target.tv_ambil_di_toko = null;
    target.ll_mentimun_drop_point = null;
    target.ll_rb_shipping_drop_point = null;
    target.rb_shipping_drop_point = null;
    target.tv_shipping_name_drop_point = null;
    target.tv_shipping_estimation_drop_point = null;
    target.ll_shipping_price_notes_drop_point = null;
    target.tv_shipping_price_drop_point = null;
    target.tv_shipping_notes_drop_point = null;
    target.ll_pengiriman_instant = null;
    target.ll_rb_shipping_pengiriman_instant = null;
    target.rb_shipping_pengiriman_instant = null;
    target.tv_shipping_name_pengiriman_instant = null;
    target.tv_shipping_estimation_pengiriman_instant = null;
    target.ll_shipping_price_notes_pengiriman_instant = null;
    target.tv_shipping_price_pengiriman_instant = null;
    target.tv_shipping_notes_pengiriman_instant = null;
    target.tv_length_notes = null;
    target.et_notes_from_buyer = null;

    // The listener is detached through the saved view because btn_ubah_alamat on the fragment is
    // already null at this point; without this step the view would keep a listener that still
    // holds the fragment.
    changeAddressView.setOnClickListener(null);
    changeAddressView = null;

    // The base binding is cleared last, after this class's own fields and listener.
    super.unbind();
  }
}
