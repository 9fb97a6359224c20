package com.zaldelix.clean.ui.activities;

import android.view.View;

import com.zaldelix.ad.NativeAdListener;

/**
 * Puts the loaded native ad view into MainActivity's adContainer, reached through
 * AdLoadCallback.activity.
 */
class NativeAdCallback implements NativeAdListener {


    MainActivity.AdLoadCallback activity;

    public NativeAdCallback(MainActivity.AdLoadCallback adLoadCallback) {
        this.activity = adLoadCallback;
    }

    @Override
    public void onClose() {
        activity.activity.adContainer.removeAllViews();
    }

    @Override
    public void onSuccess(View view) {
        // Clearing first keeps only one ad view in the container.
        activity.activity.adContainer.removeAllViews();
        activity.activity.adContainer.addView(view);
    }

    @Override
    public void onError() {

    }

    @Override
    public void onClick() {

    }
}
