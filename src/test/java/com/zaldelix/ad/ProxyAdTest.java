/*
 * Checks that ProxyAd, wrapping a loaded ad with "code", passes the inner ad's show callbacks on
 * to the caller. The inner ad here always casts whatever listener it gets to IncentiveAdListener
 * and fires success, reward and close in that order. So the test expects ProxyAd to hand the inner
 * ad its own listener that takes the reward call, and to pass on only the callbacks that the
 * caller's listener can take.
 */
package com.zaldelix.ad;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A loaded ad's show callbacks reach the caller's listener only where it takes them. */
@RunWith(RobolectricTestRunner.class)
public class ProxyAdTest {
    @Test
    public void aPlainListenerOrNoneHearsNoReward() {
        Ad rewarded = new Ad() {
            public double getEcpm() {
                return 0;
            }

            public String getId() {
                return "own";
            }

            public String getSource() {
                return "test";
            }

            public String getType() {
                return "incentive";
            }

            // The cast succeeds only if ProxyAd passes in a listener that implements
            // IncentiveAdListener; a caller's plain AdListener passed straight through would throw
            // ClassCastException here.
            public void show(AdListener listener) {
                listener.onSuccess();
                ((IncentiveAdListener) listener).onIncentive();
                listener.onClose();
            }
        };
        List<String> heard = new ArrayList<>();
        // A plain AdListener has no onIncentive, so this run should record only success and close,
        // with the reward call dropped.
        new ProxyAd(rewarded, "code").show(new AdListener() {
            public void onSuccess() {
                heard.add("success");
            }

            public void onError() {
                heard.add("error");
            }

            public void onClick() {
                heard.add("click");
            }

            public void onClose() {
                heard.add("close");
            }
        });
        // With no caller listener, show must still complete: the inner ad calls onSuccess on
        // whatever listener it gets, so ProxyAd must hand it a non-null one.
        new ProxyAd(rewarded, "code").show(null);
        // Exactly two entries show that the plain run heard neither error nor click, and that the
        // null run added nothing.
        assertEquals(Arrays.asList("success", "close"), heard);
    }
}
