/*
 * Builds invitation requests from the fragment's input field and the USER_DATA preference file,
 * sends them through the fragment's API client and reports the outcome back to the fragment. Each
 * send method shows a loading message and enqueues an asynchronous call. Its callbacks first
 * return early if the fragment is detached or its views are unbound. A response status of 1 moves
 * the flow forward, from inquiry to the confirm dialog and from unlock to the success dialog. Any
 * other status or HTTP error sets the inline failure text, and a network failure shows a snackbar.
 */
package com.meltadex.mentimunwarung.ui.ui.fragments.register;

import com.meltadex.mentimunwarung.data.api.request.InvitationInqueryReq;
import com.meltadex.mentimunwarung.data.api.response.EcoSystemResponse;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.warungmekaar.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class InvitationPresenter {

  public InvitationFragment fragment;

  public InvitationPresenter(InvitationFragment fragment) {
    this.fragment = fragment;
  }

  /**
   * The inquiry sends the stored email, while the unlock request below sends the stored phone
   * number instead.
   */
  public InvitationInqueryReq buildInqueryRequest() {
    InvitationInqueryReq req = new InvitationInqueryReq();
    req.setInvitationCd(fragment.etInvitation.getText().toString());
    req.setEmail(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.EMAIL));
    req.setCustomerIdSl(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
    req.setTokenSL(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
    req.setUserIdSl(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
    return req;
  }

  public InvitationInqueryReq buildUnlockRequest() {
    InvitationInqueryReq req = new InvitationInqueryReq();
    req.setCustomerIdSl(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL));
    req.setInvitationCd(fragment.etInvitation.getText().toString());
    req.setHandphoneNumber(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER));
    req.setTokenSL(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL));
    req.setUserIdSl(PrefHelper.getIntFromFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL));
    return req;
  }

  public void inquireInvitation(InvitationInqueryReq req) {
    /**
     * Call loading dialog
     */
    fragment.showMessage(fragment.LOADING);

    // The content type is passed as an argument to the API method along with the request body.
    Call<EcoSystemResponse> call = fragment.getApiV2().postInqueryInvitation("application/json", req);

    call.enqueue(new Callback<EcoSystemResponse>() {
      @Override
      public void onResponse(Call<EcoSystemResponse> call, Response<EcoSystemResponse> response) {
        // The callback can run after the fragment is removed or after unbind has nulled
        // tvInvitation. Touching views or calling getString on a detached fragment would fail.
        if (!fragment.isAdded() || fragment.tvInvitation == null) {
          return;
        }
        // isSuccessful holds only for HTTP 2xx codes, and only then is the body read.
        if (response.isSuccessful()) {
          // For example, a body status of 1 opens the confirm dialog, while 0 or any other value
          // shows the generic failure text.
          if (response.body().getResponseStatus() == 1) {
            fragment.showUnlockConfirmDialog(response.body());
          } else {
            fragment.tvInvitation.setText(fragment.getString(R.string.message_invitation_failed));
          }
        } else {
          fragment.tvInvitation.setText(fragment.getString(R.string.message_invitation_failed));
        }

        //hide progress
        fragment.hideProgress();
      }

      @Override public void onFailure(Call<EcoSystemResponse> call, Throwable t) {
        if (!fragment.isAdded() || fragment.tvInvitation == null) {
          return;
        }
        // On a network failure there is no response, so only the snackbar reports it.
        fragment.hideProgress();
        fragment.showSnackbar(fragment.getString(R.string.message_invitation_failed2));
      }
    });
  }

  /**
   * Same request and callback flow as the inquiry, but against the unlock endpoint. It is reached
   * only from the confirm dialog's Yes.
   */
  public void unlockInvitation(InvitationInqueryReq req) {
    /**
     * Call loading dialog
     */
    fragment.showMessage(fragment.LOADING);

    Call<EcoSystemResponse> call = fragment.getApiV2().postUnlockInvitation("application/json", req);

    call.enqueue(new Callback<EcoSystemResponse>() {
      @Override
      public void onResponse(Call<EcoSystemResponse> call, Response<EcoSystemResponse> response) {
        if (!fragment.isAdded() || fragment.tvInvitation == null) {
          return;
        }
        if (response.isSuccessful()) {
          if (response.body().getResponseStatus() == 1) {
            // The success dialog's OK handler saves the returned data and moves on to
            // DataWarungActivity.
            fragment.showSuccessDialog(response.body());
          } else {
            fragment.tvInvitation.setText(fragment.getString(R.string.message_invitation_failed));
          }
        } else {
          fragment.tvInvitation.setText(fragment.getString(R.string.message_invitation_failed));
        }
        //hide progress
        fragment.hideProgress();
      }

      @Override public void onFailure(Call<EcoSystemResponse> call, Throwable t) {
        if (!fragment.isAdded() || fragment.tvInvitation == null) {
          return;
        }
        //hide progress
        fragment.hideProgress();
        // The snackbar uses a different message from the inline failure text, which tells a
        // network failure apart from a rejected code.
        fragment.showSnackbar(fragment.getString(R.string.message_invitation_failed2));
      }
    });
  }
}
