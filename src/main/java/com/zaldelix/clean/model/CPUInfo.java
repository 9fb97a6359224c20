/*
 * Pairs a running-app record with the name and icon that a list row binds.
 */
package com.zaldelix.clean.model;

import android.graphics.drawable.Drawable;

import com.tortazo.utils.RunningAppUtils;

/**
 * A row of the CPU cool-down list: a running app, its name and icon, and whether it is ticked.
 */
public class CPUInfo {
    public RunningAppUtils.RunningAppInfo runningAppInfo;
    public String appName;
    public Drawable drawable;
    /**
     * Flipped by a row tap and by select-all; the stop action acts only on rows where this is
     * true.
     */
    public boolean checked;
}
