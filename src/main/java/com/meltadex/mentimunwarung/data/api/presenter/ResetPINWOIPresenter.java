/*
 * Submits a new PIN on the tertiary API and opens WOIActivity once the body reports no failure. A
 * body failure toasts the server's status message and a non-2xx code toasts the bad-connection
 * text.
 */
package com.meltadex.mentimunwarung.data.api.presenter;

import com.meltadex.mentimunwarung.data.api.request.SubmitPINBaruRequest;
import com.meltadex.mentimunwarung.data.api.response.SubmitPINBaruResponse;
import com.meltadex.mentimunwarung.ui.ui.activity.ResetPINWOIActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.WOIActivity;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ResetPINWOIPresenter {
    ResetPINWOIActivity mActivity;

    public ResetPINWOIPresenter(ResetPINWOIActivity activity) {
        this.mActivity = activity;
    }

    /**
     * A transport failure only dismisses progress and prints the stack trace, so the user sees no
     * message in that case.
     */
    public void submitPINBaru(SubmitPINBaruRequest request) {
        mActivity.showProgress(mActivity.LOADING);
        mActivity.getTertiaryApi().submitPINBaru(request).enqueue(new Callback<SubmitPINBaruResponse>() {
            @Override
            public void onResponse(Call<SubmitPINBaruResponse> call, Response<SubmitPINBaruResponse> response) {
                if (response.isSuccessful()) {
                    SubmitPINBaruResponse body = response.body();

                    // A failure can arrive inside a 2xx reply, so this body flag is checked after
                    // isSuccessful, and the server's own message is shown.
                    if (body.getFailure()) {
                        mActivity.dismissProgress();
                        mActivity.showToast(body.getStatus().getMessage());
                    } else {
                        // Success starts WOIActivity without dismissing progress or finishing this
                        // activity.
                        WOIActivity.start(mActivity);
                    }
                } else {
                    mActivity.dismissProgress();
                    mActivity.showToast(mActivity.getString(R.string.error_bad_connection));
                }
            }

            @Override
            public void onFailure(Call<SubmitPINBaruResponse> call, Throwable t) {
                mActivity.dismissProgress();
                t.printStackTrace();
            }
        });
    }
}
