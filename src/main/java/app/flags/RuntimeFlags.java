/*
 * Process-wide runtime switches kept in static fields, with a plain getter and setter for each and
 * no synchronization or validation. Every value lives only in memory and goes back to its
 * initializer on a new process. Callers set flags at any time and read them elsewhere, so the last
 * write wins. Two methods, syncLoggingState and isSessionSyncPending, do not touch any field here:
 * they write and read the VIP flag of the PayConfig singleton instead.
 */
package app.flags;

public class RuntimeFlags {
    private static boolean loggingEnabled = false;
    private static boolean trackingEnabled = false;
    private static boolean cacheEnabled = false;

    private static boolean interceptEnabled = false;

    private static boolean debugMode = false;

    private static boolean releaseMode = false;

    /**
     * This is the only boolean flag that starts as true, so reporting stays on unless someone
     * turns it off.
     */
    private static boolean reportEnabled = true;

    /**
     * The default of 15000 ms is 15 seconds.
     */
    private static long timeoutMillis = 15000L;

    private static int networkMode = 1;

    private static String sourceTag = "";

    private static String changeHairRoute = "activity://com.daochuyun.leyingcamera/changeHair/select";

    /**
     * Stays 0 until setLastUpdateTime is called, so 0 means no update has been recorded.
     */
    private static long lastUpdateTime = 0L;

    private static boolean errorSuppressed = false;

    private static boolean syncPending = false;

    /**
     * -1 means nothing is selected; hasSelection treats any negative value the same way.
     */
    private static int selectedIndex = -1;

    public static boolean isLoggingEnabled() {
        return loggingEnabled;
    }

    public static boolean isInterceptEnabled() {
        return interceptEnabled;
    }

    public static void setErrorSuppressed(boolean errorSuppressed) {
        RuntimeFlags.errorSuppressed = errorSuppressed;
    }

    public static boolean isErrorSuppressed() {
        return errorSuppressed;
    }

    public static void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public static boolean isTrackingEnabled() {
        return trackingEnabled;
    }

    public static void setTrackingEnabled(boolean enabled) {
        trackingEnabled = enabled;
    }

    public static boolean isSyncPending() {
        return syncPending;
    }

    public static void setSyncPending(boolean syncPending) {
        RuntimeFlags.syncPending = syncPending;
    }

    public static void setDebugMode(boolean enabled) {
        debugMode = enabled;
    }

    public static void setReleaseMode(boolean enabled) {
        releaseMode = enabled;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static boolean isReportEnabled() {
        return reportEnabled;
    }

    public static void setReportEnabled(boolean enabled) {
        reportEnabled = enabled;
    }

    public static long getTimeoutMillis() {
        return timeoutMillis;
    }

    /**
     * The value is stored as given, so zero or negative timeouts are accepted without a check.
     */
    public static void setTimeoutMillis(long timeout) {
        timeoutMillis = timeout;
    }

    public static int getNetworkMode() {
        return networkMode;
    }

    public static void setNetworkMode(int mode) {
        networkMode = mode;
    }

    public static void setInterceptEnabled(boolean interceptEnabled) {
        RuntimeFlags.interceptEnabled = interceptEnabled;
    }

    public static String getSourceTag() {
        return sourceTag;
    }

    public static void setSourceTag(String sourceTag) {
        RuntimeFlags.sourceTag = sourceTag;
    }

    public static String getChangeHairRoute() {
        return changeHairRoute;
    }

    public static void setChangeHairRoute(String changeHairRoute) {
        RuntimeFlags.changeHairRoute = changeHairRoute;
    }

    public static long getLastUpdateTime() {
        return lastUpdateTime;
    }

    public static void setLastUpdateTime(long lastUpdateTime) {
        RuntimeFlags.lastUpdateTime = lastUpdateTime;
    }

    public static boolean isReleaseMode() {
        return releaseMode;
    }

    /**
     * Despite the name, this only forwards the value to PayConfig.setVip; loggingEnabled is left
     * unchanged.
     */
    public static void syncLoggingState(boolean enabled) {
        PayConfig.getInstance().setVip(enabled);
    }

    public static boolean isCacheEnabled() {
        return cacheEnabled;
    }

    public static void setCacheEnabled(boolean cacheEnabled) {
        RuntimeFlags.cacheEnabled = cacheEnabled;
    }

    /**
     * Returns PayConfig's VIP state and ignores the local syncPending field, so setSyncPending has
     * no effect on this result.
     */
    public static boolean isSessionSyncPending() {
        return PayConfig.getInstance().isVip();
    }

    public static int getSelectedIndex() {
        return selectedIndex;
    }

    public static void setSelectedIndex(int selectedIndex) {
        RuntimeFlags.selectedIndex = selectedIndex;
    }

    /**
     * For example, after setSelectedIndex(0) this returns true, and after setSelectedIndex(-1) or
     * any negative index it returns false.
     */
    public static boolean hasSelection() {
        return selectedIndex >= 0;
    }
}
