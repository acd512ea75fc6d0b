// Stand-in for com.google.firebase.crash.FirebaseCrash: reported throwables are logged and kept in
// memory while collection is enabled (nothing is sent); getReports() lets a test read them.
package com.google.firebase.crash;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public class FirebaseCrash {
    private static final List<Throwable> reports = new ArrayList<>();
    private static boolean collectionEnabled = true;

    public static synchronized void report(Throwable throwable) {
        if (collectionEnabled) {
            Log.e("FirebaseCrash", "report", throwable);
            reports.add(throwable);
        }
    }

    public static synchronized void setCrashCollectionEnabled(boolean enabled) {
        collectionEnabled = enabled;
    }

    /** Stand-in only: the throwables reported so far. */
    public static synchronized List<Throwable> getReports() {
        return new ArrayList<>(reports);
    }
}
