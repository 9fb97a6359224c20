/*
 * Tests the subscription screen: two offers are listed with the first checked, picking the second
 * moves the check, and paying without a payment known to the server shows that payment is
 * unfinished, keeps the user non-VIP and leaves the screen open. A BackendServer runs for the
 * whole class, and PayConfig is set up with the application and a user id that the server never
 * marks paid.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static testutil.Screens.binding;
import static testutil.Screens.waitFor;

import android.app.Application;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.ralrobex.databinding.AdapterSubscribeBinding;
import com.ralrobex.databinding.SubscribeActivityBinding;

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
public class SubscribeActivityTest {
    private static BackendServer server;

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    /**
     * The position is a child index among the laid-out rows, which equals the offer's position
     * while the list is unscrolled.
     */
    private static AdapterSubscribeBinding row(SubscribeActivityBinding binding, int position) {
        return DataBindingUtil.getBinding(binding.recyclerView.getChildAt(position));
    }

    @Test
    public void aPickedOfferLeftUnpaidLeavesTheUserNonVipAndSaysSo() {
        PayConfig.getInstance().init(ApplicationProvider.<Application>getApplicationContext());
        RuntimeFlags.setReportEnabled(false);
        // 5151 is never marked paid, so the server's check fails.
        PayConfig.getInstance().setUserId(5151);
        SubscribeActivity activity = Robolectric.buildActivity(SubscribeActivity.class).setup().get();
        SubscribeActivityBinding binding = binding(activity);
        // Both offer rows must be bound before their check marks are read.
        waitFor(() -> binding.recyclerView.getChildCount() == 2);
        assertEquals("月度会员", row(binding, 0).titleText.getText().toString());
        assertEquals(View.VISIBLE, row(binding, 0).checkedImage.getVisibility());
        // The unchecked mark is INVISIBLE rather than GONE, so it keeps its space in the row.
        assertEquals(View.INVISIBLE, row(binding, 1).checkedImage.getVisibility());

        binding.recyclerView.getChildAt(1).performClick();
        // The check moves only after the click has been handled on the looper, so the test waits
        // for it.
        waitFor(() -> row(binding, 1).checkedImage.getVisibility() == View.VISIBLE);
        assertEquals(View.INVISIBLE, row(binding, 0).checkedImage.getVisibility());

        // Starts payment for the picked offer; the result comes back through the description text.
        binding.actionText.performClick();
        waitFor(() -> "支付未完成".equals(binding.descriptionText.getText().toString()));
        assertFalse(PayConfig.getInstance().isVip());
        assertFalse(activity.isFinishing());
    }
}
