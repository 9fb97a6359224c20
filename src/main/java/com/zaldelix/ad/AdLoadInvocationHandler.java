/*
 * Backs the IAdLoad proxy with whichever ad provider class is present and wraps load requests in
 * listeners that retry failures and send tracking events. The constructor picks and builds the
 * provider once, behind AdLoadProxy, so a backend that fails to build turns every load into an
 * immediate onError. Splash, native, interaction and incentive loads get a RetryAdLoadListener
 * subclass that stays attached across attempts, so one start time and one retry count span the
 * whole request. A final success reaches the caller wrapped in ProxyAd, and a final failure
 * reaches it as onError or as a NatureErrorAd.
 */
package com.zaldelix.ad;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;

import com.tortazo.log.Logger;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import app.flags.RuntimeFlags;

import app.analytics.TrackingManager;

public class AdLoadInvocationHandler implements InvocationHandler {
    /**
     * Checked before incrementing, so up to 16 retries run: a request whose count is already 15
     * retries once more, making it 16, and the next failure gives up.
     */
    private final static int MAX_RETRY_TIMES = 15;
    /**
     * Minimum gap in milliseconds between two attempts of one request.
     */
    private final static int NEXT_TIME = 2 * 1000;
    /**
     * Shared by all instances: set true when an incentive load succeeds and false when an
     * interaction load succeeds; splash and native successes leave it unchanged.
     */
    public static boolean isIncentive;
    Class adLoadClass;
    IAdLoad adLoad;

    /**
     * Tries the pangle AdLoad, then the gromore AdLoad, then falls back to DefaultAD. The chosen
     * class needs a public (Context, String, String) constructor; if building it throws, the
     * backend-less AdLoadProxy answers every load with onError and getSource with an empty string.
     */
    public AdLoadInvocationHandler(Context context, String appId, String appName) {
        try {
            adLoadClass = Class.forName("com.zaldelix.ad.pangle.AdLoad");
        } catch (ClassNotFoundException e) {
            try {
                adLoadClass = Class.forName("com.zaldelix.ad.gromore.AdLoad");
            } catch (ClassNotFoundException classNotFoundException) {
                e.printStackTrace();
                adLoadClass = DefaultAD.class;
            }
        }

        Logger.e("Logger", "{0}", new Object[]{adLoadClass});
        if (adLoadClass != null) {
            try {
                Constructor constructor = adLoadClass.getConstructor(Context.class, String.class, String.class);
                IAdLoad original = (IAdLoad) constructor.newInstance(context, appId, appName);
                adLoad = new AdLoadProxy(original);
            } catch (Exception e) {
                e.printStackTrace();
                adLoad = new AdLoadProxy(null);
            }
        } else {
            adLoad = new AdLoadProxy(null);
        }

    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        return method.invoke(adLoad, args);
    }

    /**
     * Guards against a null backend and, for every load except the banner, substitutes a retrying
     * listener before passing the request on.
     */
    private static class AdLoadProxy implements IAdLoad {
        IAdLoad adLoad;

        public AdLoadProxy(IAdLoad adLoad) {
            this.adLoad = adLoad;
        }

        @Override
        public void loadBanner(AdLoadListener listener, ViewGroup container, String codeId, int width, int height, long duration) {
            if (adLoad != null) {
                adLoad.loadBanner(listener, container, codeId, width, height, duration);
            } else {
                if (listener != null) {
                    listener.onError();
                }
            }
        }

        @Override
        public void loadIncentive(AdLoadListener listener, Activity context, String codeId) {
            if (adLoad != null) {
                adLoad.loadIncentive(new AdLoadIncentiveListenerProxy(listener, adLoad, context, codeId), context, codeId);
            } else {
                if (listener != null) {
                    listener.onError();
                }
            }

        }

        @Override
        public String getSource() {
            if (adLoad != null)
                return adLoad.getSource();
            else
                return "";
        }

        @Override
        public void loadNative(AdLoadListener listener, Activity context, String codeId, int width, int height) {
            if (adLoad != null) {
                adLoad.loadNative(new AdLoadNativeListenerProxy(listener, adLoad, context, codeId, width, height), context, codeId, width, height);
            } else {
                if (listener != null) {
                    listener.onError();
                }
            }

        }

        @Override
        public void loadSplash(AdLoadListener listener, Activity context, String codeId) {
            if (adLoad != null) {
                adLoad.loadSplash(new AdLoadSplashListenerProxy(listener, adLoad, context, codeId), context, codeId);
            } else {
                if (listener != null) {
                    listener.onError();
                }
            }

        }

        @Override
        public void loadInteraction(AdLoadListener listener, Activity context, String codeId) {
            if (adLoad != null) {
                adLoad.loadInteraction(new AdLoadInteractionListenerProxy(listener, adLoad, context, codeId), context, codeId);
            } else {
                if (listener != null) {
                    listener.onError();
                }
            }

        }
    }


    /**
     * Registered as the backend's listener for every attempt of one request. Each failure either
     * schedules another attempt through retry() or, once time, activity or count run out, sends
     * ad_fill and ends the request; subclasses implement retry() by repeating their own load with
     * this object as listener.
     */
    private static class RetryAdLoadListener implements AdLoadListener {
        AdLoadListener listener;
        Activity activity;
        IAdLoad load;
        String id;
        private long startTime;
        private String type;
        private long nextTime;
        /**
         * Delayed retries run on the main thread.
         */
        private Handler handler = new Handler(Looper.getMainLooper());
        private int retryTimes = 0;

        @Override
        public void onError() {
            // Retrying needs all three: time since the first attempt within
            // RuntimeFlags.getTimeoutMillis(), the activity not finishing, and the count not past
            // MAX_RETRY_TIMES.
            if (System.currentTimeMillis() - startTime <= RuntimeFlags.getTimeoutMillis() && !activity.isFinishing() && retryTimes <= MAX_RETRY_TIMES) {
                // Keeps attempts at least NEXT_TIME apart. Example: a first failure at startTime +
                // 500 ms finds nextTime at startTime + 2000, so the retry is posted 1500 ms later;
                // a failure after nextTime retries at once.
                if (System.currentTimeMillis() > nextTime) {
                    nextTime = System.currentTimeMillis() + NEXT_TIME;
                    retryTimes++;
                    retry();
                } else {
                    handler.postDelayed(() -> {
                        nextTime = System.currentTimeMillis() + NEXT_TIME;
                        retryTimes++;
                        retry();
                    }, nextTime - System.currentTimeMillis());
                }
            } else {
                // Out of retries or time, the fill event records elapsed whole seconds and the
                // retry count, with no price.
                Map<String, Object> map = new HashMap<>();
                map.put("ad_name", type);
                map.put("ad_id", id);
                map.put("ad_source", load.getSource());//广告平台，string类型
                map.put("ad_ecpm", "");//广告比价
                map.put("ad_request_time", (System.currentTimeMillis() - startTime) / 1000);//广告请求时长，单位秒
                map.put("fill_retry_times", retryTimes);//重试次数
                TrackingManager.getInstance().trackEvent("ad_fill", map, null);
                // After giving up, a finishing activity or disabled tracking yields onError;
                // otherwise the caller gets a NatureErrorAd of this request's type as a success.
                if (listener != null) {
                    if(activity.isFinishing()|| !RuntimeFlags.isTrackingEnabled()){
                        listener.onError();
                    }else {
                        listener.onSuccess(new NatureErrorAd(type));
                    }

                }
            }
        }

        /**
         * The base version does nothing, so only subclasses reissue a load.
         */
        public void retry() {

        }

        @Override
        public void onSuccess(Ad ad) {
            if (listener != null) {
                listener.onSuccess(new ProxyAd(ad, id));
            }
            Map<String, Object> map = new HashMap<>();
            map.put("ad_type", ad.getType());
            map.put("ad_id", id);
            map.put("ad_source", ad.getSource());//广告平台，string类型
            map.put("ad_request_time", (System.currentTimeMillis() - startTime) / 1000);//广告请求时长，单位秒
            TrackingManager.getInstance().trackEvent("ad_success", map, null);
        }

        /**
         * startTime is set once, so the timeout and reported durations cover all retries, and the
         * first retry may run no sooner than startTime + NEXT_TIME. ad_request is sent only here,
         * once per request rather than per attempt.
         */
        private RetryAdLoadListener(AdLoadListener listener, IAdLoad load, Activity activity, String id, String type) {
            this.listener = listener;
            this.load = load;
            this.activity = activity;
            this.id = id;
            this.startTime = System.currentTimeMillis();
            nextTime = startTime + NEXT_TIME;
            this.type = type;
            Map<String, Object> map = new HashMap<>();
            map.put("ad_name", type);
            map.put("ad_id", id);
            map.put("ad_source", load.getSource());//广告平台，string类型
            map.put("ad_ecpm", "");//广告比价
            TrackingManager.getInstance().trackEvent("ad_request", map, null);
        }
    }

    /**
     * Retries reissue the splash load with the same activity and code id.
     */
    private static class AdLoadSplashListenerProxy extends RetryAdLoadListener {

        @Override
        public void retry() {
            super.retry();
            load.loadSplash(this, activity, id);
        }

        private AdLoadSplashListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id) {
            super(listener, load, activity, id, "splash");
        }
    }

    /**
     * Keeps the requested size so each retry asks for the same width and height.
     */
    private static class AdLoadNativeListenerProxy extends RetryAdLoadListener {

        int width;
        int height;

        @Override
        public void retry() {
            super.retry();
            load.loadNative(this, activity, id, width, height);
        }

        @Override
        public void onSuccess(Ad ad) {
            super.onSuccess(ad);
        }

        private AdLoadNativeListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id, int width, int height) {
            super(listener, load, activity, id, "native");
            this.width = width;
            this.height = height;
        }
    }


    private static class AdLoadInteractionListenerProxy extends RetryAdLoadListener {

        @Override
        public void retry() {
            super.retry();
            load.loadInteraction(this, activity, id);
        }

        @Override
        public void onSuccess(Ad ad) {
            // Updated before super.onSuccess so the caller's listener already sees the new flag
            // value.
            isIncentive = false;
            super.onSuccess(ad);
        }

        private AdLoadInteractionListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id) {
            super(listener, load, activity, id, "interaction");
        }
    }

    private static class AdLoadIncentiveListenerProxy extends RetryAdLoadListener {


        @Override
        public void retry() {
            super.retry();
            load.loadIncentive(this, activity, id);
        }

        @Override
        public void onSuccess(Ad ad) {
            // Set before notifying, as in the interaction wrapper.
            isIncentive = true;
            super.onSuccess(ad);
        }

        private AdLoadIncentiveListenerProxy(AdLoadListener listener, IAdLoad load, Activity activity, String id) {
            super(listener, load, activity, id, "incentive");
        }
    }
}
