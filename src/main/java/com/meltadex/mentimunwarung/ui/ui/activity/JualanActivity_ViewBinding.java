/*
 * Connects JualanActivity to its layout. The constructor fills the four tab labels and icons and
 * the two indicators, routes Menu-tab clicks to clickTabMenu and resolves the jualan string.
 * unbind nulls the views and detaches the click listener, and throws if it is called a second
 * time.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class JualanActivity_ViewBinding extends BaseActivity_ViewBinding {
    public JualanActivity target;

    public View menuTab;

    public JualanActivity_ViewBinding(JualanActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.tvKasir = Utils.findRequiredViewAsType(source, R.id.tv_kasir, "field 'tvKasir'", TextView.class);
        target.tvMenu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tvMenu'", TextView.class);
        target.ivKasir = Utils.findRequiredViewAsType(source, R.id.iv_kasir, "field 'ivKasir'", ImageView.class);
        target.ivMenu = Utils.findRequiredViewAsType(source, R.id.iv_menu, "field 'ivMenu'", ImageView.class);
        target.tabKasir = Utils.findRequiredView(source, R.id.tab_indicator_kasir, "field 'tabKasir'");
        target.tabMenu = Utils.findRequiredView(source, R.id.tab_indicator_menu, "field 'tabMenu'");

        // The whole rl_menu row is the click target, not just its icon or label. The debouncing
        // listener makes a fast double tap reach clickTabMenu only once, which avoids going back
        // twice.
        menuTab = Utils.findRequiredView(source, R.id.rl_menu, "method 'clickTabMenu'");
        menuTab.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.clickTabMenu();
            }
        });

        // Resolved once from the source view's context at binding time. unbind leaves it set,
        // because it refers to no view.
        target.jualan = source.getContext().getResources().getString(R.string.rekap_jualan);
    }

    @Override
    public void unbind() {
        JualanActivity target = this.target;
        // Nulling target below lets this check catch a repeated unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvKasir = null;
        target.tvMenu = null;
        target.ivKasir = null;
        target.ivMenu = null;
        target.tabKasir = null;
        target.tabMenu = null;

        // The listener is removed so the row no longer refers to the cleared activity.
        menuTab.setOnClickListener(null);
        menuTab = null;

        super.unbind();
    }
}
