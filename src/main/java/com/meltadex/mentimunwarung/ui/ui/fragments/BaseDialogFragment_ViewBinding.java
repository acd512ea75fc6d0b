/*
 * Sets the two string fields of a BaseDialogFragment from resources; it keeps no view references,
 * so unbind has nothing to release.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BaseDialogFragment_ViewBinding implements Unbinder {

    @Deprecated
    public BaseDialogFragment_ViewBinding(BaseDialogFragment target, View source) {
        this(target, source.getContext());
    }

    public BaseDialogFragment_ViewBinding(BaseDialogFragment target, Context context) {
        target.LOADING = context.getResources().getString(R.string.loading);
        target.CONNECTION_ERROR = context.getResources().getString(R.string.connection_error);
    }


    /**
     * Left empty because strings need no clearing; LogoutFragment_ViewBinding calls it at the end
     * of its own unbind.
     */
    @Override
    public void unbind() {
    }
}
