/*
 * Looks up the three views of a FiturLainAdapter.ItemViewHolder row by id and stores them in the
 * holder's fields, failing at once if any view is missing or has the wrong type; unbind clears
 * those fields and may run only once per binding.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class FiturLainAdapter$ItemViewHolder_ViewBinding implements Unbinder {
  public FiturLainAdapter.ItemViewHolder target;

  public FiturLainAdapter$ItemViewHolder_ViewBinding(FiturLainAdapter.ItemViewHolder target,
      View source) {
    this.target = target;

    target.ll_menu = Utils.findRequiredViewAsType(source, R.id.ll_menu, "field 'll_menu'", LinearLayout.class);
    target.tv_menu = Utils.findRequiredViewAsType(source, R.id.tv_menu, "field 'tv_menu'", TextView.class);
    target.sdv_fitur_lain = Utils.findRequiredViewAsType(source, R.id.sdv_fitur_lain, "field 'sdv_fitur_lain'", SimpleDraweeView.class);
  }

  @Override
  public void unbind() {
    FiturLainAdapter.ItemViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws, so each binding can be released
    // exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ll_menu = null;
    target.tv_menu = null;
    target.sdv_fitur_lain = null;
  }
}
