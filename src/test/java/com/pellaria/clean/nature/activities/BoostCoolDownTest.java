/*
 * Runs the boost and cool-down screens against three fake running apps and the activity-manager
 * shadow from Screens. Each test waits for the screen to start its success screen, checks that the
 * app list was emptied and the counter reached 99, then closes the success screen through its back
 * image.
 */
package com.pellaria.clean.nature.activities;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.next;
import static testutil.Screens.waitFor;
import static testutil.Screens.withText;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.tortazo.utils.RunningAppUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.regex.Pattern;

import testutil.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screens.StoppingActivityManager.class)
public class BoostCoolDownTest {
    /** Runs the screen until it opens its success screen; the running apps are gone by then and the counter shows 99. */
    private static <T extends Activity> T runUntilSuccess(Class<? extends Activity> screen, Class<T> success) {
        // Registers three running packages for the screen to stop; the list is read again below to
        // show it is empty.
        Screens.runApps("com.example.one", "com.example.two", "com.example.three");
        Activity activity = Robolectric.buildActivity(screen).setup().get();
        // Polls until the screen has started some activity; the checks after it treat that
        // activity as the success screen, which next() opens.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertNotNull(withText(activity, "99"));
        assertTrue(activity.isFinishing());
        assertTrue(RunningAppUtils.getRunningApp(ApplicationProvider.getApplicationContext()).isEmpty());
        return next(activity, success);
    }

    @Test
    public void boostStopsTheRunningAppsAndShowsTheSecondsGained() {
        AccelerateSuccess page = runUntilSuccess(Accelerate.class, AccelerateSuccess.class);
        String seconds = page.boostSeconds.get();
        // Accepts 0 to 49 written without a leading zero, either one digit or 1 to 4 followed by a
        // digit, so 7 and 42 pass but 05 and 50 fail.
        assertTrue(Pattern.matches("[0-9]|[1-4][0-9]", seconds));
        assertNotNull(withText(page, "恭喜本次加速了" + seconds + "s运行速度！"));
        back(page);
    }

    @Test
    public void coolDownStopsTheRunningAppsAndOpensItsSuccessScreen() {
        back(runUntilSuccess(ReduceTemperature.class, ReduceTemperatureSuccess.class));
    }

    /** The back button at the top left (click 0), the first clickable image, closes the screen. */
    private static void back(Activity page) {
        firstImage(page.getWindow().getDecorView()).performClick();
        assertTrue(page.isFinishing());
    }

    /**
     * Depth-first search in child order: a clickable ImageView is returned before its later
     * siblings are searched, and null comes back when there is none.
     */
    private static ImageView firstImage(View view) {
        if (view instanceof ImageView && view.isClickable()) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
