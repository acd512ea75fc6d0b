// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfigInfo: settings and last fetch
// time/status of the FirebaseRemoteConfig stand-in.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigInfo {
    private final FirebaseRemoteConfigSettings configSettings;
    private final long fetchTimeMillis;
    private final int lastFetchStatus;

    FirebaseRemoteConfigInfo(FirebaseRemoteConfigSettings configSettings, long fetchTimeMillis, int lastFetchStatus) {
        this.configSettings = configSettings;
        this.fetchTimeMillis = fetchTimeMillis;
        this.lastFetchStatus = lastFetchStatus;
    }

    public FirebaseRemoteConfigSettings getConfigSettings() {
        return configSettings;
    }

    public long getFetchTimeMillis() {
        return fetchTimeMillis;
    }

    public int getLastFetchStatus() {
        return lastFetchStatus;
    }
}
