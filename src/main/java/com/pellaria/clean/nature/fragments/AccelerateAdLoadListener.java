/*
 * Handles the result of loading the ad behind the accelerate tile for the NatureHomeViewModel
 * given at construction. Both outcomes end on the accelerate page: failure goes there at once,
 * success goes through openAccelerate.
 */
package com.pellaria.clean.nature.fragments;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.pellaria.clean.nature.activities.Accelerate;

/**
 * Load callbacks for the accelerate tile. A failure dismisses the loading dialog and opens
 * Accelerate directly; success stores the ad first.
 */
class AccelerateAdLoadListener implements AdLoadListener {
    final NatureHomeViewModel fragment;

    AccelerateAdLoadListener(NatureHomeViewModel natureHomeViewModel) {
        this.fragment = natureHomeViewModel;
    }

    @Override
    public void onError() {
        // The dialog is closed here because this path opens the page itself and no openAccelerate
        // call follows.
        this.fragment.dismissLoadingDialog();
        Accelerate.start(this.fragment.getActivity());
    }

    @Override
    public void onSuccess(Ad ad) {
        this.fragment.incentiveAd = ad;
        this.fragment.openAccelerate();
    }
}
