/*
 * Exposes versionName by delegating to com.tortazo.utils.PackageUtil, so both classes return the
 * same value.
 */
package com.tortazo.apackage;

import android.content.Context;

/**
 * The package facts under the name that the about page uses.
 */
public final class PackageUtil {
    private PackageUtil() {
    }

    public static String versionName(Context context) {
        return com.tortazo.utils.PackageUtil.versionName(context);
    }
}
