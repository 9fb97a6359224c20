package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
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

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.flags.PayConfig;
import app.flags.RuntimeFlags;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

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
}
