/*
 * Date string helpers: today's date as a yyyyMMdd key, and conversion of a date string from one
 * pattern to another.
 */
package com.meltadex.mentimunwarung.utils;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class DateFormatterHelper {

    public static String getCurrentDateKey(){
        // Uses the device's default time zone and locale, so the key changes at local midnight.
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        String result = df.format(System.currentTimeMillis());
        Log.d("FORMATTER", result);
        return result;
    }

    public static String reformatDate(String str, String toFormat, String fromFormat) {
        try {
            Calendar c = Calendar.getInstance();

            // Both formats use the "id" locale, so month and day names are parsed and printed in
            // that language; the target pattern is the second argument and the source pattern the
            // third.
            SimpleDateFormat sdf1 = new SimpleDateFormat(fromFormat, new Locale("id"));
            Date d = sdf1.parse(str);
            SimpleDateFormat sdf2 = new SimpleDateFormat(toFormat, new Locale("id"));

            return sdf2.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any failure the stack trace is printed and the input string is returned unchanged.
        return str;
    }
}
