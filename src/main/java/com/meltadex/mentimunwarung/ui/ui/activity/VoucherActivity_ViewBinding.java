/*
 * Binds VoucherActivity's toolbar and title views from the given view, and fills its two title
 * strings from the context's resources. unbind clears only the two view fields, leaving the
 * strings set, then calls the base unbind; it throws if the binding was already cleared.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class VoucherActivity_ViewBinding extends BaseActivity_ViewBinding {
  public VoucherActivity target;

  public VoucherActivity_ViewBinding(VoucherActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    Resources res = source.getContext().getResources();
    target.txtVoucher = res.getString(R.string.txt_Voucher_saya);
    target.txtSyaratKetentuan = res.getString(R.string.title_s_k);
  }

  @Override
  public void unbind() {
    VoucherActivity target = this.target;
    // After the first unbind, target is null, so this turns a repeat call into an explicit error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
