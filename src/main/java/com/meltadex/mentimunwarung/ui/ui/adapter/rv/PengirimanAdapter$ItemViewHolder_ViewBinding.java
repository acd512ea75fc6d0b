package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;

/**
 * The constructor never returns normally, so no instance exists on which unbind could be called.
 */
public class PengirimanAdapter$ItemViewHolder_ViewBinding implements Unbinder {

  public PengirimanAdapter$ItemViewHolder_ViewBinding(
      PengirimanAdapter$ItemViewHolder target, View source) {
    // The holder has no field to take this view, so binding always fails here.
    TextView vendorNameView = Utils.findRequiredViewAsType(source, R.id.tv_nama_vendor, "field 'tv_nama_vendor'", TextView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
