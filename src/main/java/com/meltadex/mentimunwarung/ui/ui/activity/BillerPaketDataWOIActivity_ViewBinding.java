/*
 * Binds BillerPaketDataWOIActivity's package-private view fields, its buy button and its toolbar
 * title string from the inflated root view, and reverses this in unbind. Each lookup goes through
 * findRequiredViewAsType, so an absent ID or a view of the wrong class fails at binding time. A
 * DebouncingOnClickListener on the buy button filters rapid repeat taps before calling
 * doBeliPaketData. unbind is one-shot: it nulls the target, clears every bound field and the click
 * listener, and then calls the base class's unbind.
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

public class BillerPaketDataWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
    public BillerPaketDataWOIActivity target;

    /**
     * Held only so that unbind can remove the listener from the buy button.
     */
    public View button;

    public BillerPaketDataWOIActivity_ViewBinding(BillerPaketDataWOIActivity activity, View view) {
        super(activity, view.getContext());
        this.target = activity;

        activity.toolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'toolbar'",
                Toolbar.class);
        activity.toolbar_title = Utils.findRequiredViewAsType(view, R.id.toolbar_title, "field 'toolbar_title'",
                TextView.class);
        activity.et_biller_paket_data_woi_nomor_handphone = Utils.findRequiredViewAsType(view, R.id.et_biller_paket_data_woi_nomor_handphone, "field 'et_biller_paket_data_woi_nomor_handphone'",
                EditText.class);
        activity.ll_denom_biller_paket_data_woi = Utils.findRequiredViewAsType(view, R.id.ll_denom_biller_paket_data_woi, "field 'll_denom_biller_paket_data_woi'",
                LinearLayout.class);
        activity.rv_denom_biller_paket_data_woi = Utils.findRequiredViewAsType(view, R.id.rv_denom_biller_paket_data_woi, "field 'rv_denom_biller_paket_data_woi'",
                RecyclerView.class);
        View clickView = Utils.findRequiredView(view, R.id.btn_beli_biller_paket_data_woi, "method 'doBeliPaketData'");
        button = clickView;
        clickView.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View v) {
                activity.doBeliPaketData();
            }
        });

        // The title is resolved once, when the binding is created, from the resources of the
        // view's context.
        activity.toolbarTitle = view.getContext().getResources().getString(R.string.text_biller_paket_data_woi);
    }

    @Override
    public void unbind() {
        BillerPaketDataWOIActivity activity = this.target;
        // Once target is null the bindings are gone, so a repeated unbind throws rather than
        // touching fields that are already cleared.
        if (activity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        activity.toolbar = null;
        activity.toolbar_title = null;
        activity.et_biller_paket_data_woi_nomor_handphone = null;
        activity.ll_denom_biller_paket_data_woi = null;
        activity.rv_denom_biller_paket_data_woi = null;

        button.setOnClickListener(null);
        this.button = null;

        super.unbind();
    }
}
