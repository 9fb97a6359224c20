/*
 * Decodes an image file down to about the size of its ImageView, optionally transforms it, and
 * shows the result. It decodes twice: first only the bounds to choose a power-of-two sample size,
 * then the pixels at that size.
 */
package com.tortazo.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.tortazo.image.transform.ITransform;

/**
 * Shows pictures from files as thumbnails sized to their view.
 */
public final class BindUtil {
    /**
     * This is the size used when the view has not been measured yet and reports width and height
     * 0.
     */
    private static final int DEFAULT_SIZE = 256;

    private BindUtil() {
    }

    /** Decodes the file at about the view's size, applies the transform if any, and shows it. */
    public static void loadImage(ImageView view, String path, ITransform transform) {
        if (path == null) {
            view.setImageDrawable(null);
            return;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        // Only the dimensions are read here, so no pixel memory is allocated.
        BitmapFactory.decodeFile(path, options);
        int target = Math.max(view.getWidth(), view.getHeight());
        if (target <= 0) {
            target = DEFAULT_SIZE;
        }
        int sample = 1;
        // The sample doubles while both halved sides still reach target. For 4000x3000 with target
        // 500 it goes 1 to 2 to 4 and stops at 8, because 3000/8 = 375, so the image decodes at
        // 1000x750.
        while (options.outWidth / (sample * 2) >= target && options.outHeight / (sample * 2) >= target) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        // The transform is skipped when decoding gives null, and a null bitmap clears the view.
        if (bitmap != null && transform != null) {
            bitmap = transform.transform(bitmap);
        }
        view.setImageBitmap(bitmap);
    }
}
