/*
 * Mutable holder of permission-prompt data in public fields. Every String starts empty and every
 * number or flag starts at zero or false, so a fresh instance has no null fields and is disabled.
 */
package app.model;

public final class PermissionInfo implements Cloneable {

    public String title = "";
    public String description = "";
    public String confirmText = "";
    public String cancelText = "";
    public String logTag = "";
    public String icon = "";
    public String url = "";
    public String iconUrl = "";
    public String code = "";
    public int retryCount = 0;
    public String rationale = "";
    public long lastUpdated = 0L;
    public int sortOrder = 0;
    public boolean enabled = false;
    public String label = "";
    public String hint = "";
    public String subtitle = "";
    public long createdAt = 0L;
    public int status = 0;
}
