/*
 * Loads typefaces from the app's assets by path and keeps them in a static map keyed by that path,
 * so each font is created at most once per process.
 */
package com.meltadex.mentimunwarung.customView;

import android.content.Context;
import android.graphics.Typeface;

import java.util.HashMap;

public class FontCache {
    public static HashMap cache = new HashMap();

    public static Typeface getTypeface(String fontName, Context context) {
        Typeface typeface = (Typeface) cache.get(fontName);
        if (typeface == null) {
            try {
                typeface = Typeface.createFromAsset(context.getAssets(), fontName);
            } catch (Exception e) {
                // A failed load returns null and caches nothing, so the next call for the same
                // name tries again.
                return null;
            }
            cache.put(fontName, typeface);
        }

        return typeface;
    }
}
