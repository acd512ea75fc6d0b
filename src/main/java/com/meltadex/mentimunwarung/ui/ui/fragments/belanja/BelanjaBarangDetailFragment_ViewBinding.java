/*
 * Binds a BelanjaBarangDetailFragment to its layout. The constructor looks up the four views and
 * assigns them to the fragment, then links the minus, plus and Next buttons to minus, plus and
 * purchase. unbind clears the view fields and removes the listeners, then lets the base binding
 * release its own state.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanja;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaBarangDetailFragment_ViewBinding extends BaseDialogFragment_ViewBinding {

    public BelanjaBarangDetailFragment target;
    /**
     * The buttons are held here only so that unbind can detach their listeners.
     */
    public View minusButton, plusButton, nextButton;


    public BelanjaBarangDetailFragment_ViewBinding(BelanjaBarangDetailFragment target, View view) {
        super(target, view.getContext());
        this.target = target;
        // findRequiredViewAsType throws when the id is missing or the view is not of the given
        // type, and the quoted text names the field in that error.
        target.txtJumlah = Utils.findRequiredViewAsType(view, R.id.txtJumlah, "field 'txtJumlah'", EditText.class);
        target.txtHargaBeli = Utils.findRequiredViewAsType(view, R.id.txtHargaBeli, "field 'txtHargaBeli'", EditText.class);
        target.txtHargaJual = Utils.findRequiredViewAsType(view, R.id.txtHargaJual, "field 'txtHargaJual'", EditText.class);
        target.txtNamaProduk = Utils.findRequiredViewAsType(view, R.id.txt_nama_produk, "field 'txtNamaProduk'", TextView.class);

        View buttonView = Utils.findRequiredView(view, R.id.quantity_btn_minus, "method 'minus'");
        this.minusButton = buttonView;
        // DebouncingOnClickListener ignores a click that follows right after one it just handled,
        // so a fast double tap runs the action once.
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.minus();
            }
        });

        buttonView = Utils.findRequiredView(view, R.id.quantity_btn_plus, "method 'plus'");
        this.plusButton = buttonView;
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.plus();
            }
        });

        buttonView = Utils.findRequiredView(view, R.id.btnNext, "method 'purchase'");
        this.nextButton = buttonView;
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.purchase();
            }
        });
    }

    @Override
    public void unbind() {
        BelanjaBarangDetailFragment target = this.target;
        // Calling unbind twice throws, since the first call clears the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.txtJumlah = null;
        target.txtHargaBeli = null;
        target.txtHargaJual = null;
        target.txtNamaProduk = null;
        this.minusButton.setOnClickListener(null);
        this.minusButton = null;
        this.plusButton.setOnClickListener(null);
        this.plusButton = null;
        this.nextButton.setOnClickListener(null);
        this.nextButton = null;
        // The base binding is released after this class has cleared its fields and listeners.
        super.unbind();
    }
}
