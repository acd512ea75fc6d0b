/*
 * Static values for font assets, an image cache directory and its size limits, pager spacing in
 * dp, and stock status codes.
 */
package com.meltadex.mentimunwarung.utils;

public class GenericConstantValue {
    public static String fontRegularPath       = "fonts/Rubik-Regular.ttf";
    public static String fontItalicPath        = "fonts/Rubik-Italic.ttf";
    public static String fontMediumPath        = "fonts/Rubik-Medium.ttf";
    public static String imageCacheDir         = "image_cache";
    /**
     * 40 * 1024 * 1024 = 41943040 bytes; the low and very-low limits are 10 MiB and 2 MiB.
     */
    public static int maxDiskCacheSize         = 40 * 1024 * 1024;
    public static int lowDiskCacheSize         = 10 * 1024 * 1024;
    public static int veryLowDiskCacheSize     = 2 * 1024 * 1024;
    public static int pagerPaddingDp           = 40;
    public static int pagerMarginDp            = 16;
    /**
     * Same codes as STOCK_LOW and STOCK_CRITICAL below, held in separate fields.
     */
    public static int stockLowStatus           = 2;
    public static int stockCriticalStatus      = 3;
    /**
     * Item stock status codes: 3 = stock critical, 2 = stock low.
     */
    public static int STOCK_CRITICAL           = 3;
    public static int STOCK_LOW                = 2;
}
