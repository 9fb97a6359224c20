/*
 * Clips the frame and its children to a rounded rectangle the size of the view, with an 8 dp
 * corner radius.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.graphics.Outline;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;

/**
 * A frame whose content is clipped to rounded corners, for picture previews.
 */
public class RoundViewGroup extends FrameLayout {
    public RoundViewGroup(Context context) {
        this(context, null);
    }

    public RoundViewGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Converted to pixels once: at density 2.0 the radius is 16 px.
        final float radius = 8 * getResources().getDisplayMetrics().density;
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // Sized from the view at each call, so a resized view gets a matching outline.
                outline.setRoundRect(0, 0, view.getWidth(), view.getHeight(), radius);
            }
        });
        setClipToOutline(true);
    }
}
