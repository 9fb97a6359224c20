/*
 * A process-wide singleton. init loads the saved status and channel from the "attribution"
 * preferences file. setApiText updates both in memory and, once init has run, writes them back.
 */
package com.zaldelix.trackingio;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONObject;

/**
 * The install's attribution: "organic" or "non_organic" and its channel. setApiText takes the
 * backend's answer ({"status": ..., "channel": ...}) and keeps it, so a later start knows it at once
 * after init; any other text leaves what is known. The status is "" while unknown.
 */
public class AttributionConfig {
    private static final AttributionConfig instance = new AttributionConfig();
    private SharedPreferences prefs;
    private String organicStatus = "";
    private String channel = "";

    public static AttributionConfig getInstance() {
        return instance;
    }

    /** Loads the attribution kept from an earlier start. */
    public void init(Activity activity) {
        prefs = activity.getApplicationContext().getSharedPreferences("attribution", Context.MODE_PRIVATE);
        organicStatus = prefs.getString("status", "");
        channel = prefs.getString("channel", "");
    }

    public void setApiText(String text) {
        try {
            JSONObject json = new JSONObject(text);
            // getString throws when status is missing, so such text is ignored, while a missing
            // channel becomes "". For example, {"status":"organic"} sets status "organic" with
            // channel "".
            organicStatus = json.getString("status");
            channel = json.optString("channel");
        } catch (Exception e) {
            return;
        }
        // Before init there are no prefs, so the answer lives only in memory.
        if (prefs != null) {
            prefs.edit().putString("status", organicStatus).putString("channel", channel).apply();
        }
    }

    public String getOrganicStatus() {
        return organicStatus;
    }

    public String getChannel() {
        return channel;
    }
}
