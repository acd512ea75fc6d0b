// Stand-in for com.google.firebase.analytics.FirebaseAnalytics: events and user properties are kept
// in memory (nothing is sent); getEvents()/getUserProperties() let a test read them.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<Pair<String, Bundle>> events = new ArrayList<>();
    private final Map<String, String> userProperties = new HashMap<>();

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public synchronized void logEvent(String name, Bundle params) {
        events.add(new Pair<>(name, params));
    }

    public synchronized void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    /** Stand-in only: the events logged so far, oldest first. */
    public synchronized List<Pair<String, Bundle>> getEvents() {
        return new ArrayList<>(events);
    }

    /** Stand-in only: the user properties set so far. */
    public synchronized Map<String, String> getUserProperties() {
        return new HashMap<>(userProperties);
    }
}
