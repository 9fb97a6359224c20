/*
 * Drives the nature main screen under Robolectric: switching tabs and leaving with back, the
 * memory gauge, the cache clean with and without usage access, the storage-gated tiles, and the
 * rows of the my page. Every test runs with the device memory fixed in knownMemory, opens the
 * screen by its route, and settles the main looper before it reads views. Taps find their target
 * by its visible text. Started activities are read one at a time from the activity's shadow, so
 * their order can be checked.
 */
package com.pellaria.clean.nature.activities;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.binding;
import static testutil.Screens.open;
import static testutil.Screens.tap;
import static testutil.Screens.target;
import static testutil.Screens.waitFor;
import static testutil.Screens.withText;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AppOpsManager;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.pellaria.clean.nature.databinding.ActivityNatureMainBinding;
import com.pellaria.clean.nature.databinding.FragmentNatureHomeBinding;
import com.pellaria.clean.nature.databinding.FragmentNatureMyBinding;
import com.pellaria.clean.nature.fragments.NatureHomeViewModel;
import com.pellaria.clean.nature.fragments.NatureMyFragment;
import com.pellaria.qingli.R;
import com.zaldelix.clean.ui.activities.WebActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.cache.CacheClearViewModel;
import testutil.Screens;

@RunWith(RobolectricTestRunner.class)
public class NatureMainTest {
    private static final String MAIN = "activity://com.pellaria.qingli/nature/main";
    private final Application app = ApplicationProvider.getApplicationContext();

    /**
     * Runs before each test so every screen sees 8L << 30 = 8,589,934,592 bytes in total and 2L <<
     * 30 = 2,147,483,648 bytes available.
     */
    @Before
    public void knownMemory() {
        ActivityManager.MemoryInfo memory = new ActivityManager.MemoryInfo();
        memory.totalMem = 8L << 30;
        memory.availMem = 2L << 30;
        shadowOf(app.getSystemService(ActivityManager.class)).setMemoryInfo(memory);
    }

    /**
     * Returns the first fragment of that type held by the activity's fragment manager, or null if
     * none is attached yet.
     */
    private static <T extends Fragment> T page(MainActivity main, Class<T> type) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        return null;
    }

    /**
     * Sets the usage-stats app op for this app's uid and package: MODE_IGNORED means access is
     * refused, MODE_ALLOWED means it is granted.
     */
    private void usageAccess(int mode) {
        shadowOf(app.getSystemService(AppOpsManager.class))
                .setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), mode);
    }

    private static void settle() {
        // Advances the paused main looper's clock by three seconds and runs every task posted
        // within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    @Test
    public void tabsSwitchAndBackStepsHomeThenLeaves() {
        MainActivity main = open(MAIN, MainActivity.class);
        ActivityNatureMainBinding binding = binding(main);
        // Tapping the second tab moves the pager to index 1 and creates the my fragment.
        tap(main, "我的");
        settle();
        assertEquals(1, binding.viewPager.getCurrentItem());
        assertNotNull(page(main, NatureMyFragment.class));

        // The first back only returns to the home tab; the second, from home, finishes the
        // activity.
        main.onBackPressed();
        settle();
        assertEquals(0, binding.viewPager.getCurrentItem());
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void gaugeShowsTheFreeShareOfMemory() {
        MainActivity main = open(MAIN, MainActivity.class);
        settle();
        // page() only accepts Fragment types, so NatureHomeViewModel here is the home fragment;
        // the binding of its view is read back through DataBindingUtil.
        FragmentNatureHomeBinding home = DataBindingUtil.getBinding(page(main, NatureHomeViewModel.class).getView());
        // 2 GB of 8 GB free: the gauge stops at 25 and shows 25 % of the total.
        assertEquals(25, home.progressBar.getProgress());
        // 2,147,483,648 / 2^30 = 2, shown with one decimal as 2.0 beside a separate GB label.
        assertEquals("2.0", home.titleView.getText().toString());
        assertNotNull(withText(main, "GB"));
    }

    @Test
    public void cacheCleanWithoutUsageAccessOpensItsSettingsAndToasts() {
        usageAccess(AppOpsManager.MODE_IGNORED);
        MainActivity main = open(MAIN, MainActivity.class);
        settle();
        tap(main, "清理缓存");
        ShadowActivity shadow = shadowOf(main);
        // The settings page must have been started for a result, so its return comes back to the
        // main screen.
        Intent settings = shadow.getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.getAction());

        // Returns with result code 0 and no data while access is still ignored, so the screen
        // shows its request to enable it.
        shadow.receiveResult(settings, 0, null);
        settle();
        assertEquals("请开启该权限", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cacheCleanWithUsageAccessClearsTheRunningAppsCaches() {
        Screens.runApps("com.example.one", "com.example.two", "com.example.three");
        usageAccess(AppOpsManager.MODE_ALLOWED);
        MainActivity main = open(MAIN, MainActivity.class);
        settle();
        tap(main, "清理缓存");
        // With access granted, the tap starts no other screen and cleans in place.
        assertNull(shadowOf(main).getNextStartedActivity());

        // The model is looked up in the home fragment's store; the cleared count set there marks
        // the end of the clean.
        CacheClearViewModel cleared = new ViewModelProvider(page(main, NatureHomeViewModel.class)).get(CacheClearViewModel.class);
        waitFor(() -> cleared.getClearedCountData().getValue() != null);
        settle();
        // The three apps are the three packages registered by runApps above.
        assertEquals("已清理3个应用，释放6.0MB", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void tilesOpenTheirPagesWhenStorageIsGranted() {
        // Granting storage before opening lets each tile open its page without a permission
        // dialog.
        shadowOf(app).grantPermissions(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        MainActivity main = open(MAIN, MainActivity.class);
        settle();
        List<String> opened = new ArrayList<>();
        for (String tile : new String[]{"手机降温", "手机加速", "图片清理", "视频清理"}) {
            tap(main, tile);
            // getNextStartedActivity removes the intent it returns, so each tap is paired with the
            // page it opened; target gives that intent's class name.
            opened.add(target(shadowOf(main).getNextStartedActivity()));
        }
        assertEquals(Arrays.asList(ReduceTemperature.class.getName(), Accelerate.class.getName(),
                PicClean.class.getName(), VideoClean.class.getName()), opened);
    }

    @Test
    public void storageTilesAskThroughTheDialogThenOpenOrToast() {
        MainActivity main = open(MAIN, MainActivity.class);
        settle();
        tap(main, "视频清理");
        // Without storage access, the tap shows the permission dialog instead of opening video
        // clean.
        assertNull(shadowOf(main).getNextStartedActivity());
        denyOrGrant(main, PackageManager.PERMISSION_DENIED);
        // A denial opens nothing and leaves a toast about the missing storage permission.
        assertNull(shadowOf(main).getNextStartedActivity());
        assertEquals("请到系统设置中给【示例应用】授予存储权限", ShadowToast.getTextOfLatestToast());

        tap(main, "图片清理");
        denyOrGrant(main, PackageManager.PERMISSION_GRANTED);
        // Once storage is granted through the dialog, the picture tile opens PicClean.
        assertEquals(PicClean.class.getName(), target(shadowOf(main).getNextStartedActivity()));
    }

    /** Confirms the shown permission dialog and answers the request that it makes. */
    private void denyOrGrant(MainActivity main, int answer) {
        // The dialog comes from Robolectric's record of the latest one shown and must carry the
        // storage permission message.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(withText(dialog.getWindow().getDecorView(), app.getString(R.string.permission_storage)));
        tap(dialog.getWindow().getDecorView(), "去设置");
        settle();
        assertFalse(dialog.isShowing());
        // Robolectric records the runtime permission request as a started
        // ACTION_REQUEST_PERMISSIONS intent, which is answered below in place of the system.
        Intent request = shadowOf(main).getNextStartedActivity();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.getAction());
        String[] asked = shadowOf(main).getLastRequestedPermission().requestedPermissions;
        // On a grant, the permissions are also granted on the app's shadow, so later permission
        // checks agree with the answer.
        if (answer == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(asked);
        // The reply uses the platform's extra names for the requested permissions and their
        // results; the two result entries pair with the two storage permissions.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[]{answer, answer}));
        settle();
    }

    @Test
    public void myPageRowsOpenTheirRoutes() {
        MainActivity main = open(MAIN, MainActivity.class);
        tap(main, "我的");
        settle();
        RecyclerView rows = ((FragmentNatureMyBinding) DataBindingUtil.getBinding(page(main, NatureMyFragment.class).getView())).listView;
        // Waits until the row list has laid out its four rows before clicking them.
        waitFor(() -> rows.getChildCount() == 4);
        List<String> opened = new ArrayList<>();
        for (int i = 0; i < 4; i++) {
            rows.getChildAt(i).performClick();
            opened.add(target(shadowOf(main).getNextStartedActivity()));
        }
        // In order, the rows open the about page, the push setting and two web pages.
        assertEquals(Arrays.asList(AboutMy.class.getName(), PushSet.class.getName(),
                WebActivity.class.getName(), WebActivity.class.getName()), opened);
    }
}
