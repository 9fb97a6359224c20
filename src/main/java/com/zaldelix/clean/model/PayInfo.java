/*
 * Holds only the id of the order created for a purchase.
 */
package com.zaldelix.clean.model;

/**
 * The order the server made for a Pay request.
 */
public class PayInfo {
    /**
     * This is a long, unlike the int user ids.
     */
    public long orderId;
}
