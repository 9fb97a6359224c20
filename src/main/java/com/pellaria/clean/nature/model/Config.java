/*
 * Gson-mapped configuration holding a list of user-center entries, each carrying an action, a
 * title and left and right icon strings under the JSON keys shown.
 */
package com.pellaria.clean.nature.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Config {

    @SerializedName("user_center_items")
    public List<UserCenterItem> UserCenterItems;

    public static class UserCenterItem {
        @SerializedName("action")
        public String action;

        @SerializedName("leftIcon")
        public String leftIcon;

        @SerializedName("title")
        public String title;

        @SerializedName("rightIcon")
        public String rightIcon;
    }
}
