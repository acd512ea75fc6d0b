/*
 * Connects an AlamatWarungFragment to its inflated layout. The constructor looks up each view by
 * id, stores it in the fragment's fields, and attaches debounced click handlers that call the
 * fragment's chooser and action methods. Every lookup goes through Utils.findRequiredView or
 * findRequiredViewAsType, and the quoted field description is passed along for the error raised
 * when an id cannot be bound, so the layout needs every listed id. The eight clickable views are
 * also kept in this binding's own fields so that unbind can remove their listeners. unbind undoes
 * everything and may run only once.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomTextInputEditText;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public class AlamatWarungFragment_ViewBinding extends BaseFragment_ViewBinding {
    /**
     * Non-null from construction until unbind. unbind treats null as the "already cleared" marker.
     */
    public AlamatWarungFragment target;

    /**
     * Each view field holds a view that received a click listener, and is kept only so unbind can
     * remove that listener. Views bound without a listener have no field here.
     */
    public View viewBtnTetapkanLokasi;

    public View viewTietProvinsi;

    public View viewTietKotaKabupaten;

    public View viewTietKecamatan;

    public View viewTietKelurahan;

    public View viewTietKodePos;

    public View viewTietAskKur;

    public View viewLlOtpBtn;

    public AlamatWarungFragment_ViewBinding(final AlamatWarungFragment target, View source) {
        // Hands the target and the source view's context to the parent binding before any field of
        // the fragment is set.
        super(target, source.getContext());

        this.target = target;

        target.cl_root = Utils.findRequiredViewAsType(source, R.id.cl_root, "field 'cl_root'", CoordinatorLayout.class);
        View view;
        // findRequiredView followed by castView is used wherever a view needs both a typed field
        // on the fragment and a click listener. This keeps the raw View available for the matching
        // field of this binding.
        view = Utils.findRequiredView(source, R.id.btn_tetapkan_lokasi, "field 'btnDialog' and method 'openDialogGalleryCamera'");
        target.btnDialog = Utils.castView(view, R.id.btn_tetapkan_lokasi, "field 'btnDialog'", Button.class);
        viewBtnTetapkanLokasi = view;
        // DebouncingOnClickListener sends the click to doClick while dropping clicks that follow
        // in quick succession. A fast double tap therefore does not open the dialog twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openDialogGalleryCamera();
            }
        });
        // Bound with a type check only. Typing in this field triggers no fragment method.
        target.tiet_nama_warung = Utils.findRequiredViewAsType(source, R.id.tiet_nama_warung, "field 'tiet_nama_warung'", CustomTextInputEditText.class);
        // The province, city, district and sub-district fields follow the same pattern. A click on
        // each calls its own onChoose handler: onChooseProvince, onChooseCity, onChooseDistrict
        // and onChooseSubDistrict.
        view = Utils.findRequiredView(source, R.id.tiet_provinsi, "field 'tiet_provinsi' and method 'onChooseProvince'");
        target.tiet_provinsi = Utils.castView(view, R.id.tiet_provinsi, "field 'tiet_provinsi'", CustomTextInputEditText.class);
        viewTietProvinsi = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChooseProvince();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiet_kota_kabupaten, "field 'tiet_kota_kabupaten' and method 'onChooseCity'");
        target.tiet_kota_kabupaten = Utils.castView(view, R.id.tiet_kota_kabupaten, "field 'tiet_kota_kabupaten'", CustomTextInputEditText.class);
        viewTietKotaKabupaten = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChooseCity();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiet_kecamatan, "field 'tiet_kecamatan' and method 'onChooseDistrict'");
        target.tiet_kecamatan = Utils.castView(view, R.id.tiet_kecamatan, "field 'tiet_kecamatan'", CustomTextInputEditText.class);
        viewTietKecamatan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChooseDistrict();
            }
        });
        view = Utils.findRequiredView(source, R.id.tiet_kelurahan, "field 'tiet_kelurahan' and method 'onChooseSubDistrict'");
        target.tiet_kelurahan = Utils.castView(view, R.id.tiet_kelurahan, "field 'tiet_kelurahan'", CustomTextInputEditText.class);
        viewTietKelurahan = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChooseSubDistrict();
            }
        });
        // RT, RW and alamat are plain input fields with no listeners.
        target.tiet_RT = Utils.findRequiredViewAsType(source, R.id.tiet_RT, "field 'tiet_RT'", CustomTextInputEditText.class);
        target.tiet_RW = Utils.findRequiredViewAsType(source, R.id.tiet_RW, "field 'tiet_RW'", CustomTextInputEditText.class);
        target.tiet_alamat = Utils.findRequiredViewAsType(source, R.id.tiet_alamat, "field 'tiet_alamat'", CustomTextInputEditText.class);
        // The postal code field calls onChooseZipcode on click, like the four address fields
        // above.
        view = Utils.findRequiredView(source, R.id.tiet_kode_pos, "field 'tiet_kode_pos' and method 'onChooseZipcode'");
        target.tiet_kode_pos = Utils.castView(view, R.id.tiet_kode_pos, "field 'tiet_kode_pos'", CustomTextInputEditText.class);
        viewTietKodePos = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onChooseZipcode();
            }
        });
        // Phone, shop size and average income are bound without listeners.
        target.tiet_telepon_rumah = Utils.findRequiredViewAsType(source, R.id.tiet_telepon_rumah, "field 'tiet_telepon_rumah'", CustomTextInputEditText.class);
        target.tiet_luas_warung = Utils.findRequiredViewAsType(source, R.id.tiet_luas_warung, "field 'tiet_luas_warung'", CustomTextInputEditText.class);
        target.tiet_pendapatan_rata_rata = Utils.findRequiredViewAsType(source, R.id.tiet_pendapatan_rata_rata, "field 'tiet_pendapatan_rata_rata'", CustomTextInputEditText.class);
        // Only the first KUR field gets a click handler, which calls onAskKur. tiet_ask_kur2 below
        // is bound as a plain field.
        view = Utils.findRequiredView(source, R.id.tiet_ask_kur, "field 'tiet_ask_kur' and method 'onAskKur'");
        target.tiet_ask_kur = Utils.castView(view, R.id.tiet_ask_kur, "field 'tiet_ask_kur'", CustomTextInputEditText.class);
        viewTietAskKur = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onAskKur();
            }
        });
        target.tiet_ask_kur2 = Utils.findRequiredViewAsType(source, R.id.tiet_ask_kur2, "field 'tiet_ask_kur2'", CustomTextInputEditText.class);
        target.til_nama_warung = Utils.findRequiredViewAsType(source, R.id.til_nama_warung, "field 'til_nama_warung'", TextInputLayout.class);
        target.ll_payment_installment = Utils.findRequiredViewAsType(source, R.id.ll_payment_installment, "field 'll_payment_installment'", LinearLayout.class);
        // ll_otp_btn is bound as a LinearLayout yet acts as the clickable trigger, calling
        // generateOTP.
        view = Utils.findRequiredView(source, R.id.ll_otp_btn, "field 'll_otp_btn' and method 'generateOTP'");
        target.ll_otp_btn = Utils.castView(view, R.id.ll_otp_btn, "field 'll_otp_btn'", LinearLayout.class);
        viewLlOtpBtn = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.generateOTP();
            }
        });
        // The OTP inputs, their layouts and the two timer labels are bound without listeners.
        target.tied_handphone_for_otp = Utils.findRequiredViewAsType(source, R.id.tied_handphone_for_otp, "field 'tied_handphone_for_otp'", TextInputEditText.class);
        target.tied_otp = Utils.findRequiredViewAsType(source, R.id.tied_otp, "field 'tied_otp'", TextInputEditText.class);
        target.til_handphone_for_otp = Utils.findRequiredViewAsType(source, R.id.til_handphone_for_otp, "field 'til_handphone_for_otp'", TextInputLayout.class);
        target.til_otp = Utils.findRequiredViewAsType(source, R.id.til_otp, "field 'til_otp'", TextInputLayout.class);
        target.lbl_info_timer = Utils.findRequiredViewAsType(source, R.id.lbl_info_timer, "field 'lbl_info_timer'", TextView.class);
        target.lbl_timer = Utils.findRequiredViewAsType(source, R.id.lbl_timer, "field 'lbl_timer'", TextView.class);
        target.tv_title_alamat_warung = Utils.findRequiredViewAsType(source, R.id.tv_title_alamat_warung, "field 'tv_title_alamat_warung'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copies target into a local before the field is cleared, so the fragment's fields can
        // still be nulled afterwards. A second call finds null and throws IllegalStateException.
        final AlamatWarungFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the field before any other step means a repeat call is rejected by the check
        // above, even if a later step in this call throws.
        this.target = null;

        // Nulls every fragment field the constructor set, so the fragment no longer refers to
        // views from this layout.
        target.cl_root = null;
        target.btnDialog = null;
        target.tiet_nama_warung = null;
        target.tiet_provinsi = null;
        target.tiet_kota_kabupaten = null;
        target.tiet_kecamatan = null;
        target.tiet_kelurahan = null;
        target.tiet_RT = null;
        target.tiet_RW = null;
        target.tiet_alamat = null;
        target.tiet_kode_pos = null;
        target.tiet_telepon_rumah = null;
        target.tiet_luas_warung = null;
        target.tiet_pendapatan_rata_rata = null;
        target.tiet_ask_kur = null;
        target.tiet_ask_kur2 = null;
        target.til_nama_warung = null;
        target.ll_payment_installment = null;
        target.ll_otp_btn = null;
        target.tied_handphone_for_otp = null;
        target.tied_otp = null;
        target.til_handphone_for_otp = null;
        target.til_otp = null;
        target.lbl_info_timer = null;
        target.lbl_timer = null;
        target.tv_title_alamat_warung = null;

        // Each listener is removed before its reference is dropped, so no click on these views can
        // reach the fragment after its fields have been nulled.
        viewBtnTetapkanLokasi.setOnClickListener(null);
        viewBtnTetapkanLokasi = null;
        viewTietProvinsi.setOnClickListener(null);
        viewTietProvinsi = null;
        viewTietKotaKabupaten.setOnClickListener(null);
        viewTietKotaKabupaten = null;
        viewTietKecamatan.setOnClickListener(null);
        viewTietKecamatan = null;
        viewTietKelurahan.setOnClickListener(null);
        viewTietKelurahan = null;
        viewTietKodePos.setOnClickListener(null);
        viewTietKodePos = null;
        viewTietAskKur.setOnClickListener(null);
        viewTietAskKur = null;
        viewLlOtpBtn.setOnClickListener(null);
        viewLlOtpBtn = null;

        // The parent's unbind runs last, after this binding has released its own views.
        super.unbind();
    }
}
