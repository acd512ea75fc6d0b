/*
 * Binds BelanjaListBarangActivity's toolbar and title views from source and resolves the title
 * from title_pilih_produk. unbind releases the view references. Only one unbind per binding is
 * allowed.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaListBarangActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BelanjaListBarangActivity target;

  public BelanjaListBarangActivity_ViewBinding(BelanjaListBarangActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws at bind time if the layout lacks the id or the view is not of the
    // expected type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    Context context = source.getContext();
    // The title string is fetched once here, and unbind does not clear it.
    target.title = context.getResources().getString(R.string.title_pilih_produk);
  }

  @Override
  public void unbind() {
    BelanjaListBarangActivity target = this.target;
    // The null check on target turns a repeated unbind into an IllegalStateException instead of a
    // silent no-op.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
