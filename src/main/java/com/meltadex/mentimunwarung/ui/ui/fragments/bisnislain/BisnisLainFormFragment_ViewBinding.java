/*
 * Connects BisnisLainFormFragment's three EditText fields to the inflated layout and sends clicks
 * on the add button to newBisnis. Only the button view is kept, so that unbind can remove its
 * listener after nulling the fragment's fields.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BisnisLainFormFragment_ViewBinding extends BaseFragment_ViewBinding {
    public BisnisLainFormFragment target;

    public View btnNewBisnisView;

    /**
     * target is final so the anonymous listener can capture this parameter; it does not read
     * this.target, which unbind nulls.
     */
    public BisnisLainFormFragment_ViewBinding(final BisnisLainFormFragment target, View source) {
        super(target, source.getContext());
        this.target = target;

        target.txtQty = Utils.findRequiredViewAsType(source, R.id.txtJudul, "field 'txtQty'", EditText.class);
        target.txtTitip = Utils.findRequiredViewAsType(source, R.id.hargaTitip, "field 'txtTitip'", EditText.class);
        target.txtJual = Utils.findRequiredViewAsType(source, R.id.hargaJual, "field 'txtJual'", EditText.class);
        // The button has no field on the fragment, so only the click handler name appears in the
        // error text.
        View view = Utils.findRequiredView(source, R.id.btnNewBisnis, "method 'newBisnis'");
        btnNewBisnisView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.newBisnis();
            }
        });
    }

    @Override
    public void unbind() {
        BisnisLainFormFragment target = this.target;
        // Guards against a second unbind; it throws instead of repeating the cleanup.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtQty = null;
        target.txtTitip = null;
        target.txtJual = null;

        // Removing the listener drops the button's reference to the fragment.
        btnNewBisnisView.setOnClickListener(null);
        btnNewBisnisView = null;

        super.unbind();
    }
}
