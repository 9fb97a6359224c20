/*
 * Tests that deep-link routes open the web and pay screens with the right page and that paying
 * depends on the server's answer. One BackendServer runs for the whole class; Backend.start sets
 * its URL before any test builds the app. The pay tests set the shared PayConfig singleton (group,
 * user id, pay URL) and turn reporting off before opening a screen. Each route goes through
 * Screens.open, which first asserts that the intent resolves to the expected activity.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.open;
import static testutil.Screens.waitFor;
import static testutil.Screens.withText;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.zaldelix.clean.R;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.flags.PayConfig;
import app.flags.RuntimeFlags;
import backend.BackendServer;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class RoutesTest {
    /**
     * Shared by every test in the class; markPaid on it changes what later pay checks return.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Runs before any test so the app is created already pointing at this server.
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Test
    public void webRouteShowsThePageAndItsTitle() {
        // With showTitle=true the title must be shown; the URL keeps its non-ASCII path unchanged.
        WebActivity web = open("activity://com.pellaria.qingli/web?url=https://docs.example/隐私政策.html&title=隐私政策&showTitle=true", WebActivity.class);
        assertEquals("https://docs.example/隐私政策.html", shadowOf((WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
        assertNotNull(withText(web, "隐私政策"));

        WebActivity untitled = open("activity://com.pellaria.qingli/web?url=https://pages.example/imageText&title=文章", WebActivity.class);
        // withText ignores views that are not shown, so null means the title is hidden when
        // showTitle is left out.
        assertNull(withText(untitled, "文章"));
    }

    @Test
    public void payRouteStaysUnpaidUntilTheServerSaysPaid() {
        RuntimeFlags.setReportEnabled(false);
        PayConfig.getInstance().setGroup("A");
        // The server is later marked paid for this same id, 4242.
        PayConfig.getInstance().setUserId(4242);
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(PayConfig.getInstance().resolvePayUrl()));
        intent.putExtra("orderEntrance", "2");
        PayActivity pay = open(intent, PayActivity.class);
        // Group A with no pay URL set loads the default page.
        assertEquals("https://app.example/h5", shadowOf((WebView) pay.findViewById(R.id.payWebView)).getLastLoadedUrl());

        // The first tap comes before the server knows of a payment, so the screen reports it
        // unfinished and the user stays non-VIP.
        withText(pay, "立即支付").performClick();
        waitFor(() -> withText(pay, "支付未完成") != null);
        assertFalse(PayConfig.getInstance().isVip());

        // From here the server answers paid for 4242, so the next tap finishes the screen with
        // RESULT_OK and sets VIP.
        server.markPaid(4242);
        withText(pay, "立即支付").performClick();
        waitFor(pay::isFinishing);
        assertTrue(PayConfig.getInstance().isVip());
        assertEquals(Activity.RESULT_OK, shadowOf(pay).getResultCode());
    }

    @Test
    public void payRouteLoadsTheWholeBackendUrlAndDecodesAnEncodedOne() {
        RuntimeFlags.setReportEnabled(false);
        PayConfig.getInstance().setGroup("B");
        // The URL carries its own query, which must survive intact rather than being cut at the
        // first '&'.
        PayConfig.getInstance().setPayUrlB("https://pay.test/real-b?plan=12&from=splash");
        PayActivity pay = open(new Intent(Intent.ACTION_VIEW, Uri.parse(PayConfig.getInstance().resolvePayUrl())), PayActivity.class);
        assertEquals("https://pay.test/real-b?plan=12&from=splash", shadowOf((WebView) pay.findViewById(R.id.payWebView)).getLastLoadedUrl());

        // The url parameter is percent-encoded (%3A is ':', %2F '/', %3F '?', %3D '=', %26 '&'),
        // so one decode gives the expected address.
        PayActivity encoded = open("activity://com.pellaria.qingli/pay?url=https%3A%2F%2Fpay.test%2Fh5%3Fplan%3D12%26from%3Dsplash", PayActivity.class);
        assertEquals("https://pay.test/h5?plan=12&from=splash", shadowOf((WebView) encoded.findViewById(R.id.payWebView)).getLastLoadedUrl());
    }
}
