/*
 * Holds no members, and its private constructor prevents creating instances.
 */
package com.zaldelix.camera.task;

public final class UtilityHolder {
    private UtilityHolder() {
    }
}
