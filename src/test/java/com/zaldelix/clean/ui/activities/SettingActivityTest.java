/*
 * Tests the settings screen: the rows read from its config are shown and open their routes, the
 * restore row grants VIP only once the server reports a payment, and the two config view models
 * stay empty and raise no RxJava error when their asset is absent. A BackendServer runs for the
 * whole class, and before each test PayConfig is initialised with the application and reporting is
 * turned off, since that singleton outlives single tests. open() builds the screen and blocks
 * until enough rows are laid out for the clicks the tests make.
 */
package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.binding;
import static testutil.Screens.target;
import static testutil.Screens.waitFor;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.ralrobex.databinding.AdapterUserCenterBinding;
import com.ralrobex.databinding.SettingActivityBinding;
import com.zaldelix.clean.viewmodel.ConfigViewModel;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import app.flags.PayConfig;
import app.flags.RuntimeFlags;
import backend.BackendServer;
import testutil.Backend;
import testutil.Screens;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static BackendServer server;
    /**
     * The same application object that screens started from these tests use, so its
     * started-activity queue records their starts.
     */
    private final Application app = ApplicationProvider.getApplicationContext();

    @BeforeClass
    public static void startBackend() throws Exception {
        server = Backend.start();
    }

    @AfterClass
    public static void stopBackend() {
        server.stop();
    }

    @Before
    public void setUp() {
        PayConfig.getInstance().init(app);
        RuntimeFlags.setReportEnabled(false);
    }

    /** Opens settings and waits for its rows (config.json) to show. */
    private static SettingActivity open() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        SettingActivityBinding binding = binding(activity);
        // The tests click children 0, 2 and 4, so the wait needs the adapter's 6 items and at
        // least 5 laid-out row views.
        waitFor(() -> activity.recyclerView.getItemCount() == 6 && binding.recyclerView.getChildCount() > 4);
        return activity;
    }

    @Test
    public void listsTheConfigRowsAndOpensTheirRoutes() {
        SettingActivity activity = open();
        SettingActivityBinding binding = binding(activity);
        assertEquals("设置", binding.titleText.getText().toString());
        AdapterUserCenterBinding row = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        assertEquals("推送设置", row.titleText.getText().toString());

        binding.recyclerView.getChildAt(0).performClick();
        // getNextStartedActivity removes the intent it returns, so the next call reads the start
        // after this one.
        Intent push = shadowOf(app).getNextStartedActivity();
        assertEquals("activity://com.pellaria.qingli/push", push.getDataString());
        // The intent names no component, so target resolves its route through the package manager.
        assertEquals(PushActivity.class.getName(), target(push));
        binding.recyclerView.getChildAt(4).performClick();
        // Row 4 opens the web route; only the route's prefix is checked, not the page it loads.
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("activity://com.pellaria.qingli/web?url="));

        // The back control's first child takes the click that closes the screen.
        binding.backText.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRestoreRowIsRefusedUntilTheServerSaysPaid() {
        // The server is marked paid for this id, 6161, later in the test.
        PayConfig.getInstance().setUserId(6161);
        SettingActivityBinding binding = binding(open());

        // Row 2 is the restore row; before any payment it only shows a toast and starts nothing.
        binding.recyclerView.getChildAt(2).performClick();
        waitFor(() -> "未找到会员记录".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PayConfig.getInstance().isVip());
        // Nothing was started earlier in this test, so null proves the refused restore opened no
        // screen.
        assertNull(shadowOf(app).getNextStartedActivity());

        server.markPaid(6161);
        binding.recyclerView.getChildAt(2).performClick();
        waitFor(() -> "会员已恢复".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(PayConfig.getInstance().isVip());
    }

    /** Without their config asset the settings' and the nature my page's models publish nothing, and nothing crashes. */
    @Test
    public void aMissingConfigAssetPublishesNothing() {
        // withoutAssets returns an application that sees only the system assets, so the config
        // file cannot be opened.
        ConfigViewModel real = new ConfigViewModel(Screens.withoutAssets());
        app.cache.ConfigViewModel nature = new app.cache.ConfigViewModel(Screens.withoutAssets());
        // Any error that reaches RxJava's global handler during the steps is collected; an empty
        // list means none escaped.
        assertEquals(Arrays.asList(), Screens.rxErrors(() -> {
            // A bare Activity is enough as the host that loadConfig is given.
            Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
            real.loadConfig(screen);
            nature.loadConfig(screen);
            // Waits until no dialog shown so far is still showing, so both loads have ended before
            // their values are read.
            waitFor(() -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        }));
        assertNull(real.getConfig().getValue());
        assertNull(nature.getConfigData().getValue());
    }
}
