/*
 * Stores a loaded ad in its PicSelect and ignores errors; showAd subclasses it to show the ad or
 * skip to cleaning.
 */
package com.pellaria.clean.nature.activities;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;

class PicSelectAdListener implements AdLoadListener {
    final PicSelect select;

    PicSelectAdListener(PicSelect select) {
        this.select = select;
    }

    @Override
    public void onSuccess(Ad ad) {
        this.select.ad = ad;
    }

    @Override
    public void onError() {
    }
}
