/*
 * Hands a loaded ad to its BigPicSelect by setting incentiveAd. A failed load changes nothing, so
 * any earlier ad stays.
 */
package com.pellaria.clean.nature.activities;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;

/**
 * Load listener that only stores the loaded ad in the activity.
 */
class BigPicSelectAdListener implements AdLoadListener {
    final BigPicSelect activity;

    BigPicSelectAdListener(BigPicSelect bigPicSelect) {
        this.activity = bigPicSelect;
    }

    @Override
    public void onError() {
    }

    @Override
    public void onSuccess(Ad ad) {
        this.activity.incentiveAd = ad;
    }
}
