/*
 * Reads the app's name, version and install time from the package manager and resources, and joins
 * them into a display string. getBuildInfo calls each of the other getters plus
 * GlobalController.formatBuildTime. Failed lookups turn into -1, null or 0 instead of exceptions.
 */
package com.meltadex.mentimunwarung.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;

import androidx.core.content.pm.PackageInfoCompat;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class AppVersionInfo {

    public static long getLastUpdateTime(Context context) {
        // -1 is returned on any failure, and getBuildInfo then formats it as one millisecond
        // before the epoch.
        long lastUpdateTime = -1;
        try {
            lastUpdateTime = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).lastUpdateTime;
        } catch (Exception ignored) {
        }
        return lastUpdateTime;
    }

    public static String getAppName(Context context) {
        Resources res = context.getResources();
        // Looks up the string resource named app_name in this package by name. getIdentifier gives
        // 0 when it is absent, and getText then throws Resources.NotFoundException.
        return String.valueOf(res.getText(res.getIdentifier("app_name", "string", context.getPackageName())));
    }

    public static String getVersionName(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (packageInfo == null) {
            // getBuildInfo concatenates a null here as the text "null".
            return null;
        }
        return packageInfo.versionName;
    }

    public static int getVersionCode(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        if (packageInfo == null) {
            return 0;
        }
        // PackageInfoCompat gives the 64-bit version code, and the cast keeps only its low 32
        // bits.
        return (int) PackageInfoCompat.getLongVersionCode(packageInfo);

    }

    public static String getBuildInfo(Context context, String appTimeZone) {
        long buildDate = getLastUpdateTime(context);

        // The single-argument constructor takes month names from the default locale.
        DateFormat df = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        // An unrecognised zone ID falls back to GMT.
        df.setTimeZone(TimeZone.getTimeZone(appTimeZone));

        String buildVersion = GlobalController.formatBuildTime();
        String installVersion = df.format(new Date(buildDate));
        // The result has four lines: the app name, "Version <name> v<code>", the build date and
        // the install date.
        return getAppName(context) + "\n" +
                "Version " + getVersionName(context) + " v" + getVersionCode(context) + "\n" +
                "Build date: " + buildVersion + "\nInstall date: " + installVersion;
    }
}
