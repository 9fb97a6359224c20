/*
 * Both constructors pass through to ImageView unchanged, so it scales and draws exactly as an
 * ImageView.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The picture of a guide page.
 */
public class MyImageView extends ImageView {
    public MyImageView(Context context) {
        super(context);
    }

    public MyImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
