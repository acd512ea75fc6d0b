/*
 * Wires a section-two row's banner image, name text and quantity text into the holder's fields
 * when constructed, and clears all three on unbind. The constructor must run before unbind, and
 * unbind succeeds only once.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SectionAdapter$Section2Holder_ViewBinding implements Unbinder {
    public SectionAdapter.Section2Holder target;

    public SectionAdapter$Section2Holder_ViewBinding(SectionAdapter.Section2Holder target, View source) {
        this.target = target;

        // Each lookup is required: if the layout lacks the id or the view has another type, the
        // lookup throws rather than leaving a null field.
        target.sdv_section2 = Utils.findRequiredViewAsType(source, R.id.sdv_section2, "field 'sdv_section2'", SimpleDraweeView.class);
        target.tv_name_section2 = Utils.findRequiredViewAsType(source, R.id.tv_name_section2, "field 'tv_name_section2'", TextView.class);
        target.tv_qty_produk_section2 = Utils.findRequiredViewAsType(source, R.id.tv_qty_produk_section2, "field 'tv_qty_produk_section2'", TextView.class);
    }

    @Override
    public void unbind() {
        SectionAdapter.Section2Holder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdv_section2 = null;
        target.tv_name_section2 = null;
        target.tv_qty_produk_section2 = null;
    }
}
