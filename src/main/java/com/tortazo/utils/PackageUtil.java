/*
 * Looks up this app's own PackageInfo and returns its versionName. A null name and a failed lookup
 * both become an empty string, so callers never get null.
 */
package com.tortazo.utils;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Facts about this app's package.
 */
public final class PackageUtil {
    private PackageUtil() {
    }

    /** The version name, or "" when the package manager has none. */
    public static String versionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
