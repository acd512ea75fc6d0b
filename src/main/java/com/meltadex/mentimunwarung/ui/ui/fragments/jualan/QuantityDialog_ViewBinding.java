/*
 * Binds QuantityDialog's name label and quantity field from the inflated view. It wires the minus,
 * plus and next buttons to the dialog's minus, plus and addToCart methods through debounced click
 * listeners. unbind undoes this: it clears the dialog's view fields and the listeners, then lets
 * the base binding unbind, and a second call throws because target is already null.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class QuantityDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    public QuantityDialog target;

    public View nextView;
    public View minusView;
    public View plusView;

    public QuantityDialog_ViewBinding(final QuantityDialog target, View source) {
        super(target, source.getContext());

        this.target = target;

        // findRequiredViewAsType fails at bind time if the id is missing from the layout or has
        // another view type, and the error names the field.
        target.tvNama = Utils.findRequiredViewAsType(source, R.id.quantity_tv_nama, "field 'tvNama'", TextView.class);
        target.txtJumlah = Utils.findRequiredViewAsType(source, R.id.txtJumlah, "field 'txtJumlah'", EditText.class);
        minusView = Utils.findRequiredView(source, R.id.quantity_btn_minus, "method 'minus'");
        // DebouncingOnClickListener ignores clicks that arrive before the previous one has been
        // handled, so a quick double tap runs minus only once.
        minusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.minus();
            }
        });
        plusView = Utils.findRequiredView(source, R.id.quantity_btn_plus, "method 'plus'");
        plusView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.plus();
            }
        });
        nextView = Utils.findRequiredView(source, R.id.btnNext, "method 'addToCart'");
        nextView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.addToCart();
            }
        });
    }

    @Override
    public void unbind() {
        QuantityDialog target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first, so the guard above catches any repeated unbind.
        this.target = null;

        target.tvNama = null;
        target.txtJumlah = null;

        minusView.setOnClickListener(null);
        minusView = null;
        plusView.setOnClickListener(null);
        plusView = null;
        nextView.setOnClickListener(null);
        nextView = null;

        super.unbind();
    }
}
