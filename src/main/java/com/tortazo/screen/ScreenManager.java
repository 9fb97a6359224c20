/*
 * Reads display metrics and the status bar dimension from Resources.getSystem(), so the values
 * follow the system's default display configuration rather than a particular activity's.
 */
package com.tortazo.screen;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Screen sizes, read from the system resources so that no call needs a Context.
 */
public final class ScreenManager {
    private ScreenManager() {
    }

    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int getWindowWidth() {
        return metrics().widthPixels;
    }

    public static int getWindowHeight() {
        return metrics().heightPixels;
    }

    public static int getStatusBarHeight() {
        Resources resources = Resources.getSystem();
        // The height is looked up by resource name in the android package; when the id is not
        // found (0), the method returns 0.
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }

    public static int px2dip(int px) {
        // Adding 0.5 before the int cast rounds to the nearest value: 75 px at density 2.0 gives
        // 37.5 + 0.5 = 38.
        return (int) (px / metrics().density + 0.5f);
    }
}
