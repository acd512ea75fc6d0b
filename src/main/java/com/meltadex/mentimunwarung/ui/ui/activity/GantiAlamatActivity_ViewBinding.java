/*
 * Binds the eight address input fields of GantiAlamatActivity to their views in the given layout,
 * and clears them again on unbind. The constructor lets the base binding run with the source's
 * context first. It then looks up each field by id. ButterKnife's findRequiredViewAsType throws if
 * an id is missing or the view is not a CustomTextInputEditText, so a layout that drops one of
 * these fields fails as soon as it is bound, not later in use.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;

import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextInputEditText;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class GantiAlamatActivity_ViewBinding extends BaseActivity_ViewBinding {
  public GantiAlamatActivity target;

  public GantiAlamatActivity_ViewBinding(GantiAlamatActivity target, View source) {
    super(target, source.getContext());

    this.target = target;

    // Every id below must exist in the activity's layout with this exact type, or binding stops
    // with an exception naming the field in quotes.
    target.tiet_provinsi = Utils.findRequiredViewAsType(source, R.id.tiet_provinsi, "field 'tiet_provinsi'", CustomTextInputEditText.class);
    target.tiet_kota_kabupaten = Utils.findRequiredViewAsType(source, R.id.tiet_kota_kabupaten, "field 'tiet_kota_kabupaten'", CustomTextInputEditText.class);
    target.tiet_kecamatan = Utils.findRequiredViewAsType(source, R.id.tiet_kecamatan, "field 'tiet_kecamatan'", CustomTextInputEditText.class);
    target.tiet_kelurahan = Utils.findRequiredViewAsType(source, R.id.tiet_kelurahan, "field 'tiet_kelurahan'", CustomTextInputEditText.class);
    target.tiet_RT = Utils.findRequiredViewAsType(source, R.id.tiet_RT, "field 'tiet_RT'", CustomTextInputEditText.class);
    target.tiet_RW = Utils.findRequiredViewAsType(source, R.id.tiet_RW, "field 'tiet_RW'", CustomTextInputEditText.class);
    target.tiet_alamat = Utils.findRequiredViewAsType(source, R.id.tiet_alamat, "field 'tiet_alamat'", CustomTextInputEditText.class);
    target.tiet_kode_pos = Utils.findRequiredViewAsType(source, R.id.tiet_kode_pos, "field 'tiet_kode_pos'", CustomTextInputEditText.class);
  }

  @Override
  public void unbind() {
    GantiAlamatActivity target = this.target;
    // target is cleared right after this check, so a second unbind on the same instance reaches
    // this line with null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tiet_provinsi = null;
    target.tiet_kota_kabupaten = null;
    target.tiet_kecamatan = null;
    target.tiet_kelurahan = null;
    target.tiet_RT = null;
    target.tiet_RW = null;
    target.tiet_alamat = null;
    target.tiet_kode_pos = null;

    // The base binding is released last, after this class has cleared its own fields.
    super.unbind();
  }
}
