/*
 * Helpers shared by the screen tests, all built around Robolectric's paused main looper: waitFor
 * drives that looper in small steps while real background threads keep running. The view searches
 * walk the tree depth-first and only match views that are shown. open and next assert which
 * activity an intent resolves to before building it, so a wrong route fails before any screen
 * starts. runApps and StoppingActivityManager together give tests installed, running apps with
 * known cache sizes; the shadow takes effect only when a test names it in @Config.
 */
package testutil;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Dialog;
import android.app.usage.StorageStats;
import android.app.usage.StorageStatsManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.os.storage.StorageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivityManager;

import java.io.File;
import java.io.RandomAccessFile;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

import io.reactivex.rxjava3.plugins.RxJavaPlugins;

/**
 * What the screen tests share: waiting for background work, a screen's binding, its shown texts and
 * taps by text, the screen an intent opens, list rows, files on external storage and running apps.
 */
public final class Screens {
    private Screens() {
    }

    /**
     * Runs the main looper, its clock in step with real time, until the condition holds (at most
     * 20 s), then runs what that posted.
     */
    public static void waitFor(BooleanSupplier condition) {
        // The deadline is counted in real time, not looper time.
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            // Fails the test once 20 s have passed and the condition still does not hold.
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Advances the looper clock 10 ms and then sleeps 10 ms, so posted delays come due at
            // roughly the real time that background threads have had.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Runs the tasks already due, such as those the last step posted, without moving the
        // clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static <T extends ViewDataBinding> T binding(Activity activity) {
        // The content frame's first child is the layout root given to setContentView; getBinding
        // returns null when that root has no data binding.
        return DataBindingUtil.getBinding(((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0));
    }

    public static <T extends ViewDataBinding> T binding(Dialog dialog) {
        return DataBindingUtil.getBinding(((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0));
    }

    /** The texts of the shown text views under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown requires the view and all its ancestors to be visible inside a window, so texts
        // on hidden parts are left out.
        if (view instanceof TextView && view.isShown()) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            // Texts are gathered depth-first, so their order follows the view tree.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    /** The shown text view under the view with this text, or null. */
    public static TextView withText(View view, String text) {
        // Only exact, whole-text matches count; the first in depth-first order wins.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    public static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    /** Clicks the shown text, or the nearest clickable view that holds it. */
    public static void tap(View root, String text) {
        View view = withText(root, text);
        // Fails with the searched text as the message when no shown view holds it.
        assertNotNull(text, view);
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    public static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /** The activity class that the intent opens: its component, or what its route resolves to. */
    public static String target(Intent intent) {
        // An explicit component decides; otherwise the route is resolved, and with
        // MATCH_DEFAULT_ONLY only filters with the default category match.
        if (intent.getComponent() != null) return intent.getComponent().getClassName();
        return RuntimeEnvironment.getApplication().getPackageManager()
                .resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name;
    }

    /** Checks that the intent opens the screen, and opens it. */
    public static <T extends Activity> T open(Intent intent, Class<T> screen) {
        // Checks the route first, so a route that leads elsewhere fails before the wrong screen is
        // built.
        assertEquals(screen.getName(), target(intent));
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        // setup() runs the activity through create, start and resume; idling then runs what those
        // steps posted.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    public static <T extends Activity> T open(String route, Class<T> screen) {
        return open(new Intent(Intent.ACTION_VIEW, Uri.parse(route)), screen);
    }

    /** Opens the screen that the app started last, which must be of the given type. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        // getNextStartedActivity takes the start off the queue, so each start can be opened only
        // once.
        return open(shadowOf(from).getNextStartedActivity(), screen);
    }

    /** The list under the view that shows the adapter (any list when it is null), or null. */
    public static RecyclerView list(View view, RecyclerView.Adapter<?> adapter) {
        // The adapter is compared by identity; with null the first list found depth-first is
        // returned.
        if (view instanceof RecyclerView && (adapter == null || ((RecyclerView) view).getAdapter() == adapter)) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lays the list out on a phone-sized screen, which binds its rows. */
    public static void layOut(RecyclerView list) {
        // Exact 1080 by 1920 measure and layout make the list create and bind holders for the rows
        // that fit in that height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
    }

    /** Lays the list out and clicks the row. */
    public static void clickRow(RecyclerView list, int position) {
        layOut(list);
        // Only a row bound by the layout above has a holder; one beyond the 1920 px height gives
        // null here.
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** A sparse file of the given size under the folder. */
    public static File file(File dir, String path, long size) throws Exception {
        File file = new File(dir, path);
        // Creates missing parent folders; when they already exist the call changes nothing.
        file.getParentFile().mkdirs();
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            // setLength sets the size without writing data, so size 0 gives an empty file and an
            // existing longer file is cut to the size.
            out.setLength(size);
        }
        return file;
    }

    /** A sparse file of the given size on external storage. */
    public static File file(String path, long size) throws Exception {
        return file(Environment.getExternalStorageDirectory(), path, size);
    }

    /** Runs the steps and returns the errors that reached RxJava's global handler, which crash an app. */
    public static List<Throwable> rxErrors(Runnable steps) {
        List<Throwable> errors = new ArrayList<>();
        // Errors go to this list instead of the default handler, which would crash the app.
        RxJavaPlugins.setErrorHandler(errors::add);
        try {
            steps.run();
        } finally {
            // reset clears this handler and every other plugin hook, scheduler handlers included,
            // even when the steps throw.
            RxJavaPlugins.reset();
        }
        return errors;
    }

    /** An application whose assets hold none of the app's files. */
    public static android.app.Application withoutAssets() {
        return new android.app.Application() {
            @Override
            public AssetManager getAssets() {
                // The system assets hold only framework files, so opening one of the app's asset
                // files fails.
                return Resources.getSystem().getAssets();
            }
        };
    }

    /** Installs the apps, lists each as a running process, and gives the i-th a cache of i MB. */
    public static void runApps(String... packages) {
        Context context = RuntimeEnvironment.getApplication();
        List<ActivityManager.RunningAppProcessInfo> processes = new ArrayList<>();
        for (String name : packages) {
            PackageInfo info = new PackageInfo();
            info.packageName = name;
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = name;
            // The default storage UUID matches the key under which the cache stats are added
            // below.
            info.applicationInfo.storageUuid = StorageManager.UUID_DEFAULT;
            shadowOf(context.getPackageManager()).installPackage(info);
            // Process ids are 100 plus the index, so three apps get 100, 101 and 102, each process
            // listing only its own package.
            processes.add(new ActivityManager.RunningAppProcessInfo(name, 100 + processes.size(), new String[]{name}));
            StorageStats stats = new StorageStats();
            // The count already includes this app, so the i-th app gets i << 20 bytes: 1048576 for
            // the first, 2097152 for the second.
            stats.cacheBytes = (long) processes.size() << 20;
            shadowOf(context.getSystemService(StorageStatsManager.class))
                    .addStorageStats(StorageManager.UUID_DEFAULT, name, Process.myUserHandle(), stats);
        }
        // Replaces the whole process list once, so apps from an earlier call stay installed but no
        // longer run.
        shadowOf(context.getSystemService(ActivityManager.class)).setProcesses(processes);
    }

    /** killBackgroundProcesses takes the package's processes off the running list, as a device does. */
    @Implements(ActivityManager.class)
    public static class StoppingActivityManager extends ShadowActivityManager {
        @Implementation
        @Override
        protected void killBackgroundProcesses(String packageName) {
            // Keeps every process whose package list lacks the package; an unknown package leaves
            // the list as it was.
            List<ActivityManager.RunningAppProcessInfo> left = new ArrayList<>();
            for (ActivityManager.RunningAppProcessInfo process : getRunningAppProcesses()) {
                if (!Arrays.asList(process.pkgList).contains(packageName)) left.add(process);
            }
            setProcesses(left);
        }
    }
}
