/*
 * Connects the address-entry screen's views to AlamatWarungActivity using Butter Knife utilities,
 * and later releases them. The constructor looks up each required view in source and stores it in
 * the activity's field. On the finish button and five location fields it also attaches a debounced
 * click listener that calls the matching activity method. It then reads the toolbar title string
 * from resources. unbind reverses this and must follow the constructor; it runs once only, because
 * a second call finds target null and throws.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextInputEditText;
import com.meltadex.mentimunwarung.customView.CustomTextView;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.appbar.AppBarLayout;

public class AlamatWarungActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Set in the constructor and cleared in unbind; null here means the bindings were already
   * released.
   */
  public AlamatWarungActivity target;

  /**
   * Kept so unbind can remove the listener from this exact view after the activity's field has
   * been nulled; each of the location View fields below does the same for its own field.
   */
  public View btnSelesaiView;

  public View tietProvinsiView;

  public View tietKotaKabupatenView;

  public View tietKecamatanView;

  public View tietKelurahanView;

  public View tietKodePosView;

  public AlamatWarungActivity_ViewBinding(AlamatWarungActivity target, View source) {
    // The base binding receives the activity and the source view's Context before any field here
    // is set.
    super(target, source.getContext());

    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", CustomTextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.appBar = Utils.findRequiredViewAsType(source, R.id.appBar, "field 'appBar'", AppBarLayout.class);
    // findRequiredView throws with this description if the layout lacks the id, so a missing view
    // shows up at bind time rather than as a later null field.
    view = Utils.findRequiredView(source, R.id.btn_selesai, "field 'btn_selesai' and method 'doNext'");
    // castView checks that the found view is a Button and names the field in any error; one lookup
    // serves both the field and the listener.
    target.btn_selesai = Utils.castView(view, R.id.btn_selesai, "field 'btn_selesai'", Button.class);
    btnSelesaiView = view;
    // The debounced listener guards against repeated taps in quick succession, so a fast double
    // tap on finish reaches doNext once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.doNext();
      }
    });
    // The province, city, district, sub-district and postal code fields are wired the same way: a
    // tap calls the matching onChoose method on the activity.
    view = Utils.findRequiredView(source, R.id.tiet_provinsi, "field 'tiet_provinsi' and method 'onChooseProvince'");
    target.tiet_provinsi = Utils.castView(view, R.id.tiet_provinsi, "field 'tiet_provinsi'", CustomTextInputEditText.class);
    tietProvinsiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseProvince();
      }
    });
    view = Utils.findRequiredView(source, R.id.tiet_kota_kabupaten, "field 'tiet_kota_kabupaten' and method 'onChooseCity'");
    target.tiet_kota_kabupaten = Utils.castView(view, R.id.tiet_kota_kabupaten, "field 'tiet_kota_kabupaten'", CustomTextInputEditText.class);
    tietKotaKabupatenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tiet_kecamatan, "field 'tiet_kecamatan' and method 'onChooseDistrict'");
    target.tiet_kecamatan = Utils.castView(view, R.id.tiet_kecamatan, "field 'tiet_kecamatan'", CustomTextInputEditText.class);
    tietKecamatanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseDistrict();
      }
    });
    view = Utils.findRequiredView(source, R.id.tiet_kelurahan, "field 'tiet_kelurahan' and method 'onChooseSubDistrict'");
    target.tiet_kelurahan = Utils.castView(view, R.id.tiet_kelurahan, "field 'tiet_kelurahan'", CustomTextInputEditText.class);
    tietKelurahanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseSubDistrict();
      }
    });
    // The RT, RW, street address and home phone fields get no listener, so each is bound with a
    // single typed lookup and needs no saved View for unbind.
    target.tiet_RT = Utils.findRequiredViewAsType(source, R.id.tiet_RT, "field 'tiet_RT'", CustomTextInputEditText.class);
    target.tiet_RW = Utils.findRequiredViewAsType(source, R.id.tiet_RW, "field 'tiet_RW'", CustomTextInputEditText.class);
    target.tiet_alamat = Utils.findRequiredViewAsType(source, R.id.tiet_alamat, "field 'tiet_alamat'", CustomTextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tiet_kode_pos, "field 'tiet_kode_pos' and method 'onChooseZipcode'");
    target.tiet_kode_pos = Utils.castView(view, R.id.tiet_kode_pos, "field 'tiet_kode_pos'", CustomTextInputEditText.class);
    tietKodePosView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onChooseZipcode();
      }
    });
    target.tiet_telepon_rumah = Utils.findRequiredViewAsType(source, R.id.tiet_telepon_rumah, "field 'tiet_telepon_rumah'", CustomTextInputEditText.class);

    // Resources come from the source view's Context, and the title is stored in the activity's
    // title_toolbar field.
    Context context = source.getContext();
    Resources res = context.getResources();
    target.title_toolbar = res.getString(R.string.text_alamat_warung);
  }

  @Override
  public void unbind() {
    // Reads target into a local first so the activity's fields can still be cleared after
    // this.target is nulled.
    AlamatWarungActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarTitle = null;
    target.toolbar = null;
    target.appBar = null;
    target.btn_selesai = null;
    target.tiet_provinsi = null;
    target.tiet_kota_kabupaten = null;
    target.tiet_kecamatan = null;
    target.tiet_kelurahan = null;
    target.tiet_RT = null;
    target.tiet_RW = null;
    target.tiet_alamat = null;
    target.tiet_kode_pos = null;
    target.tiet_telepon_rumah = null;

    // Listeners are removed through the saved View references because the activity fields were
    // nulled just above; this drops each listener's reference to the activity.
    btnSelesaiView.setOnClickListener(null);
    btnSelesaiView = null;
    tietProvinsiView.setOnClickListener(null);
    tietProvinsiView = null;
    tietKotaKabupatenView.setOnClickListener(null);
    tietKotaKabupatenView = null;
    tietKecamatanView.setOnClickListener(null);
    tietKecamatanView = null;
    tietKelurahanView.setOnClickListener(null);
    tietKelurahanView = null;
    tietKodePosView.setOnClickListener(null);
    tietKodePosView = null;

    // The base binding is released last, after this class's own fields.
    super.unbind();
  }
}
