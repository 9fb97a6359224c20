/*
 * A placeholder Ad that keeps only the requested type: its price is zero, its id and source are
 * empty, and show reports onError at once. Callers can therefore handle a failed load through the
 * same show path as a real ad.
 */
package com.zaldelix.ad;

/**
 * The ad handed on after every retry has failed: it has no source and reports onError when shown.
 */
public class NatureErrorAd implements Ad {
    private final String type;

    public NatureErrorAd(String type) {
        this.type = type;
    }

    @Override
    public double getEcpm() {
        return 0;
    }

    @Override
    public String getId() {
        return "";
    }

    @Override
    public String getSource() {
        return "";
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void show(AdListener listener) {
        // A null listener is allowed, and show then does nothing.
        if (listener != null) {
            listener.onError();
        }
    }
}
