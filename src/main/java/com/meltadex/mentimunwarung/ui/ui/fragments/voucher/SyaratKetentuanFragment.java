/*
 * Shows the coupon code and description passed in the fragment arguments under COUPON_CODE and
 * DESCRIPTION. When btn_syarat_ketentuan is pressed, it hands that code back to the calling
 * activity as a RESULT_OK result and finishes the activity.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.voucher;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.fragments.BaseFragment;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class SyaratKetentuanFragment extends BaseFragment {

    @BindView(R.id.tv_kode_kupon)
    TextView tv_kode_kupon;
    @BindView(R.id.tv_deskripsi)
    TextView tv_deskripsi;

    @Override
    public int getLayoutId() {
        return R.layout.f_syarat_ketentuan;
    }

    @OnClick(R.id.btn_syarat_ketentuan)
    public void getCouponCode(){
        Intent returnIntent = new Intent();
        // The code is read again from the arguments, not from the TextView, so the value returned
        // is exactly what the caller passed in.
        returnIntent.putExtra("COUPON_CODE", getArguments().getString("COUPON_CODE"));
        getActivity().setResult(Activity.RESULT_OK, returnIntent);
        getActivity().finish();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The binding has already set both TextView fields by this point, so they can be filled
        // directly.
        String codeCoupon = getArguments().getString("COUPON_CODE");
        String deskripsi = getArguments().getString("DESCRIPTION");

        tv_kode_kupon.setText(codeCoupon);
        tv_deskripsi.setText(deskripsi);
    }
}
