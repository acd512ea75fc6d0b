/*
 * Connects an inflated address form to the fields of AddAddressCheckoutActivity and forwards taps
 * on the province, city, district, sub-district, zip code and save views to the matching activity
 * methods. The constructor looks up every view by id, assigns the typed fields, and keeps each
 * clickable view in its own field so that its listener can be detached later. unbind reverses all
 * of this and may be called once; a second call throws. The activity reference is the state shared
 * by the two methods, and null marks the binding as cleared.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextInputEditText;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class AddAddressCheckoutActivity_ViewBinding extends BaseActivity_ViewBinding {
  /**
   * Holds the bound activity until unbind; unbind sets it to null and uses that null to refuse a
   * second unbind.
   */
  public AddAddressCheckoutActivity activity;

  /**
   * provinceView and the other View fields keep the clicked views so unbind can remove their
   * listeners without looking the views up again.
   */
  public View provinceView;

  public View cityView;

  public View districtView;

  public View subDistrictView;

  public View zipcodeView;

  public View saveView;

  public AddAddressCheckoutActivity_ViewBinding(AddAddressCheckoutActivity activity, View source) {
    // The context comes from the source view, so resources resolve against the inflated layout's
    // context.
    super(activity, source.getContext());

    this.activity = activity;

    activity.tiet_name = Utils.findRequiredViewAsType(source, R.id.tiet_name, "field 'tiet_name'", CustomTextInputEditText.class);
    activity.tiet_handphone = Utils.findRequiredViewAsType(source, R.id.tiet_handphone, "field 'tiet_handphone'", CustomTextInputEditText.class);
    View view;
    // One lookup serves both the field and the click target, and the description names both so a
    // missing id reports the field and the method together.
    view = Utils.findRequiredView(source, R.id.tiet_provinsi, "field 'tiet_provinsi' and method 'onChooseProvince'");
    activity.tiet_provinsi = Utils.castView(view, R.id.tiet_provinsi, "field 'tiet_provinsi'", CustomTextInputEditText.class);
    provinceView = view;
    // DebouncingOnClickListener ignores rapid repeat taps, so one burst of taps makes one
    // onChooseProvince call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onChooseProvince();
      }
    });
    view = Utils.findRequiredView(source, R.id.tiet_kota_kabupaten, "field 'tiet_kota_kabupaten' and method 'onChooseCity'");
    activity.tiet_kota_kabupaten = Utils.castView(view, R.id.tiet_kota_kabupaten, "field 'tiet_kota_kabupaten'", CustomTextInputEditText.class);
    cityView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onChooseCity();
      }
    });
    view = Utils.findRequiredView(source, R.id.tiet_kecamatan, "field 'tiet_kecamatan' and method 'onChooseDistrict'");
    activity.tiet_kecamatan = Utils.castView(view, R.id.tiet_kecamatan, "field 'tiet_kecamatan'", CustomTextInputEditText.class);
    districtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onChooseDistrict();
      }
    });
    view = Utils.findRequiredView(source, R.id.tiet_kelurahan, "field 'tiet_kelurahan' and method 'onChooseSubDistrict'");
    activity.tiet_kelurahan = Utils.castView(view, R.id.tiet_kelurahan, "field 'tiet_kelurahan'", CustomTextInputEditText.class);
    subDistrictView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onChooseSubDistrict();
      }
    });
    // RT, RW and address fields have no click handler; they are only assigned to the activity.
    activity.tiet_rt = Utils.findRequiredViewAsType(source, R.id.tiet_rt, "field 'tiet_rt'", CustomTextInputEditText.class);
    activity.tiet_rw = Utils.findRequiredViewAsType(source, R.id.tiet_rw, "field 'tiet_rw'", CustomTextInputEditText.class);
    activity.tiet_alamat = Utils.findRequiredViewAsType(source, R.id.tiet_alamat, "field 'tiet_alamat'", CustomTextInputEditText.class);
    view = Utils.findRequiredView(source, R.id.tiet_kode_pos, "field 'tiet_kode_pos' and method 'onChooseZipcode'");
    activity.tiet_kode_pos = Utils.castView(view, R.id.tiet_kode_pos, "field 'tiet_kode_pos'", CustomTextInputEditText.class);
    zipcodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onChooseZipcode();
      }
    });
    activity.tiet_patokan = Utils.findRequiredViewAsType(source, R.id.tiet_patokan, "field 'tiet_patokan'", CustomTextInputEditText.class);
    activity.toolbar_title = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbar_title'", TextView.class);
    activity.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The save button is bound only for its click and has no activity field, so saveView is the
    // only reference that unbind can use to detach it.
    view = Utils.findRequiredView(source, R.id.ll_gunakan_btn, "method 'onSaveClicked'");
    saveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        activity.onSaveClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // The activity is read and then cleared before any other work, so a repeated unbind throws
    // instead of clearing the fields twice.
    AddAddressCheckoutActivity activity = this.activity;
    if (activity == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.activity = null;

    activity.tiet_name = null;
    activity.tiet_handphone = null;
    activity.tiet_provinsi = null;
    activity.tiet_kota_kabupaten = null;
    activity.tiet_kecamatan = null;
    activity.tiet_kelurahan = null;
    activity.tiet_rt = null;
    activity.tiet_rw = null;
    activity.tiet_alamat = null;
    activity.tiet_kode_pos = null;
    activity.tiet_patokan = null;
    activity.toolbar_title = null;
    activity.toolbar = null;

    // Removing the listeners drops the anonymous classes' references to the activity, so a click
    // after unbind cannot reach it.
    provinceView.setOnClickListener(null);
    provinceView = null;
    cityView.setOnClickListener(null);
    cityView = null;
    districtView.setOnClickListener(null);
    districtView = null;
    subDistrictView.setOnClickListener(null);
    subDistrictView = null;
    zipcodeView.setOnClickListener(null);
    zipcodeView = null;
    saveView.setOnClickListener(null);
    saveView = null;

    // The base binding is cleared last, after this class has released its own fields.
    super.unbind();
  }
}
