// Stand-in for com.google.firebase.crash.FirebaseCrash: reported throwables are logged while
// collection is enabled (nothing is sent).
package com.google.firebase.crash;

import android.util.Log;

public class FirebaseCrash {
    private static boolean collectionEnabled = true;

    public static synchronized void report(Throwable throwable) {
        if (collectionEnabled) {
            Log.e("FirebaseCrash", "report", throwable);
        }
    }

    public static synchronized void setCrashCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }
}
