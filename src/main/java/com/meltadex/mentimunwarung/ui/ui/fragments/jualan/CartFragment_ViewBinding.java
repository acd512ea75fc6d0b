/*
 * Connects CartFragment to its inflated layout. The constructor looks up the RecyclerView and the
 * total TextView into the fragment's fields and wires the cancel and pay buttons to cancelPay and
 * payCart. It also reads the cart string resource into jualan. unbind clears the fragment's view
 * fields and both click listeners, then releases the base binding. Each lookup is a required one,
 * so a layout that lacks any of these ids fails at bind time.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.jualan;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class CartFragment_ViewBinding extends BaseFragment_ViewBinding
{
    public CartFragment target;
    public View viewCancel;
    public View viewPay;

    public CartFragment_ViewBinding(final CartFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.mRvList = Utils.findRequiredViewAsType(source, R.id.cart_list_recycler_view, "field 'mRvList'", RecyclerView.class);
        target.txtTotal = Utils.findRequiredViewAsType(source, R.id.txtTotal, "field 'txtTotal'", TextView.class);
        viewCancel = Utils.findRequiredView(source, R.id.btnCancel, "method 'cancelPay'");
        // DebouncingOnClickListener ignores a click that arrives right after one it has just
        // handled, so a quick double tap runs the action once.
        viewCancel.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v) {
                target.cancelPay();
            }
        });

        viewPay = Utils.findRequiredView(source, R.id.btnPay, "method 'payCart'");
        viewPay.setOnClickListener(new DebouncingOnClickListener()
        {
            @Override
            public void doClick(View v) {
                target.payCart();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();
        target.jualan = res.getString(R.string.cart);
    }

    @Override
    public void unbind() {
        CartFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRvList = null;
        target.txtTotal = null;

        viewCancel.setOnClickListener(null);
        viewCancel = null;
        viewPay.setOnClickListener(null);
        viewPay = null;

        // The base binding is released only after this class's own views and listeners.
        super.unbind();
    }
}
