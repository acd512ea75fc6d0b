/*
 * Connects BillerPDAMWOIActivity's fields and click handlers to its layout. The constructor looks
 * up each required view, stores it on the activity, sets debounced click listeners that call
 * onChoosePDAM or doBayarTagihan, and reads the toolbar title string. unbind reverses this and can
 * succeed only once per binding.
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

public class BillerPDAMWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BillerPDAMWOIActivity target;

  /**
   * The clickable views are kept here so unbind can detach the listeners from the same views.
   */
  public View choosePdamView;

  public View payView;

  public BillerPDAMWOIActivity_ViewBinding(final BillerPDAMWOIActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    // The picker field is both a bound field and a click target, so one lookup serves the cast and
    // the listener.
    view = Utils.findRequiredView(source, R.id.et_biller_pdam_woi_pilih_pdam, "field 'et_biller_pdam_woi_pilih_pdam' and method 'onChoosePDAM'");
    target.et_biller_pdam_woi_pilih_pdam = Utils.castView(view, R.id.et_biller_pdam_woi_pilih_pdam, "field 'et_biller_pdam_woi_pilih_pdam'", EditText.class);
    choosePdamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onChoosePDAM();
      }
    });
    target.et_biller_pdam_woi_id_pelanggan = Utils.findRequiredViewAsType(source, R.id.et_biller_pdam_woi_id_pelanggan, "field 'et_biller_pdam_woi_id_pelanggan'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_bayar_biller_pdam_woi, "method 'doBayarTagihan'");
    payView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBayarTagihan();
      }
    });

    // Resources come from the source view's context, the same context handed to the base binding.
    Context context = source.getContext();
    target.toolbarTitle = context.getResources().getString(R.string.text_menu_produk_biller_woi_pdam);
  }

  @Override
  public void unbind() {
    BillerPDAMWOIActivity target = this.target;
    // A second unbind fails fast because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_biller_pdam_woi_pilih_pdam = null;
    target.et_biller_pdam_woi_id_pelanggan = null;

    choosePdamView.setOnClickListener(null);
    choosePdamView = null;
    payView.setOnClickListener(null);
    payView = null;

    // The base class unbinds last, after this class's fields and listeners are cleared.
    super.unbind();
  }
}
