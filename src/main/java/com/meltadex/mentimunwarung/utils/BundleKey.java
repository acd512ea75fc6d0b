/*
 * Static string keys; whoever writes a value and whoever reads it must use the same constant, and
 * none of the fields are final.
 */
package com.meltadex.mentimunwarung.utils;

public class BundleKey {
    public static String EMAIL = "email";
    public static String PASSWORD = "password";
    public static String NAME = "name";
    public static String WEB_URL = "webUrl";
    public static String TITLE = "title";
    public static String TYPE_WEBVIEW = "TYPE_WEBVIEW";
    public static String START_DATE = "startDate";
    public static String IMAGE_URL = "imageUrl";
}
