/*
 * Wires the views of a checkout payment layout into fields of CheckoutPaymentFragment3 and routes
 * taps on two voucher text views to the fragment's handlers. The constructor looks up every view
 * by id from the root view, assigns it to the fragment and attaches debounced click listeners.
 * unbind later nulls those same fields and detaches the listeners, so it must run once, after
 * construction. The five payment radio buttons are bound both one by one and together as the
 * paymentType list.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class CheckoutPaymentFragment3_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * The fragment whose fields are filled in; unbind sets this to null and uses that null to detect
   * a second unbind.
   */
  public CheckoutPaymentFragment3 target;

  /**
   * Kept apart from target.tv_kode_voucher because unbind clears that field before it detaches the
   * listener, and it still needs this reference to do so.
   */
  public View tvKodeVoucherView;

  public View tvCekVoucherView;

  public CheckoutPaymentFragment3_ViewBinding(final CheckoutPaymentFragment3 target, View source) {
    // Hands the base binding the same fragment and the context taken from the root view before any
    // lookup in this class happens.
    super(target, source.getContext());

    this.target = target;

    View view;
    // Throws if the layout has no view with this id, and the message names both the field and the
    // method that depend on it. Every required lookup below fails the same way, so the constructor
    // either binds every view or throws.
    view = Utils.findRequiredView(source, R.id.tv_kode_voucher, "field 'tv_kode_voucher' and method 'redeemVoucher'");
    target.tv_kode_voucher = Utils.castView(view, R.id.tv_kode_voucher, "field 'tv_kode_voucher'", TextView.class);
    tvKodeVoucherView = view;
    // The listener captures target, so tapping the voucher code view calls redeemVoucher on that
    // fragment; the debouncing base class drops taps that arrive in quick succession instead of
    // calling the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.redeemVoucher();
      }
    });
    // findRequiredViewAsType finds and casts in one step, and it throws if the view exists but is
    // not of the given class.
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    target.ll_info_metode_cod = Utils.findRequiredViewAsType(source, R.id.ll_info_metode_cod, "field 'll_info_metode_cod'", LinearLayout.class);
    target.ll_info_metode_tempo = Utils.findRequiredViewAsType(source, R.id.ll_info_metode_tempo, "field 'll_info_metode_tempo'", LinearLayout.class);
    target.ll_info_metode_atm_transfer = Utils.findRequiredViewAsType(source, R.id.ll_info_metode_atm_transfer, "field 'll_info_metode_atm_transfer'", LinearLayout.class);
    target.ll_info_metode_mentimun_pay = Utils.findRequiredViewAsType(source, R.id.ll_info_metode_mentimun_pay, "field 'll_info_metode_mentimun_pay'", LinearLayout.class);
    target.ll_info_metode_atm_bni = Utils.findRequiredViewAsType(source, R.id.ll_info_metode_atm_bni, "field 'll_info_metode_atm_bni'", LinearLayout.class);
    target.rg_metode = Utils.findRequiredViewAsType(source, R.id.rg_metode, "field 'rg_metode'", RadioGroup.class);
    target.cb_pesan = Utils.findRequiredViewAsType(source, R.id.cb_pesan, "field 'cb_pesan'", CheckBox.class);
    target.ll_biaya_admin_tempo = Utils.findRequiredViewAsType(source, R.id.ll_biaya_admin_tempo, "field 'll_biaya_admin_tempo'", LinearLayout.class);
    target.tv_total_bayar_diskon = Utils.findRequiredViewAsType(source, R.id.tv_total_bayar_diskon, "field 'tv_total_bayar_diskon'", TextView.class);
    target.tv_total_bayar = Utils.findRequiredViewAsType(source, R.id.tv_total_bayar, "field 'tv_total_bayar'", TextView.class);
    target.tv_jumlah_barang = Utils.findRequiredViewAsType(source, R.id.tv_jumlah_barang, "field 'tv_jumlah_barang'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_cek_voucher, "field 'tv_cek_voucher' and method 'cekVoucherSaya'");
    target.tv_cek_voucher = Utils.castView(view, R.id.tv_cek_voucher, "field 'tv_cek_voucher'", TextView.class);
    tvCekVoucherView = view;
    // Same wiring as the voucher code view above, here calling cekVoucherSaya.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cekVoucherSaya();
      }
    });
    target.tv_sisa_plafon_kamu = Utils.findRequiredViewAsType(source, R.id.tv_sisa_plafon_kamu, "field 'tv_sisa_plafon_kamu'", TextView.class);
    target.tv_bayar_tempo_sk = Utils.findRequiredViewAsType(source, R.id.tv_bayar_tempo_sk, "field 'tv_bayar_tempo_sk'", TextView.class);
    target.btn_detail_pesanan = Utils.findRequiredViewAsType(source, R.id.btn_detail_pesanan, "field 'btn_detail_pesanan'", TextView.class);
    target.tv_biaya_admin_tempo = Utils.findRequiredViewAsType(source, R.id.tv_biaya_admin_tempo, "field 'tv_biaya_admin_tempo'", TextView.class);
    target.rb_metode_cod = Utils.findRequiredViewAsType(source, R.id.rb_metode_cod, "field 'rb_metode_cod'", RadioButton.class);
    target.rb_metode_tempo = Utils.findRequiredViewAsType(source, R.id.rb_metode_tempo, "field 'rb_metode_tempo'", RadioButton.class);
    target.rb_metode_atm_transfer = Utils.findRequiredViewAsType(source, R.id.rb_metode_atm_transfer, "field 'rb_metode_atm_transfer'", RadioButton.class);
    target.rb_mentimun_pay = Utils.findRequiredViewAsType(source, R.id.rb_mentimun_pay, "field 'rb_mentimun_pay'", RadioButton.class);
    target.rb_atm_bni = Utils.findRequiredViewAsType(source, R.id.rb_atm_bni, "field 'rb_atm_bni'", RadioButton.class);
    target.et_kode_voucher = Utils.findRequiredViewAsType(source, R.id.et_kode_voucher, "field 'et_kode_voucher'", EditText.class);
    target.rv_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.rv_tempo_mentimun, "field 'rv_tempo_mentimun'", RecyclerView.class);
    // Looks up the same five radio buttons again, so the list holds the same instances as
    // rb_metode_cod through rb_atm_bni, in that order. For example, paymentType.get(2) is
    // rb_metode_atm_transfer. Each lookup throws rather than returning null, so the null filter
    // keeps all five.
    target.paymentType = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rb_metode_cod, "field 'paymentType'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.rb_metode_tempo, "field 'paymentType'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.rb_metode_atm_transfer, "field 'paymentType'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.rb_mentimun_pay, "field 'paymentType'", RadioButton.class),
        Utils.findRequiredViewAsType(source, R.id.rb_atm_bni, "field 'paymentType'", RadioButton.class));
  }

  @Override
  public void unbind() {
    CheckoutPaymentFragment3 target = this.target;
    // A second call fails here because the first call already set this.target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields means the fragment no longer refers to the views of this layout.
    target.tv_kode_voucher = null;
    target.ll_root = null;
    target.ll_info_metode_cod = null;
    target.ll_info_metode_tempo = null;
    target.ll_info_metode_atm_transfer = null;
    target.ll_info_metode_mentimun_pay = null;
    target.ll_info_metode_atm_bni = null;
    target.rg_metode = null;
    target.cb_pesan = null;
    target.ll_biaya_admin_tempo = null;
    target.tv_total_bayar_diskon = null;
    target.tv_total_bayar = null;
    target.tv_jumlah_barang = null;
    target.tv_cek_voucher = null;
    target.tv_sisa_plafon_kamu = null;
    target.tv_bayar_tempo_sk = null;
    target.btn_detail_pesanan = null;
    target.tv_biaya_admin_tempo = null;
    target.rb_metode_cod = null;
    target.rb_metode_tempo = null;
    target.rb_metode_atm_transfer = null;
    target.rb_mentimun_pay = null;
    target.rb_atm_bni = null;
    target.et_kode_voucher = null;
    target.rv_tempo_mentimun = null;
    target.paymentType = null;

    // The anonymous listeners hold the fragment, so detaching them stops the views from keeping it
    // reachable after unbind.
    tvKodeVoucherView.setOnClickListener(null);
    tvKodeVoucherView = null;
    tvCekVoucherView.setOnClickListener(null);
    tvCekVoucherView = null;

    // The base binding is released last, after this class's own fields and listeners are cleared.
    super.unbind();
  }
}
