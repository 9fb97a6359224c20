/*
 * Checks that PayConfig draws its A/B group once and keeps it on a later init, and that
 * resolvePayUrl picks the plain or the Nature URL for the group according to the report switch in
 * RuntimeFlags.
 */
package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PayConfigTest {
    private static final String PAY = "activity://com.pellaria.qingli/pay?url=";

    @Test
    public void groupIsDrawnOnceAndPicksThePayUrl() {
        Context context = ApplicationProvider.getApplicationContext();
        PayConfig config = PayConfig.getInstance();
        config.init(context);
        String group = config.getGroup();
        assertTrue(group.equals("A") || group.equals("B"));
        // A second init must not draw again, so the group read before stays.
        config.init(context);
        assertEquals(group, config.getGroup());

        config.setPayUrlA("https://pay.test/a");
        config.setPayUrlB("https://pay.test/b");
        config.setPayUrlANature("https://pay.test/na");
        config.setPayUrlBNature("activity://elsewhere/pay");
        // With reporting off, the plain A or B URL is used, wrapped as the url parameter of the
        // PAY route.
        RuntimeFlags.setReportEnabled(false);
        config.setGroup("A");
        assertEquals(PAY + "https://pay.test/a", config.resolvePayUrl());
        config.setGroup("B");
        assertEquals(PAY + "https://pay.test/b", config.resolvePayUrl());
        RuntimeFlags.setReportEnabled(true);
        // An activity route is expected back unchanged rather than wrapped again, while the https
        // Nature URL for A is wrapped.
        assertEquals("activity://elsewhere/pay", config.resolvePayUrl());
        config.setGroup("A");
        assertEquals(PAY + "https://pay.test/na", config.resolvePayUrl());
    }
}
