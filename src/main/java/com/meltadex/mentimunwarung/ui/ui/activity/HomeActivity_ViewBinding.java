/*
 * Butter Knife view binding for HomeActivity. After the superclass has bound BaseActivity's part,
 * the constructor looks up the toolbar, title, bottom bar, search container and search field in
 * the source view. It also wires the search field's click to goToSearchView and loads the initial
 * title string. unbind clears the same fields and the click listener, then lets the superclass
 * clear its own.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class HomeActivity_ViewBinding extends BaseActivity_ViewBinding {

    public HomeActivity target;
    public View etSearchView;

    public HomeActivity_ViewBinding(HomeActivity target, View source) {
        super(target, source.getContext());
        this.target = target;

        // findRequiredViewAsType fails with an exception naming the field when the id is missing
        // or of another type, so the bound layout must contain each of these views.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.bottomNavigation = Utils.findRequiredViewAsType(source, R.id.bottom_navigation, "field 'bottomNavigation'", AHBottomNavigation.class);
        target.ll_search_list_barang_mentimun = Utils.findRequiredViewAsType(source, R.id.ll_search_list_barang_mentimun, "field 'll_search_list_barang_mentimun'", LinearLayout.class);
        View view;
        view = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'goToSearchView'");
        target.etSearch = Utils.castView(view, R.id.et_search, "field 'etSearch'", TextView.class);
        etSearchView = view;
        // The debouncing listener filters rapid repeated clicks, so one tap opens the search
        // screen once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.goToSearchView();
            }
        });
        target.title = source.getContext().getResources().getString(R.string.bn_kasir);
    }

    @Override
    public void unbind() {
        HomeActivity target = this.target;
        // A second unbind finds target already null and throws, so each binding can be released
        // only once.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.bottomNavigation = null;
        target.ll_search_list_barang_mentimun = null;
        target.etSearch = null;


        // Removing the listener drops the anonymous click handler, which holds a reference to the
        // activity.
        etSearchView.setOnClickListener(null);
        etSearchView = null;


        super.unbind();
    }
}
