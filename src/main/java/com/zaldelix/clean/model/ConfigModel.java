/*
 * Server reply for a single profile lookup; for the pay key, the value is a JSON string that
 * parses into ProfileValue.
 */
package com.zaldelix.clean.model;

/**
 * One profile value from the server; profileValue is null when the server has none.
 */
public class ConfigModel {
    public String profileKey;
    /**
     * Check this for null before parsing it as JSON.
     */
    public String profileValue;

    /**
     * The JSON held by the pay profile value: the pay page URLs of groups A and B, and their
     * variants for organic installs.
     */
    public static class ProfileValue {
        public String url_a;
        public String natural_url_a;
        public String url_b;
        public String natural_url_b;
    }
}
