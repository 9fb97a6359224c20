/*
 * Both constructors pass straight to LinearLayout, and it adds no measuring of its own, so
 * children are laid out by LinearLayout's weights.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A home tile; its children share the width by their layout weights.
 */
public class PercentWidthLinearLayout extends LinearLayout {
    public PercentWidthLinearLayout(Context context) {
        super(context);
    }

    public PercentWidthLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
