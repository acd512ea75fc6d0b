/*
 * Connects CompleteRegistrationFragment's fields to views in the layout, wires the Done button,
 * and undoes both on unbind. The constructor looks up the three EditTexts and the button in source
 * and fails if any is missing. It keeps the button view so that unbind can remove its listener.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class CompleteRegistrationFragment_ViewBinding extends BaseFragment_ViewBinding {

    public CompleteRegistrationFragment target;

    /**
     * Kept apart from target.btnDone so the click listener can still be removed after the
     * fragment's field is cleared.
     */
    public View doneView;

    public CompleteRegistrationFragment_ViewBinding(final CompleteRegistrationFragment target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.etStoreName = Utils.findRequiredViewAsType(source, R.id.etStoreName, "field 'etStoreName'", EditText.class);
        target.etOwnerName = Utils.findRequiredViewAsType(source, R.id.etOwnerName, "field 'etOwnerName'", EditText.class);
        target.etNoHp = Utils.findRequiredViewAsType(source, R.id.etNoHp, "field 'etNoHp'", EditText.class);

        View view = Utils.findRequiredView(source, R.id.btnDone, "field 'btnDone' and method 'onDone'");
        target.btnDone = Utils.castView(view, R.id.btnDone, "field 'btnDone'", Button.class);
        doneView = view;
        // A debouncing listener makes back-to-back clicks inside its window call onDone, and so
        // validation, only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onDone();
            }
        });
    }

    @Override
    public void unbind() {
        CompleteRegistrationFragment target = this.target;
        // target is cleared first, so a second unbind hits this exception instead of clearing
        // fields on a fragment already released.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etStoreName = null;
        target.etOwnerName = null;
        target.etNoHp = null;
        target.btnDone = null;

        doneView.setOnClickListener(null);
        doneView = null;

        super.unbind();
    }
}
