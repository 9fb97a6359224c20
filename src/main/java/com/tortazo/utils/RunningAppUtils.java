/*
 * Gathers the package names of every process that ActivityManager reports as running and removes
 * duplicates while keeping the order first seen. It then keeps only packages that are installed,
 * are not this app and are not flagged as system apps. killRunningApp passes one of these names to
 * ActivityManager.killBackgroundProcesses. The two methods share only the RunningAppInfo value,
 * which holds just a package name.
 */
package com.tortazo.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * The other apps that have processes running, as ActivityManager reports them, and stopping their
 * background processes. Only installed apps that are neither this app nor part of the system are
 * listed.
 */
public final class RunningAppUtils {
    private RunningAppUtils() {
    }

    /** One entry per running package, in the order ActivityManager lists them; never null. */
    public static List<RunningAppInfo> getRunningApp(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // On recent Android versions the system limits this list, commonly to the caller's own
        // processes, so the result may be empty.
        List<ActivityManager.RunningAppProcessInfo> processes = manager.getRunningAppProcesses();
        // One process can host several packages, and one package can run in several processes. The
        // LinkedHashSet keeps each package once in first-seen order, so processes listing [a, b]
        // and then [a] give a, b.
        Set<String> packages = new LinkedHashSet<>();
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                if (process.pkgList != null) {
                    for (String name : process.pkgList) packages.add(name);
                }
            }
        }
        PackageManager packageManager = context.getPackageManager();
        List<RunningAppInfo> apps = new ArrayList<>();
        for (String name : packages) {
            // Skipping the caller's own package keeps the list to other apps.
            if (name.equals(context.getPackageName())) continue;
            try {
                ApplicationInfo info = packageManager.getApplicationInfo(name, 0);
                // The FLAG_SYSTEM bit test drops system apps. Updated system apps keep this flag,
                // so they are dropped too.
                if ((info.flags & ApplicationInfo.FLAG_SYSTEM) == 0) apps.add(new RunningAppInfo(name));
            } catch (PackageManager.NameNotFoundException e) {
                // gone since it was listed
            }
        }
        return apps;
    }

    /** Stops the app's background processes (needs KILL_BACKGROUND_PROCESSES). */
    public static void killRunningApp(Context context, RunningAppInfo app) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // The system stops only processes it treats as safe to kill in the background, so the
        // target's foreground processes keep running.
        manager.killBackgroundProcesses(app.getPackageName());
    }

    /** A running app, named by its package. */
    public static class RunningAppInfo {
        /**
         * Final and set once, so the package name is the value's whole identity.
         */
        private final String packageName;

        public RunningAppInfo(String packageName) {
            this.packageName = packageName;
        }

        public String getPackageName() {
            return packageName;
        }
    }
}
