/*
 * A page implements this to supply the colour int for its status bar.
 */
package com.tortazo.screen.inter;

/**
 * A page that paints the status bar in its own colour.
 */
public interface StatusBarColor {
    int statusBarColor();
}
