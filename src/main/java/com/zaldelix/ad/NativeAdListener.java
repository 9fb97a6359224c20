/*
 * The no-argument onSuccess gets an empty default, so an implementer only writes the version that
 * carries the View.
 */
package com.zaldelix.ad;

import android.view.View;

/**
 * A native ad's listener: onSuccess(View) hands over the ad's view for the caller to place.
 */
public interface NativeAdListener extends AdListener {
    void onSuccess(View adContent);

    @Override
    default void onSuccess() {
    }
}
