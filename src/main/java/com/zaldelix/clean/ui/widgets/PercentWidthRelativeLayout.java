/*
 * Both constructors pass straight to RelativeLayout, and it adds no measuring of its own, so
 * children follow RelativeLayout's rules.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The home's gauge panel.
 */
public class PercentWidthRelativeLayout extends RelativeLayout {
    public PercentWidthRelativeLayout(Context context) {
        super(context);
    }

    public PercentWidthRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
