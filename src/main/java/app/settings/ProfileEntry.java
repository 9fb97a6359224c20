package app.settings;

import app.meta.Alias;

public class ProfileEntry {

    /**
     * Both fields stay null until assigned.
     */
    @Alias("profileKey")
    public String key;
    @Alias("profileValue")
    public String value;


}
