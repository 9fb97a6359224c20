package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import com.zaldelix.clean.Application;
import com.zaldelix.clean.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.flags.PayConfig;
import app.flags.RuntimeFlags;
import backend.BackendServer;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /** Resolves the route as startActivity does and opens the screen it names. */
    private static <T extends Activity> T open(Intent intent, Class<T> expected) {
        Application app = ApplicationProvider.getApplicationContext();
        assertEquals(expected.getName(), app.getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        return Robolectric.buildActivity(expected, intent).setup().visible().get();
    }

    @Test
    public void webRouteShowsThePageAndItsTitle() {
        WebActivity web = open(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "activity://com.pellaria.qingli/web?url=https://docs.example/隐私政策.html&title=隐私政策&showTitle=true")), WebActivity.class);
        assertEquals("https://docs.example/隐私政策.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertNotNull(Backend.withText(web, "隐私政策"));

        WebActivity untitled = open(new Intent(Intent.ACTION_VIEW, Uri.parse(
                "activity://com.pellaria.qingli/web?url=https://pages.example/imageText&title=文章")), WebActivity.class);
        assertNull(Backend.withText(untitled, "文章"));
    }

    @Test
    public void payRouteStaysUnpaidUntilTheServerSaysPaid() {
        RuntimeFlags.setReportEnabled(false);
        PayConfig.getInstance().setGroup("A");
        PayConfig.getInstance().setUserId(4242);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PayConfig.getInstance().resolvePayUrl()));
        intent.putExtra("orderEntrance", "2");
        PayActivity pay = open(intent, PayActivity.class);
        assertEquals("https://app.example/h5", shadowOf((WebView) pay.findViewById(R.id.payWebView)).getLastLoadedUrl());

        Backend.withText(pay, "立即支付").performClick();
        Backend.waitUntil(() -> Backend.withText(pay, "支付未完成") != null, 5000);
        assertFalse(PayConfig.getInstance().isVip());

        server.markPaid(4242);
        Backend.withText(pay, "立即支付").performClick();
        Backend.waitUntil(pay::isFinishing, 5000);
        assertTrue(PayConfig.getInstance().isVip());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }
}
