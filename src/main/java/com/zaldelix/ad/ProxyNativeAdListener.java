/*
 * Wraps a caller's AdListener for one Ad. Each callback is passed to the wrapped listener when one
 * is set, then clicks, closes and errors are reported as tracking events tagged with the ad's
 * type, id and source. Both onSuccess overloads record when display started, and onClose turns
 * that into a watch duration. The View overload is passed on only when the wrapped listener is
 * also a NativeAdListener.
 */
package com.zaldelix.ad;

import android.os.SystemClock;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import app.analytics.TrackingManager;

class ProxyNativeAdListener implements NativeAdListener {
    Ad ad;
    AdListener adListener;
    /**
     * Uptime in milliseconds, set by either onSuccess overload; it stays 0 until one runs, so
     * onClose then measures from boot.
     */
    long showTime;
    ProxyNativeAdListener(AdListener adListener, Ad ad){
        this.ad = ad;
        this.adListener = adListener;
    }
    @Override
    public void onClick() {
        if (adListener!=null)
            adListener.onClick();
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", ad.getType());
        map.put("ad_id_third", ad.getId());
        map.put("ad_source", ad.getSource());
        TrackingManager.getInstance().trackEvent("ad_click",map,null);
    }

    @Override
    public void onClose() {
        if (adListener!=null)
            adListener.onClose();
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", ad.getType());
        map.put("ad_id_third", ad.getId());
        map.put("ad_source", ad.getSource());
        map.put("ad_ecpm", ad.getEcpm());
        // Whole seconds, truncated: a close 12,900 ms after success gives 12.
        map.put("watch_time",(SystemClock.uptimeMillis() - showTime)/1000);
        TrackingManager.getInstance().trackEvent("ad_show",map,null);
    }

    @Override
    public void onError() {
        if (adListener!=null)
            adListener.onError();
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", ad.getType());
        map.put("ad_id_third", ad.getId());
        map.put("ad_source", ad.getSource());
        map.put("fail_step", "展示失败");
        map.put("fail_reason", "加载广告素材失败");
        TrackingManager.getInstance().trackEvent("ad_fail",map,null);
    }

    @Override
    public void onSuccess() {
        showTime = SystemClock.uptimeMillis();
        if (adListener!=null)
            adListener.onSuccess();
    }

    @Override
    public void onSuccess(View adContent) {
        showTime = SystemClock.uptimeMillis();
        if (adListener!=null && adListener instanceof NativeAdListener)
            ((NativeAdListener)adListener).onSuccess(adContent);
    }
}
