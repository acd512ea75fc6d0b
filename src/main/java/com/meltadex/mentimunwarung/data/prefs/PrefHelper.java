/*
 * Wraps Android SharedPreferences in static helpers that each first point the shared static
 * sharedPrefs field at either the application's default preferences or a file named after a
 * category key, then read or write one value. Because every helper resets that field before using
 * it, the target chosen by an earlier call never leaks into the next helper call. Keys are stored
 * under key.toString(). Writes go through apply(), so they are visible in memory at once but reach
 * disk later. Reads return a fixed default when a key is absent.
 */
package com.meltadex.mentimunwarung.data.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import com.meltadex.mentimunwarung.MomNPopApplication;
import com.google.gson.Gson;

public class PrefHelper {

    /**
     * Holds the last target chosen by useDefaultPrefs or useFilePrefs, so code reading it directly
     * gets whichever file the most recent helper call selected.
     */
    public static SharedPreferences sharedPrefs;

    public static void useDefaultPrefs(){
        sharedPrefs = MomNPopApplication.getInstance().getPrefs();
    }

    // Switches to a separate preferences file named after the given category.
    public static void useFilePrefs(PrefKey category){
        // The file name is the enum constant's name, e.g.
        // USER_DATA.
        sharedPrefs = MomNPopApplication.getInstance().getSharedPreferences(category.toString(), Context.MODE_PRIVATE);
    }

    public static void putString(PrefKey key, String value){
        useDefaultPrefs();
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key.toString(), value);
        editor.apply();
    }

    public static void putStringInFile(PrefKey category, PrefKey key, String value){
        useFilePrefs(category);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key.toString(), value);
        editor.apply();
    }

    public static String getString(PrefKey key){
        useDefaultPrefs();
        // A missing key and a stored empty string both yield "", so callers cannot tell them
        // apart.
        return sharedPrefs.getString(key.toString(), "");
    }

    public static String getStringFromFile(PrefKey category, PrefKey key){
        useFilePrefs(category);
        return sharedPrefs.getString(key.toString(), "");
    }

    public static void saveBoolean(PrefKey key, boolean value){
        useDefaultPrefs();
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(key.toString(), value);
        editor.apply();
    }

    /**
     * Defaults to false when the key is absent, while getBooleanOrTrue reads the same key with
     * true as the default, so a never-set flag reads differently through the two.
     */
    public static boolean getBoolean(PrefKey key){
        useDefaultPrefs();
        return sharedPrefs.getBoolean(key.toString(), false);
    }

    public static boolean getBooleanOrTrue(PrefKey key){
        useDefaultPrefs();
        return sharedPrefs.getBoolean(key.toString(), true);
    }

    public static boolean getBooleanFromFile(PrefKey category, PrefKey key){
        useFilePrefs(category);
        return sharedPrefs.getBoolean(key.toString(), false);
    }

    public static void putBoolean(PrefKey key, boolean value){
        useDefaultPrefs();
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(key.toString(), value);
        editor.apply();
    }

    public static void putBooleanInFile(PrefKey category, PrefKey key, boolean value){
        useFilePrefs(category);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putBoolean(key.toString(), value);
        editor.apply();
    }

    public static void putInt(PrefKey key, int value){
        useDefaultPrefs();
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(key.toString(), value);
        editor.apply();
    }

    public static void putIntInFile(PrefKey category, PrefKey key, int value){
        useFilePrefs(category);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putInt(key.toString(), value);
        editor.apply();
    }

    /**
     * Reading a key with a getter of another type than it was written with, for example getLong on
     * a value stored by putInt, throws ClassCastException rather than returning the default.
     */
    public static int getInt(PrefKey key){
        useDefaultPrefs();
        return sharedPrefs.getInt(key.toString(), 0);
    }

    public static int getIntFromFile(PrefKey category, PrefKey key){
        useFilePrefs(category);
        return sharedPrefs.getInt(key.toString(), 0);
    }

    public static void putLong(PrefKey key, long value){
        useDefaultPrefs();
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putLong(key.toString(), value);
        editor.apply();
    }

    public static long getLong(PrefKey key){
        useDefaultPrefs();
        return sharedPrefs.getLong(key.toString(), 0l);
    }

    public static void removePref(PrefKey key) {
        useDefaultPrefs();
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.remove(key.toString());
        editor.apply();
    }

    public static void putObjectInFile(PrefKey category, PrefKey key, Object object) {
        useFilePrefs(category);
        Gson gson = new Gson();
        String json = gson.toJson(object);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.putString(key.toString(), json);
        editor.apply();
    }

    /**
     * For a missing key the stored text is "", and Gson returns null for empty input, so callers
     * must check for null before casting the Object result to classType.
     */
    public static Object getObjectFromFile(PrefKey category, PrefKey key, Class classType) {
        useFilePrefs(category);
        String json = sharedPrefs.getString(key.toString(), "");
        Gson gson = new Gson();
        return gson.fromJson(json, classType);
    }

    /**
     * Empties the whole category file and leaves values in the default preferences untouched.
     */
    public static void clearPrefs(PrefKey category){
        useFilePrefs(category);
        SharedPreferences.Editor editor = sharedPrefs.edit();
        editor.clear();
        editor.apply();
    }
}
