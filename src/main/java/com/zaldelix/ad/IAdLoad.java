/*
 * Defines what an ad provider backend offers: a source name and five load calls taking an explicit
 * code id, plus default overloads that choose the code id and delegate. Builder gathers the
 * construction arguments and returns a dynamic proxy whose every call goes through
 * AdLoadInvocationHandler.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;

import java.lang.reflect.Proxy;

import app.flags.PayConfig;
import app.flags.RuntimeFlags;

/**
 * The overloads without a codeId pick one from BuildConfig. When RuntimeFlags.isReportEnabled() is
 * true they use the NATURE id. Otherwise they use the FIRST id on the install's first day
 * (PayConfig.IsfirstDay()), else the plain id.
 */
public interface IAdLoad {

    /**
     * Like the other id-choosing overloads, this reads both flags on each call, so a flag change
     * applies to the next load.
     */
    default void loadNative(AdLoadListener listener, Activity context, int width, int height) {
        String codeId;
        if (RuntimeFlags.isReportEnabled()) {
            codeId = BuildConfig.NATIVE_NATURE_ID;
        } else {
            if (PayConfig.getInstance().IsfirstDay()) {
                codeId = BuildConfig.NATIVE_FIRST_ID;
            } else {
                codeId = BuildConfig.NATIVE_ID;
            }
        }
        loadNative(listener, context, codeId, width, height);

    }

    String getSource();

    void loadBanner(AdLoadListener listener, ViewGroup container, String codeId, int width, int height, long duration);

    void loadIncentive(AdLoadListener listener, Activity context, String codeId);

    void loadNative(AdLoadListener listener, Activity context, String codeId, int width, int height);

    void loadSplash(AdLoadListener listener, Activity context, String codeId);

    void loadInteraction(AdLoadListener listener, Activity context, String codeId);


    /**
     * Banner selection is arranged differently from the other four: with reporting enabled it uses
     * BANNER_ID, otherwise BANNER_FIRST_ID on the first day, else BANNER_NATURE_ID.
     */
    default void loadBanner(AdLoadListener listener, ViewGroup container, int width, int height, long duration) {
        String codeId;
        if (RuntimeFlags.isReportEnabled()) {
            codeId = BuildConfig.BANNER_ID;
        } else {
            if (PayConfig.getInstance().IsfirstDay()) {
                codeId = BuildConfig.BANNER_FIRST_ID;
            } else {
                codeId = BuildConfig.BANNER_NATURE_ID;
            }
        }
        loadBanner(listener, container, codeId, width, height, duration);

    }

    default void loadIncentive(AdLoadListener listener, Activity context) {
        String codeId;
        if (RuntimeFlags.isReportEnabled()) {
            codeId = BuildConfig.REWARD_NATURE_ID;
        } else {
            if (PayConfig.getInstance().IsfirstDay()) {
                codeId = BuildConfig.REWARD_FIRST_ID;
            } else {
                codeId = BuildConfig.REWARD_ID;
            }
        }
        loadIncentive(listener, context, codeId);

    }

    default void loadSplash(AdLoadListener listener, Activity context) {
        String codeId;
        if (RuntimeFlags.isReportEnabled()) {
            codeId = BuildConfig.SPLASH_NATURE_ID;
        } else {
            if (PayConfig.getInstance().IsfirstDay()) {
                codeId = BuildConfig.SPLASH_FIRST_ID;
            } else {
                codeId = BuildConfig.SPLASH_ID;
            }
        }
        loadSplash(listener, context, codeId);

    }

    default void loadInteraction(AdLoadListener listener, Activity context) {
        String codeId;
        if (RuntimeFlags.isReportEnabled()) {
            codeId = BuildConfig.INTERACTION_NATURE_ID;
        } else {
            if (PayConfig.getInstance().IsfirstDay()) {
                codeId = BuildConfig.INTERACTION_FIRST_ID;
            } else {
                codeId = BuildConfig.INTERACTION_ID;
            }
        }
        loadInteraction(listener, context, codeId);

    }

    /**
     * Collects the arguments the handler passes to the provider's constructor; setters return the
     * builder for chaining, may run in any order, and any field left unset is passed as null.
     */
    public static class Builder {
        Context context;
        String appId;
        String appName;

        /**
         * Each call creates a new handler, so the provider class is resolved and a new backend
         * built again; separately built instances do not share a backend.
         */
        public IAdLoad build() {
            // The proxy implements IAdLoad alone and is defined in the Builder's class loader.
            return (IAdLoad) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IAdLoad.class}, new AdLoadInvocationHandler(context, appId, appName));
        }


        public Builder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Builder setAppName(String appName) {
            this.appName = appName;
            return this;
        }


        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }
    }
}
