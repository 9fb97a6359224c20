/*
 * Request pairing a profile key string with the app code.
 */
package com.zaldelix.clean.model;

/**
 * Asks the server for one profile value of an app.
 */
public class QueryConfigModel {
    public String profileKey;
    public String appCode;
}
