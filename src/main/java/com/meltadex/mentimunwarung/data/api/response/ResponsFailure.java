/*
 * Pairs an optional Respons with a tag string. The four constructors set either, both or neither,
 * and leave the rest null.
 */
package com.meltadex.mentimunwarung.data.api.response;

public class ResponsFailure {
    public Respons respons;
    /**
     * The field is public and can be reassigned after construction.
     */
    public String TAG;

    public ResponsFailure() {
    }

    public ResponsFailure(String TAG) {
        this.TAG = TAG;
    }

    public ResponsFailure(Respons respons) {
        this.respons = respons;
    }

    public ResponsFailure(String TAG, Respons respons) {
        this.TAG = TAG;
        this.respons = respons;
    }
}
