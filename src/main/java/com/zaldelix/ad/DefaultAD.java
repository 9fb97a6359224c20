/*
 * Satisfies IAdLoad without any ad network. It ignores its constructor arguments and answers every
 * load request with an immediate onError on the caller's thread, so a listener may be called back
 * before the load method returns.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

/**
 * The loader used when no ad network is packaged: every request reports no fill.
 */
public class DefaultAD implements IAdLoad {

    /**
     * The arguments are accepted but not stored, so building this loader needs no state.
     */
    public DefaultAD(Context context, String appId, String appName) {
    }

    @Override
    public String getSource() {
        // A fixed source name that marks this loader apart from the others.
        return "default";
    }

    @Override
    public void loadBanner(AdLoadListener listener, ViewGroup container, String codeId, int width, int height, long duration) {
        // No ad is loaded and the container is left untouched; the width, height and duration are
        // not read.
        listener.onError();
    }

    @Override
    public void loadIncentive(AdLoadListener listener, Activity context, String codeId) {
        listener.onError();
    }

    @Override
    public void loadNative(AdLoadListener listener, Activity context, String codeId, int width, int height) {
        listener.onError();
    }

    @Override
    public void loadSplash(AdLoadListener listener, Activity context, String codeId) {
        listener.onError();
    }

    @Override
    public void loadInteraction(AdLoadListener listener, Activity context, String codeId) {
        listener.onError();
    }
}
