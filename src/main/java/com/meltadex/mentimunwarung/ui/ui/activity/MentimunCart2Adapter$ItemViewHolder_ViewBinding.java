/*
 * Binding for the cart item holder: its constructor looks up the delete LinearLayout in the row
 * view and fails if the layout lacks that id or type. Its unbind() throws the already-cleared
 * exception on every call.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunCart2Adapter$ItemViewHolder_ViewBinding implements Unbinder {
    public MentimunCart2Adapter$ItemViewHolder_ViewBinding(MentimunCart2Adapter$ItemViewHolder target, View source) {
        LinearLayout llDelete = Utils.findRequiredViewAsType(source, R.id.ll_delete, "field 'llDelete'", LinearLayout.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
