/*
 * Reacts to the incentive ad shown before the cooling page, using the NatureHomeViewModel passed
 * in to reach its activity.
 */
package com.pellaria.clean.nature.fragments;

import com.zaldelix.ad.IncentiveAdListener;
import com.pellaria.clean.nature.activities.ReduceTemperature;

/**
 * Incentive-ad callbacks for the cooling page. ReduceTemperature opens on ad error or close, so
 * the user gets there whether or not the ad plays.
 */
class ReduceTemperatureIncentiveAdListener implements IncentiveAdListener {
    final NatureHomeViewModel fragment;

    @Override
    public void onError() {
        // If the ad fails, ReduceTemperature still opens.
        ReduceTemperature.start(this.fragment.getActivity());
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onIncentive() {
    }

    @Override
    public void onClose() {
        // Closing the ad opens the page. The other callbacks are empty, so success, reward and
        // clicks change nothing here.
        ReduceTemperature.start(this.fragment.getActivity());
    }

    @Override
    public void onClick() {
    }

    ReduceTemperatureIncentiveAdListener(NatureHomeViewModel natureHomeViewModel) {
        this.fragment = natureHomeViewModel;
    }
}
