/*
 * Sets up the task center for installs not attributed as organic and gates its entry points with
 * the `enabled` flag. `init` records the application, tracks the foreground activity, points
 * `Manager` at the route URL and forwards its statistics to `TrackingManager`. It also hands
 * `Manager` an ad-slot provider and a listener that bridges logins to WeChat through `ILogin`. Two
 * remote checks then run on the IO executor and can only lower `enabled`, since each combines the
 * current value with `&&`. `getMainFragment` and `getMainIntent` return null once `enabled` is
 * false.
 */
package com.zaldelix.camera.task;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.zaldelix.camera.task.api.ApiService;
import com.zaldelix.taskad.pangle.PangleIdProvider;
import com.zaldelix.trackingio.AttributionConfig;
import com.jalrabex.task.LoginCallback;
import com.jalrabex.task.Manager;
import com.jalrabex.task.TaskListener;
import com.jalrabex.task.api.models.Login;
import com.tortazo.listener.LoginListener;
import com.tortazo.login.ILogin;
import com.tortazo.model.User;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.WeiXinUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.TrackingManager;
import app.flags.PayConfig;
import app.flags.RuntimeFlags;
import app.settings.AuditParams;
import app.settings.CommonParams;
import app.settings.ProfileEntry;

/**
 * Task bootstrap entry.
 *
 * 文件说明：
 * 负责任务中心初始化、远程开关判断、登录桥接和统计上报。
 */
public class TaskBootstrap {

    /**
     * Set on create and on resume, so it holds the most recently resumed activity; the WeChat
     * login needs it as its host.
     */
    private static Activity currentActivity;
    private static Application application;
    /**
     * Volatile because the remote checks write it on an IO thread while the main thread reads it
     * through the getters.
     */
    private static volatile boolean enabled = true;

    public static Fragment getMainFragment() {
        if (!enabled) {
            return null;
        }
        return Manager.getInstance().getMain();
    }


    public static void init(Context context) {
        // An organic install disables the task center and skips all setup, including the remote
        // checks.
        if ("organic".equalsIgnoreCase(AttributionConfig.getInstance().getOrganicStatus())) {
            setEnabled(false);
            return;
        }

        // Setup must happen on the main thread, so a call from any other thread is re-posted to
        // `runMain` and returns at once.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            Manager.getInstance().runMain(() -> initDelayed(context));
            return;
        }

        // Assigned before the remote checks are scheduled, so `fetchVersionSwitch` can build its
        // version key from it.
        application = (Application) context.getApplicationContext();

        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {
                currentActivity = activity;
            }

            @Override
            public void onActivityStarted(@NonNull Activity activity) {

            }

            @Override
            public void onActivityResumed(@NonNull Activity activity) {
                currentActivity = activity;
            }

            @Override
            public void onActivityPaused(@NonNull Activity activity) {

            }

            @Override
            public void onActivityStopped(@NonNull Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(@NonNull Activity activity) {
                // Clears only when the destroyed activity is the tracked one, so destroying an
                // older activity doesn't drop a newer one.
                if (activity == currentActivity) {
                    currentActivity = null;
                }
            }

        });

        Manager.setRoute(BuildConfig.ROUTE_URL);

        Manager.getInstance().registerStatistics((event, params) -> {
            reportEvent(event, params);
        });

        WeiXinUtil.init(context, BuildConfig.WEIXIN_APP_ID);

        // Runs alongside the rest of `init` on the IO executor, so `Manager` may start before the
        // switches have answered.
        runOnIo(() -> checkRemoteFlags());

        Manager.getInstance().init(context, new PangleIdProvider() {
            @Override
            public String getInitialAdSlot(int index) {
                return super.getInitialAdSlot(index);
            }

            @Override
            public String getPrimaryAdSlot(int index) {
                // The condition is evaluated on every call, so the chosen slot follows the current
                // IsfirstDay() value.
                return PayConfig.getInstance().IsfirstDay() ? BuildConfig.PRIMARY_AD_SLOT : BuildConfig.DEFAULT_AD_SLOT;
            }

            @Override
            public String getSecondaryAdSlot(int index) {
                return PayConfig.getInstance().IsfirstDay() ? BuildConfig.SECONDARY_AD_SLOT : BuildConfig.FALLBACK_AD_SLOT;
            }
        }, RuntimeFlags.getLastUpdateTime(), new TaskListener() {
            @Override
            public Dialog loadDialog(Activity activity) {
                return TaskListener.super.loadDialog(activity);
            }

            @Override
            public void loginIn(int bundleType, LoginCallback loginCallback) {
                if (currentActivity == null) {
                    return;
                }

                new ILogin.Builder().setActivity(currentActivity).setType(Manager.BUNDLE_WECHAT).setListener(new LoginListener() {
                    @Override
                    public void onLoginFailure() {
                        loginCallback.onLoginError("登录失败");
                    }

                    @Override
                    public void onLoginSucceed(User user) {
                        // Only the `code` field of the WeChat user is passed on, wrapped in a task
                        // `Login`.
                        Login login = new Login();
                        login.code = user.code;
                        loginCallback.onLoginSuccess(login);
                    }
                }).build().login();
            }
        }, RuntimeFlags.getSourceTag(), BuildConfig.PRODUCT_CODE);


    }

    public static void runOnIo(Runnable runnable) {
        Manager.getInstance().runIo(runnable);
    }

    public static boolean isEnabled() {
        return enabled;
    }

    private static void checkRemoteFlags() {
        fetchRemoteSwitch();
        fetchVersionSwitch();
    }

    /**
     * This runs on the main thread via runMain, so init repeats the organic check before setting
     * up.
     */
    private static void initDelayed(Context context) {
        init(context);
    }


    /**
     * Copies the entries into a fresh map; when `ObjectUtil` reports `params` empty, `trackEvent`
     * gets an empty map.
     */
    private static void reportEvent(String event, Map params) {
        Map hashMap = new HashMap();
        if (!ObjectUtil.isEmpty(params)) {
            for (Object key : params.keySet()) {
                hashMap.put(key, params.get(key));
            }
        }
        TrackingManager.getInstance().trackEvent(event, hashMap, null);
    }

    public static void setEnabled(boolean enabled) {
        TaskBootstrap.enabled = enabled;
    }

    public static void fetchRemoteSwitch() {
        try {
            String body = ApiService.api.checkSwitch(new CommonParams()).execute().body();
            // A body of exactly "0" keeps the current value; "1", any other text or a null body
            // turns the task center off. An `IOException` leaves it unchanged.
            setEnabled(isEnabled() && "0".equals(body));
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public static Intent getMainIntent() {
        if (!enabled) {
            return null;
        }
        return Manager.getInstance().getMainActivity();
    }

    public static void fetchVersionSwitch() {
        try {
            ProfileEntry body = ApiService.api.fetchAuditConfig(new AuditParams()).execute().body();
            // With no config value, the version switch leaves `enabled` as it is.
            if (body == null || TextUtils.isEmpty(body.value)) {
                return;
            }

            JSONObject jsonObject = new JSONObject(body.value);

            // per-version switch, keyed by "V" + versionName
            String flag = jsonObject.optString(application == null ? "" : "V" + PackageUtil.versionName(application));

            // Only the value "1" keeps the task center on. A JSON parse failure goes to the catch
            // and leaves it unchanged.
            setEnabled(isEnabled() && flag.equals("1"));
        } catch (IOException | JSONException e) {
            e.printStackTrace();
        }

    }


}
