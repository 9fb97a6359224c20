/*
 * Compile-time constants for this build: a non-debuggable release build, its application id,
 * version code 1 and version name.
 */
package com.pellaria.clean.nature;

public final class BuildInfo {
    public static final boolean debuggable = false;
    public static final String buildType = "release";
    public static final String applicationId = "com.pellaria.qingli";
    public static final int versionCode = 1;
    public static final String versionName = "1.0.0";
}
