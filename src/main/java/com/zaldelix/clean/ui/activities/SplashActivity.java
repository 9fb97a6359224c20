/*
 * Runs the launch screen: it either shows a splash ad on its own and closes, or, after an optional
 * privacy consent, starts a startup sequence that opens MainActivity. That sequence initialises
 * SDKs, resolves a device id, picks an A/B group, then fetches app and pay configuration.
 * configLatch opens once the group is chosen and gates onIdReady. initLatch needs three counts
 * (splash ad path plus both config responses) before waitForInit navigates. A 10 s fallback post
 * opens MainActivity anyway unless a loaded splash ad removes it, and the started flag keeps
 * repeated triggers from reinitialising.
 */
package com.zaldelix.clean.ui.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.google.gson.Gson;
import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdListener;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.camera.task.TaskBootstrap;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;
import com.zaldelix.clean.api.ApiService;
import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.ProfileKey;
import com.zaldelix.clean.model.QueryConfigModel;
import com.zaldelix.clean.utils.OaIdHelper;
import com.zaldelix.trackingio.AttributionConfig;
import com.zaldelix.trackingio.TrackingWrapper;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.log.Logger;
import com.tortazo.result.Result;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.PackageUtil;
import com.tortazo.utils.PhoneUtil;
import com.tencent.smtt.sdk.VideoWebView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;

import app.flags.PayConfig;
import app.flags.RuntimeFlags;

import app.analytics.TrackingManager;

public class SplashActivity extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {
    /**
     * Starts true; initOthers sets it false only while the privacy text is waiting for consent,
     * and back to true once loading begins.
     */
    public ObservableBoolean isLoading = new ObservableBoolean(true);
    /**
     * Stays null unless the privacy consent branch of initOthers runs.
     */
    public ObservableField<SpannableString> privacyText = new ObservableField<>();
    /**
     * Advanced by progressTicker, one point per 100 ms.
     */
    public ObservableInt progress = new ObservableInt();
    public ObservableField<String> progressText = new ObservableField<>("0%");
    /**
     * Filled by fetchOaId from the stored value or by onOaIdReceived; read later by fetchAppConfig
     * and onIdReady.
     */
    String deviceId ;
    private Result result;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Posted twice: as the 10 s fallback in startFlow and by waitForInit once initLatch opens.
     */
    private Runnable navigateToMain = new Runnable() {
        @Override
        public void run() {
            // Whichever post runs second finds the activity finishing and returns, so MainActivity
            // is opened once.
            if (isFinishing())
                return;
            // Drops the still-pending fallback copy of this runnable from the UI queue.
            PoolManager.removeUi(this);
            startActivity(new Intent(getApplicationContext(), MainActivity.class));
            finish();
        }
    };
    /**
     * Remembered so onIdReady can also report that the privacy dialog page was seen.
     */
    private boolean privacyShown = false;
    // splash ad, app config and pay config must all finish before moving on
    private CountDownLatch initLatch = new CountDownLatch(3);
    /**
     * Counted down only by fetchGroupProbability, so onIdReady never runs before the group is set.
     */
    private CountDownLatch configLatch = new CountDownLatch(1);
    /**
     * onIdReady can be reached several times (timeout, tracking error, attribution already done);
     * this flag lets only the first call proceed.
     */
    private boolean started = false;
    /**
     * Starting from 0, it reposts 98 more times and stops once progress reaches 99, roughly 9.9 s
     * later.
     */
    private Runnable progressTicker = new Runnable() {
        @Override
        public void run() {
            progress.set(progress.get() + 1);
            progressText.set(progress.get() + "%");
            if (progress.get() < 99)
                handler.postDelayed(this, 100);
        }
    };

    /**
     * Runs on an RxJava io thread from onIdReady; the Integer argument is not read.
     */
    private ConfigModel fetchPayConfig(Integer it) throws Throwable {
        QueryConfigModel queryConfigModel = new QueryConfigModel();
        queryConfigModel.profileKey = ProfileKey.PAY.getValue();
        queryConfigModel.appCode = "038";

        ConfigModel rsp = null;
        try {
            // A blocking call, which is why it must stay off the main thread.
            rsp = ((Application) getApplication()).apiService.queryConfig(queryConfigModel).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            Map<String, Object> properties = new HashMap<>();
            properties.put("errMessage", e.getMessage());
            TrackingManager.getInstance().trackEvent("queryConfig", properties, null);
        }
        // A network failure or empty body yields a blank ConfigModel, so applyProfileConfig always
        // receives a non-null object.
        return rsp == null ? new ConfigModel() : rsp;
    }

    /**
     * Builds the init request from device, attribution and group data, so it must run after
     * fetchGroupProbability has set the group.
     */
    private AppConfig fetchAppConfig(Integer it) throws Throwable {

        AppInit appInit = new AppInit();
        appInit.androidId = PhoneUtil.getAndroidID(this);
        appInit.appCode = "038";
        appInit.appVersions = PackageUtil.versionName(this);
        appInit.deviceBrand = Build.MANUFACTURER + " " + Build.MODEL;
        String deviceId = this.deviceId;
        appInit.deviceId = deviceId;
        appInit.headImg = "";
        appInit.imei = PhoneUtil.getIMEI(this);
        appInit.isMember = "";
        appInit.name = "";
        appInit.oaId = deviceId;
        appInit.groupType = PayConfig.getInstance().getGroup();
        appInit.putChannel = AttributionConfig.getInstance().getChannel();
        appInit.systemVersions = PhoneUtil.getSysVersion();
        appInit.tencentPushToken = "";
        // Organic installs are sent as user type "1", every other attribution status as "2".
        if ("organic".equalsIgnoreCase(AttributionConfig.getInstance().getOrganicStatus())) {
            appInit.userType = "1";
        } else {
            appInit.userType = "2";
        }
        AppConfig rsp = null;
        try {
            rsp = ((Application) getApplication()).apiService.getAppConfig(appInit).execute().body();
        } catch (IOException e) {
            e.printStackTrace();
            Map<String, Object> properties = new HashMap<>();
            properties.put("errMessage", e.getMessage());
            TrackingManager.getInstance().trackEvent("getAppConfig", properties, null);
        }
        // As with the pay config, failures fall back to an empty AppConfig instead of null.
        return rsp == null ? new AppConfig() : rsp;
    }

    /**
     * The wait on configLatch is blocking, so it is moved to an io thread.
     */
    private void startAbTest() {
        PoolManager.io(this::awaitAbTestThenProceed);
    }

    /**
     * Stores the four pay URLs from the JSON held in profileValue; an empty value leaves the
     * previous URLs untouched.
     */
    private void applyProfileConfig(ConfigModel rsp) throws Throwable {
        try {
            String profileValue = rsp.profileValue;
            if (!TextUtils.isEmpty(profileValue)) {
                Gson gson = new Gson();
                ConfigModel.ProfileValue profileValue2 = gson.fromJson(profileValue, ConfigModel.ProfileValue.class);
                PayConfig.getInstance().setPayUrlA(profileValue2.url_a);
                PayConfig.getInstance().setPayUrlANature(profileValue2.natural_url_a);
                PayConfig.getInstance().setPayUrlB(profileValue2.url_b);
                PayConfig.getInstance().setPayUrlBNature(profileValue2.natural_url_b);
            }
        } catch (Throwable t) {
            t.printStackTrace();
        } finally {
            // Counting down in finally means malformed JSON still releases waitForInit.
            initLatch.countDown();
        }
    }

    /**
     * A stored id skips the asynchronous lookup; otherwise initTracking waits for the OaIdHelper
     * callback.
     */
    private void fetchOaId() {
        deviceId = PayConfig.getInstance().getOaid();
        if (!TextUtils.isEmpty(deviceId)) {
            initTracking();
        } else {
            new OaIdHelper(this::onOaIdReceived, getApplicationContext()).getDeviceIds();
        }
    }

    private void startFlow() {
        // Fallback: after 10 s MainActivity opens even if the latches have not opened.
        PoolManager.runUiThread(navigateToMain, 10000);
        handler.postDelayed(progressTicker, 100);
        ((Application) getApplication()).initSdk();
        VideoWebView webView = findViewById(R.id.w0);
        String loadURL =  "https://h5.example/tool_h5";
        webView.loadUrl(loadURL);
        PayConfig.getInstance().setPayUrl(loadURL);
        // Waits on an io thread so the UI keeps running while initLatch collects its three counts.
        PoolManager.io(this::waitForInit);
        PayConfig.getInstance().initUid(this);
        showPrivacyAd();
        fetchOaId();
        PoolManager.io(this::fetchGroupProbability);
    }

    /**
     * Three paths lead to startAbTest: the 6 s timeout, a tracking error when attribution is not
     * yet done, or attribution already done here.
     */
    private void initTracking() {
        AttributionConfig.getInstance().init(this);
        // 5000 + 1000 gives a 6000 ms cap on waiting for tracking before the A/B step starts
        // anyway.
        handler.postDelayed(this::onInitTimeout, 5000 + 1000);
        TrackingWrapper.getInstance().init(getApplicationContext(), this::onTrackingError);
        if (PayConfig.getInstance().isAscribe()) {
            startAbTest();
        }
    }

    /**
     * An interrupt still falls through to navigation rather than leaving the splash on screen.
     */
    private void waitForInit() {
        try {
            initLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        PoolManager.runUiThread(navigateToMain);
    }

    private void onTrackingError(int code, String msg) {
        Logger.e("code:{0},message:{1}", code, msg);
        AttributionConfig.getInstance().setApiText(msg);
        // Avoids a second start when initTracking has already started the A/B step for an
        // attributed install.
        if (!PayConfig.getInstance().isAscribe()) {
            startAbTest();
        }
    }

    private void onInitTimeout() {
        startAbTest();
    }

    /**
     * runUiThread sits in finally, so onReady runs even if the wait is interrupted.
     */
    private void awaitAbTestThenProceed() {
        try {
            configLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            PoolManager.runUiThread(() -> onReady());
        }
    }

    private void onReady() {
        onIdReady(deviceId);
    }

    /**
     * Supplies one of the three initLatch counts: at once with no ad loader, on load or show
     * error, or when the ad is closed.
     */
    private void showPrivacyAd() {
        Application application = (Application) getApplication();
        if (ObjectUtil.isEmpty(application.adLoader)) {
            initLatch.countDown();
            return;
        }
        application.adLoader.loadSplash(new AdLoadListener() {
            @Override
            public void onError() {
                initLatch.countDown();
            }

            @Override
            public void onSuccess(Ad ad) {
                // With an ad on screen, the 10 s fallback is cancelled so navigation waits for the
                // ad to close.
                PoolManager.removeUi(navigateToMain);
                ad.show(new AdListener() {
                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        initLatch.countDown();
                    }

                    @Override
                    public void onError() {
                        initLatch.countDown();
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }, this);
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        // Exposes this activity as the layout's viewModel, which is how the observable fields and
        // onClick reach the views.
        bindModel(BR.viewModel, this);
    }

    @Override
    @SuppressLint("CheckResult")
    protected void initOthers() {
        super.initOthers();

        Intent intent = getIntent();
        // A launch with the showAd extra only shows the ad and closes; none of the startup
        // sequence runs.
        if (!ObjectUtil.isEmpty(intent) && intent.getBooleanExtra("showAd", false)) {
            showSplashAd();
            return;
        }

        result = new Result.Build(this).build();
        if (PayConfig.getInstance().isShowPrivacyPolicy()) {
            privacyShown = true;
            isLoading.set(false);
            SpannableString spannableString = new SpannableString("请您在使用前仔细阅读《用户服务协议》和《隐私政策》,开始使用代表您已阅读并同意。本软件稍后使用过程中将向您申请获取相关权限。\n如您同意，请点击“同意并继续”开始接受我们的服务。");
            // Each clickable span covers start to end minus one, here characters 10 to 17.
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                    openWebPage("https://docs.example/用户协议.html", "用户协议");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.linkColor));
                    ds.setUnderlineText(false);
                }
            }, 10, 18, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                    openWebPage("https://docs.example/隐私政策.html", "隐私政策");
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.linkColor));
                    ds.setUnderlineText(false);
                }
            }, 19, 25, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            privacyText.set(spannableString);
            // Startup now waits for onClick with id 0.
            return;
        }
        isLoading.set(true);
        start();
    }

    public void start() {
        startFlow();
    }

    @Override
    public int layout() {
        return R.layout.activity_splash;
    }

    private void openWebPage(String url, String title) {

        Intent intent = new Intent(Intent.ACTION_VIEW);
        String data = String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getPackageName(), url, title);
        intent.setData(Uri.parse(data));
        startActivity(intent);
    }

    @Override
    public void onClick(int id) {
        // Id 0 accepts the policy and hides it for later launches before starting; id 1 closes the
        // screen; any other id does nothing.
        if (id == 0) {
            isLoading.set(true);
            PayConfig.getInstance().hidePrivacyPolicy();
            start();
        } else if (id == 1) {
            finish();
        }
    }

    //展示开屏广告
    private void showSplashAd() {
        isLoading.set(true);
        // This post is not removed when the ad loads. If the activity has not finished within 10
        // s, it closes; this mode never opens MainActivity.
        PoolManager.runUiThread(this::finish, 10000);
        handler.postDelayed(progressTicker, 100);
        Application application = (Application) getApplication();
        if (ObjectUtil.isEmpty(application.adLoader)) {
            finish();
            return;
        }
        application.adLoader.loadSplash(new AdLoadListener() {
            @Override
            public void onError() {
                finish();
            }

            @Override
            public void onSuccess(Ad ad) {
                ad.show(new AdListener() {
                    @Override
                    public void onClick() {

                    }

                    @Override
                    public void onClose() {
                        finish();
                    }

                    @Override
                    public void onError() {
                        finish();
                    }

                    @Override
                    public void onSuccess() {

                    }
                });
            }
        }, this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reports a page show each time the activity becomes visible, in both launch modes.
        TrackingManager.getInstance().trackPageShow("1");
    }


    private void onOaIdReceived(String id) {
        deviceId = id;
        // An empty id, or one equal to this constant, is replaced by the Android ID before being
        // stored.
        if (TextUtils.isEmpty(id) || "00000000-0000-0000-0000-000000000000".equals(deviceId)) {
            deviceId = PhoneUtil.getAndroidID(getApplicationContext());
        }
        // Saved so later launches take the quick path in fetchOaId.
        PayConfig.getInstance().setOaid(deviceId);
        initTracking();

    }

    @SuppressLint("CheckResult")
    private void onIdReady(String it) {
        if (started)
            return;
        started = true;
        // After this, initTracking on a later launch starts the A/B step directly.
        PayConfig.getInstance().enableAscribe();

        RuntimeFlags.setReportEnabled("organic".equalsIgnoreCase(AttributionConfig.getInstance().getOrganicStatus()));

        if (RuntimeFlags.isReportEnabled())
            PayConfig.getInstance().hideGuide();

        TrackingManager.getInstance().initialize(getApplicationContext(), true,
                "organic".equalsIgnoreCase(AttributionConfig.getInstance().getOrganicStatus()), 10038);
        if (privacyShown)
            TrackingManager.getInstance().trackPageShow("隐私弹窗");
        TrackingManager.getInstance().trackPageShow("启动页");

        // Falls back to the stored uid when no device id was obtained.
        if (ObjectUtil.isEmpty(deviceId))
            deviceId = PayConfig.getInstance().getUId();
        RuntimeFlags.setSourceTag(deviceId);
        // Attribution and the source tag are known now, which the task centre's setup needs.
        TaskBootstrap.init(getApplicationContext());

        // The app config and pay config requests run in parallel on io threads; each result is
        // applied on the main thread and adds one initLatch count.
        Observable.just(1)
                .map(this::fetchAppConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> {
                    applyAppConfig(rsp);
                });

        Observable.just(1)
                .map(this::fetchPayConfig)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::applyProfileConfig);
    }

    /**
     * Counts initLatch down only after the member state, user id and guide flag are stored.
     */
    private void applyAppConfig(AppConfig rsp) throws Throwable {
        RuntimeFlags.syncLoggingState("1".equals(rsp.isMember));
        PayConfig.getInstance().setUserId(rsp.userId);
        if (RuntimeFlags.isSessionSyncPending())
            PayConfig.getInstance().hideGuide();
        initLatch.countDown();
    }

    // picks group "A" with the server-configured probability (percent), else "B"
    private void fetchGroupProbability() {
        // Stays 50 when the request fails, returns no body, or the value is not an integer.
        int probability = 50;
        try {
            ApiService apiService = ((Application) getApplication()).apiService;
            QueryConfigModel queryConfigModel = new QueryConfigModel();
            queryConfigModel.profileKey = "group_probability";
            queryConfigModel.appCode = "038";
            ConfigModel rsp = apiService.queryConfig(queryConfigModel).execute().body();
            if (rsp != null) {
                probability = Integer.parseInt(rsp.profileValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // n is in 0..99 and A is picked when n < probability. With the default 50, values 0..49
        // give A, which is 50 of the 100 outcomes; 0 never gives A.
        int n = (int) (Math.random() * 100);
        PayConfig.getInstance().setGroup(n < probability ? "A" : "B");

        // Runs after the group is stored, so awaitAbTestThenProceed always sees a chosen group.
        configLatch.countDown();
    }
}
