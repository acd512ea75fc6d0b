/*
 * Binds the dialog's title, name field and OK button by id and clears them on unbind; the OK click
 * is wired in the fragment itself, not here.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.pilihtoko;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseDialogFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class TambahTokoFragment_ViewBinding extends BaseDialogFragment_ViewBinding {
  public TambahTokoFragment target;

  public TambahTokoFragment_ViewBinding(TambahTokoFragment target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'tvTitle'", TextView.class);
    target.etNamaToko = Utils.findRequiredViewAsType(source, R.id.editText, "field 'etNamaToko'", EditText.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", TextView.class);
  }

  @Override
  public void unbind() {
    TambahTokoFragment target = this.target;
    // Guards against unbinding twice, since the target is cleared below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.etNamaToko = null;
    target.btnOk = null;

    super.unbind();
  }
}
