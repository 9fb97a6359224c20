/*
 * Single-flag reply read to decide whether a purchase succeeded.
 */
package com.zaldelix.clean.model;

/**
 * Whether the user's payment went through.
 */
public class PayResult {
    public boolean paid;
}
