/*
 * Connects the item holder's product-name and price text views to the ids tv_nama_barang and
 * tv_harga_barang in the row view. On unbind it nulls both fields and drops the holder reference.
 * Both lookups are required, so a row layout missing either id fails while binding.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class RincianBelanjaAdapter$ItemViewHolder_ViewBinding implements Unbinder {
    public RincianBelanjaAdapter.ItemViewHolder target;

    public RincianBelanjaAdapter$ItemViewHolder_ViewBinding(RincianBelanjaAdapter.ItemViewHolder target,
            View source) {
        this.target = target;

        target.tv_nama_barang = Utils.findRequiredViewAsType(source, R.id.tv_nama_barang, "field 'tv_nama_barang'", TextView.class);
        target.tv_harga_barang = Utils.findRequiredViewAsType(source, R.id.tv_harga_barang, "field 'tv_harga_barang'", TextView.class);
    }

    @Override
    public void unbind() {
        RincianBelanjaAdapter.ItemViewHolder target = this.target;
        // Unbinding twice throws, because the first call already cleared the target.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.tv_nama_barang = null;
        target.tv_harga_barang = null;
    }
}
