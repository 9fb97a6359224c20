/*
 * Handles the result of loading the ad behind the cooling tile for the given NatureHomeViewModel.
 * Either path ends on ReduceTemperature: directly on failure, or through openReduceTemperature on
 * success.
 */
package com.pellaria.clean.nature.fragments;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.pellaria.clean.nature.activities.ReduceTemperature;

/**
 * Load callbacks for the cooling tile. A failure dismisses the loading dialog and opens the page
 * directly; success stores the ad first.
 */
class ReduceTemperatureAdLoadListener implements AdLoadListener {
    final NatureHomeViewModel fragment;

    ReduceTemperatureAdLoadListener(NatureHomeViewModel natureHomeViewModel) {
        this.fragment = natureHomeViewModel;
    }

    @Override
    public void onError() {
        // Closes the loading dialog here because this path opens the page itself.
        this.fragment.dismissLoadingDialog();
        ReduceTemperature.start(this.fragment.getActivity());
    }

    @Override
    public void onSuccess(Ad ad) {
        this.fragment.incentiveAd = ad;
        this.fragment.openReduceTemperature();
    }
}
