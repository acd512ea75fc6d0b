/*
 * Binds TambahBarangActivity's toolbar, title and item-name field from source, routes taps on the
 * save button to doAddItem, and loads the add-item title string. unbind nulls those fields and
 * detaches the save button's listener; it throws if it is called a second time.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class TambahBarangActivity_ViewBinding extends BaseActivity_ViewBinding {
    public TambahBarangActivity target;

    /**
     * The save button has no field in the activity, so this reference is the only one that unbind
     * can use to remove its listener.
     */
    public View buttonView;

    public TambahBarangActivity_ViewBinding(final TambahBarangActivity target, View source) {
        super(target, source.getContext());

        this.target = target;

        target.toolbar =
            Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title =
            Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.variantName =
            Utils.findRequiredViewAsType(source, R.id.tvVariantName, "field 'variantName'", EditText.class);
        // Only a method is bound to this id, so the view is looked up without a cast.
        buttonView = Utils.findRequiredView(source,
                R.id.btnSimpan, "method 'doAddItem'");
        buttonView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.doAddItem();
            }
        });
        Context context = source.getContext();
        Resources res = context.getResources();
        // Loaded here so the toolbar title text is ready when setupToolbar runs.
        target.txtAddItem = res.getString(R.string.title_add_item);
    }

    @Override
    public void unbind() {
        TambahBarangActivity target = this.target;
        // target is cleared before the fields, so a repeated call reaches this check and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.variantName = null;

        buttonView.setOnClickListener(null);
        buttonView = null;

        super.unbind();
    }
}
