/*
 * Binds TopUpSaldoWOIActivity's toolbar, toolbar title and bank RecyclerView from source, and
 * loads the screen's title string. It binds no clicks, since the activity sets its own navigation
 * listener. unbind nulls the three view fields and then defers to the superclass, throwing if it
 * is called twice.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class TopUpSaldoWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
    public TopUpSaldoWOIActivity target;

    public TopUpSaldoWOIActivity_ViewBinding(final TopUpSaldoWOIActivity target,
                                             View source) {
        super(target, source.getContext());

        this.target = target;

        target.toolbar =
            Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title =
            Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.rv_top_up_bank_woi =
            Utils.findRequiredViewAsType(source, R.id.rv_top_up_bank_woi, "field 'rv_top_up_bank_woi'", RecyclerView.class);
        Context context = source.getContext();
        Resources res = context.getResources();
        // toolbarTitle holds the text that setupToolbar puts on toolbar_title.
        target.toolbarTitle = res.getString(R.string.text_top_up_woi);
    }

    @Override
    public void unbind() {
        TopUpSaldoWOIActivity target = this.target;
        // A second call throws because target was already cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.rv_top_up_bank_woi = null;

        super.unbind();
    }
}
