package com.zaldelix.clean;

/**
 * The same id table as BR under the names some bindings use: the page variable (mainActivity,
 * viewModel) is id 1 and a list row's model is id 2.
 */
public final class BR2 {
    public static final int _all = 0;
    public static final int mainActivity = 1;
    public static final int viewModel = 1;
    public static final int model = 2;

    private BR2() {
    }
}
