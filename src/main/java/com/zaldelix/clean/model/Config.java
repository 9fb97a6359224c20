/*
 * Gson maps the JSON onto these public fields. The @SerializedName names decide which JSON keys
 * fill them, so a field can be renamed without touching the files as long as its annotation stays.
 */
package com.zaldelix.clean.model;

import androidx.databinding.ObservableBoolean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The settings page's config (assets config.json, or config_nature.json for organic installs): its
 * rows, each opening its action route, and the subscription offers of the subscribe page.
 */
public class Config {

    /** The nature my-page file may name the list by the nature Config's field name. */
    @SerializedName(value = "user_center_items", alternate = {"UserCenterItems"})
    public List<UserCenterItem> userCenterItems;

    /**
     * Only one key is accepted here, unlike the user-center list.
     */
    @SerializedName("subscribe_items")
    public List<SubscribeItem> subscribeItems;

    public static class UserCenterItem {
        /**
         * This is the route the row opens when tapped.
         */
        public String action;
        public String title;
    }

    public static class SubscribeItem {
        public String sku;
        public String title;
        /**
         * Held as text and shown as written.
         */
        public String price;
        /** Whether the offer is the one picked; not read from the file. */
        public transient ObservableBoolean checked = new ObservableBoolean();
    }
}
