/*
 * Keeps one shared instance that records a first-launch flag in the private "tracking" preferences
 * and otherwise only logs. initialize must run before isFirstLaunch can report true.
 */
package app.analytics;

import android.content.Context;
import android.content.SharedPreferences;

import com.tortazo.log.Logger;

import java.util.Map;

/**
 * The app's analytics: events and page shows are recorded through Logger under the tag
 * "TrackingManager". isFirstLaunch is true in the first process that initialises it on an install.
 */
public class TrackingManager {
    private static final String TAG = "TrackingManager";
    private static final TrackingManager instance = new TrackingManager();
    /**
     * False until initialize finds no "launched" entry, and never reset afterwards.
     */
    private boolean firstLaunch;

    public static TrackingManager getInstance() {
        return instance;
    }

    public void initialize(Context context, boolean enabled, boolean organic, int appId) {
        SharedPreferences prefs = context.getSharedPreferences("tracking", Context.MODE_PRIVATE);
        if (!prefs.getBoolean("launched", false)) {
            firstLaunch = true;
            // apply updates the stored map at once and writes to disk later, so a second
            // initialize in this process skips this branch but leaves firstLaunch true.
            prefs.edit().putBoolean("launched", true).apply();
        }
        Logger.e(TAG, "initialize app {0} enabled {1} organic {2} first {3}", String.valueOf(appId), enabled, organic, firstLaunch);
    }

    public boolean isFirstLaunch() {
        return firstLaunch;
    }

    /** extra is reserved; every caller passes null. */
    public void trackEvent(String event, Map<String, Object> params, Object extra) {
        // extra is ignored, and params is logged as the map's own text.
        Logger.e(TAG, "event {0} {1}", event, params);
    }

    public void trackPageShow(String page) {
        Logger.e(TAG, "page {0}", page);
    }

    public void trackPopClick(String pop, String button) {
        Logger.e(TAG, "pop {0} click {1}", pop, button);
    }
}
