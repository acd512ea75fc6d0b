/*
 * Connects the cart screen's layout to its activity: the constructor looks up each required view
 * by id and stores it in the activity's fields, attaches debounced click handlers to the two
 * buttons, and reads the toolbar title string. unbind() undoes this by clearing those fields and
 * detaching the listeners, then lets the base binding clean up. The constructor must run before
 * the activity touches any bound field. unbind() works once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.quadaren.emptylayout.EmptyRecyclerView;

public class MentimunCart2Activity_ViewBinding extends BaseActivity_ViewBinding {
    /**
     * Set to null by unbind(), which is how a second unbind() call is detected.
     */
    public MentimunCart2Activity target;

    /**
     * The two button views are kept here so that unbind() can remove their click listeners.
     */
    public View btnLainnyaView;
    public View btnBayarView;

    public MentimunCart2Activity_ViewBinding(final MentimunCart2Activity target, View source) {
        // The base binding receives the target and context before any field is filled, so whatever
        // it sets up exists before the subclass bindings.
        super(target, source.getContext());

        this.target = target;

        View view;
        // Each lookup fails with an error naming the quoted field if the layout lacks the id or
        // the view has another type.
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
        target.ll_pilih_semua_barang = Utils.findRequiredViewAsType(source, R.id.ll_pilih_semua_barang, "field 'll_pilih_semua_barang'", LinearLayout.class);
        target.cbPilihSemuaBarang = Utils.findRequiredViewAsType(source, R.id.cb_pilih_semua_barang, "field 'cbPilihSemuaBarang'", CheckBox.class);
        target.ll_notifikasi_preorder = Utils.findRequiredViewAsType(source, R.id.ll_notifikasi_preorder, "field 'll_notifikasi_preorder'", LinearLayout.class);
        target.tv_total_belanja = Utils.findRequiredViewAsType(source, R.id.tv_total_belanja, "field 'tv_total_belanja'", TextView.class);
        target.tv_ongkir = Utils.findRequiredViewAsType(source, R.id.tv_ongkir, "field 'tv_ongkir'", TextView.class);
        target.tv_total_bayar = Utils.findRequiredViewAsType(source, R.id.tv_total_bayar, "field 'tv_total_bayar'", TextView.class);
        target.tv_total = Utils.findRequiredViewAsType(source, R.id.tv_total, "field 'tv_total'", TextView.class);
        target.ll_total = Utils.findRequiredViewAsType(source, R.id.ll_total, "field 'll_total'", LinearLayout.class);
        target.ll_rincian = Utils.findRequiredViewAsType(source, R.id.ll_rincian, "field 'll_rincian'", LinearLayout.class);
        target.ll_total_belanja = Utils.findRequiredViewAsType(source, R.id.ll_total_belanja, "field 'll_total_belanja'", LinearLayout.class);
        target.ll_ongkir = Utils.findRequiredViewAsType(source, R.id.ll_ongkir, "field 'll_ongkir'", LinearLayout.class);
        target.ll_total_bayar = Utils.findRequiredViewAsType(source, R.id.ll_total_bayar, "field 'll_total_bayar'", LinearLayout.class);
        target.iv_arrow_dropdown = Utils.findRequiredViewAsType(source, R.id.iv_arrow_dropdown, "field 'iv_arrow_dropdown'", ImageView.class);
        // The view is first fetched as a plain View because the same object serves both as the
        // button field and as the click source. The description string also names the doBack
        // handler for error messages.
        view = Utils.findRequiredView(source, R.id.btn_lainnya_keranjang, "field 'btnLainnya' and method 'doBack'");
        target.btnLainnya = Utils.castView(view, R.id.btn_lainnya_keranjang, "field 'btnLainnya'", Button.class);
        btnLainnyaView = view;
        // The debouncing listener ignores rapid repeat taps, so one burst of taps calls doBack
        // only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_bayar_keranjang, "field 'btnBayar' and method 'doNext'");
        target.btnBayar = Utils.castView(view, R.id.btn_bayar_keranjang, "field 'btnBayar'", Button.class);
        btnBayarView = view;
        // Same pattern as the other button: a tap on the pay button calls doNext once per tap
        // burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.doNext();
            }
        });
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list_barang_mentimun, "field 'mRecyclerView'", EmptyRecyclerView.class);

        Context context = source.getContext();
        // The title is read from resources when the binding is made, so the activity holds the
        // string before it builds its toolbar.
        target.toolbarTitle = context.getResources().getString(R.string.cart2);
    }

    @Override
    public void unbind() {
        MentimunCart2Activity target = this.target;
        // Guards against a repeat call: the first unbind() nulls target, so any later call throws
        // here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbar = null;
        target.toolbar_title = null;
        target.ll_pilih_semua_barang = null;
        target.cbPilihSemuaBarang = null;
        target.ll_notifikasi_preorder = null;
        target.tv_total_belanja = null;
        target.tv_ongkir = null;
        target.tv_total_bayar = null;
        target.tv_total = null;
        target.ll_total = null;
        target.ll_rincian = null;
        target.ll_total_belanja = null;
        target.ll_ongkir = null;
        target.ll_total_bayar = null;
        target.iv_arrow_dropdown = null;
        target.btnLainnya = null;
        target.btnBayar = null;
        target.mRecyclerView = null;

        // Both listeners capture the activity, so they are removed to stop the views from keeping
        // it reachable.
        btnLainnyaView.setOnClickListener(null);
        btnLainnyaView = null;
        btnBayarView.setOnClickListener(null);
        btnBayarView = null;

        // Runs last, after this class has cleared its own fields.
        super.unbind();
    }
}
