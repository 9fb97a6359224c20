/*
 * Handles events for the native ad view that AdLoadCallback shows, reaching adContainer through
 * that callback's activity: a loaded view replaces the container's contents, and closing empties
 * it.
 */
package com.zaldelix.clean.ui.activities;

import android.view.View;

import com.zaldelix.ad.NativeAdListener;

class NativeAdCallback implements NativeAdListener {


    MainActivity.AdLoadCallback adLoadCallback;

    public NativeAdCallback(MainActivity.AdLoadCallback adLoadCallback) {
        this.adLoadCallback = adLoadCallback;
    }

    @Override
    public void onClose() {
        adLoadCallback.activity.adContainer.removeAllViews();
    }

    @Override
    public void onSuccess(View view) {
        adLoadCallback.activity.adContainer.removeAllViews();
        adLoadCallback.activity.adContainer.addView(view);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onClick() {

    }
}
