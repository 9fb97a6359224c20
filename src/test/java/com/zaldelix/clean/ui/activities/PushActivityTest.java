package com.zaldelix.clean.ui.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import com.ralrobex.databinding.ActivityPushBinding;
import com.zaldelix.clean.R;
import com.zaldelix.clean.TestBindings;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.robolectric.Shadows.shadowOf;

import app.flags.PayConfig;

@RunWith(RobolectricTestRunner.class)
public class PushActivityTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        TestBindings.install();
        PayConfig.getInstance().init(app);
    }

    @Test
    public void theSwitchFlipsThePushSettingAndKeepsIt() throws Exception {
        PushActivity activity = Robolectric.buildActivity(PushActivity.class).setup().get();
        ActivityPushBinding binding = TestBindings.of(activity);
        assertFalse(activity.pushChecked.get());
        assertEquals(R.drawable.push_off, shadowOf(binding.switchImage.getDrawable()).getCreatedFromResId());

        binding.switchImage.performClick();
        TestBindings.idleUntil(() -> activity.pushChecked.get());
        assertEquals(R.drawable.push_on, shadowOf(binding.switchImage.getDrawable()).getCreatedFromResId());
        assertTrue(app.getSharedPreferences("config", 0).getBoolean("push_checked", false));
        PayConfig.getInstance().init(app);
        assertTrue(PayConfig.getInstance().isPushChecked());

        binding.switchImage.performClick();
        TestBindings.idleUntil(() -> !activity.pushChecked.get());
        assertFalse(PayConfig.getInstance().isPushChecked());
    }
}
