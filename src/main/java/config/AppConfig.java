/*
 * Exposes one compile-time build switch through isTabHidden; the private constructor keeps the
 * class from being instantiated.
 */
package config;

/**
 * Build switches of the real home screen.
 */
public final class AppConfig {
    /** Whether the home hides its CPU cool-down tile; this build shows it. */
    private static final boolean TAB_HIDDEN = false;

    private AppConfig() {
    }

    public static boolean isTabHidden() {
        return TAB_HIDDEN;
    }
}
