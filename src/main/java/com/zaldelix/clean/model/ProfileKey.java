/*
 * Maps each key to the wire string the server expects.
 */
package com.zaldelix.clean.model;

/**
 * Profile keys the server knows.
 */
public enum ProfileKey {
    PAY("pay_url");

    private final String value;

    ProfileKey(String value) {
        this.value = value;
    }

    /**
     * Send this rather than name(), which would give "PAY" instead of "pay_url".
     */
    public String getValue() {
        return value;
    }
}
