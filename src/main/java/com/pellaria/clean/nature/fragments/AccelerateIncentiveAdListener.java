/*
 * Reacts to the incentive ad shown before the accelerate page, using the NatureHomeViewModel given
 * at construction to reach its activity.
 */
package com.pellaria.clean.nature.fragments;

import com.zaldelix.ad.IncentiveAdListener;
import com.pellaria.clean.nature.activities.Accelerate;

/**
 * Incentive-ad callbacks for the accelerate page. The page opens when the ad fails or is closed,
 * so the user reaches it either way.
 */
class AccelerateIncentiveAdListener implements IncentiveAdListener {
    final NatureHomeViewModel fragment;

    @Override
    public void onError() {
        // An ad that fails still lets the user through to Accelerate.
        Accelerate.start(this.fragment.getActivity());
    }

    @Override
    public void onSuccess() {
    }

    @Override
    public void onIncentive() {
    }

    @Override
    public void onClose() {
        // Closing the ad is the normal way on to the page; onSuccess, onIncentive and onClick do
        // nothing.
        Accelerate.start(this.fragment.getActivity());
    }

    @Override
    public void onClick() {
    }

    AccelerateIncentiveAdListener(NatureHomeViewModel natureHomeViewModel) {
        this.fragment = natureHomeViewModel;
    }
}
