/*
 * Fetches the Firebase instance ID token on a background thread and hands it, with the user's
 * session token and id, to GetGcmTokenTaskPresenter for upload. doInBackground only registers a
 * completion listener. When the fetch succeeds, the listener stores the token and calls sendToken.
 * When it fails, the failure is logged and nothing is sent.
 */
package com.meltadex.mentimunwarung.gcm;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

import com.meltadex.mentimunwarung.utils.GlobalLog;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;

public class GetGcmTokenTask extends AsyncTask<Void, Void, String> {
    public static final String[] tags = new String[]{"mentimun"};
    public String token;
    public String userToken;
    public int userId;
    public Context context;
    public GetGcmTokenTaskPresenter presenter;
    public String logTag = getClass().getName();

    public GetGcmTokenTask(Context context, String userToken, int userId, GetGcmTokenTaskPresenter presenter) {
        this.context = context;
        this.presenter = presenter;
        this.userToken = userToken;
        this.userId = userId;
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    public String doInBackground(Void... params) {
        token = null;

        try{
            FirebaseInstanceId.getInstance().getInstanceId().addOnCompleteListener(new OnCompleteListener<InstanceIdResult>() {
                @Override
                public void onComplete(Task<InstanceIdResult> task) {
                    // A failed fetch leaves token unset and skips the upload.
                    if (!task.isSuccessful()) {
                        Log.w(logTag, "getInstanceId failed", task.getException());
                        return;
                    }

                    token = task.getResult().getToken();
                    Log.d(logTag, "Token Didapatkan");
                    sendToken(token);
                }
            });
        } catch (Exception e) {
            // Only exceptions thrown while starting the fetch land here; failures of the fetch
            // itself arrive through task in the listener.
            e.printStackTrace();
            GlobalLog.logDebug(logTag, "Error in fetching GCM token due to " + e);
        }

        return token;
    }

    @Override
    public void onPostExecute(String value) {
        // Logs only when token already held a value as doInBackground returned.
        if (value != null) {
            GlobalLog.logInfo("Respons :", value);
        }
    }

    /**
     * Maps arguments to the presenter's order: this Firebase token becomes gcmId, followed by the
     * session token and user id.
     */
    public final void sendToken(String token) {
        presenter.sendTokenToServer(token, userToken, userId);
    }
}
