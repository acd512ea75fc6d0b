/*
 * Wires BillerBPJSWOIActivity's toolbar, account field and period dropdown to views under source,
 * routes the pay button to doBayarTagihan, and resolves the toolbar title. bayarView keeps the
 * button so unbind can detach its listener. unbind nulls target first, so a second call throws.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BillerBPJSWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BillerBPJSWOIActivity target;

  /**
   * This field holds the pay button only so unbind can remove the click listener set in the
   * constructor.
   */
  public View bayarView;

  public BillerBPJSWOIActivity_ViewBinding(final BillerBPJSWOIActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_biller_bpjs_woi_no_va = Utils.findRequiredViewAsType(source, R.id.et_biller_bpjs_woi_no_va, "field 'et_biller_bpjs_woi_no_va'", EditText.class);
    target.txt_biller_bpjs_woi_period = Utils.findRequiredViewAsType(source, R.id.txt_biller_bpjs_woi_period, "field 'txt_biller_bpjs_woi_period'", AutoCompleteTextView.class);
    // The "method 'doBayarTagihan'" text only labels the exception thrown when the layout lacks
    // the button id.
    view = Utils.findRequiredView(source, R.id.btn_bayar_biller_bpjs_woi, "method 'doBayarTagihan'");
    bayarView = view;
    // DebouncingOnClickListener drops clicks that arrive before its re-enable, posted to the main
    // thread, has run. This keeps a burst of taps from sending several inquiries.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doBayarTagihan();
      }
    });
    Context context = source.getContext();
    // The title is resolved once here, and unbind does not clear it.
    target.toolbarTitle = context.getResources().getString(R.string.text_toolbar_title_biller_woi_bpjs);
  }

  @Override
  public void unbind() {
    BillerBPJSWOIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_biller_bpjs_woi_no_va = null;
    target.txt_biller_bpjs_woi_period = null;

    // Removing the listener drops its captured reference to the activity, so the button can no
    // longer call doBayarTagihan after unbind.
    bayarView.setOnClickListener(null);
    bayarView = null;

    super.unbind();
  }
}
