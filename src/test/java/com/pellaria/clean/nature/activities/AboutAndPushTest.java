/*
 * Opens the about and push-setting screens through their activity routes and checks what they
 * show; the push test flips the switch, reloads PayConfig and opens the screen again, showing that
 * the setting is stored and read back.
 */
package com.pellaria.clean.nature.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static testutil.Screens.binding;
import static testutil.Screens.open;
import static testutil.Screens.withText;

import android.app.Application;
import android.os.Looper;
import android.widget.ImageView;

import androidx.test.core.app.ApplicationProvider;

import com.pellaria.clean.nature.databinding.ActivityNaturePushSetBinding;
import com.pellaria.qingli.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.flags.PayConfig;

@RunWith(RobolectricTestRunner.class)
public class AboutAndPushTest {
    private final Application app = ApplicationProvider.getApplicationContext();

    @Test
    public void aboutShowsTheVersionName() {
        AboutMy about = open("activity://com.pellaria.qingli/nature/about", AboutMy.class);
        assertNotNull(withText(about, "1.0.0"));
    }

    @Test
    public void pushSwitchFlipsAndKeepsItsSettingAcrossRestarts() {
        String route = "activity://com.pellaria.qingli/nature/push";
        PushSet push = open(route, PushSet.class);
        // A fresh install starts with push off.
        assertFalse(push.pushEnabled.get());
        flip(push);
        // The icon is checked by the resource id its drawable was created from, so nature_open
        // means on.
        assertEquals(R.mipmap.nature_open, shadowOf(switchImage(push).getDrawable()).getCreatedFromResId());
        push.finish();

        // Reloading PayConfig from storage before reopening makes the new screen read the stored
        // value instead of one held in memory.
        PayConfig.getInstance().init(app);
        PushSet restarted = open(route, PushSet.class);
        assertTrue(restarted.pushEnabled.get());
        flip(restarted);
        assertEquals(R.mipmap.nature_close, shadowOf(switchImage(restarted).getDrawable()).getCreatedFromResId());
        PayConfig.getInstance().init(app);
        // After the second flip and another reload, the stored push setting is off again.
        assertFalse(PayConfig.getInstance().isPushChecked());
    }

    private static void flip(PushSet push) {
        switchImage(push).performClick();
        // Runs the work the click posted to the main looper before the icon is read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static ImageView switchImage(PushSet push) {
        return ((ActivityNaturePushSetBinding) binding(push)).iconImage;
    }
}
