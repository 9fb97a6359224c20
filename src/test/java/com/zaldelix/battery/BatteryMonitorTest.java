/*
 * Checks that an Activity implementing BatteryListener is told the battery temperature when a
 * battery-changed broadcast arrives. The test builds that screen, sends the broadcast from it,
 * runs the main looper so the broadcast is delivered, and reads back what the listener stored.
 */
package com.zaldelix.battery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BatteryMonitorTest {
    /** A screen that listens to the battery, as BatteryMonitor's listeners do. */
    public static class Listening extends Activity implements BatteryListener {
        /**
         * -1 marks that no temperature callback has come yet, so a missed delivery fails the
         * assert instead of matching by chance.
         */
        int temperature = -1;

        @Override
        public void onChargingChanged(boolean charging) {
        }

        @Override
        public void onLevelChanged(int level) {
        }

        @Override
        public void onTemperatureChanged(int temperature) {
            this.temperature = temperature;
        }
    }

    @Test
    public void reportsTheBatteryTemperatureInDegreesCelsius() {
        // Application started the monitor; the battery extra is in tenths of a degree.
        Listening screen = Robolectric.buildActivity(Listening.class).setup().get();
        // 352 tenths of a degree is 35.2 °C; integer division by 10 gives the 35 that is asserted.
        screen.sendBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_TEMPERATURE, 352));
        // Broadcasts are delivered on the main looper, so it must run before the listener's field
        // is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(35, screen.temperature);
    }
}
