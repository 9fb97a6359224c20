package testutil;

import backend.BackendServer;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.zaldelix.clean.Application;

import java.io.IOException;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test side of the backend stand-in: start() runs it and points the app at it (call it before the
 * app is made, e.g. in @BeforeClass); waitUntil lets the app's threads and main looper run;
 * withText finds a shown view by its text.
 */
public final class Backend {
    private Backend() {
    }

    public static BackendServer start() throws IOException {
        BackendServer server = BackendServer.start();
        System.setProperty(Application.BASE_URL_PROPERTY, server.url());
        return server;
    }

    /** Runs the main looper in 10 ms steps of its clock, alongside real time, until the condition holds. */
    public static void waitUntil(BooleanSupplier condition, long maxMillis) {
        long end = System.currentTimeMillis() + maxMillis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    public static TextView withText(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    private static TextView find(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
