/*
 * Connects BisnisLainBaruDialog's three EditText fields and its continue button to views in the
 * inflated layout, and routes button clicks to newBisnis. unbind reverses this by nulling the
 * dialog's view fields and removing the click listener, so the views are no longer held after
 * teardown; each binding may be unbound only once.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bisnislain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BisnisLainBaruDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    public BisnisLainBaruDialog target;

    public View btnLanjutView;

    public BisnisLainBaruDialog_ViewBinding(BisnisLainBaruDialog target, View source) {
        super(target, source.getContext());
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type, and the
        // quoted text names the field in that error.
        target.txtNamaBisnis = Utils.findRequiredViewAsType(source, R.id.etNamaBisnis, "field 'txtNamaBisnis'", EditText.class);
        target.txtHargaBeli = Utils.findRequiredViewAsType(source, R.id.etHargaBeli, "field 'txtHargaBeli'", EditText.class);
        target.txtHargaJual = Utils.findRequiredViewAsType(source, R.id.etHargaJual, "field 'txtHargaJual'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.btn_lanjut, "field 'btnLanjut' and method 'newBisnis'");
        target.btnLanjut = Utils.castView(view, R.id.btn_lanjut, "field 'btnLanjut'", Button.class);
        btnLanjutView = view;
        // The debouncing listener suppresses rapid repeat clicks, so a quick double tap reaches
        // newBisnis only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.newBisnis();
            }
        });
    }

    @Override
    public void unbind() {
        BisnisLainBaruDialog target = this.target;
        // A second unbind throws here instead of silently nulling fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.txtNamaBisnis = null;
        target.txtHargaBeli = null;
        target.txtHargaJual = null;
        target.btnLanjut = null;

        // Removing the listener stops the button view from keeping this binding and the dialog
        // alive.
        btnLanjutView.setOnClickListener(null);
        btnLanjutView = null;

        super.unbind();
    }
}
