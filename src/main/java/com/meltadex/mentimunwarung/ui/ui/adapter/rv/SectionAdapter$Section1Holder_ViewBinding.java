/*
 * Looks up the banner image view inside a section-one row and stores it in the holder's
 * sdv_section1 field, then clears that field on unbind so the holder no longer references the
 * view.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class SectionAdapter$Section1Holder_ViewBinding implements Unbinder {
    public SectionAdapter.Section1Holder target;

    public SectionAdapter$Section1Holder_ViewBinding(SectionAdapter.Section1Holder target, View source) {
        this.target = target;

        target.sdv_section1 = Utils.findRequiredViewAsType(source, R.id.sdv_section1, "field 'sdv_section1'", SimpleDraweeView.class);
    }

    @Override
    public void unbind() {
        SectionAdapter.Section1Holder target = this.target;
        // A second unbind call finds target already null and throws instead of silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.sdv_section1 = null;
    }
}
