/*
 * Gson request body that pairs the app code from the Manager singleton with a fixed audit-status
 * profile key.
 */
package app.settings;

import com.google.gson.annotations.SerializedName;

import com.jalrabex.task.Manager;

public class AuditParams {
    @SerializedName("appCode")
    public String appCode = Manager.getInstance().getAppCode();
    @SerializedName("profileKey")
    public String profileKey = "submit_audit_status";
}
