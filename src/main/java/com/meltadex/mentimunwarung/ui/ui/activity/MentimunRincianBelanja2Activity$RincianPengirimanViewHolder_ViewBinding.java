/*
 * ButterKnife binder for the per-seller delivery row holder. The constructor looks up six child
 * views inside the given row view and assigns them to the holder's fields. Five of them are
 * checked against a concrete widget class, and the separator is kept as a plain View. unbind nulls
 * every field and the target, and a second call throws because target is already null. Each row
 * gets its own binder, so lookups are limited to that row's view.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunRincianBelanja2Activity$RincianPengirimanViewHolder_ViewBinding implements Unbinder {
    public MentimunRincianBelanja2Activity.RincianPengirimanViewHolder target;

    public MentimunRincianBelanja2Activity$RincianPengirimanViewHolder_ViewBinding(MentimunRincianBelanja2Activity.RincianPengirimanViewHolder rincianPengirimanViewHolder, View view) {
        this.target = rincianPengirimanViewHolder;
        rincianPengirimanViewHolder.tv_jasa_pengiriman = Utils.findRequiredViewAsType(view, R.id.tv_jasa_pengiriman, "field 'tv_jasa_pengiriman'", TextView.class);
        rincianPengirimanViewHolder.tv_messenger_pin = Utils.findRequiredViewAsType(view, R.id.tv_messenger_pin, "field 'tv_messenger_pin'", TextView.class);
        rincianPengirimanViewHolder.ll_messenger_pin = Utils.findRequiredViewAsType(view, R.id.ll_messenger_pin, "field 'll_messenger_pin'", LinearLayout.class);
        rincianPengirimanViewHolder.tv_estimasi_pengiriman = Utils.findRequiredViewAsType(view, R.id.tv_estimasi_pengiriman, "field 'tv_estimasi_pengiriman'", TextView.class);
        // The other row holder binds the same separator id, but each lookup searches only its own
        // inflated row, so the two never clash.
        rincianPengirimanViewHolder.view_separator = Utils.findRequiredView(view, R.id.view_separator, "field 'view_separator'");
        rincianPengirimanViewHolder.rl_rincian_alamat = Utils.findRequiredViewAsType(view, R.id.rl_rincian_alamat, "field 'rl_rincian_alamat'", RelativeLayout.class);
    }

    @Override // butterknife.Unbinder
    public void unbind() {
        MentimunRincianBelanja2Activity.RincianPengirimanViewHolder rincianPengirimanViewHolder = this.target;
        if (rincianPengirimanViewHolder != null) {
            this.target = null;
            rincianPengirimanViewHolder.tv_jasa_pengiriman = null;
            rincianPengirimanViewHolder.tv_messenger_pin = null;
            rincianPengirimanViewHolder.ll_messenger_pin = null;
            rincianPengirimanViewHolder.tv_estimasi_pengiriman = null;
            rincianPengirimanViewHolder.view_separator = null;
            rincianPengirimanViewHolder.rl_rincian_alamat = null;
            return;
        }
        // Only a repeated unbind reaches this, because the first call cleared target.
        throw new IllegalStateException("Bindings already cleared.");
    }
}
