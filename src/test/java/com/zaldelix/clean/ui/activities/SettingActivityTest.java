package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.databinding.DataBindingUtil;
import androidx.test.core.app.ApplicationProvider;

import com.ralrobex.databinding.AdapterUserCenterBinding;
import com.ralrobex.databinding.SettingActivityBinding;
import com.zaldelix.clean.TestBindings;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import app.flags.PayConfig;
import app.flags.RuntimeFlags;
import backend.BackendServer;
import testutil.Backend;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private static BackendServer server;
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
    public void setUp() throws Exception {
        TestBindings.install();
        PayConfig.getInstance().init(app);
        RuntimeFlags.setReportEnabled(false);
    }

    @Test
    public void listsTheConfigRowsAndOpensTheirRoutes() throws Exception {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        SettingActivityBinding binding = TestBindings.of(activity);
        TestBindings.idleUntil(() -> activity.recyclerView.getItemCount() == 6 && binding.recyclerView.getChildCount() > 4);
        assertEquals("设置", binding.titleText.getText().toString());
        AdapterUserCenterBinding row = DataBindingUtil.getBinding(binding.recyclerView.getChildAt(0));
        assertEquals("推送设置", row.titleText.getText().toString());

        binding.recyclerView.getChildAt(0).performClick();
        Intent push = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, push.getAction());
        assertEquals("activity://com.pellaria.qingli/push", push.getDataString());
        assertEquals(PushActivity.class.getName(),
                app.getPackageManager().resolveActivity(push, PackageManager.MATCH_DEFAULT_ONLY).activityInfo.name);
        binding.recyclerView.getChildAt(4).performClick();
        assertTrue(shadowOf(app).getNextStartedActivity().getDataString().startsWith("activity://com.pellaria.qingli/web?url="));

        binding.backText.getChildAt(0).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theRestoreRowIsRefusedForAnUnpaidUser() throws Exception {
        PayConfig.getInstance().setUserId(6161);
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().visible().get();
        SettingActivityBinding binding = TestBindings.of(activity);
        TestBindings.idleUntil(() -> binding.recyclerView.getChildCount() > 2);

        binding.recyclerView.getChildAt(2).performClick();
        Backend.waitUntil(() -> "未找到会员记录".equals(ShadowToast.getTextOfLatestToast()), 5000);
        assertFalse(PayConfig.getInstance().isVip());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
