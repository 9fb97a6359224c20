package com.pellaria.clean.nature.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

import testutil.Backend;

/** Test helpers for the nature screens: routes, taps by text, and running apps with caches. */
final class NatureScreens {
    private NatureScreens() {
    }

    /** Resolves the route as startActivity does, checks it names the screen, and opens the screen. */
    static <T extends Activity> T open(String route, Class<T> screen) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(route));
        assertEquals(screen.getName(), target(intent));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The activity class that an intent opens. */
    static String target(Intent intent) {
        if (intent.getComponent() != null) return intent.getComponent().getClassName();
        Context context = ApplicationProvider.getApplicationContext();
        return context.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
    }

    /** Clicks the shown text, or the nearest clickable view holding it. */
    static void tap(Activity activity, String text) {
        View view = Backend.withText(activity, text);
        assertNotNull(text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /** The text view under the view that shows this text, shown or not. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(text(view))) return (TextView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first clickable image under the view: a screen's back button. */
    static ImageView firstImage(View view) {
        if (view instanceof ImageView && view.isClickable()) return (ImageView) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                ImageView found = firstImage(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** Installs the apps, lists each as a running process, and gives each a cache of (i+1) MB. */
    static void runApps(String... packages) {
        Context context = ApplicationProvider.getApplicationContext();
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
            shadowOf(context.getPackageManager()).installPackage(info);
            processes.add(new ActivityManager.RunningAppProcessInfo(name, 100 + processes.size(), new String[]{name}));
            StorageStats stats = new StorageStats();
            stats.cacheBytes = (long) processes.size() << 20;
            shadowOf(context.getSystemService(StorageStatsManager.class))
                    .addStorageStats(StorageManager.UUID_DEFAULT, name, Process.myUserHandle(), stats);
        }
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(processes);
    }
}
