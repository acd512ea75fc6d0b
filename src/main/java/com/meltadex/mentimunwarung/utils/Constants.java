/*
 * Static configuration values: storage folder names, request codes, timings, font asset paths,
 * landing keys and a helper that swaps the host of a URL. Several fields are aliases set from
 * other fields when the class loads. They copy the value, so reassigning the source later does not
 * change the alias. No field is final, so any caller can change a value for the whole process.
 */
package com.meltadex.mentimunwarung.utils;

import android.os.Environment;

public class Constants {

    //String
    public static String logisticsFolderName = "MentimunLogistics";
    public static String pointFolderName = "MentimunPoint";
    public static String mediaPath = "/Mentimun/MentimunMedia/";
    /**
     * Computed once when the class loads, from the external storage root.
     */
    public static String mediaDirectory = Environment.getExternalStorageDirectory().getAbsolutePath() + mediaPath;
    public static String jsAssetName = "mentimunJs";

    public static int jpegQuality = 95;
    public static int constantOne = 1;
    public static int pickerRequest = 2;
    public static int prefillRequest = 3;

    //Time
    public static int splashDelayMs = 3000;
    public static int httpTimeoutSeconds = 60;
    public static int maxRetry = 3;
    public static int retryLimit = 6;
    /**
     * Six minutes in milliseconds: 6 * 60 * 1000 = 360000.
     */
    public static long otpPenaltyMs = 6 * 60 * 1000;
    /**
     * Three minutes, 180000 ms, held as an int.
     */
    public static int otpResendWaitMs = 3 * 60 * 1000;
    public static int delayMs = 500;
    public static int constantFlag=1;

    //FONT PATH
    public static String fontMediumPath = "fonts/Rubik-Medium.ttf";
    public static String fontRegularPath = "fonts/Rubik-Regular.ttf";
    public static String fontItalicPath = "fonts/Rubik-Italic.ttf";
    public static String fontMediumPath2 = "fonts/Rubik-Medium.ttf";

    public static String customerWarungType = "CUSTOMERWARUNG";
    public static String sectionOneKey = "section_1";
    public static String sectionTwoKey = "section_2";
    public static String sectionRecommendationKey = "section_rekomendasi";
    public static String categoryKey = "kategori";
    public static String promoBannerKey = "promo_banner";
    public static String searchKey = "search";
    public static String barcodeScanKey = "barcode_scan";

    public static String danaTalanganWithRateFineKey = "DANA_TALANGAN_WITH_RATE_FINE";
    public static String danaTalanganWithoutRateFineKey = "DANA_TALANGAN_WITHOUT_RATE_FINE";
    /**
     * Same string as danaTalanganWithoutRateFineKey; DANA_TALANGAN_TEMPO below holds the
     * with-rate-fine key.
     */
    public static String DANA_TALANGAN_WITHOUT_RATE_FINE_KEY = danaTalanganWithoutRateFineKey;
    public static String DANA_TALANGAN_TEMPO = danaTalanganWithRateFineKey;

    /**
     * The next four names share the medium font path, and the four after them share the regular
     * path.
     */
    public static String FONT_MEDIUM = fontMediumPath;
    public static String FONT_PATH_BOLD = fontMediumPath;
    public static String FONT_PRIMARY = fontMediumPath;
    public static String PRIMARY_FONT = fontMediumPath;
    public static String FONT_REGULAR = fontRegularPath;
    public static String FONT_PATH_NORMAL = fontRegularPath;
    public static String FONT_SECONDARY = fontRegularPath;
    public static String SECONDARY_FONT = fontRegularPath;

    public static String COMPRESSED_IMAGE_FOLDER = "/Mentimun/Compressed/";
    public static int IMAGE_COMPRESSION = 75;
    public static int photoCompressValue = 75;
    /**
     * Raising it makes SplashScreen reload the states and cities into Realm.
     */
    public static int realmVersion = 1;
    public static long QUANTITY_UPDATE_DELAY = 1000;

    // option of AlamatWarungPresenterNew.getDistrict/getSubDistrict/getZipCode
    public static int OPTION_SHOW_LIST = 1;
    public static int OPTION_PREFILL = 2;

    // TYPE_LANDING_PAGE of MentimunListBarangActivity
    public static String LANDING_SEARCH = searchKey;
    public static String LANDING_BARCODE = barcodeScanKey;
    public static String LANDING_CATEGORY = categoryKey;
    public static String LANDING_CATEGORY_LIST = "kategori_list";
    public static String LANDING_GROUP_PROMO = promoBannerKey;
    public static String LANDING_FRONT_PAGE_PROMO = sectionOneKey;

    /**
     * With the system property momnpop.host set (e.g. http://127.0.0.1:8765), the scheme, host and
     * port of url are replaced by it and the path is kept; unset, url is returned as it is.
     */
    public static String hostUrl(String url) {
        String host = System.getProperty("momnpop.host");
        if (host == null || host.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return host.replaceAll("/+$", "") + (path < 0 ? "" : url.substring(path));
    }
}
