/*
 * Reads total and available RAM in a single ActivityManager.getMemoryInfo call and returns both
 * figures as a two-element array.
 */
package com.tortazo.utils;

import android.app.ActivityManager;
import android.content.Context;

/**
 * The device's RAM figures.
 */
public final class MemoryInfoUtils {
    private MemoryInfoUtils() {
    }

    /** {total RAM, available RAM} in bytes. */
    public static long[] fetchMemoryInfo(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo info = new ActivityManager.MemoryInfo();
        manager.getMemoryInfo(info);
        // Index 0 is the total and index 1 the available amount; the order is the only label the
        // array carries.
        return new long[]{info.totalMem, info.availMem};
    }
}
