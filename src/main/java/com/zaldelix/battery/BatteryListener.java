/*
 * Callbacks for charging state, battery level percentage and temperature changes.
 */
package com.zaldelix.battery;

public interface BatteryListener {
    void onChargingChanged(boolean charging);
    void onLevelChanged(int level);
    void onTemperatureChanged(int temperature);
}
