/*
 * Static error-level logging: the pattern is formatted with MessageFormat, then passed to
 * android.util.Log under the given tag or this class's own tag.
 */
package com.tortazo.log;

import android.util.Log;

import java.text.MessageFormat;

/**
 * Logs lines whose pattern takes MessageFormat arguments such as {0}.
 */
public final class Logger {
    private static final String TAG = "Logger";

    private Logger() {
    }

    /**
     * MessageFormat treats a single quote as an escape, so a literal apostrophe in the pattern
     * must be doubled.
     */
    public static void e(String tag, String pattern, Object... args) {
        Log.e(tag, MessageFormat.format(pattern, args));
    }

    public static void e(String pattern, Object... args) {
        e(TAG, pattern, args);
    }
}
