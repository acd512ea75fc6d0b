/*
 * Connects MentimunRincianAlamat2Activity's view fields, its title string and its pickup phone
 * click handler to a view hierarchy, and undoes that on unbind. The constructor hands the target
 * and context to the superclass first. It then looks up each id in source, casts it to the field's
 * type and assigns it to the target, and finally reads the title from resources. unbind may run
 * only once: it drops the target reference, nulls each view field, detaches the click listener and
 * then lets the superclass clean up.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class MentimunRincianAlamat2Activity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Nulled by unbind and used as the marker that bindings were already cleared.
   */
  public MentimunRincianAlamat2Activity target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  public View pickupPhoneView;

  public MentimunRincianAlamat2Activity_ViewBinding(final MentimunRincianAlamat2Activity target,
      View source) {
    super(target, source.getContext());

    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing from the
    // layout or the view has a different type.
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
    target.cv_pickup = Utils.findRequiredViewAsType(source, R.id.cv_pickup, "field 'cv_pickup'", CardView.class);
    target.tv_nama_pengirim_pu = Utils.findRequiredViewAsType(source, R.id.tv_nama_pengirim_pu, "field 'tv_nama_pengirim_pu'", TextView.class);
    // The pickup phone view serves both as a field and as the click source, so it is found once
    // and cast separately, keeping the uncast reference for the listener.
    View view = Utils.findRequiredView(source, R.id.tv_no_hp_pengirim_pu, "field 'tv_no_hp_pengirim_pu' and method 'doHpPengirim'");
    target.tv_no_hp_pengirim_pu = Utils.castView(view, R.id.tv_no_hp_pengirim_pu, "field 'tv_no_hp_pengirim_pu'", TextView.class);
    pickupPhoneView = view;
    // DebouncingOnClickListener ignores further clicks until it re-enables itself after the
    // current one, so a fast double tap triggers doHpPengirim once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.doHpPengirim();
      }
    });
    target.tv_provinsi_pu = Utils.findRequiredViewAsType(source, R.id.tv_provinsi_pu, "field 'tv_provinsi_pu'", TextView.class);
    target.tv_kota_kabupaten_pu = Utils.findRequiredViewAsType(source, R.id.tv_kota_kabupaten_pu, "field 'tv_kota_kabupaten_pu'", TextView.class);
    target.tv_kecamatan_pu = Utils.findRequiredViewAsType(source, R.id.tv_kecamatan_pu, "field 'tv_kecamatan_pu'", TextView.class);
    target.tv_kelurahan_desa_pu = Utils.findRequiredViewAsType(source, R.id.tv_kelurahan_desa_pu, "field 'tv_kelurahan_desa_pu'", TextView.class);
    target.tv_alamat_pu = Utils.findRequiredViewAsType(source, R.id.tv_alamat_pu, "field 'tv_alamat_pu'", TextView.class);
    target.tv_kodepos_pu = Utils.findRequiredViewAsType(source, R.id.tv_kodepos_pu, "field 'tv_kodepos_pu'", TextView.class);
    // The title comes straight from resources rather than from a view lookup, and unbind leaves it
    // in place.
    target.title = source.getContext().getResources().getString(R.string.title_rincian_alamat);
  }

  @Override
  public void unbind() {
    MentimunRincianAlamat2Activity target = this.target;
    // A second unbind call throws here instead of clearing fields that are already null.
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
    target.cv_pickup = null;
    target.tv_nama_pengirim_pu = null;
    target.tv_no_hp_pengirim_pu = null;
    target.tv_provinsi_pu = null;
    target.tv_kota_kabupaten_pu = null;
    target.tv_kecamatan_pu = null;
    target.tv_kelurahan_desa_pu = null;
    target.tv_alamat_pu = null;
    target.tv_kodepos_pu = null;

    // The listener captures target, so detaching it before dropping the view reference stops the
    // view from keeping the activity reachable.
    pickupPhoneView.setOnClickListener(null);
    pickupPhoneView = null;

    // Superclass cleanup runs last, after this class's own fields are cleared.
    super.unbind();
  }
}
