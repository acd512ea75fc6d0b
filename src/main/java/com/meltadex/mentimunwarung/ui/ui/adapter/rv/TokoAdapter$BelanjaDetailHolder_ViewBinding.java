/*
 * Looks up the store-name text view in a store row and assigns it to the holder's tvStoreName
 * field, clearing that field on unbind; a second unbind throws because target is already null.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class TokoAdapter$BelanjaDetailHolder_ViewBinding implements Unbinder {
    public TokoAdapter.BelanjaDetailHolder target;

    public TokoAdapter$BelanjaDetailHolder_ViewBinding(TokoAdapter.BelanjaDetailHolder target, View source) {
        this.target = target;

        // The layout id is tv_nama_toko while the holder field is tvStoreName; the message string
        // names the field when the lookup fails.
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_nama_toko, "field 'tvStoreName'", TextView.class);
    }

    @Override
    public void unbind() {
        TokoAdapter.BelanjaDetailHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStoreName = null;
    }
}
