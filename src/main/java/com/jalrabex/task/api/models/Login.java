/*
 * A plain holder; code stays null until a sign-in fills it.
 */
package com.jalrabex.task.api.models;

/**
 * A finished sign-in: the code that the sign-in service handed the app.
 */
public class Login {
    public String code;
}
