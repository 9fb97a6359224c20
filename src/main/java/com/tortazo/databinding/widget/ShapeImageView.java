/*
 * An ImageView subclass with no behaviour of its own. Both constructors pass straight to
 * ImageView.
 */
package com.tortazo.databinding.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image view for shaped pictures such as the settings page's logo.
 */
public class ShapeImageView extends ImageView {
    public ShapeImageView(Context context) {
        super(context);
    }

    public ShapeImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
