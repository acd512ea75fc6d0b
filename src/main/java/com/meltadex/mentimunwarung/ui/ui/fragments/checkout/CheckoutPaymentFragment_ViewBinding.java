/*
 * Binds the views of a payment-method choice screen to CheckoutPaymentFragment and connects taps
 * to its handlers. Each of the four payment rows and each of the four radio buttons passes the
 * tapped view to a shared handler, so the fragment tells the methods apart by the view it
 * receives. An info image and a voucher button call their own handlers, which take no argument.
 * The radio buttons get no fields of their own and reach the fragment only through the paymentType
 * list. unbind reverses all of this once: it clears the fields and then detaches the ten click
 * listeners held in this class.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class CheckoutPaymentFragment_ViewBinding extends BaseFragment_ViewBinding {
  public CheckoutPaymentFragment target;

  /**
   * Each *View field keeps the clicked view so that unbind can detach its listener after the
   * matching fragment field, if there is one, has been nulled. The four radio-button fields have
   * no fragment field at all.
   */
  public View llMpayView;

  public View llAtmTransferView;

  public View llBayarTempoView;

  public View llBayarTempo2View;

  public View sdvBayarTempoInfoView;

  public View btnKodeVoucherView;

  public View rbMpayView;

  public View rbAtmTransferView;

  public View rbBayarTempoView;

  public View rbBayarTempo2View;

  public CheckoutPaymentFragment_ViewBinding(final CheckoutPaymentFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // Throws if the layout lacks ll_mpay; the message names both the field and the handler that
    // depend on it.
    view = Utils.findRequiredView(source, R.id.ll_mpay, "field 'll_mpay' and method 'onLinearLayoutPaymentClicked'");
    target.ll_mpay = Utils.castView(view, R.id.ll_mpay, "field 'll_mpay'", LinearLayout.class);
    llMpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped row itself, so one handler serves all four rows. The same happens for
        // ll_atm_transfer, ll_bayar_tempo and ll_bayar_tempo2 below.
        target.onLinearLayoutPaymentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_atm_transfer, "field 'll_atm_transfer' and method 'onLinearLayoutPaymentClicked'");
    target.ll_atm_transfer = Utils.castView(view, R.id.ll_atm_transfer, "field 'll_atm_transfer'", LinearLayout.class);
    llAtmTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearLayoutPaymentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bayar_tempo, "field 'll_bayar_tempo' and method 'onLinearLayoutPaymentClicked'");
    target.ll_bayar_tempo = Utils.castView(view, R.id.ll_bayar_tempo, "field 'll_bayar_tempo'", LinearLayout.class);
    llBayarTempoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearLayoutPaymentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_bayar_tempo2, "field 'll_bayar_tempo2' and method 'onLinearLayoutPaymentClicked'");
    target.ll_bayar_tempo2 = Utils.castView(view, R.id.ll_bayar_tempo2, "field 'll_bayar_tempo2'", LinearLayout.class);
    llBayarTempo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLinearLayoutPaymentClicked(p0);
      }
    });
    // The image views are bound as fields only, without listeners.
    target.sdv_mpay = Utils.findRequiredViewAsType(source, R.id.sdv_mpay, "field 'sdv_mpay'", SimpleDraweeView.class);
    target.sdv_atm = Utils.findRequiredViewAsType(source, R.id.sdv_atm, "field 'sdv_atm'", SimpleDraweeView.class);
    target.sdv_bayar_tempo = Utils.findRequiredViewAsType(source, R.id.sdv_bayar_tempo, "field 'sdv_bayar_tempo'", SimpleDraweeView.class);
    target.sdv_bayar_tempo2 = Utils.findRequiredViewAsType(source, R.id.sdv_bayar_tempo2, "field 'sdv_bayar_tempo2'", SimpleDraweeView.class);
    // The info image is both a field and a click target, and a tap calls showBayarTempoInfo with
    // no argument.
    view = Utils.findRequiredView(source, R.id.sdv_bayar_tempo_info, "field 'sdv_bayar_tempo_info' and method 'showBayarTempoInfo'");
    target.sdv_bayar_tempo_info = Utils.castView(view, R.id.sdv_bayar_tempo_info, "field 'sdv_bayar_tempo_info'", SimpleDraweeView.class);
    sdvBayarTempoInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showBayarTempoInfo();
      }
    });
    target.tv_biaya_admin = Utils.findRequiredViewAsType(source, R.id.tv_biaya_admin, "field 'tv_biaya_admin'", TextView.class);
    // Cast to Button, so castView throws if the layout declares a widget of another class for this
    // id.
    view = Utils.findRequiredView(source, R.id.btn_kode_voucher, "field 'btn_kode_voucher' and method 'showDialogVoucher'");
    target.btn_kode_voucher = Utils.castView(view, R.id.btn_kode_voucher, "field 'btn_kode_voucher'", Button.class);
    btnKodeVoucherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showDialogVoucher();
      }
    });
    // Only a listener is attached here; the fragment gets this button as a field only through
    // paymentType below.
    view = Utils.findRequiredView(source, R.id.rb_mpay, "method 'onRadioButtonPaymentClicked'");
    rbMpayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Radio-button taps go to a different handler from row taps, again with the tapped view.
        // Tapping a row and tapping its button can therefore be handled differently.
        target.onRadioButtonPaymentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_atm_transfer, "method 'onRadioButtonPaymentClicked'");
    rbAtmTransferView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonPaymentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bayar_tempo, "method 'onRadioButtonPaymentClicked'");
    rbBayarTempoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonPaymentClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_bayar_tempo2, "method 'onRadioButtonPaymentClicked'");
    rbBayarTempo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onRadioButtonPaymentClicked(p0);
      }
    });
    // The list order is mpay, ATM transfer, bayar tempo, bayar tempo 2, so paymentType.get(0) is
    // the same view held in rbMpayView. Required lookups never return null, so all four stay in
    // the list.
    target.paymentType = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rb_mpay, "field 'paymentType'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.rb_atm_transfer, "field 'paymentType'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.rb_bayar_tempo, "field 'paymentType'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.rb_bayar_tempo2, "field 'paymentType'", RadioButton.class));
  }

  @Override
  public void unbind() {
    CheckoutPaymentFragment target = this.target;
    // Guards against a second unbind, which is detected by target already being null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_root = null;
    target.ll_mpay = null;
    target.ll_atm_transfer = null;
    target.ll_bayar_tempo = null;
    target.ll_bayar_tempo2 = null;
    target.sdv_mpay = null;
    target.sdv_atm = null;
    target.sdv_bayar_tempo = null;
    target.sdv_bayar_tempo2 = null;
    target.sdv_bayar_tempo_info = null;
    target.tv_biaya_admin = null;
    target.btn_kode_voucher = null;
    target.paymentType = null;

    // Listener removal uses this class's own references, which stay set even though the fragment
    // fields were nulled above. The listeners capture the fragment, so leaving them attached would
    // keep it reachable from the views.
    llMpayView.setOnClickListener(null);
    llMpayView = null;
    llAtmTransferView.setOnClickListener(null);
    llAtmTransferView = null;
    llBayarTempoView.setOnClickListener(null);
    llBayarTempoView = null;
    llBayarTempo2View.setOnClickListener(null);
    llBayarTempo2View = null;
    sdvBayarTempoInfoView.setOnClickListener(null);
    sdvBayarTempoInfoView = null;
    btnKodeVoucherView.setOnClickListener(null);
    btnKodeVoucherView = null;
    rbMpayView.setOnClickListener(null);
    rbMpayView = null;
    rbAtmTransferView.setOnClickListener(null);
    rbAtmTransferView = null;
    rbBayarTempoView.setOnClickListener(null);
    rbBayarTempoView = null;
    rbBayarTempo2View.setOnClickListener(null);
    rbBayarTempo2View = null;

    // The base binding is released only after everything above is cleared.
    super.unbind();
  }
}
