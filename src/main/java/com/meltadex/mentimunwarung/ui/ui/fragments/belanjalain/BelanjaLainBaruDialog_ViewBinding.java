/*
 * Binds BelanjaLainBaruDialog's two text fields and its continue button, routes taps on the button
 * to newPengeluaran, and undoes all of this in unbind. Each lookup is required: a missing view or
 * a view of the wrong type fails with the quoted field description. The button view is kept in
 * buttonView so unbind can remove its listener. A binding can be unbound only once.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaLainBaruDialog_ViewBinding extends BaseDialogFragment_ViewBinding {
    public BelanjaLainBaruDialog target;

    public View buttonView;

    public BelanjaLainBaruDialog_ViewBinding(final BelanjaLainBaruDialog target, View view) {
        super(target, view.getContext());
        this.target = target;

        target.txtNamaKebutuhan = Utils
                .findRequiredViewAsType(view, R.id.etNamaKebutuhan, "field 'txtNamaKebutuhan'",
                        EditText.class);

        target.txtJumlahUang = Utils
                .findRequiredViewAsType(view, R.id.etJumlahUang, "field 'txtJumlahUang'", EditText.class);

        // The same view is stored in btnLanjut and also given the click listener, which is why the
        // description names both the field and the method.
        view = Utils.findRequiredView(view, R.id.btn_lanjut, "field 'btnLanjut' and method 'newPengeluaran'");

        target.btnLanjut = Utils.castView(view, R.id.btn_lanjut, "field 'btnLanjut'", Button.class);

        buttonView = view;

        // DebouncingOnClickListener ignores clicks that arrive right after another one, so a quick
        // double tap calls newPengeluaran once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.newPengeluaran();
            }
        });
    }

    @Override
    public void unbind() {
        BelanjaLainBaruDialog target = this.target;
        // The first unbind sets target to null, so a second call ends here with an exception.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtNamaKebutuhan = null;
        target.txtJumlahUang = null;
        target.btnLanjut = null;

        // The listener is removed before the view reference is dropped, so the button no longer
        // points back at the dialog.
        buttonView.setOnClickListener(null);
        buttonView = null;

        // The superclass cleanup runs last, after this class's own fields are cleared.
        super.unbind();
    }
}
