/*
 * Holds screen and keyboard facts read from the application's resources in static fields, plus
 * helpers for dp conversion and the soft keyboard. The static initializer runs on first use of the
 * class and needs MomNPopApplication.getInstance() to already return the application. density and
 * actionBarSize are set only once, there. updateDisplayInfo can be called again later to refresh
 * the display size, the metrics and the hardware keyboard state.
 */
package com.meltadex.mentimunwarung.utils;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Point;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import com.meltadex.mentimunwarung.MomNPopApplication;
import com.meltadex.mentimunwarung.warungmekaar.R;

public class AndroidUtilities {

    public static String TAG = "AndroidUtilities";

    public static float density = 1;
    public static Point displaySize = new Point();
    public static DisplayMetrics displayMetrics = new DisplayMetrics();
    public static Boolean isTabletCache = null;
    public static boolean hasHardKeyboard;
    public static int statusFlag = 0;
    public static int actionBarSize;

    static {
        density = MomNPopApplication.getInstance().getResources().getDisplayMetrics().density;
        // Gives 80 on tablets and 72 otherwise; calling isTablet here also fills isTabletCache.
        actionBarSize = isTablet() ? 80 : 72;
        updateDisplayInfo();
    }

    public static void updateDisplayInfo() {
        // Any exception is only logged, and the fields keep their earlier values.
        try {
            Configuration config = MomNPopApplication.getInstance().getResources().getConfiguration();
            // True only when the device has a hardware keyboard and that keyboard is currently
            // exposed.
            hasHardKeyboard = config.keyboard != Configuration.KEYBOARD_NOKEYS && config.hardKeyboardHidden == Configuration.HARDKEYBOARDHIDDEN_NO;

            WindowManager manager = (WindowManager) MomNPopApplication.getInstance().getSystemService(Context.WINDOW_SERVICE);
            if (manager != null) {
                Display display = manager.getDefaultDisplay();
                if (display != null) {
                    display.getMetrics(displayMetrics);
                    display.getSize(displaySize);
                    Log.d(TAG, "display size = " + displaySize.x + " " + displaySize.y + " " + displayMetrics.xdpi + "x" + displayMetrics.ydpi);
                }
            }
        } catch (Exception e) {
            Log.d(TAG, e.toString());
        }
    }

    /**
     * Rounds up, so any fraction of a pixel becomes a whole pixel: at density 1.5, dp(1) is
     * ceil(1.5) = 2. Negative values round toward zero, so dp(-1) at 1.5 gives -1.
     */
    public static int dp(float value) {
        if (value == 0) {
            return 0;
        }
        return (int) Math.ceil(density * value);
    }

    public static void setKeyboardStateHidden(Dialog dialog) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
    }

    public static void setKeyboardStateVisible(Dialog dialog) {
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
    }

    public static void hideKeyboard(Activity context) {
        View v = context.getCurrentFocus();
        // Without a focused view there is no window token to pass, so nothing is hidden.
        if (v != null) {
            InputMethodManager imm = (InputMethodManager) context.getSystemService(context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }

    public static boolean isTablet() {
        // The resource is read once per process, with null meaning not yet read; later calls
        // return the cached Boolean.
        if (isTabletCache == null) {
            isTabletCache = MomNPopApplication.getInstance().getResources().getBoolean(R.bool.isTablet);
        }
        return isTabletCache;
    }
}
