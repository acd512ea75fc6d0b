/*
 * Binds the payment activity's layout to its fields and routes two clicks into it: the eye icon
 * beside the balance calls viewPIN and the payment button calls doPaymentBillerWOI. The
 * constructor does every lookup, attaches both listeners and stores the title string. unbind
 * reverses this by clearing the target, nulling each field and detaching both listeners before
 * handing over to the superclass. The binding can be released once, since a second unbind throws.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class PaymentBillerWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
    public PaymentBillerWOIActivity target;
    public View viewPinButton;
    public View paymentButton;

    public PaymentBillerWOIActivity_ViewBinding(PaymentBillerWOIActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // Each required lookup throws, naming the quoted field, if the layout lacks the id or the
        // view has another type, so the layout and the activity must stay in step.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);

        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);

        target.ll_payment_biller_woi = Utils.findRequiredViewAsType(source, R.id.ll_payment_biller_woi, "field 'll_payment_biller_woi'", LinearLayout.class);

        target.tv_payment_biller_woi_nomor_handphone = Utils.findRequiredViewAsType(source, R.id.tv_payment_biller_woi_nomor_handphone,
                "field 'tv_payment_biller_woi_nomor_handphone'", TextView.class);

        target.tv_payment_biller_woi_saldo = Utils.findRequiredViewAsType(source, R.id.tv_payment_biller_woi_saldo,
                "field 'tv_payment_biller_woi_saldo'", TextView.class);

        target.et_payment_biller_woi_pin = Utils.findRequiredViewAsType(source, R.id.et_payment_biller_woi_pin,
                "field 'et_payment_biller_woi_pin'", EditText.class);

        // This view is both a field and a click target, so it is found once as a plain View and
        // kept here for unbind, then cast to ImageView for the activity.
        viewPinButton = Utils.findRequiredView(source, R.id.ic_payment_biller_woi_saldo_view, "field 'ic_payment_biller_woi_saldo_view' and method 'viewPIN'");
        target.ic_payment_biller_woi_saldo_view = Utils.castView(viewPinButton, R.id.ic_payment_biller_woi_saldo_view, "field 'ic_payment_biller_woi_saldo_view'", ImageView.class);
        // The debouncing listener ignores further clicks until the first is handled, so a double
        // tap runs viewPIN once.
        viewPinButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.viewPIN();
            }
        });

        target.tv_payment_biller_error_woi_pin = Utils.findRequiredViewAsType(source, R.id.tv_payment_biller_error_woi_pin,
                "field 'tv_payment_biller_error_woi_pin'", TextView.class);

        // Only the binding keeps this button, because unbind needs it to remove the listener.
        paymentButton = Utils.findRequiredView(source, R.id.btn_payment_biller_woi, "method 'doPaymentBillerWOI'");
        paymentButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doPaymentBillerWOI();
            }
        });

        target.toolbarTitle = source.getContext().getResources().getString(R.string.text_payment_biller_woi);
    }

    @Override
    public void unbind() {
        PaymentBillerWOIActivity target = this.target;
        // A null target means unbind already ran, and this guard stops a second call before it
        // reaches the listeners that were already nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.ll_payment_biller_woi = null;
        target.tv_payment_biller_woi_nomor_handphone = null;
        target.tv_payment_biller_woi_saldo = null;
        target.et_payment_biller_woi_pin = null;
        target.ic_payment_biller_woi_saldo_view = null;
        target.tv_payment_biller_error_woi_pin = null;
        // Listeners are detached before the references are dropped, so the views stop holding
        // anonymous listeners that point at the activity.
        viewPinButton.setOnClickListener(null);
        viewPinButton = null;
        paymentButton.setOnClickListener(null);
        paymentButton = null;

        super.unbind();
    }
}
