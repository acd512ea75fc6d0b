// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig. There is no config server here:
// setDefaults(xml) reads the <defaultsMap><entry><key/><value/></entry> resource through the app's
// resources, fetch() completes at once without new values, and the getters answer from the defaults.
package com.google.firebase.remoteconfig;

import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final int LAST_FETCH_STATUS_SUCCESS = -1;
    public static final int LAST_FETCH_STATUS_NO_FETCH_YET = 0;

    private static FirebaseRemoteConfig instance;

    private final Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();
    private long fetchTimeMillis = -1;
    private int lastFetchStatus = LAST_FETCH_STATUS_NO_FETCH_YET;

    private FirebaseRemoteConfig() {
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            FirebaseApp.getInstance();
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    public void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        configSettings = settings;
    }

    public void setDefaults(int resourceId) {
        XmlResourceParser parser = FirebaseApp.getInstance().getApplicationContext().getResources().getXml(resourceId);
        try {
            String tag = null;
            String key = null;
            String value = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT) {
                    if ("key".equals(tag)) {
                        key = parser.getText().trim();
                    } else if ("value".equals(tag)) {
                        value = parser.getText();
                    }
                } else if (event == XmlPullParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null) {
                        defaults.put(key, value == null ? "" : value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        } catch (XmlPullParserException | IOException e) {
            throw new IllegalArgumentException("Cannot read remote config defaults", e);
        } finally {
            parser.close();
        }
    }

    /**
     * A completed fetch (no server to ask, so nothing new is fetched); listeners run on the main thread.
     */
    public Task<Void> fetch(long cacheExpirationSeconds) {
        // The cacheExpirationSeconds argument is ignored, and every call sets the fetch time and
        // SUCCESS status at once. Firebase's own fetch would ask the server unless its cached
        // values were younger than that age.
        fetchTimeMillis = System.currentTimeMillis();
        lastFetchStatus = LAST_FETCH_STATUS_SUCCESS;
        return Tasks.forResult(null);
    }

    /**
     * Would make fetched values current; a fetch here brings none, so the defaults stay and this is false.
     */
    public boolean activateFetched() {
        return false;
    }

    public String getString(String key) {
        return defaults.containsKey(key) ? defaults.get(key) : "";
    }

    public boolean getBoolean(String key) {
        // Only "true", "1", "yes" and "on" count as true here, in any case. Firebase's getBoolean
        // also takes "t" and "y".
        String value = getString(key).trim().toLowerCase();
        return value.equals("true") || value.equals("1") || value.equals("yes") || value.equals("on");
    }

    public FirebaseRemoteConfigInfo getInfo() {
        return new FirebaseRemoteConfigInfo(configSettings, fetchTimeMillis, lastFetchStatus);
    }
}
