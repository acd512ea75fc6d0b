/*
 * Carries a TAG string fixed at construction; the no-arg constructor leaves it null.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class NetworkFailure {

    private String TAG;

    public NetworkFailure() {
    }

    public NetworkFailure(String TAG) {
        this.TAG = TAG;
    }

    public String getTAG() {
        return TAG;
    }
}
