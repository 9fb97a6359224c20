package com.pellaria.clean.nature.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.waitFor;
import static testutil.Screens.withText;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.zaldelix.clean.Application;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.flags.PayConfig;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashServerDownTest {

    @BeforeClass
    public static void backendDown() throws Exception {
        Backend.start().stop();
    }

    @Test
    public void startStillOpensAMainScreenWithTheDefaults() {
        Application app = ApplicationProvider.getApplicationContext();
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        withText(splash, "同意并继续").performClick();
        waitFor(splash::isFinishing);

        // Pops the first intent started during the launch.
        Intent route = shadowOf(app).getNextStartedActivity();
        assertEquals("activity://com.pellaria.qingli/real/main", route.getDataString());
        // These are the values PayConfig keeps when no app config has arrived.
        assertEquals(0, PayConfig.getInstance().getUserId());
        assertFalse(PayConfig.getInstance().isVip());
        assertEquals("activity://com.pellaria.qingli/pay?url=https://app.example/h5", PayConfig.getInstance().getPayUrlA());
        // The app config event is logged even with the backend down.
        assertTrue(ShadowLog.getLogsForTag("TrackingManager").stream().anyMatch(log -> log.msg.startsWith("event getAppConfig")));
    }
}
