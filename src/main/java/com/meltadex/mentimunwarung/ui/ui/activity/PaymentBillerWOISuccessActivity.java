/*
 * Success screen shown after a biller payment. launch starts it in a fresh task that clears every
 * earlier screen, and both the close button and the back key lead to the home screen.
 */
package com.meltadex.mentimunwarung.ui.ui.activity;

import android.content.Intent;

import butterknife.OnClick;

import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class PaymentBillerWOISuccessActivity extends BaseActivity {

    public static void launch(BaseActivity activity){
        Intent intent = new Intent(activity, PaymentBillerWOISuccessActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    public int getLayoutResId() {
        return R.layout.a_payment_biller_woi_success;
    }

    @OnClick(R.id.btn_tutup_biller_sukses_woi)
    public void closeBillerWOI(){
        HomeActivity.startHome(this);
    }

    @Override
    public void onBackPressed() {
        // The task was cleared on launch, so nothing lies behind this screen, and the home screen
        // is started after the inherited back handling.
        super.onBackPressed();
        HomeActivity.startHome(this);
    }
}
