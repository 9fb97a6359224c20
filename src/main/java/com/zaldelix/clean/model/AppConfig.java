/*
 * Plain holder whose public fields are filled from the server's reply.
 */
package com.zaldelix.clean.model;

/**
 * The server's answer to AppInit: the user's id and whether the user is a member ("1").
 */
public class AppConfig {
    /**
     * This is text, not a boolean.
     */
    public String isMember;
    public int userId;
}
