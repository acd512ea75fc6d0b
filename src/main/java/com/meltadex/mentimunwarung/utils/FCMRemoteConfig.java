/*
 * Five constants with no data; getAllKeys returns them in a new array, in declaration order.
 */
package com.meltadex.mentimunwarung.utils;

public enum FCMRemoteConfig {

    IS_BANNER_SHOW, BASE_URL_MENTIMUN, PROMO_URL, AWSACCESSKEY, AWSSECRETKEY;

    private FCMRemoteConfig() {
    }

    public static FCMRemoteConfig[] getAllKeys() {
        return new FCMRemoteConfig[] {IS_BANNER_SHOW, BASE_URL_MENTIMUN, PROMO_URL, AWSACCESSKEY, AWSSECRETKEY};
    }
}
