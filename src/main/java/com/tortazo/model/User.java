/*
 * A mutable holder with one public field and no checks or behaviour.
 */
package com.tortazo.model;

/**
 * A signed-in user: the code that the sign-in service gave.
 */
public class User {
    public String code;
}
