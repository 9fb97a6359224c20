/*
 * Stand-in for the device's OAID provider SDK, which no registry serves: like a device without an
 * OAID service, it finds no OAID and answers with an empty id.
 */
package com.zaldelix.oaid;

import android.content.Context;

public final class OaidProvider {
    public interface Listener {
        void onOaid(String oaid);
    }

    private OaidProvider() {
    }

    public static void request(Context context, Listener listener) {
        listener.onOaid("");
    }
}
