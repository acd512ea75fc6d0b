/*
 * Connects DataDiriFragment to its inflated layout. The constructor looks up each required view by
 * id and stores it in the fragment's fields. It routes clicks on the two gender buttons to
 * onRadioButtonClick and clicks on the submit button to doValidate, all through
 * DebouncingOnClickListener, which ignores rapid repeat clicks. unbind reverses this by nulling
 * the fragment fields and detaching the listeners. A second unbind throws because target is
 * already null.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.UiThread;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.meltadex.mentimunwarung.customView.CustomRadioButton;
import com.meltadex.mentimunwarung.customView.CustomTextInputEditText;
import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment_ViewBinding;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class DataDiriFragment_ViewBinding extends BaseFragment_ViewBinding {
    public DataDiriFragment target;

    /**
     * These views are kept so unbind can remove the click listeners they carry.
     */
    public View rbLakiView;
    public View rbPerempuanView;
    public View btnDataDiriView;

    @UiThread
    public DataDiriFragment_ViewBinding(final DataDiriFragment fragment, View source) {
        super(fragment, source.getContext());
        target = fragment;

        View view;
        // Each lookup fails with an error naming the field when the id is missing or the view has
        // the wrong type.
        fragment.tiet_no_ktp = Utils.findRequiredViewAsType(source, R.id.tiet_no_ktp, "field 'tiet_no_ktp'", CustomTextInputEditText.class);
        fragment.tiet_nama_ktp = Utils.findRequiredViewAsType(source, R.id.tiet_nama_ktp, "field 'tiet_nama_ktp'", CustomTextInputEditText.class);
        fragment.tiet_tempat_lahir = Utils.findRequiredViewAsType(source, R.id.tiet_tempat_lahir, "field 'tiet_tempat_lahir'", CustomTextInputEditText.class);
        fragment.tiet_tanggal_lahir = Utils.findRequiredViewAsType(source, R.id.tiet_tanggal_lahir, "field 'tiet_tanggal_lahir'", CustomTextInputEditText.class);
        // The view serves as both field and click source, so it is fetched once and then cast.
        view = Utils.findRequiredView(source, R.id.rb_laki, "field 'rb_laki' and method 'onRadioButtonClick'");
        fragment.rb_laki = Utils.castView(view, R.id.rb_laki, "field 'rb_laki'", CustomRadioButton.class);
        rbLakiView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onRadioButtonClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rb_perempuan, "field 'rb_perempuan' and method 'onRadioButtonClick'");
        fragment.rb_perempuan = Utils.castView(view, R.id.rb_perempuan, "field 'rb_perempuan'", CustomRadioButton.class);
        rbPerempuanView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.onRadioButtonClick(v);
            }
        });
        fragment.ll_jenis_kelamin = Utils.findRequiredViewAsType(source, R.id.ll_jenis_kelamin, "field 'll_jenis_kelamin'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_data_diri, "method 'doValidate'");
        btnDataDiriView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                fragment.doValidate();
            }
        });
    }

    @Override
    public void unbind() {
        DataDiriFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared first so any later unbind hits the check above.
        this.target = null;

        target.tiet_no_ktp = null;
        target.tiet_nama_ktp = null;
        target.tiet_tempat_lahir = null;
        target.tiet_tanggal_lahir = null;
        target.rb_laki = null;
        target.rb_perempuan = null;
        target.ll_jenis_kelamin = null;

        rbLakiView.setOnClickListener(null);
        rbLakiView = null;
        rbPerempuanView.setOnClickListener(null);
        rbPerempuanView = null;
        btnDataDiriView.setOnClickListener(null);
        btnDataDiriView = null;

        // Parent bindings are released last, after this class's own references.
        super.unbind();
    }
}
