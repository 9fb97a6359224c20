/*
 * Robolectric tests of MainActivity, the home screen. setUp installs media test support, fakes
 * external storage with ShadowStatFs, starts the app's SDKs, sets pay group "A" with a pay URL,
 * and sets the user as organic. Tests then start the page through start(), which hides the guide
 * first, tap its tiles, and check the started intents, toasts, dialogs and views. PayConfig,
 * AttributionConfig and RuntimeFlags are shared singletons, so each test sets what it needs before
 * starting the page.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.binding;
import static testutil.Screens.file;
import static testutil.Screens.target;
import static testutil.Screens.tap;
import static testutil.Screens.texts;
import static testutil.Screens.waitFor;

import android.Manifest;
import android.app.AppOpsManager;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.view.View;

import androidx.test.core.app.ApplicationProvider;

import com.ralrobex.databinding.ActivityPushBinding;
import com.ralrobex.databinding.MainActivityBinding;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.R;
import com.zaldelix.trackingio.AttributionConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowStatFs;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.flags.PayConfig;
import app.flags.RuntimeFlags;
import testutil.MediaTestSupport;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private static final long MB = 1024 * 1024;
    /**
     * Both storage permissions are granted or requested together, which is why each permission
     * result below carries two values.
     */
    private static final String[] STORAGE = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        MediaTestSupport.install();
        // 64 GiB in 4 KiB blocks, 48 GiB of it free.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 << 20, 12 << 20, 12 << 20);
        app.initSdk();
        // Group "A" makes the pay intents use the payUrlA set on the next line, which the pay-page
        // asserts expect.
        PayConfig.getInstance().setGroup("A");
        PayConfig.getInstance().setPayUrlA("https://app.example/h5");
        attribution(true);
    }

    private static void attribution(boolean organic) {
        AttributionConfig.getInstance().setApiText("{\"status\":\"" + (organic ? "organic" : "non_organic") + "\"}");
        // The report flag follows attribution, so a non-organic test also turns reporting off.
        RuntimeFlags.setReportEnabled(organic);
    }

    private static MainActivity start() {
        // aUserWhoIsNotVipIsSentToThePayPageOnce builds MainActivity without this call and expects
        // the pay page as the first started activity.
        PayConfig.getInstance().hideGuide();
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** The clean-confirm dialog's confirm button. */
    private static void confirmQuickClean(MainActivity activity) {
        ((MainActivityBinding) binding(activity)).textOne.performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialogConfirm).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void storageFigureFillsTheWaveAndPicksTheHighLook() {
        // 64 GiB in 4 KiB blocks, 16 GiB of it free: 75% used.
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 16 << 20, 4 << 20, 4 << 20);
        MainActivity activity = start();
        // The storage figure appears only after two seconds on the main looper.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        MainActivityBinding views = binding(activity);
        assertEquals(75, views.waveView.getProgress());
        assertEquals("16.0GB", activity.availableSpaceText.get());
        assertEquals(app.getColor(R.color.colorHigh), views.textOne.getCurrentTextColor());
        assertEquals(R.drawable.status_high, shadowOf(views.textOne.getBackground()).getCreatedFromResId());
    }

    @Test
    public void theFourScansFillTheirTiles() throws Exception {
        // Permission is granted before start so the image and video scans can read the files.
        shadowOf(app).grantPermissions(STORAGE);
        // The 3 MB image shows on linearTwo and the 70 MB video on linearFour; the 1000 B WeChat
        // log goes to linearFive and the 2048 B QQ file to linearThree as 2.0KB.
        MediaTestSupport.file(false, "IMG_1.jpg", 3 * MB);
        MediaTestSupport.file(true, "VID_1.mp4", 70 * MB);
        file("tencent/MicroMsg/xlog/a.xlog", 1000);
        file("tencent/QQfile_recv/x.doc", 2048);

        MainActivityBinding views = binding(start());
        // The four scans finish in no fixed order, so all four tiles are polled together.
        waitFor(() -> texts(views.linearTwo).contains("3MB") && texts(views.linearFour).contains("70MB")
                && texts(views.linearFive).contains("1000B") && texts(views.linearThree).contains("2.0KB"));
    }

    @Test
    public void grantingStorageOpensTheImageCleanAndDenyingPointsToSettings() {
        // Denial runs first, before any grant exists; each pass builds a new activity.
        for (boolean grant : new boolean[]{false, true}) {
            MainActivity activity = start();
            ShadowActivity shadow = shadowOf(activity);
            ((MainActivityBinding) binding(activity)).linearTwo.performClick();
            tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "去授权");
            ShadowActivity.PermissionsRequest request = shadow.getLastRequestedPermission();
            // The permission request is also recorded as a started activity; taking it here leaves
            // only later starts for the checks below.
            assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadow.getNextStartedActivity().getAction());
            int result = grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
            // The shadow grant must match the reported result, or the activity's own permission
            // check would still see it denied.
            if (grant) shadowOf(app).grantPermissions(STORAGE);
            // The system dialog is not shown under Robolectric, so the result is delivered by hand
            // with the request's own code and permissions.
            activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{result, result});
            shadowOf(Looper.getMainLooper()).idle();
            if (grant) {
                assertEquals(CleanImageMain.class.getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            } else {
                // On denial the page only shows a toast and opens nothing.
                assertEquals("请到系统设置中给【清风工具箱】授予存储权限", ShadowToast.getTextOfLatestToast());
                assertNull(shadow.getNextStartedActivity());
            }
        }
    }

    @Test
    public void anArticleTileOpensTheWebRoute() {
        MainActivity activity = start();
        ((MainActivityBinding) binding(activity)).constraintTwo.performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The article tile opens the app's web route with the article URL and an empty title.
        assertEquals("activity://com.pellaria.qingli/web?url=https://pages.example/imageText/article/six&title=", intent.getDataString());
        assertEquals(WebActivity.class.getName(), target(intent));
    }

    @Test
    public void theAdAreaHoldsANativeAdAndFollowsThePushSwitch() {
        // Non-organic attribution with push off: the ad row linearOne stays hidden while
        // adContainer holds one native ad view.
        attribution(false);
        MainActivity activity = start();
        shadowOf(Looper.getMainLooper()).idle();
        MainActivityBinding views = binding(activity);
        assertEquals(View.GONE, views.linearOne.getVisibility());
        assertEquals(1, activity.adContainer.getChildCount());

        PushActivity push = Robolectric.buildActivity(PushActivity.class).setup().get();
        ActivityPushBinding pushViews = binding(push);
        assertEquals(R.drawable.push_off, shadowOf(pushViews.switchImage.getDrawable()).getCreatedFromResId());
        // Turning push on shows linearOne with its ad text; turning it off again hides it.
        pushViews.switchImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.drawable.push_on, shadowOf(pushViews.switchImage.getDrawable()).getCreatedFromResId());
        assertEquals(View.VISIBLE, views.linearOne.getVisibility());
        assertTrue(texts(views.linearOne).contains("AD"));
        // isPushChecked is read after init(app) runs again, so the test expects the setting to
        // outlast that call.
        PayConfig.getInstance().init(app);
        assertTrue(PayConfig.getInstance().isPushChecked());

        pushViews.switchImage.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, views.linearOne.getVisibility());
        assertFalse(PayConfig.getInstance().isPushChecked());
    }

    @Test
    public void aSecondBackWithinThreeSecondsLeaves() {
        MainActivity activity = start();
        // The first back press only shows a toast; a second right after, within the three-second
        // window, finishes the page.
        activity.onBackPressed();
        assertEquals("再次点击退出应用", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aUserWhoIsNotVipIsSentToThePayPageOnce() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals("activity://com.pellaria.qingli/pay?url=https://app.example/h5", intent.getDataString());
        // The home page opens pay with order entrance "2".
        assertEquals("2", intent.getStringExtra("orderEntrance"));
        assertEquals(PayActivity.class.getName(), target(intent));
    }

    @Test
    public void quickCleanSendsAnUnpaidNonOrganicUserToPayAndCleansNothing() {
        attribution(false);
        MainActivity activity = start();
        confirmQuickClean(activity);
        // The pay page is started for a result, and the same intent also appears in the plain
        // started-activity queue.
        ShadowActivity.IntentForResult pay = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals("activity://com.pellaria.qingli/pay?url=https://app.example/h5", pay.intent.getDataString());
        assertEquals("2", pay.intent.getStringExtra("orderEntrance"));
        assertEquals(pay.intent, shadowOf(activity).getNextStartedActivity());

        // Cancelling pay must start nothing and leave no dialog open, so nothing is cleaned.
        shadowOf(activity).receiveResult(pay.intent, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void quickCleanWithoutUsageAccessOpensItsSettings() {
        AppOpsManager appOps = app.getSystemService(AppOpsManager.class);
        // MODE_IGNORED withholds usage-stats access, so the confirmed clean opens the usage-access
        // settings for a result.
        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_IGNORED);
        MainActivity activity = start();
        confirmQuickClean(activity);
        ShadowActivity.IntentForResult settings = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_USAGE_ACCESS_SETTINGS, settings.intent.getAction());

        appOps.setMode(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), app.getPackageName(), AppOpsManager.MODE_ALLOWED);
        // Once access is allowed, coming back with RESULT_OK goes straight on to FastCleaning.
        shadowOf(activity).receiveResult(settings.intent, Activity.RESULT_OK, null);
        assertEquals(FastCleaning.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
