/*
 * Wraps a loaded ad so that its id reports the requested code id and its display callbacks pass
 * through tracking. show() builds a dynamic listener proxy that records each callback as an event
 * and forwards it to the caller when the caller's listener supports it. That proxy is in turn
 * wrapped by a type-specific listener built with this ProxyAd as its ad.
 */
package com.zaldelix.ad;

import android.util.Log;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.HashMap;
import java.util.Map;

import app.analytics.TrackingManager;

class ProxyAd implements Ad {
    private static final String TAG = "ProxyAd";
    Ad ad;
    /**
     * The code id the request used; getId returns it instead of the wrapped ad's own id.
     */
    String id;


    ProxyAd(Ad ad, String id) {
        this.ad = ad;
        this.id = id;
    }

    @Override
    public double getEcpm() {
        return ad.getEcpm();
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getSource() {
        return ad.getSource();
    }

    @Override
    public String getType() {
        return ad.getType();
    }

    @Override
    public void show(AdListener listener) {
        Log.e(TAG, "show fun invoke");
        // A null wrapped ad fails the show at once through the caller's onError, with no tracking.
        if (ad == null) {
            Log.e(TAG, "ad is null");
            if (listener != null) {
                listener.onError();
            }
            return;
        }
        // Native ads get a NativeAdListener proxy and every other ad gets an IncentiveAdListener
        // proxy. A callback reaches the caller's listener only when it implements the method's
        // interface; with no listener, or a plain AdListener given onIncentive, it is only tracked.
        if (ad instanceof Native) {
            AdListener proxy = (AdListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{NativeAdListener.class}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    Log.e(TAG, String.format("广告平台：%s，广告类型：%s,%s fun invoke", getSource(), getType(), method.getName()));
                    postAdShowEvent(method.getName());
                    return method.getDeclaringClass().isInstance(listener) ? method.invoke(listener, args) : null;
                }
            });
            ad.show(new ProxyNativeAdListener(proxy, this));
        } else {
            AdListener proxy = (AdListener) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[]{IncentiveAdListener.class}, new InvocationHandler() {
                @Override
                public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                    postAdShowEvent(method.getName());
                    Log.e(TAG, String.format("广告平台：%s，广告类型：%s,%s fun invoke", getSource(), getType(), method.getName()));
                    return method.getDeclaringClass().isInstance(listener) ? method.invoke(listener, args) : null;
                }
            });
            ad.show(new ProxyIncentiveAdListener(proxy, this));
        }

    }

    /**
     * Runs before forwarding, so events are recorded even when the caller has no listener.
     * onSuccess produces two events, ad_show keyed by the requested code id and onSuccess keyed by
     * the wrapped ad's own id; any other callback produces one event named after its method, e.g.
     * onClose.
     */
    private void postAdShowEvent(String action) {
        if ("onSuccess".equals(action)) {
            //广告展示事件
            Map<String, Object> map = new HashMap<>();
            map.put("ad_name", ad.getType());//广告标识，string类型
            map.put("ad_id", id);//广告ID，string类型
            map.put("ad_source", ad.getSource());//广告平台，string类型
            map.put("ad_ecpm", ad.getEcpm());//广告比价
            TrackingManager.getInstance().trackEvent("ad_show", map, null);

        }
        //每次回调都以回调方法名上报事件
        Map<String, Object> map = new HashMap<>();
        map.put("ad_name", ad.getType());//广告标识，string类型
        map.put("ad_id", ad.getId());//广告ID，string类型
        map.put("ad_source", ad.getSource());//广告平台，string类型
        map.put("ad_ecpm", ad.getEcpm());//广告比价
        TrackingManager.getInstance().trackEvent(action, map, null);

    }
}
