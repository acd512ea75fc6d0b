/*
 * Connects BelanjaLainActivity's toolbar fields to views found under source and resolves its title
 * string from resources. unbind later undoes the view links. The constructor has to run before the
 * activity touches these fields.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class BelanjaLainActivity_ViewBinding extends BaseActivity_ViewBinding {
  public BelanjaLainActivity target;

  public BelanjaLainActivity_ViewBinding(BelanjaLainActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type, so a
    // mismatched layout fails here at bind time.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    Context context = source.getContext();
    // The string is resolved once at bind time, and unbind leaves it in place while clearing only
    // the view references.
    target.belanjaLain = context.getResources().getString(R.string.menu_pengeluaran_lain);
  }

  @Override
  public void unbind() {
    BelanjaLainActivity target = this.target;
    // target is nulled on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;

    super.unbind();
  }
}
