/*
 * Wires SyaratKetentuanFragment to its inflated view. The constructor looks up the two text views
 * and the button in source and attaches a debounced click listener that calls getCouponCode.
 * Unbind undoes each of these steps and then delegates to the base binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.voucher;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class SyaratKetentuanFragment_ViewBinding extends BaseFragment_ViewBinding {
    public SyaratKetentuanFragment target;

    public View couponButton;

    public SyaratKetentuanFragment_ViewBinding(SyaratKetentuanFragment fragment, View source) {
        super(fragment, source.getContext());

        target = fragment;

        fragment.tv_kode_kupon = Utils.findRequiredViewAsType(source, R.id.tv_kode_kupon, "field 'tv_kode_kupon'", TextView.class);
        fragment.tv_deskripsi = Utils.findRequiredViewAsType(source, R.id.tv_deskripsi, "field 'tv_deskripsi'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.btn_syarat_ketentuan, "method 'getCouponCode'");
        // The button is kept in couponButton so that unbind can detach its listener later.
        couponButton = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                fragment.getCouponCode();
            }
        });
    }

    @Override
    public void unbind() {
        SyaratKetentuanFragment target = this.target;
        // A second unbind call fails here because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.tv_kode_kupon = null;
        target.tv_deskripsi = null;

        couponButton.setOnClickListener(null);
        couponButton = null;

        super.unbind();
    }
}
