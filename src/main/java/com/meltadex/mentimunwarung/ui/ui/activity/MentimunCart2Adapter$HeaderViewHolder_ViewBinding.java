/*
 * Binding for the cart header holder: its constructor looks up the header TextView in the row view
 * and fails if the layout lacks that id or type. Its unbind() throws the already-cleared exception
 * on every call.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunCart2Adapter$HeaderViewHolder_ViewBinding implements Unbinder {
    public MentimunCart2Adapter$HeaderViewHolder_ViewBinding(MentimunCart2Adapter$HeaderViewHolder target, View source) {
        TextView tvItemHeader = Utils.findRequiredViewAsType(source, R.id.tv_item_header, "field 'tv_item_header'", TextView.class);
        throw null;
    }

    @Override
    public void unbind() {
        throw new IllegalStateException("Bindings already cleared.");
    }
}
