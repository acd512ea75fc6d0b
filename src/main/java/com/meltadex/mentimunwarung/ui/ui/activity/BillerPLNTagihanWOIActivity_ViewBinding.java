/*
 * Wires BillerPLNTagihanWOIActivity to its layout. It finds the toolbar, the title view and the
 * customer ID field, stores them on the activity, routes pay-button clicks through a debounced
 * listener to doBayarTagihan, and loads the toolbar title string. unbind clears all of these and
 * can succeed only once.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BillerPLNTagihanWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BillerPLNTagihanWOIActivity target;

  /**
   * The pay button is held here, not on the activity, so unbind can remove its listener.
   */
  public View payView;

  public BillerPLNTagihanWOIActivity_ViewBinding(final BillerPLNTagihanWOIActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_biller_pln_tagihan_woi_id_pelanggan = Utils.findRequiredViewAsType(source, R.id.et_biller_pln_tagihan_woi_id_pelanggan, "field 'et_biller_pln_tagihan_woi_id_pelanggan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bayar_biller_pln_tagihan_woi, "method 'doBayarTagihan'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBayarTagihan();
      }
    });

    Context context = source.getContext();
    target.toolbarTitle = context.getResources().getString(R.string.text_menu_produk_biller_woi_pln_tagihan);
  }

  @Override
  public void unbind() {
    BillerPLNTagihanWOIActivity target = this.target;
    // Setting target to null first makes a repeated unbind throw instead of touching cleared
    // fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_biller_pln_tagihan_woi_id_pelanggan = null;

    payView.setOnClickListener(null);
    payView = null;

    // The base binding is released only after this class's own references are cleared.
    super.unbind();
  }
}
