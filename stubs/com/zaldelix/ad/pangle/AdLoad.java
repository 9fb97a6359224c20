/*
 * Stand-in for the ad network's loader, which no registry serves; AdLoadInvocationHandler looks it
 * up by this name. Every request is filled with a placeholder ad, a solid view labelled AD, unless
 * its screen is finishing or destroyed, which no network fills: that load reports an error. Splash,
 * interaction and rewarded ads cover the screen, report shown, and close themselves after a moment;
 * a native ad hands its view to the listener; a banner goes into its container.
 */
package com.zaldelix.ad.pangle;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IAdLoad;
import com.zaldelix.ad.Native;
import com.zaldelix.ad.NativeAdListener;

public class AdLoad implements IAdLoad {
    /** How long a full-screen placeholder stays before it closes itself. */
    public static final long SHOW_MILLIS = 1000;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public AdLoad(Context context, String appId, String appName) {
    }

    @Override
    public String getSource() {
        return "placeholder";
    }

    @Override
    public void loadBanner(AdLoadListener listener, ViewGroup container, String codeId, int width, int height, long duration) {
        MAIN.post(() -> {
            container.addView(label(container.getContext()));
            listener.onSuccess(new PlaceholderAd(null, "banner", codeId));
        });
    }

    @Override
    public void loadIncentive(AdLoadListener listener, Activity context, String codeId) {
        fill(listener, new PlaceholderAd(context, "incentive", codeId));
    }

    @Override
    public void loadNative(AdLoadListener listener, Activity context, String codeId, int width, int height) {
        fill(listener, new NativePlaceholderAd(context, codeId));
    }

    @Override
    public void loadSplash(AdLoadListener listener, Activity context, String codeId) {
        fill(listener, new PlaceholderAd(context, "splash", codeId));
    }

    @Override
    public void loadInteraction(AdLoadListener listener, Activity context, String codeId) {
        fill(listener, new PlaceholderAd(context, "interaction", codeId));
    }

    private static void fill(AdLoadListener listener, PlaceholderAd ad) {
        MAIN.post(() -> {
            if (ad.activity.isFinishing() || ad.activity.isDestroyed()) {
                listener.onError();
            } else {
                listener.onSuccess(ad);
            }
        });
    }

    static View label(Context context) {
        TextView view = new TextView(context);
        view.setText("AD");
        view.setTextSize(32);
        view.setTextColor(Color.WHITE);
        view.setGravity(Gravity.CENTER);
        view.setBackgroundColor(0xFF546E7A);
        return view;
    }

    static class PlaceholderAd implements Ad {
        final Activity activity;
        final String type;
        final String id;

        PlaceholderAd(Activity activity, String type, String id) {
            this.activity = activity;
            this.type = type;
            this.id = id;
        }

        @Override
        public double getEcpm() {
            return 0;
        }

        @Override
        public String getId() {
            return id;
        }

        @Override
        public String getSource() {
            return "placeholder";
        }

        @Override
        public String getType() {
            return type;
        }

        @Override
        public void show(AdListener listener) {
            if (activity == null || activity.isFinishing()) {
                listener.onError();
                return;
            }
            View view = label(activity);
            activity.addContentView(view, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            listener.onSuccess();
            MAIN.postDelayed(() -> {
                ViewParent parent = view.getParent();
                if (parent != null) {
                    ((ViewGroup) parent).removeView(view);
                }
                listener.onClose();
            }, SHOW_MILLIS);
        }
    }

    static class NativePlaceholderAd extends PlaceholderAd implements Native {
        NativePlaceholderAd(Activity activity, String id) {
            super(activity, "native", id);
        }

        @Override
        public void show(AdListener listener) {
            ((NativeAdListener) listener).onSuccess(label(activity));
        }
    }
}
