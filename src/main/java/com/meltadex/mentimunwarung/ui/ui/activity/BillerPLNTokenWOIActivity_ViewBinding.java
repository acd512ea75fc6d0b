/*
 * Binds BillerPLNTokenWOIActivity's package-private view fields, its buy button and its toolbar
 * title string from the inflated root view, and undoes this in unbind. Each lookup uses
 * findRequiredViewAsType, so a missing ID or a view of the wrong type fails at binding time rather
 * than later. The buy button gets a DebouncingOnClickListener that drops rapid repeat taps before
 * calling doBeliToken. unbind can run only once: it nulls the target, clears each field and the
 * click listener, then lets the base class release its own bindings.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BillerPLNTokenWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
    public BillerPLNTokenWOIActivity target;

    /**
     * Kept only so that unbind can detach the click listener from the buy button.
     */
    public View button;

    public BillerPLNTokenWOIActivity_ViewBinding(BillerPLNTokenWOIActivity activity, View view) {
        super(activity, view.getContext());
        this.target = activity;

        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        activity.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'",
                TextView.class);
        activity.et_biller_pln_token_woi_id_pelanggan = Utils.findRequiredViewAsType(view, R.id.et_biller_pln_token_woi_id_pelanggan, "field 'et_biller_pln_token_woi_id_pelanggan'",
                EditText.class);
        activity.ll_denom_biller_pln_token_woi = Utils.findRequiredViewAsType(view, R.id.ll_denom_biller_pln_token_woi, "field 'll_denom_biller_pln_token_woi'",
                LinearLayout.class);
        activity.rv_denom_biller_pln_token_woi = Utils.findRequiredViewAsType(view, R.id.rv_denom_biller_pln_token_woi, "field 'rv_denom_biller_pln_token_woi'",
                RecyclerView.class);
        View clickView = Utils.findRequiredView(view, R.id.btn_beli_biller_pln_token_woi, "method 'doBeliToken'");
        button = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                activity.doBeliToken();
            }
        });

        // The title string is resolved once, from the view's context resources, when the binding
        // is created.
        activity.toolbarTitle = view.getContext().getResources().getString(R.string.text_menu_produk_biller_woi_pln_token);
    }

    @Override
    public void unbind() {
        BillerPLNTokenWOIActivity activity = this.target;
        // A null target means unbind has already run; a second call throws instead of clearing the
        // fields twice.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        activity.toolbar = null;
        activity.toolbar_title = null;
        activity.et_biller_pln_token_woi_id_pelanggan = null;
        activity.ll_denom_biller_pln_token_woi = null;
        activity.rv_denom_biller_pln_token_woi = null;

        button.setOnClickListener(null);
        this.button = null;

        super.unbind();
    }
}
