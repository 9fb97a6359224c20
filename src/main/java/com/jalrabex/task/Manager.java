/*
 * Holds the task centre's setup in one shared instance: init stores the application context, the
 * listener and the tags, and later calls read them. login shows the listener's loading dialog and
 * asks the listener for a WeChat sign-in. On either outcome it closes the dialog, reports a
 * "task_login" event to the registered Statistics and passes the result on. runMain and runIo hand
 * work to PoolManager.
 */
package com.jalrabex.task;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.jalrabex.task.api.models.Login;
import com.jalrabex.task.ui.activities.FistActivity;
import com.tortazo.thread.PoolManager;
import com.zaldelix.taskad.pangle.PangleIdProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The task centre's entry: the app hands it its ad slots, sign-in bridge, statistics sink, source tag
 * and product code (init), and opens its screen (getMainActivity). Until init has run there is no
 * screen to open.
 */
public class Manager {
    /** Where the centre's events go (registerStatistics). */
    public interface Statistics {
        void onEvent(String event, Map<String, Object> params);
    }

    /** The bundle type of a WeChat sign-in. */
    public static final int BUNDLE_WECHAT = 16;

    /**
     * Built when the class loads, so getInstance never returns null, but its fields stay null
     * until init.
     */
    private static final Manager instance = new Manager();
    private static String route;

    private Context context;
    private PangleIdProvider adIdProvider;
    private long lastUpdateTime;
    private TaskListener listener;
    private String sourceTag;
    private String appCode;
    private Statistics statistics;

    public static Manager getInstance() {
        return instance;
    }

    /** The task server's base URL. */
    public static void setRoute(String route) {
        Manager.route = route;
    }

    public void init(Context context, PangleIdProvider adIdProvider, long lastUpdateTime, TaskListener listener,
                     String sourceTag, String productCode) {
        // Keeping the application context rather than the caller's means this long-lived instance
        // holds no activity.
        this.context = context.getApplicationContext();
        this.adIdProvider = adIdProvider;
        this.lastUpdateTime = lastUpdateTime;
        this.listener = listener;
        this.sourceTag = sourceTag;
        this.appCode = productCode;
    }

    public String getAppCode() {
        return appCode;
    }

    /** The user's id with the task server: the install's source tag (its device id). */
    public String getUuid() {
        return sourceTag;
    }

    /** The centre opens as a screen of its own (getMainActivity); it has no fragment form. */
    public Fragment getMain() {
        return null;
    }

    public Intent getMainActivity() {
        // Null before init, since context is only set there.
        return context == null ? null : new Intent(context, FistActivity.class);
    }

    public void runMain(Runnable runnable) {
        PoolManager.runUiThread(runnable);
    }

    /**
     * Runs the work on an io thread once the main thread's current step is over, so work asked for
     * while the app sets the centre up sees it set up (TaskBootstrap queues its checks before init).
     */
    public void runIo(Runnable runnable) {
        PoolManager.runUiThread(() -> PoolManager.io(runnable));
    }

    public void registerStatistics(Statistics statistics) {
        this.statistics = statistics;
    }

    /**
     * Signs the user in with WeChat through the app's bridge, with a loading dialog up meanwhile, and
     * reports the result as the event "task_login".
     */
    public void login(Activity activity, LoginCallback callback) {
        // listener is set only by init, so login must follow init.
        Dialog dialog = listener.loadDialog(activity);
        // The dialog is shown before loginIn, so it is up even if the bridge answers at once. Both
        // outcomes below dismiss it.
        dialog.show();
        listener.loginIn(BUNDLE_WECHAT, new LoginCallback() {
            @Override
            public void onLoginError(String message) {
                // Each outcome dismisses, then reports, then forwards, so the caller's callback
                // runs with the dialog already closed.
                dialog.dismiss();
                report("task_login", "fail");
                callback.onLoginError(message);
            }

            @Override
            public void onLoginSuccess(Login login) {
                dialog.dismiss();
                report("task_login", "success");
                callback.onLoginSuccess(login);
            }
        });
    }

    /**
     * Sends nothing when no Statistics is registered. Each call builds a fresh map with the single
     * key "result"; a success gives onEvent("task_login", {result=success}).
     */
    private void report(String event, String result) {
        if (statistics != null) {
            Map<String, Object> params = new HashMap<>();
            params.put("result", result);
            statistics.onEvent(event, params);
        }
    }
}
