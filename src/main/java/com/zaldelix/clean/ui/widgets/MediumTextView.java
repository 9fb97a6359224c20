/*
 * Turns on the paint's fake-bold flag once, at construction.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * A text view drawn in a medium (semi-bold) weight.
 */
public class MediumTextView extends TextView {
    public MediumTextView(Context context) {
        // Delegating keeps the bold flag set for views built from code too.
        this(context, null);
    }

    public MediumTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getPaint().setFakeBoldText(true);
    }
}
