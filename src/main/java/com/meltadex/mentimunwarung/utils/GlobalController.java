/*
 * Static helpers that save the results of four kinds of login into the USER_DATA preferences file
 * through PrefHelper, read it back for login-state checks, and clear it on logout. The other
 * helpers work on their own: getFileNameParts and getParentFolderName split slash-separated paths,
 * getFileUri picks a content or file URI by SDK level, and isPackageInstalled asks PackageManager.
 * Login state is shared only through the preferences file, so a save method must run before
 * isLoggedIn or isWoiLoggedIn can return true.
 */
package com.meltadex.mentimunwarung.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.meltadex.mentimunwarung.data.api.beans.LoginResponse;
import com.meltadex.mentimunwarung.data.api.response.LoginWOIResponse;
import com.meltadex.mentimunwarung.data.api.response.SimpleLoginResponse;
import com.meltadex.mentimunwarung.data.api.responseloyalty.LoyaltyMemberLoginResp;
import com.meltadex.mentimunwarung.data.prefs.PrefHelper;
import com.meltadex.mentimunwarung.data.prefs.PrefKey;
import com.meltadex.mentimunwarung.ui.ui.BaseActivity;
import com.meltadex.mentimunwarung.ui.ui.activity.LoginActivity;
import com.google.gson.Gson;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.regex.PatternSyntaxException;

import javax.inject.Inject;

public class GlobalController {
    /**
     * Set by GlobalController$$InjectAdapter when an instance is built through the injector; none
     * of the static methods here read it.
     */
    @Inject
    RealmHelper realmHelper;
    /**
     * The USER_ID written here is the key isLoggedIn checks; UNIQUE_ID comes from the device's
     * ANDROID_ID rather than from the response.
     */
    public static void saveLoginData(Activity activity, LoginResponse loginResponse) {
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.USERNAME, loginResponse.getName());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN, loginResponse.getAuthToken());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.USER_ID, loginResponse.getUserId());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.UNIQUE_ID, GlobalController.getAndroidId(activity));
        PrefHelper.putIntInFile(PrefKey.USER_DATA, PrefKey.STORE_ID, loginResponse.getStoreId());
        PrefHelper.putIntInFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID, loginResponse.getMerchantId());
        PrefHelper.putBooleanInFile(PrefKey.USER_DATA, PrefKey.LOW_STOCK, loginResponse.isLowStock());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.VANUMBER_MPAY, loginResponse.getVaNumber());
    }

    /**
     * Loyalty session strings go into the same USER_DATA file as the main session, so
     * clearUserData's clearPrefs call covers them too.
     */
    public static void saveLoyaltyLoginData(LoyaltyMemberLoginResp loginResponse) {
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.AUTH_TOKEN_LOYALTY, loginResponse.getAuthToken());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.AUTH_DEVICE_LOYALTY, loginResponse.getAuthDevice());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.EXPIRY_TIME_LOYALTY, loginResponse.getExpiryTime());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.MEMBER_ID_LOYALTY, loginResponse.getMemberId());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.MERCHANT_ID_LOYALTY, loginResponse.getMerchantId());

    }

    /**
     * securityKey comes from the caller, not from the response; the LOGIN_ID_WOI written here is
     * the key isWoiLoggedIn checks.
     */
    public static void saveWoiLoginData(LoginWOIResponse loginResponse,String securityKey) {
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.TOKEN_WOI, loginResponse.getToken());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.ACCOUNT_PHONE_NUMBER_WOI, loginResponse.getAccount());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.REFFERAL_CODE_WOI, loginResponse.getReferralCode());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.LOGIN_ID_WOI, loginResponse.getLoginId());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.SECURITY_KEY_WOI, securityKey);


    }

    public static void saveSimpleLoginData(SimpleLoginResponse loginResponse) {
        // Invitation code and community name are written only when the response carries an
        // invitation object; otherwise this call leaves those keys as they were.
        if (loginResponse.getAgentInvitationCode()!=null){
            PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.INVITATION_CD_SL, loginResponse.getAgentInvitationCode().getInvitationCode());
            PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.TEAM_LEADER_NAME_SL, loginResponse.getAgentInvitationCode().getCommunityName());
        }

        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.TOKEN_SL, loginResponse.getToken());
        PrefHelper.putIntInFile(PrefKey.USER_DATA, PrefKey.USER_ID_SL, loginResponse.getUserId());
        PrefHelper.putIntInFile(PrefKey.USER_DATA, PrefKey.USER_ID_SR_SL, loginResponse.getUserIdSr());
        PrefHelper.putIntInFile(PrefKey.USER_DATA, PrefKey.CUSTOMER_ID_SL, loginResponse.getCustomerId());
        PrefHelper.putIntInFile(PrefKey.USER_DATA, PrefKey.AGENT_ID_SL, loginResponse.getAgentId());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.PHONE_NUMBER, loginResponse.getHandphoneNumber());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.EMAIL_SL, loginResponse.getEmail());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.NAME_SL, loginResponse.getFullName());
        // Stored with putBoolean, not into the USER_DATA file like every other value in this
        // method.
        PrefHelper.putBoolean(PrefKey.HAS_VERIFY_PASSWORD, true);

//getCheckoutEcosystems
        Gson gson = new Gson();
        // Gson turns both collections into JSON strings so they fit a string preference; a null
        // collection becomes the string "null".
        String json = gson.toJson(loginResponse.getCheckoutEcosystems());
        String ecosystemIds = gson.toJson(loginResponse.getEcosystemIds());
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.CHECKOUT_ECOSYSTEMS, json);
        PrefHelper.putStringInFile(PrefKey.USER_DATA, PrefKey.ECOSYSTEM_IDS, ecosystemIds);
        // getCommunityType must not be null here; only its int value is stored, not the enum.
        PrefHelper.putIntInFile(PrefKey.USER_DATA, PrefKey.COMMUNITY_TYPE, loginResponse.getCommunityType().getValue());


    }


    /**
     * The stored session is cleared before the login screen opens, so that screen finds no user
     * data.
     */
    public static void logout(BaseActivity activity) {
        clearUserData();
        LoginActivity.start(activity);
    }

    public static void clearUserData() {
        PrefHelper.clearPrefs(PrefKey.USER_DATA);
    }

    /**
     * A user counts as logged in once a non-empty USER_ID is stored; of the save methods here only
     * saveLoginData writes that key, so the other login types don't affect this check.
     */
    public static boolean isLoggedIn() {
        return !TextUtils.isEmpty(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.USER_ID));
    }
    public static boolean isWoiLoggedIn() {
        return !TextUtils.isEmpty(PrefHelper.getStringFromFile(PrefKey.USER_DATA, PrefKey.LOGIN_ID_WOI));
    }

    /**
     * Creates directory if not exists
     */
    public static void createDirectory() {
        // mkdirs also creates missing parent folders; its boolean result is not checked.
        File file = new File(Constants.mediaDirectory);
        if (!file.exists()) {
            file.mkdirs();
        }
    }


    /**
     * Formats the build timestamp
     *
     * @return build time in format dd MMM yyyy HH:mm:ss
     */
    public static String formatBuildTime() {

        String outputDateStr = "";

        // convert unix timestamp to java date format
        Date date = new Date(1695983578304L);

        final String OLD_FORMAT = "dd MMM yyyy HH:mm:ss";

        // Uses the device's default locale and time zone, so the month name and hour shown depend
        // on the device; the instant formatted is always the constant above.
        SimpleDateFormat sdf = new SimpleDateFormat(OLD_FORMAT);

        try {
            outputDateStr = sdf.format(date);
        } catch (IllegalArgumentException e) {
            outputDateStr = "date convertion error";
        }
        return outputDateStr;
    }

    /**
     * Removes folder name portion and returns the file array
     */
    public static String[] getFileNameParts(String fileName) {
        String[] filePath;
        String[] fileArray = null;
        // A null or blank name returns null before any splitting.
        if (!StringUtility.isNotBlank(fileName))
            return null;

        try {
            // For "a/b/photo.jpg" the last segment "photo.jpg" is kept and split on dots into
            // ["photo", "jpg"]; a name with no slash, or with no dot in its last segment, gives
            // null.
            filePath = fileName.split("/");// check for path separator
            if (filePath.length > 1) {
                fileName = filePath[filePath.length - 1];//then take the file name
            } else {
                return null;
            }

            // A name with several dots, such as "x.tar.gz", yields three parts, so callers get
            // every piece, not just a base name and an extension.
            fileArray = fileName.split("\\.");
            if (fileArray.length > 1) {
            } else {
                return null;
            }
        } catch (PatternSyntaxException ex) {
            GlobalLog.logException(ex);
            return null;
        }

        return fileArray;
    }

    /**
     * Removes folder name portion from given file name and returns only folder name at last
     */
    public static String getParentFolderName(String filePath) {
        String[] fileArray = null;
        if (!StringUtility.isNotBlank(filePath))
            return null;

        try {
            fileArray = filePath.split("/");// check for path separator
            // A folder and a file are both needed: "a/b/photo.jpg" gives "b", while "/photo.jpg"
            // splits to ["", "photo.jpg"] and returns null.
            if (fileArray.length > 2) {
            } else {
                return null;
            }
        } catch (PatternSyntaxException ex) {
            GlobalLog.logException(ex);
            return null;
        }

        return fileArray[fileArray.length - 2];
    }

    /**
     * Returns Android unique id
     */
    public static String getAndroidId(Activity activity) {
        // ANDROID_ID is read through the application context's resolver; saveLoginData stores it
        // as UNIQUE_ID.
        return Settings.Secure.getString(activity.getApplicationContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /**
     * Checks if value is numeric or not
     *
     * @return true if numeric false otherwise
     */
    public static boolean isNumeric(String num) {
        // Matches only one or more ASCII digits: "042" is true, while "", "-1" and "1.5" are
        // false.
        return num != null && num.matches("[0-9]+");
    }

    /**
     * Returns the file uri based on the Android version
     */
    public static Uri getFileUri(Context context, File newFile) {
        Uri photoURI;
        // From API 24 the result is a FileProvider content URI with authority packageName +
        // ".provider", which needs that provider declared and the file inside its configured
        // paths, or getUriForFile throws IllegalArgumentException; older versions get a plain file
        // URI.
        if (Build.VERSION.SDK_INT >= 24) {
            photoURI = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", newFile);
        } else {
            photoURI = Uri.fromFile(newFile);
        }
        return photoURI;
    }

    public static boolean isPackageInstalled(String packagename, Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            // The lookup is used only to test existence: getPackageInfo throws
            // NameNotFoundException for a name that is not installed, and that case returns false.
            pm.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }


}
