/*
 * Connects BillerPulsaWOIActivity to its inflated layout. The constructor fills the activity's
 * view fields and title string and routes the buy button's clicks to doBeliPulsa. unbind undoes
 * all of this, and it may run only once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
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

public class BillerPulsaWOIActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set to null by unbind; a second unbind detects this and fails.
   */
  public BillerPulsaWOIActivity target;

  /**
   * Kept so unbind can detach the click listener from the button.
   */
  public View btnBeliView;

  public BillerPulsaWOIActivity_ViewBinding(final BillerPulsaWOIActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws when the ID is missing from the layout, so the activity does not receive
    // null views from binding.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.et_biller_pulsa_woi_nomor_handphone = Utils.findRequiredViewAsType(source, R.id.et_biller_pulsa_woi_nomor_handphone, "field 'et_biller_pulsa_woi_nomor_handphone'", EditText.class);
    target.ll_denom_biller_pulsa_woi = Utils.findRequiredViewAsType(source, R.id.ll_denom_biller_pulsa_woi, "field 'll_denom_biller_pulsa_woi'", LinearLayout.class);
    target.rv_denom_biller_pulsa_woi = Utils.findRequiredViewAsType(source, R.id.rv_denom_biller_pulsa_woi, "field 'rv_denom_biller_pulsa_woi'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_beli_biller_pulsa_woi, "method 'doBeliPulsa'");
    btnBeliView = view;
    // The debouncing listener ignores rapid repeat clicks, so a double tap does not open two
    // confirmation dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.doBeliPulsa();
      }
    });

    Context context = source.getContext();
    Resources res = context.getResources();
    target.toolbarTitle = res.getString(R.string.text_biller_pulsa_woi);
  }

  @Override
  public void unbind() {
    BillerPulsaWOIActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.et_biller_pulsa_woi_nomor_handphone = null;
    target.ll_denom_biller_pulsa_woi = null;
    target.rv_denom_biller_pulsa_woi = null;

    // Removing the listener stops the button from calling into the activity once it is unbound.
    btnBeliView.setOnClickListener(null);
    btnBeliView = null;

    super.unbind();
  }
}
