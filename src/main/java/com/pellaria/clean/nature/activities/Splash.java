/*
 * Runs the app's launch screen. It can first show a privacy consent text. It then finds a device
 * id, starts attribution tracking and picks an A/B group. Once the group is set, it loads a splash
 * ad and the app and pay configuration, then opens a main screen chosen by organic status. Two
 * latches link the threads: initLatch is released by loadAbTest and gates init through
 * waitInitThenInit. loadLatch needs three releases, from the ad path, applyAppConfig and
 * applyProfileConfig, before waitAndNavigate posts navigateToMain. A 10 s post of navigateToMain
 * leaves the screen even if loadLatch never opens. Launched with the showAd extra, the activity
 * only shows an ad and then finishes.
 */
package com.pellaria.clean.nature.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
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
import com.pellaria.qingli.R;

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

import retrofit2.Response;

/**
 * @功能: 启动页
 */
public class Splash extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack {
    private static final String TAG = "Splash";
    /**
     * Starts true. It is set false only while the privacy text waits for consent, and agreePrivacy
     * sets it back.
     */
    public ObservableBoolean showContent = new ObservableBoolean(true);

    /**
     * Percent shown while loading. progressRunnable raises it by one every 100 ms until it reaches
     * 99.
     */
    public ObservableInt progress = new ObservableInt();
    public ObservableField<String> progressText = new ObservableField<>("正在加载中0%");
    public ObservableField<SpannableString> privacyText = new ObservableField<>();

    /**
     * Bound to the main looper, so the progress ticks and the 6 s tracking timeout run on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Built only on the normal launch path. The showAd path returns before this is set.
     */
    private Result result;

    private Runnable navigateToMain = new Runnable() {
        @Override
        public void run() {
            if (isFinishing()) return;
            String url = String.format("activity://%s/%s/main", getPackageName(), "organic".equals(AttributionConfig.getInstance().getOrganicStatus()) ? "nature" : "real");
            PoolManager.removeUi(this);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            startActivity(intent);
            finish();
        }
    };

    @Override
    protected void bindModel() {
        super.bindModel();

        // Registers this activity as the layout's binding variable, so its observable fields and
        // onClick reach the views.
        bindModel(1, this);

        getWindow().setBackgroundDrawable(new ColorDrawable(Color.WHITE));
    }
    /**
     * Device id sent in the app config request. It comes from the stored value, from OaIdHelper or
     * from the Android ID. If it is still empty when init runs, it is taken from getUId.
     */
    String oaId;


    @SuppressLint("CheckResult")
    @Override
    protected void initOthers() {
        super.initOthers();

        Intent intent = getIntent();


        // The showAd extra switches to ad-only mode. That mode skips consent, tracking and
        // configuration and never navigates to main.
        if (!ObjectUtil.isEmpty(intent)) {
            boolean showAd = intent.getBooleanExtra("showAd", false);
            if (showAd) {
                showAdOnly();
                return;
            }
        }
        result = new Result.Build(this).build();


        if (PayConfig.getInstance().isShowPrivacyPolicy()) {
            // Recorded so that init also reports the privacy popup page show. The user continues
            // through onClick id 0, which leads to agreePrivacy.
            privacyNeeded = true;
            showContent.set(false);
            SpannableString builder = new SpannableString("请您在使用前仔细阅读《用户服务协议》和《隐私政策》,开始使用代表您已阅读并同意。本软件稍后使用过程中将向您申请获取相关权限。\n如您同意，请点击“同意并继续”开始接受我们的服务。");
            // Offsets are character indices into the text: 10..18 covers 《用户服务协议》 and 19..25
            // covers 《隐私政策》. These indices must be updated if the wording changes.
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                    // Clearing the highlight avoids a tinted box over the tapped link.
                    openWebPage("https://portal.example/用户协议.html", "用户协议");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    // Both links are drawn in the same colour with no underline, so they stand
                    // apart from the body text only by colour.
                    ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.c_ffc88b));
                    ds.setUnderlineText(false);
                }
            }, 10, 18, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    ((TextView) widget).setHighlightColor(Color.TRANSPARENT);
                    openWebPage("https://portal.example/隐私政策.html", "隐私政策");
                }

                @Override
                public void updateDrawState(@NonNull TextPaint ds) {
                    ds.setColor(ContextCompat.getColor(getApplicationContext(), R.color.c_ffc88b));
                    ds.setUnderlineText(false);
                }
            }, 19, 25, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            privacyText.set(builder);

        } else agreePrivacy();

    }

    @Override
    public int layout() {
        return R.layout.activity_nature_splash;
    }

    private boolean privacyNeeded = false;

    /**
     * The only route into startInit. It is reached directly when no consent is needed, or from the
     * agree button.
     */
    public void agreePrivacy() {
        showContent.set(true);
        PayConfig.getInstance().hidePrivacyPolicy();
        startInit();
    }

    @Override
    public void onClick(int id) {
        // Id 0 is agree and continues into init. Id 1 closes the activity without starting
        // anything.
        if (id == 0) {
            PayConfig.getInstance().hidePrivacyPolicy();
            agreePrivacy();
        } else if (id == 1) {
            finish();
        }
    }


    // Released by the splash ad, the app config and the pay config loads
    private CountDownLatch loadLatch = new CountDownLatch(3);
    // Released once the A/B group has been chosen
    private CountDownLatch initLatch = new CountDownLatch(1);

    /**
     * startProgress can be called up to three times: from startTracking, from onTrackingResult and
     * from the 6 s timeout. Each call queues its own waiter, and this flag lets only the first
     * init proceed.
     */
    private boolean initStarted = false;

    /**
     * Blocks an io thread until loadAbTest has set the group. The finally block posts init even
     * after an interrupt, so an interrupt skips the wait but not the init.
     */
    private void waitInitThenInit() {
        try {
            initLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {
            PoolManager.runUiThread(() -> initWithOaId());
        }
    }

    /**
     * Starting from 0, the value stops at 99 after 99 runs, about 9.9 s. The bar never shows 100
     * here; the 10 s fallback fires at about the same time.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            progress.set(progress.get() + 1);
            progressText.set("正在加载中" + progress.get() + "%");
            if (progress.get() < 99) handler.postDelayed(this, 100);

        }
    };

    /**
     * Runs on the main thread with the result of fetchAppConfig. That may be an empty AppConfig,
     * in which case isMember is not "1" and the logging state is synced as false.
     */
    private void applyAppConfig(AppConfig config) throws Throwable {
        RuntimeFlags.syncLoggingState("1".equals(config.isMember));
        PayConfig.getInstance().setUserId(config.userId);
        if (RuntimeFlags.isSessionSyncPending()) PayConfig.getInstance().hideGuide();
        loadLatch.countDown();
    }

    /**
     * A parse failure is only logged. The finally block still counts the latch down and loads the
     * resolved pay URL into the vv web view. Without new JSON, that URL can still be the default
     * set in startInit.
     */
    private void applyProfileConfig(ConfigModel model) throws Throwable {
        try {
            if (!TextUtils.isEmpty(model.profileValue)) {
                Gson gson = new Gson();
                ConfigModel.ProfileValue profileValue = gson.fromJson(model.profileValue, ConfigModel.ProfileValue.class);
                PayConfig.getInstance().setPayUrlA(profileValue.url_a);
                PayConfig.getInstance().setPayUrlANature(profileValue.natural_url_a);
                PayConfig.getInstance().setPayUrlB(profileValue.url_b);
                PayConfig.getInstance().setPayUrlBNature(profileValue.natural_url_b);
            }
        } catch (Throwable e) {
            e.printStackTrace();
        } finally {
            loadLatch.countDown();
            VideoWebView webView = findViewById(R.id.vv);
            webView.loadUrl(PayConfig.getInstance().resolvePayUrl());
        }
    }

    /**
     * Fires 6 s after startTracking, so the app proceeds even if the tracking callback never
     * arrives.
     */
    private void onLoadTimeout() {
        startProgress();
    }

    /**
     * When the ascribe flag is already set, startTracking has already called startProgress, so
     * this callback only stores the message.
     */
    private void onTrackingResult(int code, String message) {
        Logger.e(TAG, "code:{0},message:{1}", code, message);


        AttributionConfig.getInstance().setApiText(message);

        if (!PayConfig.getInstance().isAscribe()) startProgress();
    }

    /**
     * An empty id or the all-zero value is replaced by the Android ID before it is stored.
     * Tracking then starts either way.
     */
    private void onOaIdResult(String oaId) {
        this.oaId = oaId;
        if (TextUtils.isEmpty(oaId) || "00000000-0000-0000-0000-000000000000".equals(this.oaId))
            this.oaId = PhoneUtil.getAndroidID(getApplicationContext());
        PayConfig.getInstance().setOaid(this.oaId);
        startTracking();
    }

    /**
     * The 6 s timeout is posted before tracking init, so the wait is bounded even if init blocks
     * or never calls back.
     */
    private void startTracking() {
        Logger.e(TAG, "{0}", "loadAscribe");
        AttributionConfig.getInstance().init(this);
        handler.postDelayed(() -> onLoadTimeout(), 6000);
        TrackingWrapper.getInstance().init(getApplicationContext(), (code, message) -> onTrackingResult(code, message));
        if (PayConfig.getInstance().isAscribe()) {
            startProgress();
        }
    }

    /**
     * A stored id skips OaIdHelper, whose asynchronous callback otherwise goes through
     * onOaIdResult to reach startTracking.
     */
    private void loadOaId() {
        oaId = PayConfig.getInstance().getOaid();
        Logger.e(TAG, "{0}", "loadOaid");
        if (!TextUtils.isEmpty(oaId)) {
            startTracking();
            return;
        }
        OaIdHelper idHelper = new OaIdHelper(oaId -> onOaIdResult(oaId), getApplicationContext());
        idHelper.getDeviceIds();
    }

    /**
     * The steps run in this order: the 10 s fallback, the progress ticker, SDK init and the
     * default pay URL first. Then come two io tasks: one waits on loadLatch, the other picks the
     * A/B group. The device id and tracking chain starts between them on the UI thread.
     */
    private void startInit() {
        Logger.e(TAG, "{0}", "init");
        PoolManager.runUiThread(navigateToMain, 10000);
        handler.postDelayed(progressRunnable, 100);
        ((Application) getApplication()).initSdk();
        PayConfig.getInstance().setPayUrl("https://portal.example/h5");

        PoolManager.io(() -> waitAndNavigate());
        PayConfig.getInstance().initUid(this);
        loadOaId();
        PoolManager.io(() -> loadAbTest());
    }

    /**
     * Only queues a waiter. The actual init runs after the A/B group exists.
     */
    private void startProgress() {
        PoolManager.io(() -> waitInitThenInit());
    }

    /**
     * Without an ad manager, the ad's share of loadLatch is released at once, so navigation does
     * not wait for an ad.
     */
    private void loadAd() {
        Logger.e(TAG, "{0}", "loadAd");
        if (ObjectUtil.isEmpty(((Application) getApplication()).adManager)) {
            loadLatch.countDown();
            return;
        }
        ((Application) getApplication()).adManager.loadSplash(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                Logger.e(TAG, "ad:{0}", "onSuccess");
                ad.show(new AdListener() {
                    @Override
                    public void onSuccess() {
                        // The 10 s fallback is dropped only once an ad shows, so ads that load but
                        // keep failing to show still leave the splash.
                        PoolManager.removeUi(navigateToMain);
                    }

                    @Override
                    public void onError() {
                        // When the guide is shown, a failed show releases the latch. Otherwise the
                        // whole load is retried, so this path releases nothing until a later
                        // attempt closes or fails.
                        if (PayConfig.getInstance().isShowGuide()) {
                            loadLatch.countDown();
                        } else loadAd();
                    }

                    @Override
                    public void onClick() {
                    }

                    @Override
                    public void onClose() {
                        // Closing a shown ad is the usual release of the ad's share of loadLatch.
                        loadLatch.countDown();
                    }
                });
            }

            @Override
            public void onError() {
                Logger.e(TAG, "ad:{0}", "onError");
                loadLatch.countDown();
            }
        }, this);
    }

    private void finishActivity() {
        finish();
    }


    /**
     * Once all three loads count down, this posts the same navigateToMain as the fallback. An
     * interrupt also navigates.
     */
    private void waitAndNavigate() {
        try {
            loadLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } finally {

            PoolManager.runUiThread(navigateToMain);
        }
    }

    /**
     * Never returns null, because RxJava 3 map() rejects null results. An empty AppConfig is
     * returned instead. An IOException, or a runtime exception from a malformed response, is
     * caught and reported as a "getAppConfig" event.
     */
    private AppConfig fetchAppConfig(Integer index) throws Throwable {
        // The index argument is the 1 emitted by Observable.just and is not read. userType is "1"
        // for organic status and "2" otherwise. deviceId and oaId both carry the same value.
        AppInit init = new AppInit();
        init.androidId = PhoneUtil.getAndroidID(this);
        init.appCode = "038";
        init.appVersions = PackageUtil.versionName(this);
        init.deviceBrand = Build.MANUFACTURER + " " + Build.MODEL;
        init.deviceId = oaId;
        init.headImg = "";
        init.imei = PhoneUtil.getIMEI(this);
        init.isMember = "";
        init.name = "";
        init.oaId = oaId;
        init.groupType = PayConfig.getInstance().getGroup();
        init.putChannel = AttributionConfig.getInstance().getChannel();
        init.systemVersions = PhoneUtil.getSysVersion();
        init.tencentPushToken = "";
        if ("organic".equalsIgnoreCase(AttributionConfig.getInstance().getOrganicStatus())) {
            init.userType = "1";
        } else init.userType = "2";
        AppConfig config = null;
        try {
            Response<AppConfig> execute = ((Application) getApplication()).apiService.getAppConfig(init).execute();
            config = execute.body();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            Map<String, Object> param = new HashMap<>();
            param.put("errMessage", e.getMessage());
            TrackingManager.getInstance().trackEvent("getAppConfig", param, null);
        }
        return (null == config) ? new AppConfig() : config;
    }

    /**
     * Same contract as fetchAppConfig: it never returns null, and a failed or malformed response is
     * reported as "queryConfig".
     */
    private ConfigModel fetchPayConfig(Integer index) throws Throwable {
        QueryConfigModel model = new QueryConfigModel();
        // Requests the pay profile. Its profileValue JSON is parsed in applyProfileConfig.
        model.profileKey = ProfileKey.PAY.getValue();
        model.appCode = "038";
        ConfigModel configModel = null;
        try {
            Response<ConfigModel> execute = ((Application) getApplication()).apiService.queryConfig(model).execute();
            configModel = execute.body();
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            Map<String, Object> param = new HashMap<>();
            param.put("errMessage", e.getMessage());
            TrackingManager.getInstance().trackEvent("queryConfig", param, null);
        }
        return (null == configModel) ? new ConfigModel() : configModel;
    }

    /**
     * ab is the percent chance of group A and defaults to 50 if the request or parse fails. random
     * is in 0..99 and A is chosen when random < ab. So ab=50 gives A 50 times in 100, ab=0 never
     * does, and ab=100 or more always gives A.
     */
    private void loadAbTest() {
        ConfigModel configModel = null;
        int ab = 50;
        try {
            ApiService service = ((Application) getApplication()).apiService;
            QueryConfigModel model = new QueryConfigModel();
            model.profileKey = "group_probability";
            model.appCode = "038";
            Response<ConfigModel> execute = service.queryConfig(model).execute();
            configModel = execute.body();
            if (null != configModel) {
                // A null profileValue or non-numeric text throws NumberFormatException. The catch
                // below handles it, so ab keeps its default.
                ab = Integer.parseInt(configModel.profileValue);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        int random = (int) (Math.random() * 100);
        PayConfig.getInstance().setGroup((random < ab) ? "A" : "B");
        // Runs after every path through the try, so init is always released, with group B or a
        // group chosen from the default 50.
        initLatch.countDown();
    }

    private void openWebPage(String url, String title) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(String.format("activity://%s/web?url=%s&title=%s&showTitle=true", getPackageName(), url, title)));
        startActivity(intent);
    }

    @SuppressLint("CheckResult")
    private void init(String oaId) {
        // Makes init a no-op after its first run, however many waiters reach it.
        if (initStarted) {
            return;
        }
        initStarted = true;
        Logger.e(TAG, "{0}", "init1");
        PayConfig.getInstance().enableAscribe();
        // Organic attribution turns reporting on. That in turn hides the guide, which changes how
        // loadAd handles a failed ad show.
        RuntimeFlags.setReportEnabled("organic".equalsIgnoreCase(AttributionConfig.getInstance().getOrganicStatus()));
        if (RuntimeFlags.isReportEnabled()) {
            PayConfig.getInstance().hideGuide();
        }
        TrackingManager.getInstance().initialize(getApplicationContext(), true, "organic".equalsIgnoreCase(AttributionConfig.getInstance().getOrganicStatus()), 10038);
        if (privacyNeeded) {
            TrackingManager.getInstance().trackPageShow("隐私弹窗");
        }
        TrackingManager.getInstance().trackPageShow("启动页");
        loadAd();
        // Uses the field, not the parameter. initWithOaId passes the same field anyway.
        if (ObjectUtil.isEmpty(this.oaId)) {
            this.oaId = PayConfig.getInstance().getUId();
        }
        RuntimeFlags.setSourceTag(this.oaId);
        // Attribution and the source tag are known now, which the task centre's setup needs.
        TaskBootstrap.init(getApplicationContext());
        // The two requests run in parallel on io threads. Each applies its result on the main
        // thread and releases one count of loadLatch.
        Observable.just(1).map(this::fetchAppConfig).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(config -> applyAppConfig(config));
        Observable.just(1).map(this::fetchPayConfig).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(model -> applyProfileConfig(model));
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reported on every start, including returns from the web pages opened by the privacy
        // links.
        TrackingManager.getInstance().trackPageShow("1");
    }

    /**
     * Runs on the UI thread, posted by waitInitThenInit.
     */
    private void initWithOaId() {
        init(oaId);
    }

    private void showAdOnly() {
        // The 10 s finish is never cancelled, so a shown ad is closed after 10 s even if it is
        // still on screen.
        PoolManager.runUiThread(() -> finishActivity(), 10000);
        handler.postDelayed(progressRunnable, 100);
        Application application = (Application) getApplication();
        // Without an ad manager there is nothing to show, so the activity closes at once.
        if (ObjectUtil.isEmpty(application.adManager)) {
            finish();
            return;
        }
        application.adManager.loadSplash(new AdLoadListener() {
            @Override
            public void onSuccess(Ad ad) {
                ad.show(new AdListener() {
                    @Override
                    public void onSuccess() {

                    }

                    @Override
                    public void onError() {
                        // A failed show, a failed load or closing the ad each finish the activity
                        // directly. There is no retry in this mode.
                        finish();
                    }

                    @Override
                    public void onClick() {
                    }

                    @Override
                    public void onClose() {
                        finish();
                    }
                });
            }

            @Override
            public void onError() {
                finish();
            }
        }, this);
    }

}
