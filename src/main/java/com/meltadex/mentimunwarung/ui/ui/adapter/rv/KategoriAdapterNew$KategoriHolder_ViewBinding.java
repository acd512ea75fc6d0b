/*
 * Fills the three view fields of KategoriAdapterNew.KategoriHolder from an inflated row, and
 * clears them again on unbind. ButterKnife.bind, called in the holder's constructor, finds this
 * class by the holder's binary name plus _ViewBinding and calls its (target, View) constructor.
 * The class name and that constructor signature must therefore stay in step with the holder.
 */
package com.meltadex.mentimunwarung.ui.ui.adapter.rv;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.warungmekaar.R;
import com.facebook.drawee.view.SimpleDraweeView;

public class KategoriAdapterNew$KategoriHolder_ViewBinding implements Unbinder {
  public KategoriAdapterNew.KategoriHolder target;

  public KategoriAdapterNew$KategoriHolder_ViewBinding(KategoriAdapterNew.KategoriHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the view has another type; the
    // quoted text names the field in that error.
    target.sdv_kategori = Utils.findRequiredViewAsType(source, R.id.sdv_kategori, "field 'sdv_kategori'", SimpleDraweeView.class);
    target.tv_name_kategori = Utils.findRequiredViewAsType(source, R.id.tv_name_kategori, "field 'tv_name_kategori'", TextView.class);
    target.cv_kategori_stok_murah = Utils.findRequiredViewAsType(source, R.id.cv_kategori_stok_murah, "field 'cv_kategori_stok_murah'", CardView.class);
  }

  @Override
  public void unbind() {
    KategoriAdapterNew.KategoriHolder target = this.target;
    // A second call throws because the first one already nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sdv_kategori = null;
    target.tv_name_kategori = null;
    target.cv_kategori_stok_murah = null;
  }
}
