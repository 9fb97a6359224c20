/*
 * For each screen, resolves the intent to an activity, builds the activity with that intent and
 * agrees to any privacy prompt. It then advances the main looper in 10 ms steps until the screen
 * finishes, queues a new activity or runs out of its time budget. show dumps the visible view
 * tree, the TrackingManager lines logged since the last screen and a PNG. The next started intent
 * becomes the following screen's intent. Storage and RAM are stubbed first so the home screens
 * have values to show.
 */
package com.pellaria.qingli;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.zaldelix.clean.Application;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowStatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import backend.BackendServer;
import testutil.Backend;
import testutil.Screens;

/**
 * The start command (README): runs the app from its launcher, or from -Droute (an activity:// route
 * or an activity's class name), against the backend stand-in (-Dattribution=organic|non_organic).
 * Each screen runs until it opens the next one or closes (a splash at most 12 s, others 3 s); a
 * privacy prompt is agreed to. For each screen it prints the view tree with its texts and the
 * analytics lines, and writes a screenshot next to -Dshot (default target/run.png). Skipped by
 * plain test runs; run it with -Dtest=RunApp.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RunApp {
    /**
     * Started before the one test and stopped after it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
        if (System.getProperty("attribution") != null) {
            server.setAttribution(System.getProperty("attribution"));
        }
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void run() throws Exception {
        Application app = ApplicationProvider.getApplicationContext();
        // The storage that the home reports: 64 GB in 4 KB blocks, 24 GB of it free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 << 20, 6 << 20, 6 << 20);
        // The device's RAM (Robolectric reports 0, which the nature home's memory gauge divides by).
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        // 4 GiB in total.
        memory.totalMem = 4L << 30;
        // 3 << 29 bytes is 1.5 GiB available.
        memory.availMem = 3L << 29;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
        String route = System.getProperty("route");
        Intent intent;
        if (route == null) {
            // With no route, the run starts where the launcher would, from the package's launch
            // intent.
            intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        } else {
            app.initSdk(); // as the launcher would have done
            // A value with a scheme becomes an ACTION_VIEW intent resolved by its data, and any
            // other value is used as a class name.
            intent = route.contains("://") ? new Intent(Intent.ACTION_VIEW, Uri.parse(route)) : new Intent().setClassName(app, route);
        }
        // At most six screens are run, and a null intent ends the run early.
        for (int screen = 1; intent != null && screen <= 6; screen++) {
            // Only activities that accept the default category match, as for an implicit launch.
            ResolveInfo info = app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY);
            if (info == null) {
                System.out.println("no screen for " + intent);
                return;
            }
            System.out.println("\n== " + screen + " " + info.activityInfo.name + "  <- " + describe(intent));
            Class<?> type;
            try {
                // The manifest can name a class that cannot be loaded here, and the run then
                // stops.
                type = Class.forName(info.activityInfo.name);
            } catch (ClassNotFoundException e) {
                System.out.println("-> this screen is not in the build yet");
                return;
            }
            Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
            // Lets the work posted during setup run before the prompt is looked for.
            shadowOf(Looper.getMainLooper()).idle();
            TextView agree = Screens.withText(activity, "同意并继续");
            if (agree != null) {
                // The prompt gets its own dump and screenshot before it is agreed to.
                show(activity, screen + "-prompt");
                System.out.println("-> clicks 同意并继续");
                agree.performClick();
            }
            // Any class whose simple name contains "Splash" gets 12 s, and every other class gets
            // 3 s.
            long budget = activity.getClass().getSimpleName().contains("Splash") ? 12000 : 3000;
            // peek leaves the queued intent in place, so the loop can stop on it and
            // getNextStartedActivity below still returns it.
            for (long t = 0; t < budget && !activity.isFinishing() && shadowOf(app).peekNextStartedActivity() == null; t += 10) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
                Thread.sleep(10);
            }
            show(activity, String.valueOf(screen));
            intent = shadowOf(app).getNextStartedActivity();
            // "stays" means the budget ran out while the screen neither closed nor moved on.
            System.out.println(intent != null ? "-> opens " + describe(intent) : activity.isFinishing() ? "-> closes" : "-> stays");
        }
    }

    private static String describe(Intent intent) {
        // Routes are shown by their data URI, and explicit intents by their component.
        return intent.getData() != null ? intent.getDataString() : String.valueOf(intent.getComponent());
    }

    private static void show(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        StringBuilder tree = new StringBuilder();
        List<String> texts = new ArrayList<>();
        print(decor, "  ", tree, texts);
        System.out.print(tree);
        System.out.println("texts: " + String.join(" | ", texts));
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("TrackingManager")) {
            System.out.println("  track: " + item.msg);
        }
        // Clearing the log makes the next screen print only its own track lines.
        ShadowLog.reset();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        String shot = System.getProperty("shot", "target/run.png");
        // With the default shot, screen "1" of Splash is written to target/run-1-Splash.png.
        File file = new File(shot.replaceAll("\\.png$", "") + "-" + name + "-" + activity.getClass().getSimpleName() + ".png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file);
    }

    private static void print(View view, String indent, StringBuilder tree, List<String> texts) {
        // Hidden and gone views are left out together with their whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        tree.append(indent).append(view.getClass().getSimpleName());
        // Only ids in the app's resource range get entry names, so framework ids are skipped.
        if (view.getId() != View.NO_ID && view.getId() > 0x7f000000) {
            tree.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
        }
        if (view instanceof WebView) {
            tree.append(" url=").append(shadowOf((WebView) view).getLastLoadedUrl());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Newlines become spaces so each view stays on one line.
            String text = ((TextView) view).getText().toString().replace('\n', ' ');
            tree.append(" \"").append(text).append('"');
            texts.add(text);
        }
        tree.append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children are printed one level deeper, indented by two more spaces.
                print(((ViewGroup) view).getChildAt(i), indent + "  ", tree, texts);
            }
        }
    }
}
