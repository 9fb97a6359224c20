/*
 * Robolectric tests that drive the quick-clean and cool-down flows screen by screen against apps
 * listed by Screens.runApps. The StoppingActivityManager shadow makes killBackgroundProcesses
 * remove a package from the running list, so the cool-down test can read which apps were stopped.
 * Each flow starts one screen, waits until it starts the next, then opens that screen with next()
 * and checks its texts. tearDown resets RxJava's plugins so that the scheduler handlers set in
 * coolDownStopsTheTickedApps do not carry into later tests.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.clickRow;
import static testutil.Screens.file;
import static testutil.Screens.list;
import static testutil.Screens.next;
import static testutil.Screens.tap;
import static testutil.Screens.texts;
import static testutil.Screens.waitFor;

import android.app.Activity;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.tortazo.utils.RunningAppUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;
import testutil.Screens;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = Screens.StoppingActivityManager.class)
public class QuickCleanTest {
    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    @Test
    public void quickCleanShowsFreedSizeAndAppCount() throws Exception {
        Screens.runApps("com.example.one", "com.example.two");
        // Size 0 is enough because only whether the file still exists is checked.
        File external = file("Android/data/com.example.one/cache/a.bin", 0);

        Activity cleaning = Robolectric.buildActivity(FastCleaning.class).setup().get();
        // The screen moves on only after background work ends, so the looper is driven until it
        // starts an activity.
        waitFor(() -> shadowOf(cleaning).peekNextStartedActivity() != null);
        Activity completed = next(cleaning, FastCleanCompleted.class);
        assertFalse(external.exists());
        List<String> texts = texts(completed.getWindow().getDecorView());
        // runApps gives the first app 1 MB of cache and the second 2 MB, so 1 + 2 makes the
        // expected 3.0 MB for 2 apps.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("3.0", "MB", "已清理2个应用的缓存")));
    }

    @Test
    public void coolDownStopsTheTickedApps() {
        TestScheduler clock = new TestScheduler();
        // Timed work on the computation scheduler now waits on this clock and runs only when it is
        // advanced by hand.
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        // IO work runs at once on the subscribing thread, so there is no real background thread to
        // wait for.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        Screens.runApps("com.example.a", "com.example.b", "com.example.c", "com.example.d");

        Activity scan = Robolectric.buildActivity(CPUScan.class).setup().get();
        // Moves the virtual clock 3 s so that the scan's timed steps fire.
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);

        Activity list = next(scan, CPUList.class);
        assertTrue(texts(list.getWindow().getDecorView()).contains("4个应用正在运行"));
        // Clicks the row at position 2, the third app; only com.example.c is expected to keep
        // running afterwards, so this click is what spares it from the cool-down.
        clickRow(list(list.getWindow().getDecorView(), null), 2);
        // Runs what the click posted before the button is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        tap(list, "一键降温");
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);

        // With the stopping shadow, the three stopped packages have left the process list, so only
        // the spared app remains.
        List<RunningAppUtils.RunningAppInfo> left = RunningAppUtils.getRunningApp(ApplicationProvider.getApplicationContext());
        assertEquals(1, left.size());
        assertEquals("com.example.c", left.get(0).getPackageName());
        Activity completed = next(list, CPUCompleted.class);
        assertTrue(texts(completed.getWindow().getDecorView()).contains("降温完成，已关闭选中的应用"));
    }
}
