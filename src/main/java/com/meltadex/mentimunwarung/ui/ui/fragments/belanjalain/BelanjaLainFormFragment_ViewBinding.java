/*
 * Binds the form fragment's two text fields, routes taps on the save button to saveBelanja, and
 * clears these bindings in unbind. Each lookup is required and fails with the quoted description
 * if the view is missing or of the wrong type. The button has no field of its own, so buttonView
 * is the only reference kept for removing its listener.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.belanjalain;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaLainFormFragment_ViewBinding extends BaseFragment_ViewBinding {
    public BelanjaLainFormFragment target;

    public View buttonView;

    public BelanjaLainFormFragment_ViewBinding(final BelanjaLainFormFragment target, View view) {
        super(target, view.getContext());
        this.target = target;

        target.txtNama = Utils
                .findRequiredViewAsType(view, R.id.txtNamaKebutuhan, "field 'txtNama'", EditText.class);

        target.txtTotal = Utils
                .findRequiredViewAsType(view, R.id.txtTotal, "field 'txtTotal'", EditText.class);

        // The description names only the method, since btnSimpan is not stored in any field of the
        // fragment.
        view = Utils.findRequiredView(view, R.id.btnSimpan, "method 'saveBelanja'");

        buttonView = view;

        // Taps that arrive right after another one are dropped before saveBelanja is called.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.saveBelanja();
            }
        });
    }

    @Override
    public void unbind() {
        BelanjaLainFormFragment target = this.target;
        // target becomes null on the first unbind, so a repeated call throws here.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.txtNama = null;
        target.txtTotal = null;

        // Removing the listener stops the button from calling back into the fragment after unbind.
        buttonView.setOnClickListener(null);
        buttonView = null;

        super.unbind();
    }
}
