package com.pellaria.clean.nature.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import app.meta.Alias;

public class Config {

    /**
     * Bound under the key user_center_items; the field name itself is not the key.
     */
    @SerializedName("user_center_items")
    public List<UserCenterItem> UserCenterItems;

    public static class UserCenterItem {
        @Alias("action")
        public String action;

        @Alias("leftIcon")
        public String leftIcon;

        @Alias("title")
        public String title;

        @Alias("rightIcon")
        public String rightIcon;
    }
}
