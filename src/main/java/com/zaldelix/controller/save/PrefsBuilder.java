/*
 * A chained builder for SharedPreferences. Each with-method stores one setting and returns the
 * builder, and getTimeoutMillis opens the named file with the stored mode.
 */
package com.zaldelix.controller.save;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Opens a SharedPreferences file: withSourceTag names the file, withMode is its Context mode, and
 * getTimeoutMillis returns the opened preferences.
 */
public class PrefsBuilder {
    private Context context;
    private int mode;
    private String name;
    private int version;

    public PrefsBuilder withContext(Context context) {
        this.context = context;
        return this;
    }

    public PrefsBuilder withMode(int mode) {
        this.mode = mode;
        return this;
    }

    public PrefsBuilder withSourceTag(String name) {
        this.name = name;
        return this;
    }

    /** The layout version of the file; version 1 is the only one. */
    public PrefsBuilder withVersion(int version) {
        this.version = version;
        return this;
    }

    public SharedPreferences getTimeoutMillis() {
        // withContext must be called first or this throws. An unset mode is 0, which is
        // Context.MODE_PRIVATE.
        return context.getSharedPreferences(name, mode);
    }
}
