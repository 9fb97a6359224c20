/*
 * An ImageView standing in for an animation view; loadAsset sets one fixed drawable whatever the
 * asset.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.zaldelix.clean.R;

/**
 * The view of the pages' animations. No SVGA player is served, so an animation asset shows as a plain
 * placeholder picture.
 */
public class SVGA extends ImageView {
    public SVGA(Context context) {
        super(context);
    }

    public SVGA(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Shows the animation of the given asset, here its placeholder. */
    public static void loadAsset(SVGA view, String assetName) {
        view.setImageResource(R.drawable.svga_placeholder);
        // The asset name is kept only as the content description, which accessibility services
        // read.
        view.setContentDescription(assetName);
    }
}
