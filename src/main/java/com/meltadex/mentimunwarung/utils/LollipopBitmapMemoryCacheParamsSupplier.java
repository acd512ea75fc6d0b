/*
 * Supplies Fresco memory cache limits sized from the per-app memory class that ActivityManager
 * reports.
 */
package com.meltadex.mentimunwarung.utils;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.os.Build;

import com.facebook.common.internal.Supplier;
import com.facebook.imagepipeline.cache.MemoryCacheParams;

/**
 * Supplies bitmap memory cache params, using a smaller cache on Lollipop and above
 */
public class LollipopBitmapMemoryCacheParamsSupplier implements Supplier<MemoryCacheParams> {

    public ActivityManager activityManager;

    public LollipopBitmapMemoryCacheParamsSupplier(ActivityManager activityManager) {
        this.activityManager = activityManager;
    }

    /**
     * @return MemoryCacheParams
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    public MemoryCacheParams get() {
        // On Lollipop and newer the cache gets a quarter of getCacheSize. 256 caps the number of
        // cached entries, and the remaining limits are left at Integer.MAX_VALUE.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            return new MemoryCacheParams(getCacheSize() / 4, 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
        else
            return new MemoryCacheParams(getCacheSize(), 256, Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    public final int getCacheSize() {
        // getMemoryClass is in megabytes, so it is scaled by 1048576 to get bytes. For example,
        // class 16 gives 16777216, under 32 MiB, so 4194304; class 48 gives 6291456; class 128
        // gives 134217728 / 4 = 33554432.
        final int maxMemory = Math.min(activityManager.getMemoryClass() * 1048576, Integer.MAX_VALUE);
        if (maxMemory < 33554432) {
            return 4194304;
        } else if (maxMemory < 67108864) {
            return 6291456;
        } else {
            return maxMemory / 4;
        }
    }
}
