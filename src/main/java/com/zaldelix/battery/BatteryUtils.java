/*
 * Holder that cannot be instantiated and has no other members.
 */
package com.zaldelix.battery;

public final class BatteryUtils {

    private BatteryUtils() {

    }
}
