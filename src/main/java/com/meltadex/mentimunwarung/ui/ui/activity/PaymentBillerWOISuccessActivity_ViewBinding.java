/*
 * Binds the success activity's close button so that a click calls closeBillerWOI. unbind clears
 * the target, detaches the listener and then calls the superclass, and it may run only once.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class PaymentBillerWOISuccessActivity_ViewBinding extends BaseActivity_ViewBinding {
    public PaymentBillerWOISuccessActivity target;
    public View closeButton;

    public PaymentBillerWOISuccessActivity_ViewBinding(PaymentBillerWOISuccessActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        // The button is required: if the layout lacks this id, the lookup throws, naming
        // closeBillerWOI in its message.
        closeButton = Utils.findRequiredView(source, R.id.btn_tutup_biller_sukses_woi, "method 'closeBillerWOI'");
        closeButton.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.closeBillerWOI();
            }
        });
    }

    @Override
    public void unbind() {
        PaymentBillerWOISuccessActivity target = this.target;
        // A repeated unbind fails here rather than on the button reference that was already
        // nulled.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        closeButton.setOnClickListener(null);
        closeButton = null;

        super.unbind();
    }
}
