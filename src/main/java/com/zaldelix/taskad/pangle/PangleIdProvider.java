/*
 * Subclasses supply both slot lookups per index; getInitialAdSlot is the one overridable default
 * and forwards to the primary slot.
 */
package com.zaldelix.taskad.pangle;

/**
 * Gives the task centre its ad slots: a primary and a secondary one for each ad index; the first ad
 * takes the primary slot unless a subclass says otherwise.
 */
public abstract class PangleIdProvider {
    public String getInitialAdSlot(int index) {
        return getPrimaryAdSlot(index);
    }

    public abstract String getPrimaryAdSlot(int index);

    public abstract String getSecondaryAdSlot(int index);
}
