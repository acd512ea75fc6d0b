/*
 * Connects MentimunRincianAlamatActivity's toolbar, address text views and title string to a view
 * hierarchy, and clears them again on unbind. The constructor passes the target and context to the
 * superclass, then looks up each id in source, checks its type and assigns it to the matching
 * field. No click listeners are set, so unbind has only the target reference and view fields to
 * clear before calling the superclass.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunRincianAlamatActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind and used as the marker that bindings were already cleared.
   */
  public MentimunRincianAlamatActivity target;

  public MentimunRincianAlamatActivity_ViewBinding(MentimunRincianAlamatActivity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    // Each lookup throws an exception naming the field if the id is absent from the layout or the
    // view has another type.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    target.tv_nama_penerima = Utils.findRequiredViewAsType(source, R.id.tv_nama_penerima, "field 'tv_nama_penerima'", TextView.class);
    target.tv_no_hp_penerima = Utils.findRequiredViewAsType(source, R.id.tv_no_hp_penerima, "field 'tv_no_hp_penerima'", TextView.class);
    target.tv_provinsi = Utils.findRequiredViewAsType(source, R.id.tv_provinsi, "field 'tv_provinsi'", TextView.class);
    target.tv_kota_kabupaten = Utils.findRequiredViewAsType(source, R.id.tv_kota_kabupaten, "field 'tv_kota_kabupaten'", TextView.class);
    target.tv_kecamatan = Utils.findRequiredViewAsType(source, R.id.tv_kecamatan, "field 'tv_kecamatan'", TextView.class);
    target.tv_kelurahan_desa = Utils.findRequiredViewAsType(source, R.id.tv_kelurahan_desa, "field 'tv_kelurahan_desa'", TextView.class);
    target.tv_rt = Utils.findRequiredViewAsType(source, R.id.tv_rt, "field 'tv_rt'", TextView.class);
    target.tv_rw = Utils.findRequiredViewAsType(source, R.id.tv_rw, "field 'tv_rw'", TextView.class);
    target.tv_alamat = Utils.findRequiredViewAsType(source, R.id.tv_alamat, "field 'tv_alamat'", TextView.class);
    target.tv_patokan = Utils.findRequiredViewAsType(source, R.id.tv_patokan, "field 'tv_patokan'", TextView.class);
    target.tv_kodepos = Utils.findRequiredViewAsType(source, R.id.tv_kodepos, "field 'tv_kodepos'", TextView.class);
    // Read from resources rather than a view; unbind does not clear it.
    target.title = source.getContext().getResources().getString(R.string.title_rincian_alamat);
  }

  @Override
  public void unbind() {
    MentimunRincianAlamatActivity target = this.target;
    // Calling unbind twice throws here rather than clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.toolbar_title = null;
    target.tv_nama_penerima = null;
    target.tv_no_hp_penerima = null;
    target.tv_provinsi = null;
    target.tv_kota_kabupaten = null;
    target.tv_kecamatan = null;
    target.tv_kelurahan_desa = null;
    target.tv_rt = null;
    target.tv_rw = null;
    target.tv_alamat = null;
    target.tv_patokan = null;
    target.tv_kodepos = null;

    // Superclass cleanup runs only after this class's fields are nulled.
    super.unbind();
  }
}
