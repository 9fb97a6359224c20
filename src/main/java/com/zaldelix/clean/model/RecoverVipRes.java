/*
 * Reply to a restore request.
 */
package com.zaldelix.clean.model;

/**
 * The server's answer to a restore: recoverStatus, and the member's settings when it is true.
 */
public class RecoverVipRes {
    public boolean recoverStatus;
    /**
     * Read this only after recoverStatus is true.
     */
    public AppUserInfo appUserInfo;

    public static class AppUserInfo {
        public boolean showSplash;
        public boolean showAd;
        public boolean showPay;
        public int maxTimes;
    }
}
