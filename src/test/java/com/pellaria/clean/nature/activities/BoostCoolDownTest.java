package com.pellaria.clean.nature.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tortazo.utils.RunningAppUtils;
import com.zaldelix.clean.ui.activities.QuickCleanTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.regex.Pattern;

import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = QuickCleanTest.StoppingActivityManager.class)
public class BoostCoolDownTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** Runs the screen until it opens its success screen; the running apps are gone by then. */
    private Intent runUntilSuccess(Class<? extends Activity> screen, String counterEnd) {
        NatureScreens.runApps("com.example.one", "com.example.two", "com.example.three");
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        Backend.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null, 10000);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Backend.withText(activity, counterEnd));
        assertTrue(activity.isFinishing());
        assertTrue(RunningAppUtils.getRunningApp(context).isEmpty());
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void boostStopsTheRunningAppsAndShowsTheSecondsGained() {
        Intent success = runUntilSuccess(Accelerate.class, "99");
        assertEquals(AccelerateSuccess.class.getName(), success.getComponent().getClassName());
        AccelerateSuccess page = Robolectric.buildActivity(AccelerateSuccess.class, success).setup().get();
        String seconds = page.boostSeconds.get();
        assertTrue(Pattern.matches("[0-9]|[1-4][0-9]", seconds));
        assertNotNull(Backend.withText(page, "恭喜本次加速了" + seconds + "s运行速度！"));
        back(page);
    }

    @Test
    public void coolDownStopsTheRunningAppsAndOpensItsSuccessScreen() {
        Intent success = runUntilSuccess(ReduceTemperature.class, "99");
        assertEquals(ReduceTemperatureSuccess.class.getName(), success.getComponent().getClassName());
        back(Robolectric.buildActivity(ReduceTemperatureSuccess.class, success).setup().get());
    }

    /** The back button at the top left (click 0) closes the screen. */
    private static void back(Activity page) {
        NatureScreens.firstImage(page.getWindow().getDecorView()).performClick();
        assertTrue(page.isFinishing());
    }
}
