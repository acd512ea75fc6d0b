/*
 * Binds SyaratKetentuanVoucherActivity in the ButterKnife style. The constructor looks up each
 * required view in source and casts it into the activity's fields, wires the copy button's click
 * to getCouponCode, and loads the title string from resources. unbind reverses this by nulling the
 * fields and detaching the listener. It can run only once, since it clears target first.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class SyaratKetentuanVoucherActivity_ViewBinding extends BaseActivity_ViewBinding {
    public SyaratKetentuanVoucherActivity target;

    /**
     * Kept so that unbind can remove the click listener from the same view.
     */
    public View buttonView;

    public SyaratKetentuanVoucherActivity_ViewBinding(final SyaratKetentuanVoucherActivity target,
                                                      View source) {
        super(target, source.getContext());

        this.target = target;

        target.toolbar =
            Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title =
            Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tv_kode_kupon =
            Utils.findRequiredViewAsType(source, R.id.tv_kode_kupon, "field 'tv_kode_kupon'", TextView.class);
        target.tv_deskripsi =
            Utils.findRequiredViewAsType(source, R.id.tv_deskripsi, "field 'tv_deskripsi'", TextView.class);
        // Looked up once as a plain View because it serves both the field and the click listener;
        // the description names both, so the error message is clear if the id is missing.
        buttonView = Utils.findRequiredView(source,
                R.id.btn_syarat_ketentuan, "field 'btn_syarat_ketentuan' and method 'getCouponCode'");
        target.btn_syarat_ketentuan = Utils.castView(buttonView,
                R.id.btn_syarat_ketentuan, "field 'btn_syarat_ketentuan'", TextView.class);
        // The debouncing listener ignores repeated taps in quick succession, so a burst of taps
        // copies the code once.
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.getCouponCode();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Resolved at bind time, so setupToolbar can put this text on toolbar_title.
        target.text_syarat_ketentuan = res.getString(R.string.text_syarat_ketentuan2);
    }

    @Override
    public void unbind() {
        SyaratKetentuanVoucherActivity target = this.target;
        // A second unbind call fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_kode_kupon = null;
        target.tv_deskripsi = null;
        target.btn_syarat_ketentuan = null;

        buttonView.setOnClickListener(null);
        buttonView = null;

        super.unbind();
    }
}
