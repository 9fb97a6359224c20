/*
 * Stand-in for the WeChat SDK's registration, which no registry serves: with no WeChat app here there
 * is nothing to register the app id with, so init does nothing (sign-in then fails, see ILogin).
 */
package com.tortazo.utils;

import android.content.Context;

public final class WeiXinUtil {
    private WeiXinUtil() {
    }

    public static void init(Context context, String appId) {
    }
}
