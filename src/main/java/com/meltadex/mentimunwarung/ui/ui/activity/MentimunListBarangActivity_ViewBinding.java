/*
 * Binds MentimunListBarangActivity's toolbar, text views, lists and buttons from a root view, plus
 * its namaToko string, and releases them in unbind. Three views get debouncing click listeners:
 * the search field calls goToSearchView, the continue button calls doCart, and the search button
 * calls showDialog. Each clickable view is also held in its own field (searchClickListener,
 * cartClickListener, categoryClickListener) so that unbind can remove its listener. unbind drops
 * the stored target first, so a second call throws IllegalStateException, and then it nulls every
 * bound field on the activity before the parent unbinds.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyRecyclerView;

public class MentimunListBarangActivity_ViewBinding extends BaseActivity_ViewBinding {
    public MentimunListBarangActivity activity;

    public View cartClickListener;
    public View searchClickListener;
    public View categoryClickListener;

    /**
     * The parent binding receives the target and the source's context before any of this class's
     * views are looked up. Each required lookup throws if the layout lacks that id.
     */
    public MentimunListBarangActivity_ViewBinding(MentimunListBarangActivity target, View source) {
        super(target, source.getContext());

        activity = target;

        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.tv_total_list_barang_mentimun = Utils.findRequiredViewAsType(source, R.id.tv_total_list_barang_mentimun, "field 'tv_total_list_barang_mentimun'", TextView.class);
        // The search field is bound both as a field and as a click target. Tapping it runs
        // goToSearchView and never types into it directly.
        View etSearch = Utils.findRequiredView(source, R.id.et_search, "field 'etSearch' and method 'goToSearchView'");
        target.etSearch = Utils.castView(etSearch, R.id.et_search, "field 'etSearch'", TextView.class);
        searchClickListener = etSearch;
        etSearch.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.goToSearchView();
            }
        });
        // The continue button stays stored on the activity as btn_lanjut, and clicking it calls
        // doCart through a debouncing listener.
        View btn_lanjut = Utils.findRequiredView(source, R.id.btn_lanjut, "field 'btn_lanjut' and method 'doCart'");
        target.btn_lanjut = Utils.castView(btn_lanjut, R.id.btn_lanjut, "field 'btn_lanjut'", Button.class);
        cartClickListener = btn_lanjut;
        btn_lanjut.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doCart();
            }
        });

        target.ll_lanjut = Utils.findRequiredViewAsType(source, R.id.ll_lanjut, "field 'll_lanjut'", LinearLayout.class);
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_barang_mentimun, "field 'mRecyclerView'", EmptyRecyclerView.class);
        target.rv_list_kategori_detail = Utils.findRequiredViewAsType(source, R.id.rv_list_kategori_detail, "field 'rv_list_kategori_detail'", EmptyRecyclerView.class);
        target.ll_category_name = Utils.findRequiredViewAsType(source, R.id.ll_category_name, "field 'll_category_name'", LinearLayout.class);
        target.tv_category_name = Utils.findRequiredViewAsType(source, R.id.tv_category_name, "field 'tv_category_name'", TextView.class);
        target.tv_see_category = Utils.findRequiredViewAsType(source, R.id.tv_see_category, "field 'tv_see_category'", TextView.class);

        // The search button is bound only for its click and has no field on the activity. Only
        // categoryClickListener keeps a reference to it.
        View btn_search = Utils.findRequiredView(source, R.id.btn_search, "method 'showDialog'");
        categoryClickListener = btn_search;
        btn_search.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.showDialog();
            }
        });

        Context context = source.getContext();
        Resources res = context.getResources();

        // namaToko is filled from resources at bind time with the product-picking title.
        target.namaToko = res.getString(R.string.title_pilih_produk);
    }

    /**
     * Fails fast on a second call because activity is already null. After that, each view field on
     * the target is cleared.
     */
    @Override
    public void unbind() {
        MentimunListBarangActivity target = activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        activity = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.tv_total_list_barang_mentimun = null;
        target.etSearch = null;
        target.btn_lanjut = null;
        target.ll_lanjut = null;
        target.mRecyclerView = null;
        target.rv_list_kategori_detail = null;
        target.ll_category_name = null;
        target.tv_category_name = null;
        target.tv_see_category = null;

        // Each listener is removed from its view before the reference is dropped, so clicks on
        // views that outlive the binding no longer reach the released activity.
        cartClickListener.setOnClickListener(null);
        cartClickListener = null;
        searchClickListener.setOnClickListener(null);
        searchClickListener = null;
        categoryClickListener.setOnClickListener(null);
        categoryClickListener = null;

        super.unbind();
    }
}
