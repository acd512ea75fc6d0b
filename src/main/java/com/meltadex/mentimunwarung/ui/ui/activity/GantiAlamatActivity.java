/*
 * Screen with eight bound text inputs for the address parts named by their ids. It only supplies
 * its layout and runs the base onCreate; nothing here reads, fills or saves the inputs.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.os.Bundle;

import butterknife.BindView;

import com.meltadex.mentimunwarung.customView.CustomTextInputEditText;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class GantiAlamatActivity extends BaseActivity {

    @BindView(R.id.tiet_alamat)
    CustomTextInputEditText tiet_alamat;
    @BindView(R.id.tiet_RT)
    CustomTextInputEditText tiet_RT;
    @BindView(R.id.tiet_RW)
    CustomTextInputEditText tiet_RW;
    @BindView(R.id.tiet_kelurahan)
    CustomTextInputEditText tiet_kelurahan;
    @BindView(R.id.tiet_kecamatan)
    CustomTextInputEditText tiet_kecamatan;
    @BindView(R.id.tiet_kota_kabupaten)
    CustomTextInputEditText tiet_kota_kabupaten;
    @BindView(R.id.tiet_provinsi)
    CustomTextInputEditText tiet_provinsi;
    @BindView(R.id.tiet_kode_pos)
    CustomTextInputEditText tiet_kode_pos;

    @Override
    public int getLayoutResId() {
        // This layout must contain every tiet_ id above, since each BindView field is a required
        // binding.
        return R.layout.a_ganti_alamat;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }



}
