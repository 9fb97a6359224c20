/*
 * Adds two reward callbacks to AdListener. onSkipped has an empty default, so an implementer need
 * only write onIncentive.
 */
package com.zaldelix.ad;

/**
 * A rewarded ad's listener: onIncentive when the reward is earned, onSkipped when the ad is skipped.
 */
public interface IncentiveAdListener extends AdListener {
    void onIncentive();

    default void onSkipped() {
    }
}
