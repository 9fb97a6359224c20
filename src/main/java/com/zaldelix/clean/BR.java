/*
 * Integer ids for binding variables. Several names share a value, so ids 1 and 2 each stand for
 * more than one variable name, and only the number reaches a binding.
 */
package com.zaldelix.clean;

/**
 * Binding variable ids of the real UI's bindings, the same table as every mapper's BR lookup.
 */
public final class BR {
    /**
     * Id 0 is the one data binding uses to signal that every property changed.
     */
    public static final int _all = 0;
    public static final int activity = 1;
    public static final int data = 2;
    public static final int dialog = 3;
    public static final int fragment = 4;
    /**
     * The names some bindings use: the page variable (mainActivity, viewModel) is id 1 and a list
     * row's model is id 2.
     */
    public static final int mainActivity = 1;
    public static final int viewModel = 1;
    public static final int model = 2;

    private BR() {
    }
}
