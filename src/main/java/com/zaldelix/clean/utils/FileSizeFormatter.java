/*
 * Splits a byte count into a display number and a unit, dividing by 1024 until the value drops
 * below 1024 or the unit reaches TB.
 */
package com.zaldelix.clean.utils;

import java.util.Locale;

/**
 * Byte counts as a number and a unit (B, KB, MB, GB; 1 KB = 1024 B).
 */
public final class FileSizeFormatter {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    private FileSizeFormatter() {
    }

    /** The number at index 0 (one decimal above bytes) and the unit at index 1. */
    public static String[] formatSize(long bytes) {
        if (bytes < 1024) {
            // Negative counts show as "0". 1023 shows as "1023", "B" with no decimal.
            return new String[]{String.valueOf(Math.max(bytes, 0)), UNITS[0]};
        }
        double value = bytes;
        int unit = 0;
        while (value >= 1024 && unit < UNITS.length - 1) {
            value /= 1024;
            unit++;
        }
        // Locale.US keeps a dot as the decimal sign: 1536 gives "1.5", "KB", and 1048576 gives
        // "1.0", "MB".
        return new String[]{String.format(Locale.US, "%.1f", value), UNITS[unit]};
    }

    /** The number and unit as one text, such as "1.5MB". */
    public static String format(long bytes) {
        String[] parts = formatSize(bytes);
        return parts[0] + parts[1];
    }
}
