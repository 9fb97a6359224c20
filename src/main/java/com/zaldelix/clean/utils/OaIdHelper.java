/*
 * Wraps the OaidProvider request: getDeviceIds passes the stored context on and forwards whatever
 * id comes back straight to the listener given at construction.
 */
package com.zaldelix.clean.utils;

import android.content.Context;

import com.zaldelix.oaid.OaidProvider;

/**
 * Asks the device's OAID provider for the OAID and hands it to the listener; an empty id means the
 * device has none.
 */
public class OaIdHelper {
    public interface OaIdListener {
        void onOaId(String oaId);
    }

    private final OaIdListener listener;
    private final Context context;

    public OaIdHelper(OaIdListener listener, Context context) {
        this.listener = listener;
        this.context = context;
    }

    public void getDeviceIds() {
        OaidProvider.request(context, listener::onOaId);
    }
}
