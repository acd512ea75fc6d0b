/*
 * Binds the six cost TextViews and the toolbar of MentimunRincianBiayaActivity from a root view
 * and reads the screen title from resources. unbind() clears them again and throws if it is called
 * twice.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunRincianBiayaActivity_ViewBinding extends BaseActivity_ViewBinding {
  public MentimunRincianBiayaActivity activity;

  public MentimunRincianBiayaActivity_ViewBinding(final MentimunRincianBiayaActivity target,
      View source) {
    // Only the context from the root view goes to the base binding.
    super(target, source.getContext());

    this.activity = target;

    // A missing id or a view of the wrong type makes the lookup throw an error naming the quoted
    // field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_diskon = Utils.findRequiredViewAsType(source, R.id.tv_diskon, "field 'tv_diskon'", TextView.class);
    target.tv_subtotal = Utils.findRequiredViewAsType(source, R.id.tv_subtotal, "field 'tv_subtotal'", TextView.class);
    target.tv_pajak = Utils.findRequiredViewAsType(source, R.id.tv_pajak, "field 'tv_pajak'", TextView.class);
    target.tv_biaya_pengiriman = Utils.findRequiredViewAsType(source, R.id.tv_biaya_pengiriman, "field 'tv_biaya_pengiriman'", TextView.class);
    target.tv_biaya_admin = Utils.findRequiredViewAsType(source, R.id.tv_biaya_admin, "field 'tv_biaya_admin'", TextView.class);
    target.tv_total_biaya = Utils.findRequiredViewAsType(source, R.id.tv_total_biaya, "field 'tv_total_biaya'", TextView.class);
    // The title comes from string resources, so unbind() does not reset it.
    target.title = source.getContext().getResources().getString(R.string.title_rincian_biaya);
  }

  @Override
  public void unbind() {
    MentimunRincianBiayaActivity target = this.activity;
    // A null reference means unbind() already ran, so a repeat call fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    this.activity = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_diskon = null;
    target.tv_subtotal = null;
    target.tv_pajak = null;
    target.tv_biaya_pengiriman = null;
    target.tv_biaya_admin = null;
    target.tv_total_biaya = null;

    // The base class clears its own state after this subclass has released its fields.
    super.unbind();
  }
}
