package com.zaldelix.ad;

/**
 * Marks an ad that shows as a view handed to a NativeAdListener.
 */
public interface Native {
}
