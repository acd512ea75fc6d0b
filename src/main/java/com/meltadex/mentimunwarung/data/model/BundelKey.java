/*
 * Gathers string constants in one class, so the code that stores a value and the code that reads
 * it use the same key text. The short keys equal their own constant names, while the location and
 * receiver keys share a common dotted prefix. Changing any value stops lookups of data stored
 * under the old text.
 */
package com.meltadex.mentimunwarung.data.model;

public class BundelKey {
    public static final String TAG = "TAG";
    public static final String TAG_SPLASHSCREEN = "TAG_SPLASHSCREEN";
    public static final String REQUEST_EDIT  = "REQUEST_EDIT";

    public static final String LOCATION_LONGITITUDE = "LOCATION_LONGITITUDE";
    public static final String LOCATION_LATITUDE    = "LOCATION_LATITUDE";
    public static final String STATUS_IS_FIRST = "STATUS_IS_FIRST";
    public static final String IS_FIRST_TIME_ECOSYSTEM = "IS_FIRST_TIME_ECOSYSTEM";

    public static final String ACCOUNT_MANAGER_LOGIN_DATA = "ACCOUNT_MANAGER_LOGIN_DATA";

    /**
     * These keys share one dotted prefix, which keeps them distinct from the short bare keys above
     * even when both sets are used in the same key space.
     */
    public static final String RESULT_DATA_KEY = "com.meltadex.mentimunwarung.warungmekaar.RESULT_DATA_KEY";
    public static final String LOCATION_DATA_EXTRA = "com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_EXTRA";
    public static final String LOCATION_DATA_POSTALCODE = "com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_POSTALCODE";
    public static final String LOCATION_DATA_STREET     = "com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_STREET";
    public static final String LOCATION_DATA_SHOWN      = "com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_SHOWN";
    public static final String LOCATION_DATA_AREA       = "com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_AREA";
    public static final String LOCATION_DATA_CITY       = "com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_CITY";
    public static final String LOCATION_DATA_DISTRICT   = "com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_DISTRICT";
    public static final String LOCATION_DATA_SUBCITY    = "com.meltadex.mentimunwarung.warungmekaar.LOCATION_DATA_SUBCITY";
    public static final String RECEIVER                 = "com.meltadex.mentimunwarung.warungmekaar.RECEIVER";
}
