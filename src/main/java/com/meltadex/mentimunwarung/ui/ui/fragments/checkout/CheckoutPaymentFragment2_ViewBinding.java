/*
 * Connects a checkout payment fragment to the views of an already inflated layout and sends their
 * clicks back to it. The constructor looks up each required view by resource id and stores it in a
 * field of the fragment. It attaches debounced click listeners that call one of four fragment
 * methods, and it keeps the fourteen clicked views here as well. Six radio buttons reach the
 * fragment only as an ordered list and as click sources. The fragment's view fields are valid only
 * between construction and unbind, which clears them and detaches every listener added here; a
 * second call to unbind throws.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.checkout;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * Extends the base binding, which receives the same fragment and the layout's context. Its unbind
 * is chained at the very end of unbind here.
 */
public class CheckoutPaymentFragment2_ViewBinding extends BaseFragment_ViewBinding {
  /**
   * Non-null from construction until unbind. unbind treats null as the sign that bindings were
   * already cleared.
   */
  public CheckoutPaymentFragment2 target;

  /**
   * Each of the fourteen View fields below holds a view that received a click listener. They are
   * kept only so unbind can remove that listener and drop the reference, and they carry no state
   * for the fragment.
   */
  public View btnKodeVoucherView;

  public View btnOrderPendingCodView;

  public View llPaymentCodView;

  public View llPaymentTempoView;

  public View llPaymentLunasView;

  public View llPaymentMpmBayarCodView;

  public View llPaymentMpmBayarTempoMentimunView;

  public View llPaymentMpmLunasView;

  /**
   * The six radio-button views are held as plain View because here they serve only as click
   * sources. Typed RadioButton references reach the fragment through the list built at the end of
   * the constructor.
   */
  public View rbCodView;

  public View rbTempoView;

  public View rbLunasView;

  public View rbMpmBayarCodView;

  public View rbMpmBayarTempoMentimunView;

  public View rbMpmLunasView;

  /**
   * The subtree of source must contain every id used below. Lookups run in this order, so if one
   * id is missing the constructor throws at that point, and fields already assigned stay set on
   * the fragment.
   */
  public CheckoutPaymentFragment2_ViewBinding(final CheckoutPaymentFragment2 target,
      View source) {
    // Runs first so the base binds its own part before any field here is touched. The base is
    // given the context, not the view.
    super(target, source.getContext());

    // Kept so unbind can clear the same fragment. The listeners below capture the final
    // constructor parameter instead of reading this field.
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found once, stored in its own
    // field, and then given its listener through this reference.
    View view;
    // findRequiredView throws IllegalStateException, with this description in the message, when
    // the id is absent. A layout without this button therefore fails here rather than later with a
    // NullPointerException.
    view = Utils.findRequiredView(source, R.id.btn_kode_voucher, "field 'btn_kode_voucher' and method 'showDialogVoucher'");
    // castView checks the same view against Button and throws IllegalStateException with the
    // description if the layout declared another widget type under this id.
    target.btn_kode_voucher = Utils.castView(view, R.id.btn_kode_voucher, "field 'btn_kode_voucher'", Button.class);
    btnKodeVoucherView = view;
    // DebouncingOnClickListener drops a click while an earlier click from any such listener is
    // still pending. The guard is shared by all of them and is re-armed by a message posted to the
    // main thread, so two quick taps, even on different views here, produce one call into the
    // fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.showDialogVoucher();
      }
    });
    // Same lookup, cast and listener pattern as the voucher button, but the click calls
    // onOrderPendingCODButtonClicked with no argument.
    view = Utils.findRequiredView(source, R.id.btn_order_pending_cod, "field 'btn_order_pending_cod' and method 'onOrderPendingCODButtonClicked'");
    target.btn_order_pending_cod = Utils.castView(view, R.id.btn_order_pending_cod, "field 'btn_order_pending_cod'", Button.class);
    btnOrderPendingCodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onOrderPendingCODButtonClicked();
      }
    });
    // Views the fragment only reads or changes get no listener. findRequiredViewAsType combines
    // lookup and type check, throwing on a missing id or a wrong widget class.
    target.et_cod_dp = Utils.findRequiredViewAsType(source, R.id.et_cod_dp, "field 'et_cod_dp'", EditText.class);
    target.et_dp_bt = Utils.findRequiredViewAsType(source, R.id.et_dp_bt, "field 'et_dp_bt'", EditText.class);
    target.et_dp_bt_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.et_dp_bt_mpm_bayar_tempo_mentimun, "field 'et_dp_bt_mpm_bayar_tempo_mentimun'", EditText.class);
    target.iv_arrow_cod = Utils.findRequiredViewAsType(source, R.id.iv_arrow_cod, "field 'iv_arrow_cod'", ImageView.class);
    target.iv_arrow_tempo = Utils.findRequiredViewAsType(source, R.id.iv_arrow_tempo, "field 'iv_arrow_tempo'", ImageView.class);
    target.iv_arrow_lunas = Utils.findRequiredViewAsType(source, R.id.iv_arrow_lunas, "field 'iv_arrow_lunas'", ImageView.class);
    target.iv_arrow_mpm_bayar_cod = Utils.findRequiredViewAsType(source, R.id.iv_arrow_mpm_bayar_cod, "field 'iv_arrow_mpm_bayar_cod'", ImageView.class);
    target.iv_arrow_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.iv_arrow_mpm_bayar_tempo_mentimun, "field 'iv_arrow_mpm_bayar_tempo_mentimun'", ImageView.class);
    target.iv_arrow_mpm_lunas = Utils.findRequiredViewAsType(source, R.id.iv_arrow_mpm_lunas, "field 'iv_arrow_mpm_lunas'", ImageView.class);
    target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
    // All six payment rows call onLinearLayoutPaymentClicked and pass the clicked view, so the
    // fragment must tell them apart from that argument, for example by its id. If ll_payment_tempo
    // is tapped, v is the same object stored in ll_payment_tempo and in llPaymentTempoView.
    view = Utils.findRequiredView(source, R.id.ll_payment_cod, "field 'll_payment_cod' and method 'onLinearLayoutPaymentClicked'");
    target.ll_payment_cod = Utils.castView(view, R.id.ll_payment_cod, "field 'll_payment_cod'", LinearLayout.class);
    llPaymentCodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearLayoutPaymentClicked(v);
      }
    });
    // Each info layout is bound right after its payment row. Only the rows are clickable; the info
    // layouts are plain fields.
    target.ll_info_cod = Utils.findRequiredViewAsType(source, R.id.ll_info_cod, "field 'll_info_cod'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_payment_tempo, "field 'll_payment_tempo' and method 'onLinearLayoutPaymentClicked'");
    target.ll_payment_tempo = Utils.castView(view, R.id.ll_payment_tempo, "field 'll_payment_tempo'", LinearLayout.class);
    llPaymentTempoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearLayoutPaymentClicked(v);
      }
    });
    target.ll_info_tempo = Utils.findRequiredViewAsType(source, R.id.ll_info_tempo, "field 'll_info_tempo'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_payment_lunas, "field 'll_payment_lunas' and method 'onLinearLayoutPaymentClicked'");
    target.ll_payment_lunas = Utils.castView(view, R.id.ll_payment_lunas, "field 'll_payment_lunas'", LinearLayout.class);
    llPaymentLunasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearLayoutPaymentClicked(v);
      }
    });
    target.ll_info_lunas = Utils.findRequiredViewAsType(source, R.id.ll_info_lunas, "field 'll_info_lunas'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_payment_mpm_bayar_cod, "field 'll_payment_mpm_bayar_cod' and method 'onLinearLayoutPaymentClicked'");
    target.ll_payment_mpm_bayar_cod = Utils.castView(view, R.id.ll_payment_mpm_bayar_cod, "field 'll_payment_mpm_bayar_cod'", LinearLayout.class);
    llPaymentMpmBayarCodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearLayoutPaymentClicked(v);
      }
    });
    target.ll_info_mpm_bayar_cod = Utils.findRequiredViewAsType(source, R.id.ll_info_mpm_bayar_cod, "field 'll_info_mpm_bayar_cod'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_payment_mpm_bayar_tempo_mentimun, "field 'll_payment_mpm_bayar_tempo_mentimun' and method 'onLinearLayoutPaymentClicked'");
    target.ll_payment_mpm_bayar_tempo_mentimun = Utils.castView(view, R.id.ll_payment_mpm_bayar_tempo_mentimun, "field 'll_payment_mpm_bayar_tempo_mentimun'", LinearLayout.class);
    llPaymentMpmBayarTempoMentimunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearLayoutPaymentClicked(v);
      }
    });
    target.ll_info_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.ll_info_mpm_bayar_tempo_mentimun, "field 'll_info_mpm_bayar_tempo_mentimun'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_payment_mpm_lunas, "field 'll_payment_mpm_lunas' and method 'onLinearLayoutPaymentClicked'");
    target.ll_payment_mpm_lunas = Utils.castView(view, R.id.ll_payment_mpm_lunas, "field 'll_payment_mpm_lunas'", LinearLayout.class);
    llPaymentMpmLunasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLinearLayoutPaymentClicked(v);
      }
    });
    target.ll_info_mpm_lunas = Utils.findRequiredViewAsType(source, R.id.ll_info_mpm_lunas, "field 'll_info_mpm_lunas'", LinearLayout.class);
    target.ll_cod_info_detail = Utils.findRequiredViewAsType(source, R.id.ll_cod_info_detail, "field 'll_cod_info_detail'", LinearLayout.class);
    target.ll_atm_cod = Utils.findRequiredViewAsType(source, R.id.ll_atm_cod, "field 'll_atm_cod'", LinearLayout.class);
    target.ll_mpay_cod = Utils.findRequiredViewAsType(source, R.id.ll_mpay_cod, "field 'll_mpay_cod'", LinearLayout.class);
    target.ll_atm_tempo = Utils.findRequiredViewAsType(source, R.id.ll_atm_tempo, "field 'll_atm_tempo'", LinearLayout.class);
    target.ll_mpay_tempo = Utils.findRequiredViewAsType(source, R.id.ll_mpay_tempo, "field 'll_mpay_tempo'", LinearLayout.class);
    target.ll_atm_lunas = Utils.findRequiredViewAsType(source, R.id.ll_atm_lunas, "field 'll_atm_lunas'", LinearLayout.class);
    target.ll_mpay_lunas = Utils.findRequiredViewAsType(source, R.id.ll_mpay_lunas, "field 'll_mpay_lunas'", LinearLayout.class);
    target.ll_mpay_mpm_bayar_cod = Utils.findRequiredViewAsType(source, R.id.ll_mpay_mpm_bayar_cod, "field 'll_mpay_mpm_bayar_cod'", LinearLayout.class);
    target.ll_atm_mpm_bayar_cod = Utils.findRequiredViewAsType(source, R.id.ll_atm_mpm_bayar_cod, "field 'll_atm_mpm_bayar_cod'", LinearLayout.class);
    target.ll_mpay_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.ll_mpay_mpm_bayar_tempo_mentimun, "field 'll_mpay_mpm_bayar_tempo_mentimun'", LinearLayout.class);
    target.ll_atm_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.ll_atm_mpm_bayar_tempo_mentimun, "field 'll_atm_mpm_bayar_tempo_mentimun'", LinearLayout.class);
    target.ll_mpay_mpm_lunas = Utils.findRequiredViewAsType(source, R.id.ll_mpay_mpm_lunas, "field 'll_mpay_mpm_lunas'", LinearLayout.class);
    target.ll_atm_mpm_lunas = Utils.findRequiredViewAsType(source, R.id.ll_atm_mpm_lunas, "field 'll_atm_mpm_lunas'", LinearLayout.class);
    target.ll_atm_mpm_lunas_bni = Utils.findRequiredViewAsType(source, R.id.ll_atm_mpm_lunas_bni, "field 'll_atm_mpm_lunas_bni'", LinearLayout.class);
    // Both RecyclerViews are only located and type-checked here. No adapter or layout manager is
    // set, so the fragment has to configure them before they show any items.
    target.rv_tempo = Utils.findRequiredViewAsType(source, R.id.rv_tempo, "field 'rv_tempo'", RecyclerView.class);
    target.rv_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.rv_mpm_bayar_tempo_mentimun, "field 'rv_mpm_bayar_tempo_mentimun'", RecyclerView.class);
    target.rl_option_warung_cod = Utils.findRequiredViewAsType(source, R.id.rl_option_warung_cod, "field 'rl_option_warung_cod'", RelativeLayout.class);
    target.rl_option_warung_bayar_tempo = Utils.findRequiredViewAsType(source, R.id.rl_option_warung_bayar_tempo, "field 'rl_option_warung_bayar_tempo'", RelativeLayout.class);
    target.rl_option_warung_tunai = Utils.findRequiredViewAsType(source, R.id.rl_option_warung_tunai, "field 'rl_option_warung_tunai'", RelativeLayout.class);
    target.rl_option_warung_mpm_bayar_cod = Utils.findRequiredViewAsType(source, R.id.rl_option_warung_mpm_bayar_cod, "field 'rl_option_warung_mpm_bayar_cod'", RelativeLayout.class);
    target.rl_option_warung_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.rl_option_warung_mpm_bayar_tempo_mentimun, "field 'rl_option_warung_mpm_bayar_tempo_mentimun'", RelativeLayout.class);
    target.rl_option_warung_mpm_lunas = Utils.findRequiredViewAsType(source, R.id.rl_option_warung_mpm_lunas, "field 'rl_option_warung_mpm_lunas'", RelativeLayout.class);
    // SimpleDraweeView is the image view of the Fresco library. Like the views around it, these
    // are only located and type-checked.
    target.sdv_cod = Utils.findRequiredViewAsType(source, R.id.sdv_cod, "field 'sdv_cod'", SimpleDraweeView.class);
    target.sdv_tempo = Utils.findRequiredViewAsType(source, R.id.sdv_tempo, "field 'sdv_tempo'", SimpleDraweeView.class);
    target.sdv_lunas = Utils.findRequiredViewAsType(source, R.id.sdv_lunas, "field 'sdv_lunas'", SimpleDraweeView.class);
    target.sdv_mpm_bayar_cod = Utils.findRequiredViewAsType(source, R.id.sdv_mpm_bayar_cod, "field 'sdv_mpm_bayar_cod'", SimpleDraweeView.class);
    target.sdv_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.sdv_mpm_bayar_tempo_mentimun, "field 'sdv_mpm_bayar_tempo_mentimun'", SimpleDraweeView.class);
    target.sdv_mpm_lunas = Utils.findRequiredViewAsType(source, R.id.sdv_mpm_lunas, "field 'sdv_mpm_lunas'", SimpleDraweeView.class);
    target.tv_dp_10 = Utils.findRequiredViewAsType(source, R.id.tv_dp_10, "field 'tv_dp_10'", TextView.class);
    target.tv_dp_10_bt = Utils.findRequiredViewAsType(source, R.id.tv_dp_10_bt, "field 'tv_dp_10_bt'", TextView.class);
    target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
    target.tv_total_belanja = Utils.findRequiredViewAsType(source, R.id.tv_total_belanja, "field 'tv_total_belanja'", TextView.class);
    target.tv_biaya_bayar_tempo = Utils.findRequiredViewAsType(source, R.id.tv_biaya_bayar_tempo, "field 'tv_biaya_bayar_tempo'", TextView.class);
    target.tv_payment_cod_detail = Utils.findRequiredViewAsType(source, R.id.tv_payment_cod_detail, "field 'tv_payment_cod_detail'", TextView.class);
    target.tv_dp_10_bt_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.tv_dp_10_bt_mpm_bayar_tempo_mentimun, "field 'tv_dp_10_bt_mpm_bayar_tempo_mentimun'", TextView.class);
    target.tv_total_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.tv_total_mpm_bayar_tempo_mentimun, "field 'tv_total_mpm_bayar_tempo_mentimun'", TextView.class);
    target.tv_total_belanja_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.tv_total_belanja_mpm_bayar_tempo_mentimun, "field 'tv_total_belanja_mpm_bayar_tempo_mentimun'", TextView.class);
    target.tv_biaya_mpm_bayar_tempo_mentimun = Utils.findRequiredViewAsType(source, R.id.tv_biaya_mpm_bayar_tempo_mentimun, "field 'tv_biaya_mpm_bayar_tempo_mentimun'", TextView.class);
    target.tv_mpm_payment_bayar_cod = Utils.findRequiredViewAsType(source, R.id.tv_mpm_payment_bayar_cod, "field 'tv_mpm_payment_bayar_cod'", TextView.class);
    target.tv_mpm_payment_lunas = Utils.findRequiredViewAsType(source, R.id.tv_mpm_payment_lunas, "field 'tv_mpm_payment_lunas'", TextView.class);
    // Radio buttons are looked up without a cast because here they only need a listener. The
    // description names only the method, so a missing id reports onRadioButtonPaymentClicked
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.rb_cod, "method 'onRadioButtonPaymentClicked'");
    rbCodView = view;
    // All six radio buttons share onRadioButtonPaymentClicked and pass themselves as v. The
    // listener replaces any click listener set earlier on the view. CompoundButton toggles its
    // checked state before calling the click listener, so the button is already checked when the
    // handler runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonPaymentClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_tempo, "method 'onRadioButtonPaymentClicked'");
    rbTempoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonPaymentClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_lunas, "method 'onRadioButtonPaymentClicked'");
    rbLunasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonPaymentClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mpm_bayar_cod, "method 'onRadioButtonPaymentClicked'");
    rbMpmBayarCodView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonPaymentClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mpm_bayar_tempo_mentimun, "method 'onRadioButtonPaymentClicked'");
    rbMpmBayarTempoMentimunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonPaymentClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_mpm_lunas, "method 'onRadioButtonPaymentClicked'");
    rbMpmLunasView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onRadioButtonPaymentClicked(v);
      }
    });
    // The same six ids are looked up again, now typed as RadioButton, and packed in a fixed order:
    // rb_cod, rb_tempo, rb_lunas, rb_mpm_bayar_cod, rb_mpm_bayar_tempo_mentimun, rb_mpm_lunas.
    // listFilteringNull drops nulls and returns a read-only list, but each lookup throws instead
    // of returning null, so on success the list holds all six and index 0 is rb_cod. Reordering
    // these arguments changes what any index-based code in the fragment refers to.
    target.paymentType = Utils.listFilteringNull(
        Utils.findRequiredViewAsType(source, R.id.rb_cod, "field 'paymentType'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_tempo, "field 'paymentType'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_lunas, "field 'paymentType'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_mpm_bayar_cod, "field 'paymentType'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_mpm_bayar_tempo_mentimun, "field 'paymentType'", RadioButton.class), 
        Utils.findRequiredViewAsType(source, R.id.rb_mpm_lunas, "field 'paymentType'", RadioButton.class));
  }

  /**
   * Undoes the constructor so the fragment and these views stop referencing each other once the
   * layout is discarded. After this returns, the fragment's bound fields are all null and must not
   * be used.
   */
  @Override
  public void unbind() {
    CheckoutPaymentFragment2 target = this.target;
    // A second unbind fails here with IllegalStateException before changing anything, because the
    // first call set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first. The local copy keeps the fragment reachable for the rest of this method.
    this.target = null;

    // Every fragment field assigned in the constructor is set to null, including the paymentType
    // list. A field added to the constructor needs a matching line here, or the fragment keeps
    // holding that view after unbind.
    target.btn_kode_voucher = null;
    target.btn_order_pending_cod = null;
    target.et_cod_dp = null;
    target.et_dp_bt = null;
    target.et_dp_bt_mpm_bayar_tempo_mentimun = null;
    target.iv_arrow_cod = null;
    target.iv_arrow_tempo = null;
    target.iv_arrow_lunas = null;
    target.iv_arrow_mpm_bayar_cod = null;
    target.iv_arrow_mpm_bayar_tempo_mentimun = null;
    target.iv_arrow_mpm_lunas = null;
    target.ll_root = null;
    target.ll_payment_cod = null;
    target.ll_info_cod = null;
    target.ll_payment_tempo = null;
    target.ll_info_tempo = null;
    target.ll_payment_lunas = null;
    target.ll_info_lunas = null;
    target.ll_payment_mpm_bayar_cod = null;
    target.ll_info_mpm_bayar_cod = null;
    target.ll_payment_mpm_bayar_tempo_mentimun = null;
    target.ll_info_mpm_bayar_tempo_mentimun = null;
    target.ll_payment_mpm_lunas = null;
    target.ll_info_mpm_lunas = null;
    target.ll_cod_info_detail = null;
    target.ll_atm_cod = null;
    target.ll_mpay_cod = null;
    target.ll_atm_tempo = null;
    target.ll_mpay_tempo = null;
    target.ll_atm_lunas = null;
    target.ll_mpay_lunas = null;
    target.ll_mpay_mpm_bayar_cod = null;
    target.ll_atm_mpm_bayar_cod = null;
    target.ll_mpay_mpm_bayar_tempo_mentimun = null;
    target.ll_atm_mpm_bayar_tempo_mentimun = null;
    target.ll_mpay_mpm_lunas = null;
    target.ll_atm_mpm_lunas = null;
    target.ll_atm_mpm_lunas_bni = null;
    target.rv_tempo = null;
    target.rv_mpm_bayar_tempo_mentimun = null;
    target.rl_option_warung_cod = null;
    target.rl_option_warung_bayar_tempo = null;
    target.rl_option_warung_tunai = null;
    target.rl_option_warung_mpm_bayar_cod = null;
    target.rl_option_warung_mpm_bayar_tempo_mentimun = null;
    target.rl_option_warung_mpm_lunas = null;
    target.sdv_cod = null;
    target.sdv_tempo = null;
    target.sdv_lunas = null;
    target.sdv_mpm_bayar_cod = null;
    target.sdv_mpm_bayar_tempo_mentimun = null;
    target.sdv_mpm_lunas = null;
    target.tv_dp_10 = null;
    target.tv_dp_10_bt = null;
    target.tv_total = null;
    target.tv_total_belanja = null;
    target.tv_biaya_bayar_tempo = null;
    target.tv_payment_cod_detail = null;
    target.tv_dp_10_bt_mpm_bayar_tempo_mentimun = null;
    target.tv_total_mpm_bayar_tempo_mentimun = null;
    target.tv_total_belanja_mpm_bayar_tempo_mentimun = null;
    target.tv_biaya_mpm_bayar_tempo_mentimun = null;
    target.tv_mpm_payment_bayar_cod = null;
    target.tv_mpm_payment_lunas = null;
    target.paymentType = null;

    // Each anonymous listener holds the fragment, so a view that outlives this binding would
    // otherwise keep the fragment alive and could still call into it. After the listener is
    // removed, the stored view is set to null so this binding lets go of it too.
    btnKodeVoucherView.setOnClickListener(null);
    btnKodeVoucherView = null;
    btnOrderPendingCodView.setOnClickListener(null);
    btnOrderPendingCodView = null;
    llPaymentCodView.setOnClickListener(null);
    llPaymentCodView = null;
    llPaymentTempoView.setOnClickListener(null);
    llPaymentTempoView = null;
    llPaymentLunasView.setOnClickListener(null);
    llPaymentLunasView = null;
    llPaymentMpmBayarCodView.setOnClickListener(null);
    llPaymentMpmBayarCodView = null;
    llPaymentMpmBayarTempoMentimunView.setOnClickListener(null);
    llPaymentMpmBayarTempoMentimunView = null;
    llPaymentMpmLunasView.setOnClickListener(null);
    llPaymentMpmLunasView = null;
    rbCodView.setOnClickListener(null);
    rbCodView = null;
    rbTempoView.setOnClickListener(null);
    rbTempoView = null;
    rbLunasView.setOnClickListener(null);
    rbLunasView = null;
    rbMpmBayarCodView.setOnClickListener(null);
    rbMpmBayarCodView = null;
    rbMpmBayarTempoMentimunView.setOnClickListener(null);
    rbMpmBayarTempoMentimunView = null;
    rbMpmLunasView.setOnClickListener(null);
    rbMpmLunasView = null;

    // Base cleanup runs last, after everything this subclass set up is undone. This mirrors the
    // constructor, where the base ran first.
    super.unbind();
  }
}
