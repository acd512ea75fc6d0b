/*
 * Logs the current user into the loyalty service from HomeActivity and stores the session that
 * comes back. loginLoyalty fills a LoyaltyMemberLoginReq from the token, user id, device unique id
 * and email saved in the user-data preferences. It then enqueues the request on the activity's
 * secondary API with a JSON content type. A 2xx reply is passed to
 * GlobalController.saveLoyaltyLoginData. An HTTP error shows a short toast and logs the user out,
 * while a transport failure only dismisses progress and shows a bad-connection toast.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import android.widget.Toast;

import com.meltadex.mentimunwarung.data.api.requestloyalty.LoyaltyMemberLoginReq;
import com.meltadex.mentimunwarung.data.api.responseloyalty.LoyaltyMemberLoginResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomePresenter {

    HomeActivity mActivity;

    public HomePresenter(HomeActivity mActivity) {
        this.mActivity = mActivity;
    }

    public void loginLoyalty() {
        LoyaltyMemberLoginReq loginUser = new LoyaltyMemberLoginReq();
        loginUser.setToken(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
        loginUser.setUserId(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
        loginUser.setDeviceUniqueId(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID));
        // The request's username field is filled from the stored email value.
        loginUser.setUsername(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL));

        mActivity.getSecondaryApi().doLoyaltyLogin("application/json", loginUser).enqueue(new Callback<LoyaltyMemberLoginResp>() {
            @Override
            public void onResponse(Call<LoyaltyMemberLoginResp> call, Response<LoyaltyMemberLoginResp> response) {
                if (response.isSuccessful()) {
                    // The body goes to saveLoyaltyLoginData as it was returned, with no null or
                    // status check in this method.
                    GlobalController.saveLoyaltyLoginData(response.body());
                } else {
                    Toast.makeText(mActivity, "Gagal Login", Toast.LENGTH_SHORT).show();
                    // An HTTP error code leads to logout on the activity, while a transport
                    // failure below leaves the user logged in.
                    mActivity.logout();
                }
            }

            @Override
            public void onFailure(Call<LoyaltyMemberLoginResp> call, Throwable t) {
                mActivity.dismissProgress();
                Toast.makeText(mActivity, R.string.error_bad_connection, Toast.LENGTH_SHORT).show();
            }

        });
    }
}
