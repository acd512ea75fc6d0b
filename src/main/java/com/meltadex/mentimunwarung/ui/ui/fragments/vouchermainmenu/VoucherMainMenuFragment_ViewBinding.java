/*
 * Binds VoucherMainMenuFragment's ll_root and rv_list_voucher to views found in source, throwing
 * if either is missing or has the wrong type. Unbind clears them before delegating to the base
 * binding.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.vouchermainmenu;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class VoucherMainMenuFragment_ViewBinding extends BaseFragment_ViewBinding {
    public VoucherMainMenuFragment target;

    public VoucherMainMenuFragment_ViewBinding(VoucherMainMenuFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.ll_root = Utils.findRequiredViewAsType(source, R.id.ll_root, "field 'll_root'", LinearLayout.class);
        target.rv_list_voucher = Utils.findRequiredViewAsType(source, R.id.rv_list_voucher, "field 'rv_list_voucher'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        VoucherMainMenuFragment target = this.target;
        // A repeated unbind throws, because target is set to null right after this check.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.ll_root = null;
        target.rv_list_voucher = null;

        super.unbind();
    }

}
