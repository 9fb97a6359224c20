/*
 * One step that takes a bitmap and returns the bitmap to show instead.
 */
package com.tortazo.image.transform;

import android.graphics.Bitmap;

/**
 * Changes a loaded picture before it is shown, for example to round its corners.
 */
public interface ITransform {
    Bitmap transform(Bitmap source);
}
