/*
 * Request body naming what is bought, through which channel, and for whom.
 */
package com.zaldelix.clean.model;

/**
 * A pay order request.
 */
public class Pay {
    public String orderEntrance;
    public String payChannel;
    public String sku;
    public int userId;
}
