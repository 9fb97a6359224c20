/*
 * Points the app at a local HTTP server that answers every request with an empty JSON array. It
 * then launches the splash, agrees to the privacy prompt and checks that the start still ends at
 * the main-screen route, with Screens.rxErrors returning an empty list for the launch. The server
 * is created once for the class and stopped after all its tests.
 */
package com.pellaria.clean.nature.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.waitFor;
import static testutil.Screens.withText;

import androidx.test.core.app.ApplicationProvider;

import com.sun.net.httpserver.HttpServer;
import com.zaldelix.clean.Application;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.InetSocketAddress;
import java.util.Arrays;

import testutil.Screens;

/** A backend that answers every request with a body of the wrong shape. */
@RunWith(RobolectricTestRunner.class)
public class SplashBadResponseTest {
    private static HttpServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        // Port 0 lets the system choose a free loopback port, and backlog 0 takes the system
        // default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // The same body goes out whatever the request's path or method.
            byte[] body = "[]".getBytes();
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The headers, carrying the exact body length, must be sent before the body is
            // written.
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            // Closing the exchange ends the response.
            exchange.close();
        });
        server.start();
        // The port is known only after start, so the property is set here, before any test builds
        // the activity.
        System.setProperty(Application.BASE_URL_PROPERTY, "http://127.0.0.1:" + server.getAddress().getPort() + "/");
    }

    @AfterClass
    public static void stopBackend() {
        server.stop(0);
    }

    @Test
    public void startStillOpensAMainScreen() {
        // The expected value is an empty list, so any entry returned for the launch fails the
        // test.
        assertEquals(Arrays.asList(), Screens.rxErrors(() -> {
            Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
            withText(splash, "同意并继续").performClick();
            waitFor(splash::isFinishing);
        }));
        // Pops the first intent started since the launch, which must be the main-screen route.
        assertEquals("activity://com.pellaria.qingli/real/main",
                shadowOf((Application) ApplicationProvider.getApplicationContext()).getNextStartedActivity().getDataString());
    }
}
