/*
 * Request body carrying only the int user id, the same id AppConfig returns.
 */
package com.zaldelix.clean.model;

/**
 * Asks the server to restore the membership of a user.
 */
public class RecoverVipReq {
    public int userId;
}
