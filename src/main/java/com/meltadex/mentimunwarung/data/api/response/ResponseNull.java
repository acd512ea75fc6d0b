/*
 * Carries only a tag string set by the one-argument constructor.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class ResponseNull {

    private String TAG;

    public ResponseNull(String TAG) {
        this.TAG = TAG;
    }

    public String getTAG() {
        return TAG;
    }

    /**
     * This leaves the tag null, and no setter can change it later.
     */
    public ResponseNull(){

    }
}
