package app.settings;

import app.meta.Alias;

import com.jalrabex.task.Manager;

public class AuditParams {
    @Alias("appCode")
    public String appCode = Manager.getInstance().getAppCode();
    @Alias("profileKey")
    public String profileKey = "submit_audit_status";
}
