/*
 * Each loaded ad implements this; callers read its price, id, source and type, then call show.
 */
package com.zaldelix.ad;

/**
 * A loaded ad; show reports to the listener what happens to it.
 */
public interface Ad {
    double getEcpm();

    String getId();

    String getSource();

    String getType();

    void show(AdListener listener);
}
