/*
 * Binds SetKasAwalFragment's title, amount field and OK button from the layout passed to the
 * constructor, and clears those fields again in unbind. The fragment sets up the click handling
 * itself.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.kas;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class SetKasAwalFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  public SetKasAwalFragment target;

  public SetKasAwalFragment_ViewBinding(SetKasAwalFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.tvTitleKas = Utils.findRequiredViewAsType(source, R.id.txtTitleKas, "field 'tvTitleKas'", TextView.class);
    target.etKasAwal = Utils.findRequiredViewAsType(source, R.id.etKasAwal, "field 'etKasAwal'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", TextView.class);
  }

  @Override
  public void unbind() {
    SetKasAwalFragment target = this.target;
    // target is set to null on the first unbind, so a repeat call throws instead of running the
    // parent unbind again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleKas = null;
    target.etKasAwal = null;
    target.btnOk = null;

    super.unbind();
  }
}
