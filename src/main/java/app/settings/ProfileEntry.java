/*
 * Gson model that maps one profileKey and profileValue pair to Java fields.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

public class ProfileEntry {

    @SerializedName("profileKey")
    public String key;
    @SerializedName("profileValue")
    public String value;


}
