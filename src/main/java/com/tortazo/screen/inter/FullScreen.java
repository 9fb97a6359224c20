package com.tortazo.screen.inter;

/**
 * Marks a page that draws behind a transparent status bar.
 */
public interface FullScreen {
}
