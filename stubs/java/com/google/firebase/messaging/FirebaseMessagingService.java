// Stand-in for com.google.firebase.messaging.FirebaseMessagingService: a plain Service whose
// onMessageReceived/onNewToken the app overrides. No push is delivered here; a test starts the
// service and hands it a RemoteMessage (or a token) directly.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
