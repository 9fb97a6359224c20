/*
 * Reads device identifiers and the version string from system settings, the telephony service and
 * Build. A missing identifier becomes an empty string; the version string is returned as the
 * platform gives it.
 */
package com.tortazo.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;

/**
 * Device ids and the system version.
 */
public final class PhoneUtil {
    private PhoneUtil() {
    }

    public static String getAndroidID(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // ANDROID_ID can come back null, and it is mapped to an empty string so callers need no
        // null check.
        return id == null ? "" : id;
    }

    /** The IMEI, or "" where the system withholds it (no permission, or Android 10 and later). */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getIMEI(Context context) {
        // The whole lookup sits in a try because getDeviceId throws SecurityException without the
        // phone-state permission, and any such runtime failure yields an empty string.
        try {
            TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            String imei = manager == null ? null : manager.getDeviceId();
            return imei == null ? "" : imei;
        } catch (RuntimeException e) {
            return "";
        }
    }

    public static String getSysVersion() {
        return Build.VERSION.RELEASE;
    }
}
