/*
 * Binds BayarHutangFragment's dialog layout, name label and amount field into the fragment's
 * fields, and routes the OK button to pay through a debouncing listener. unbind clears those
 * fields and the listener, fails if the bindings were already cleared, and then lets the base
 * binding release its own state.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.bukuhutang;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BayarHutangFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  public BayarHutangFragment target;

  /**
   * Kept only so unbind can detach the click listener, since the button has no field on the
   * fragment.
   */
  public View payButton;

  public BayarHutangFragment_ViewBinding(BayarHutangFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.ll_dialog = Utils.findRequiredViewAsType(source, R.id.ll_dialog, "field 'll_dialog'", LinearLayout.class);
    target.txtNama = Utils.findRequiredViewAsType(source, R.id.txtNama, "field 'txtNama'", TextView.class);
    target.txtBayar = Utils.findRequiredViewAsType(source, R.id.txtBayar, "field 'txtBayar'", EditText.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btnOk, "method 'pay'");
    payButton = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.pay();
      }
    });
  }

  @Override
  public void unbind() {
    BayarHutangFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_dialog = null;
    target.txtNama = null;
    target.txtBayar = null;

    payButton.setOnClickListener(null);
    payButton = null;

    super.unbind();
  }
}
