/*
 * A ViewPager subclass with no behaviour of its own. Both constructors pass straight to the
 * androidx ViewPager.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The pager that holds a ViewPagerAdapter's fragments; BindData.setPage turns it.
 */
public class ViewPager extends androidx.viewpager.widget.ViewPager {
    public ViewPager(Context context) {
        super(context);
    }

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
