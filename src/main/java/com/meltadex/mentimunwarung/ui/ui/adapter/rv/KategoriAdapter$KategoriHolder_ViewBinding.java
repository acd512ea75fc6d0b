/*
 * Looks up an sdv_kategori SimpleDraweeView, throwing if it is absent, then throws
 * NullPointerException from throw null, so the constructor never returns; unbind throws on every
 * call.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class KategoriAdapter$KategoriHolder_ViewBinding implements Unbinder {

  public KategoriAdapter$KategoriHolder_ViewBinding(KategoriAdapter$KategoriHolder target,
      View source) {
    Utils.findRequiredViewAsType(source, R.id.sdv_kategori, "field 'sdv_kategori'", SimpleDraweeView.class);
    throw null;
  }

  @Override
  public void unbind() {
    throw new IllegalStateException("Bindings already cleared.");
  }
}
