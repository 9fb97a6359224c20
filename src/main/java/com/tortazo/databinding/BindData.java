/*
 * Static helpers that wire click listeners, margins, image resources and pager position onto
 * views. They cover the null-listener and no-op cases.
 */
package com.tortazo.databinding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.tortazo.databinding.widget.ViewPager;

/**
 * Static helpers that the generated bindings call from their executeBindings.
 */
public final class BindData {
    private BindData() {
    }

    /**
     * Clicks on the view report index to the listener; a null listener clears the click.
     */
    public static void bindClick(View view, OnClickListener listener, int index) {
        // A null listener removes any earlier listener, so a rebind with null never leaves a stale
        // click in place.
        if (listener == null) {
            view.setOnClickListener(null);
            return;
        }
        // The index is captured when the listener is set, so one listener can serve many views and
        // tell them apart by their fixed indices.
        view.setOnClickListener(v -> listener.onClick(index));
    }

    /**
     * Sets the view's top margin, used to keep content below the status bar on full-screen pages.
     */
    public static void setTopMargin(View view, int px) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        // Views whose layout params are not margin params, including views with no params yet, are
        // left as they are.
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ((ViewGroup.MarginLayoutParams) params).topMargin = px;
            view.setLayoutParams(params);
        }
    }

    public static void bindSrc(ImageView view, int resId) {
        view.setImageResource(resId);
    }

    public static void setPage(ViewPager viewPager, int page) {
        // The page is set only when it differs, so a rebind to the current page, for example 2 to
        // 2, makes no setCurrentItem call.
        if (viewPager.getCurrentItem() != page) {
            viewPager.setCurrentItem(page);
        }
    }

    /**
     * Receives the index that a layout gives each clickable view.
     */
    public interface OnClickListener {
        void onClick(int index);
    }
}
