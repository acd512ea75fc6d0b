/*
 * Uploads a device's push token to the backend and, when the server accepts it, stores the token
 * and the time of success in preferences. The request bundles the session token, user id, push
 * token, stored app version code and the Android id. A copy without the session token is logged.
 * HTTP errors and transport failures are reported to HomeActivity only when the context is one.
 */
package com.meltadex.mentimunwarung.gcm;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.data.api.response.Respons;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.activity.HomeActivity;
import com.meltadex.mentimunwarung.utils.GlobalController;
import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class GetGcmTokenTaskPresenter {
    public Context context;
    public GetGcmTokenTaskPresenter(Context context) {
        this.context = context;
    }
    public void sendTokenToServer(final String gcmId, String token, int userId) {
        JsonObject setGcmRequest = new JsonObject();
        setGcmRequest.addProperty("token", token);
        setGcmRequest.addProperty("userId", userId);
        setGcmRequest.addProperty("gcmId", gcmId);
        setGcmRequest.addProperty("version", PrefHelper.getInt(PrefKey.VERSION_CODE));
        // context must be an AppCompatActivity here, or the cast throws ClassCastException.
        setGcmRequest.addProperty("deviceId", GlobalController.getAndroidId((AppCompatActivity) context));

        // The user's session token is left out of the log.
        JsonObject loggedRequest = setGcmRequest.deepCopy();
        loggedRequest.remove("token");
        GlobalLog.logInfo("requesting with ", new Gson().toJson(loggedRequest));

        // enqueue sends the request asynchronously; exactly one of the callbacks below runs later.
        Call<Respons> call = MomNPopApplication.getInstance().getMomNPopMentimunApi().setGCM(setGcmRequest);

        call.enqueue(new Callback<Respons>() {
            @Override
            public void onResponse(Call call, Response response) {
                if (response.isSuccessful()) {
                    try {
                        Respons hasil = (Respons) response.body();
                        // Only a response status of 1 counts as accepted; any other status leaves
                        // the saved token and date unchanged.
                        if (hasil.getResponseStatus() == 1) {
                            PrefHelper.putString(PrefKey.GCM_TOKEN, gcmId);
                            PrefHelper.putLong(PrefKey.GCM_DATE, Calendar.getInstance().getTimeInMillis());
                            GlobalLog.logInfo("SET_GCM", "SUCCESS");
                        }
                    } catch (Exception e) {
                        // A null body or other failure while reading it is printed and otherwise
                        // ignored.
                        e.printStackTrace();
                    }
                } else {
                    // A non-2xx HTTP status reaches this branch; nothing is saved.
                    if(context instanceof HomeActivity){
                        ((HomeActivity) context).showBadConnection();
                    }
                }
            }

            @Override
            public void onFailure(Call call, Throwable t) {
                // onFailure covers transport errors such as no connection, not HTTP error codes.
                if(context instanceof HomeActivity){
                    ((HomeActivity) context).showNetworkFailure();
                }
                GlobalLog.logInfo("SET_GCM", "FAILURE");
            }
        });
    }
}
