package com.tortazo.screen.inter;

/**
 * Marks a page whose status bar shows dark icons and text.
 */
public interface StatusBarTextColorBlack {
}
