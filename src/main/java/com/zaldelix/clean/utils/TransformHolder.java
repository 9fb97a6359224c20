/*
 * Holds one shared ITransform in a public static field, which starts as null.
 */
package com.zaldelix.clean.utils;

import com.tortazo.image.transform.ITransform;

/**
 * The transform that picture thumbnails are loaded with; none, so they show as decoded.
 */
public final class TransformHolder {
    public static ITransform imageTransform;

    private TransformHolder() {
    }
}
