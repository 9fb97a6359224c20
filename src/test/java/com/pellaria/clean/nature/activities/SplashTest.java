package com.pellaria.clean.nature.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.target;
import static testutil.Screens.waitFor;
import static testutil.Screens.withText;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.pellaria.qingli.R;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IAdLoad;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.ui.activities.MainActivity;
import com.zaldelix.clean.ui.activities.SplashActivity;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.Arrays;

import app.flags.PayConfig;
import backend.BackendServer;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class SplashTest {
    /**
     * Prefix of every pay route; the wrapped web URL follows "url=".
     */
    private static final String PAY = "activity://com.pellaria.qingli/pay?url=";
    /**
     * One server for all tests; within a test its settings carry over between start() calls.
     */
    private static BackendServer server;
    private Application app;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void setUp() throws Exception {
        app = ApplicationProvider.getApplicationContext();
        // Clears whatever the previous test set on the shared server.
        server.reset();
    }

    /** Starts the launcher and agrees to the privacy prompt when it shows. */
    private static Splash launch() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        TextView agree = withText(splash, "同意并继续");
        // The button is absent once the prompt has been agreed to, so later launches skip the
        // click.
        if (agree != null) {
            agree.performClick();
        }
        return splash;
    }

    /** Launches and returns the route that the launcher opens. */
    private Intent start() {
        Splash splash = launch();
        waitFor(splash::isFinishing);
        // Pops the first started intent, so each call returns the route of its own launch.
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void privacyDeclineClosesAndAgreeLoads() {
        Splash declined = Robolectric.buildActivity(Splash.class).setup().get();
        withText(declined, "不同意").performClick();
        // Declining finishes the splash and leaves the prompt flag set, so the next launch shows
        // the prompt again.
        assertTrue(declined.isFinishing());
        assertTrue(PayConfig.getInstance().isShowPrivacyPolicy());

        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        TextView prompt = splash.findViewById(R.id.tv_subtitle);
        assertTrue(prompt.isShown());
        // The policy text is the second child of the subtitle's parent, and its first clickable
        // span within the first 18 characters opens WebActivity.
        TextView text = (TextView) ((ViewGroup) prompt.getParent()).getChildAt(1);
        ((Spanned) text.getText()).getSpans(0, 18, ClickableSpan.class)[0].onClick(text);
        assertEquals("com.zaldelix.clean.ui.activities.WebActivity", target(shadowOf(app).getNextStartedActivity()));

        withText(splash, "同意并继续").performClick();
        // Runs the posted work so the prompt has been hidden before its visibility is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(prompt.isShown());
        assertFalse(PayConfig.getInstance().isShowPrivacyPolicy());
        waitFor(splash::isFinishing);
        Splash second = Robolectric.buildActivity(Splash.class).setup().get();
        // With the flag cleared, a new launch shows no prompt.
        assertNull(withText(second, "同意并继续"));
        waitFor(second::isFinishing);
    }

    @Test
    public void attributionPicksTheMainScreen() {
        server.setAttribution("organic");
        // Organic attribution routes to the nature home, and non-organic attribution to the real
        // UI's home.
        assertEquals("com.pellaria.clean.nature.activities.MainActivity", target(start()));
        server.setAttribution("non_organic");
        assertEquals("com.zaldelix.clean.ui.activities.MainActivity", target(start()));
    }

    @Test
    public void appConfigGivesTheUserIdAndVipOnlyForMembers() {
        start();
        int userId = PayConfig.getInstance().getUserId();
        // A user id above 1000 comes from the server, while 0 is the default kept when no config
        // arrives.
        assertTrue(userId > 1000);
        assertFalse(PayConfig.getInstance().isVip());
        // Marking the same id as paid makes the next start load it as VIP.
        server.markPaid(userId);
        start();
        assertEquals(userId, PayConfig.getInstance().getUserId());
        assertTrue(PayConfig.getInstance().isVip());
    }

    @Test
    public void payConfigSetsThePayUrl() {
        // Before any start, pay URL A already holds the default.
        assertTrue(PayConfig.getInstance().getPayUrlA().startsWith(PAY + "https://app.example/h5"));
        start();
        String group = PayConfig.getInstance().getGroup().toLowerCase();
        // The pay route ends with the group in lowercase, so group "A" gives ".../pay/a".
        assertEquals(PAY + "https://app.example/pay/" + group, PayConfig.getInstance().resolvePayUrl());
    }

    @Test
    public void groupProbabilityPicksTheGroup() {
        // A probability of 100 yields group A, and -1 yields B.
        server.setProfile("038", "group_probability", "100");
        start();
        assertEquals("A", PayConfig.getInstance().getGroup());
        server.setProfile("038", "group_probability", "-1");
        start();
        assertEquals("B", PayConfig.getInstance().getGroup());
    }

    @Test
    public void missingProfileValuesKeepTheDefaults() {
        // Null takes the value out of the profile, so the app must fall back to its defaults.
        server.setProfile("038", "pay_url", null);
        server.setProfile("038", "group_probability", null);
        assertEquals("com.zaldelix.clean.ui.activities.MainActivity", target(start()));
        assertTrue(PayConfig.getInstance().getGroup().matches("[AB]"));
        assertEquals(PAY + "https://app.example/h5", PayConfig.getInstance().getPayUrlA());
        assertEquals(PAY + "https://app.example/h5_1", PayConfig.getInstance().getPayUrlB());
    }

    @Test
    public void theRealSplashIsExportedAndOpensTheRealHomeByItsClass() throws Exception {
        // The real splash must be exported so that it can be launched from outside the app.
        assertTrue(app.getPackageManager().getActivityInfo(new ComponentName(app, SplashActivity.class), 0).exported);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        withText(splash, "同意并继续").performClick();
        waitFor(splash::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void adOnlyModeShowsTheAdAndClosesInBothSplashScreens() {
        // Ad-only launches skip the prompt, so the SDK is initialized here instead.
        app.initSdk();
        for (Class<? extends Activity> screen : Arrays.asList(Splash.class, SplashActivity.class)) {
            Activity splash = Robolectric.buildActivity(screen, new Intent(app, screen).putExtra("showAd", true)).setup().get();
            assertNull(withText(splash, "同意并继续"));
            waitFor(() -> withText(splash, "AD") != null);
            waitFor(splash::isFinishing);
            // In ad-only mode each screen closes without opening any route.
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }

    @Test
    public void backingOutWhileTheAdLoadsEndsItsRequests() throws Exception {
        server.setAttribution("organic");
        Splash splash = launch();
        // Runs one task at a time and sleeps while the looper is idle so background work can post,
        // stopping as soon as the first ad request is logged.
        while (adEvents("ad_request") == 0) { // runs the start up to the ad request, not its fill
            if (shadowOf(Looper.getMainLooper()).isIdle()) {
                Thread.sleep(10);
            } else {
                shadowOf(Looper.getMainLooper()).runOneTask();
            }
        }
        splash.onBackPressed();
        for (int task = 0; task < 300; task++) {
            // Drains up to 300 more tasks; a second ad request or a route opened among them fails
            // the assertions below.
            shadowOf(Looper.getMainLooper()).runOneTask();
        }
        assertEquals(1, adEvents("ad_request"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** Splash ads that load but never show still leave the splash through its 10 s fallback. */
    @Test
    public void adsThatNeverShowStillOpenTheMainScreen() throws Exception {
        server.setAttribution("organic");
        app.initSdk();
        // An Ad whose show reports an error at once. Methods declared double return 0.0, since
        // null cannot be unboxed there, and all other methods return null.
        Ad failing = (Ad) Proxy.newProxyInstance(Ad.class.getClassLoader(), new Class[]{Ad.class}, (ad, method, args) -> {
            if (method.getName().equals("show")) ((AdListener) args[0]).onError();
            return method.getReturnType() == double.class ? 0d : null;
        });
        // Any call on the loader posts a successful load of the failing ad 100 ms later, and the
        // call itself returns null.
        app.adManager = (IAdLoad) Proxy.newProxyInstance(IAdLoad.class.getClassLoader(), new Class[]{IAdLoad.class}, (loader, method, args) ->
                new Handler(Looper.getMainLooper()).postDelayed(() -> ((AdLoadListener) args[0]).onSuccess(failing), 100) ? null : null);
        Splash splash = launch();
        // Up to 150 steps of 100 ms give 15 s of looper time, which outlasts the 10 s fallback.
        for (int step = 0; step < 150 && !splash.isFinishing(); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(10);
        }
        assertEquals("com.pellaria.clean.nature.activities.MainActivity", target(shadowOf(app).getNextStartedActivity()));
    }

    private static long adEvents(String event) {
        // The trailing space after the name keeps "ad_request" from matching longer event names
        // that begin the same way.
        return ShadowLog.getLogsForTag("TrackingManager").stream().filter(item -> item.msg.startsWith("event " + event + " ")).count();
    }
}
