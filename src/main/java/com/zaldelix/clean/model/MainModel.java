/*
 * Single-field row model bound by the home list adapter.
 */
package com.zaldelix.clean.model;

/**
 * A home list row (adapter_home): its name.
 */
public class MainModel {
    public String name;
}
