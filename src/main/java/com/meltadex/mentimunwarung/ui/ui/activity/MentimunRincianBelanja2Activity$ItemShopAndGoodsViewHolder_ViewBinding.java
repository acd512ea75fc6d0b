/*
 * ButterKnife binder for one shop-and-goods row holder. The constructor looks up four child views
 * inside the given row view and stores them in the holder's fields. unbind clears those fields and
 * the target reference so the holder no longer keeps the views alive. A binder can be unbound only
 * once.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunRincianBelanja2Activity$ItemShopAndGoodsViewHolder_ViewBinding implements Unbinder {
    public MentimunRincianBelanja2Activity.ItemShopAndGoodsViewHolder target;

    public MentimunRincianBelanja2Activity$ItemShopAndGoodsViewHolder_ViewBinding(MentimunRincianBelanja2Activity.ItemShopAndGoodsViewHolder itemShopAndGoodsViewHolder, View view) {
        this.target = itemShopAndGoodsViewHolder;
        // A missing view or a view of the wrong class makes this lookup throw, and the quoted
        // field text names the failing field in that error message.
        itemShopAndGoodsViewHolder.iv_sync = Utils.findRequiredViewAsType(view, R.id.iv_sync, "field 'iv_sync'", ImageView.class);
        itemShopAndGoodsViewHolder.tv_nama_toko_2 = Utils.findRequiredViewAsType(view, R.id.tv_nama_toko_2, "field 'tv_nama_toko_2'", TextView.class);
        // The separator is stored as a plain View, so no type check or cast is needed.
        itemShopAndGoodsViewHolder.view_separator = Utils.findRequiredView(view, R.id.view_separator, "field 'view_separator'");
        itemShopAndGoodsViewHolder.rl_rincian_barang = Utils.findRequiredViewAsType(view, R.id.rl_rincian_barang, "field 'rl_rincian_barang'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MentimunRincianBelanja2Activity.ItemShopAndGoodsViewHolder itemShopAndGoodsViewHolder = this.target;
        if (itemShopAndGoodsViewHolder != null) {
            this.target = null;
            itemShopAndGoodsViewHolder.iv_sync = null;
            itemShopAndGoodsViewHolder.tv_nama_toko_2 = null;
            itemShopAndGoodsViewHolder.view_separator = null;
            itemShopAndGoodsViewHolder.rl_rincian_barang = null;
            return;
        }
        // Reached only on a second unbind, because the first call set target to null.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
