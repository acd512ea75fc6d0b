/*
 * Sets LOADING and CONNECTION_ERROR on a BaseFragment from string resources; unbind is empty
 * because no views are held.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments;

import android.content.Context;
import android.view.View;

import butterknife.Unbinder;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class BaseFragment_ViewBinding implements Unbinder {

    @Deprecated
    public BaseFragment_ViewBinding(BaseFragment target, View source) {
        this(target, source.getContext());
    }

    /**
     * Strings are read through the given context's resources, so they follow that context's
     * configuration, such as its locale.
     */
    public BaseFragment_ViewBinding(BaseFragment target, Context context) {
        target.LOADING = context.getResources().getString(R.string.loading);
        target.CONNECTION_ERROR = context.getResources().getString(R.string.connection_error);
    }


    @Override
    public void unbind() {
    }
}
