/*
 * Sits between an ad's show callbacks and the caller's listener, forwarding each callback and
 * recording click, close and failure events with the ad's type, id and source, adding eCPM and
 * watch time on close. onSuccess stamps the show moment that onClose later measures from.
 */
package com.zaldelix.ad;

import android.os.SystemClock;

import java.util.HashMap;
import java.util.Map;

import app.analytics.TrackingManager;

class ProxyIncentiveAdListener implements IncentiveAdListener {
    AdListener adListener;
    Ad ad;

    ProxyIncentiveAdListener(AdListener adListener, Ad ad) {
        this.ad = ad;
        this.adListener = adListener;
    }

    @Override
    public void onClick() {
        if (adListener != null) {
            adListener.onClick();
        }
        //广告点击事件
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", ad.getType());//广告标识，string类型
        map.put("ad_id_third", ad.getId());//广告ID，string类型
        map.put("ad_source", ad.getSource());//广告平台，string类型
        TrackingManager.getInstance().trackEvent("ad_click", map, null);

    }

    /**
     * Uptime in milliseconds at the last onSuccess; uptime does not move with wall-clock changes.
     */
    long showTime;
    @Override
    public void onClose() {
        if (adListener != null) {
            adListener.onClose();
        }
        //广告关闭事件
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", ad.getType());//广告标识，string类型
        map.put("ad_id_third", ad.getId());//广告ID，string类型
        map.put("ad_source", ad.getSource());//广告平台，string类型
        map.put("ad_ecpm", ad.getEcpm());//广告比价
        // Whole seconds between onSuccess and onClose, e.g. shown at 100,000 ms and closed at
        // 131,500 ms gives 31.
        map.put("watch_time", (SystemClock.uptimeMillis()  - showTime) / 1000);//观看时长，单位秒
        TrackingManager.getInstance().trackEvent("ad_close", map, null);

    }

    @Override
    public void onError() {
        if (adListener != null) {
            adListener.onError();
        }
        //广告展示失败事件
        Map<String, Object> map = new HashMap<>();
        map.put("ad_type", ad.getType());//广告标识，string类型
        map.put("ad_id_third", ad.getId());//广告ID，string类型
        map.put("ad_source", ad.getSource());//广告平台，string类型
        map.put("fail_step", "展示失败");//广告失败步骤（加载广告素材失败/广告展示失败），string 类型
        map.put("fail_reason", "加载广告素材失败");//广告失败原因，string 类型
        TrackingManager.getInstance().trackEvent("ad_fail", map, null);

    }


    @Override
    public void onIncentive() {
        // Reward and skip callbacks reach only listeners that implement IncentiveAdListener, and
        // this class does not track them.
        if (adListener != null && adListener instanceof IncentiveAdListener) {
            ((IncentiveAdListener) adListener).onIncentive();
        }
    }

    @Override
    public void onSkipped() {
        if (adListener != null && adListener instanceof IncentiveAdListener) {
            ((IncentiveAdListener) adListener).onSkipped();
        }
    }

    @Override
    public void onSuccess() {
        // Stamped before the caller is told, so whatever the caller does on show counts toward
        // watch time.
        showTime = SystemClock.uptimeMillis();
        if (adListener != null) {
            adListener.onSuccess();
        }
    }
}
