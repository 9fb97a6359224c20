/*
 * Gson request body carrying the app code and user id, both read from Manager when constructed.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

import com.jalrabex.task.Manager;

public class CommonParams {

    @SerializedName("appCode")
    public String appCode = Manager.getInstance().getAppCode();

    @SerializedName("userId")
    public String userId = String.valueOf(Manager.getInstance().getUuid());
}
