package com.zaldelix.clean.ui.activities;

import static com.zaldelix.clean.ui.activities.TestBindings.click;
import static com.zaldelix.clean.ui.activities.TestBindings.texts;
import static com.zaldelix.clean.ui.activities.TestBindings.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.View.MeasureSpec;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.tortazo.utils.RunningAppUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import io.reactivex.rxjava3.schedulers.TestScheduler;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = QuickCleanTest.StoppingActivityManager.class)
public class QuickCleanTest {
    private final Context context = ApplicationProvider.getApplicationContext();

    /** killBackgroundProcesses takes the package's processes off the running list. */
    @Implements(ActivityManager.class)
    public static class StoppingActivityManager extends ShadowActivityManager {
        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            List<ActivityManager.RunningAppProcessInfo> left = new ArrayList<>();
            for (ActivityManager.RunningAppProcessInfo process : getRunningAppProcesses()) {
                if (!Arrays.asList(process.pkgList).contains(packageName)) left.add(process);
            }
            setProcesses(left);
        }
    }

    @Before
    public void setUp() throws Exception {
        TestBindings.install();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** Installs the apps and lists each as a running process. */
    private void run(String... packages) {
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
            shadowOf(context.getPackageManager()).installPackage(info);
            processes.add(new ActivityManager.RunningAppProcessInfo(name, processes.size() + 100, new String[]{name}));
        }
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(processes);
    }

    private void cache(String name, long bytes) {
        StorageStats stats = new StorageStats();
        stats.cacheBytes = bytes;
        shadowOf(context.getSystemService(StorageStatsManager.class))
                .addStorageStats(StorageManager.UUID_DEFAULT, name, Process.myUserHandle(), stats);
    }

    @Test
    public void quickCleanShowsFreedSizeAndAppCount() throws Exception {
        run("com.example.one", "com.example.two");
        cache("com.example.one", 3L << 20);
        cache("com.example.two", 2L << 20);
        File external = new File(Environment.getExternalStorageDirectory(), "Android/data/com.example.one/cache/a.bin");
        external.getParentFile().mkdirs();
        new FileOutputStream(external).close();

        Activity cleaning = Robolectric.buildActivity(FastCleaning.class).setup().get();
        waitFor(() -> shadowOf(cleaning).peekNextStartedActivity() != null);
        Intent next = shadowOf(cleaning).getNextStartedActivity();
        assertEquals(FastCleanCompleted.class.getName(), next.getComponent().getClassName());
        assertFalse(external.exists());

        Activity completed = Robolectric.buildActivity(FastCleanCompleted.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        List<String> texts = texts(completed.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("5.0", "MB", "已清理2个应用的缓存")));
    }

    @Test
    public void coolDownStopsTheTickedApps() throws Exception {
        TestScheduler clock = new TestScheduler();
        RxJavaPlugins.setComputationSchedulerHandler(s -> clock);
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        run("com.example.a", "com.example.b", "com.example.c", "com.example.d");

        Activity scan = Robolectric.buildActivity(CPUScan.class).setup().get();
        clock.advanceTimeBy(3, TimeUnit.SECONDS);
        waitFor(() -> shadowOf(scan).peekNextStartedActivity() != null);

        Activity list = Robolectric.buildActivity(CPUList.class, shadowOf(scan).getNextStartedActivity()).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(list.getWindow().getDecorView()).contains("4个应用正在运行"));
        RecyclerView rows = findRecycler(list.getWindow().getDecorView());
        rows.measure(MeasureSpec.makeMeasureSpec(480, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY));
        rows.layout(0, 0, 480, 800);
        rows.getChildAt(2).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        click(list.getWindow().getDecorView(), "一键降温");
        waitFor(() -> shadowOf(list).peekNextStartedActivity() != null);

        List<RunningAppUtils.RunningAppInfo> left = RunningAppUtils.getRunningApp(context);
        assertEquals(1, left.size());
        assertEquals("com.example.c", left.get(0).getPackageName());
        Activity completed = Robolectric.buildActivity(CPUCompleted.class, shadowOf(list).getNextStartedActivity()).setup().get();
        assertTrue(texts(completed.getWindow().getDecorView()).contains("降温完成，已关闭选中的应用"));
    }

    private static RecyclerView findRecycler(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = findRecycler(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
