package com.meltadex.mentimunwarung.ui.ui.fragments;

import android.view.View;
import android.widget.Button;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * Extends the base string binding with a required btnOk lookup and keeps its target so that unbind
 * can clear the button reference once.
 */
public class LogoutFragment_ViewBinding extends BaseDialogFragment_ViewBinding {

    public LogoutFragment fragment;

    public LogoutFragment_ViewBinding(LogoutFragment target, View source) {
        super(target, source.getContext());
        this.fragment = target;

        // Throws when the inflated layout has no btnOk view of type Button.
        target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk
                , "field 'btnOk'", Button.class);
    }

    @Override
    public void unbind() {
        LogoutFragment target = this.fragment;
        // A second unbind throws here; BaseDialogFragment.onDestroyView catches and logs it.
        if (target == null)
            throw new IllegalStateException("Bindings already cleared.");
        this.fragment = null;

        target.btnOk = null;

        super.unbind();
    }
}
