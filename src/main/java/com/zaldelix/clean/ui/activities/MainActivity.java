/*
 * Drives the home screen: four app-scoped view models (video, image, weiXin junk, QQ junk) report
 * LiveData results, which are turned into the public observable fields the layout binds through
 * BR.activity. Scans start in bindModel when storage permission is already held, otherwise after
 * requestStoragePermission gets it. Each resume may redirect once to a payment page, refreshes
 * external storage usage and counts toward a review dialog. Numbered clicks from the layout arrive
 * in onClick and lead to settings, quick cleaning, web routes or the permission-gated screens
 * picked in onCleanTypeSelected. A native ad may be loaded into adContainer, and AdLoadCallback
 * and NativeAdCallback fill or empty it.
 */
package com.zaldelix.clean.ui.activities;

import android.Manifest;
import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.camera.task.TaskBootstrap;
import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.appjunk.AppJunkInfo;
import com.zaldelix.clean.storage.IAppStorage;
import com.zaldelix.clean.ui.widgets.PermissionDialog;
import com.zaldelix.clean.ui.widgets.ReviewDialog;
import com.zaldelix.clean.ui.widgets.WaveView;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.zaldelix.clean.viewmodel.JunkCleanViewModel;
import com.zaldelix.clean.viewmodel.QQJunkCleanViewModel;
import com.zaldelix.clean.viewmodel.ToggleViewModel;
import com.zaldelix.clean.viewmodel.VideoScanViewModel;
import com.zaldelix.trackingio.AttributionConfig;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.log.Logger;
import com.tortazo.result.Result;
import com.tortazo.result.activity.ResultCallback;
import com.tortazo.screen.ScreenManager;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.utils.ObjectUtil;

import app.analytics.TrackingManager;
import app.cache.MediaCleanViewModel;
import app.flags.PayConfig;
import app.flags.RuntimeFlags;

import java.io.File;
import java.util.List;
import java.util.Map;

import dialogs.CleanConfirmDialog;

/**
 * Home screen. It shows storage usage, WeChat and QQ junk, image and video sizes through
 * data-bound observable fields, and routes the numbered clicks in onClick to the cleaning screens.
 */
public class MainActivity extends BaseActivity implements BindData.OnClickListener, FullScreen, StatusBarTextColorBlack, WaveView.OnProgressListener {
    private static final String TAG = "MainActivity";
    private static final Long MILLIS_PER_SECOND = 1000L;
    private static final Long MICROS_PER_SECOND = MILLIS_PER_SECOND * 1000L;
    /**
     * Builds up by factors of 1000: MICROS_PER_SECOND is 1,000,000 and NANOS_PER_SECOND is
     * 1,000,000,000.
     */
    private static final Long NANOS_PER_SECOND = MICROS_PER_SECOND * 1000L;
    /**
     * The pipes are escaped, so as a regex this matches the literal two-character text "||".
     */
    private static String SPLIT_REGEX = "\\|\\|";
    private static String ROUTE_PREFIX = "@R";

    ViewGroup adContainer;
    private IAppStorage appStorage;
    private Result permissionResult;
    /**
     * Holds 0 to 100, recomputed from external storage on every resume that is not redirected to
     * the payment page.
     */
    public ObservableInt storageUsedPercent = new ObservableInt(0);
    public ObservableField<String> availableSpaceText =new ObservableField<>();
    public ObservableField<Drawable> scoreIcon = new ObservableField<>();
    public ObservableField<Drawable> statusIcon = new ObservableField<>();
    public ObservableInt textColor = new ObservableInt();
    /**
     * Stays GONE until onResume reads TaskBootstrap.isEnabled().
     */
    public ObservableInt promoVisibility = new ObservableInt(View.GONE);
    private VideoScanViewModel videoViewModel;
    private CleanConfirmDialog cleanDialog;
    /**
     * Wall-clock milliseconds of the last back press that showed the exit toast; 0 means none yet.
     */
    private long lastBackPressTime = 0;
    private MediaCleanViewModel imageViewModel;
    private ToggleViewModel toggleViewModel;
    public ObservableField<String> cleanImageSize = new ObservableField<>();
    public ObservableField<String> cleanVideoSize = new ObservableField<>();
    private JunkCleanViewModel weiXinViewModel;
    private QQJunkCleanViewModel qqViewModel;

    private int resumeCount = 0;
    /**
     * Once true, onResume stops counting resumes, so the review dialog can no longer appear;
     * opening the CPU scan sets it as well.
     */
    private boolean shownReviewDialog = false;
    /**
     * Set by the startup check in bindModel or by a granted request; while true,
     * requestStoragePermission skips its dialog.
     */
    private boolean permissionGranted = false;
    public ObservableBoolean adVisible = new ObservableBoolean(true);
    /**
     * Value and unit are kept apart as the two halves returned by FileSizeFormatter.formatSize,
     * starting at "0" and "B".
     */
    public ObservableField<String> junkSizeValue = new ObservableField<>("0");
    public ObservableField<String> junkSizeUnit = new ObservableField<>("B");
    public ObservableField<String> qqJunkSizeValue = new ObservableField<>("0");
    public ObservableField<String> qqJunkSizeUnit = new ObservableField<>("B");

    @Override
    protected void bindModel() {
        super.bindModel();
        // Exposes this activity, and so its public observable fields, to the layout bindings.
        bindModel(BR.activity, this);
        appStorage = new IAppStorage.Builder().build(getApplication());
        // Ads are requested only when attribution reports "non_organic"; any other status leaves
        // the container empty.
        if ("non_organic".equals(AttributionConfig.getInstance().getOrganicStatus())) {
            loadAdDeferred();
        }
        permissionResult = new Result.Build(this).build();
        // check returns the permissions still denied, so null or an empty array means both are
        // granted and all four scans can start at once. This uses the view model fields, so
        // initAppViewModel must have set them before this runs.
        String[] result = permissionResult.check(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        if (result == null || result.length <= 0) {
            permissionGranted = true;
            videoViewModel.startScan(this);
            imageViewModel.startScan(this);
            weiXinViewModel.startScan(this);
            qqViewModel.startScan(this);
        }
    }

    /**
     * A total of 0 becomes "0MB", the exact text onCleanTypeSelected compares against to refuse
     * opening the video screen.
     */
    private void setVideoSizeMb(Long videoSizeMb) {
        cleanVideoSize.set(videoSizeMb + "MB");
    }

    private void setAdVisible(Boolean visible) {
        // A null state counts as visible, so the ad area only hides on an explicit false.
        adVisible.set(visible == null || visible);
    }

    private void setImageSize(String size) {
        cleanImageSize.set(size);
    }


    @Override
    protected void initAppViewModel(ViewModelProvider appViewModelProvider) {
        super.initAppViewModel(appViewModelProvider);
        videoViewModel = appViewModelProvider.get(VideoScanViewModel.class);
        qqViewModel = appViewModelProvider.get(QQJunkCleanViewModel.class);
        weiXinViewModel = appViewModelProvider.get(JunkCleanViewModel.class);
        // Each observer is tied to this activity's lifecycle, so updates stop while the activity
        // is not active.
        videoViewModel.getTotalSizeMb().observe(this, this::setVideoSizeMb);
        imageViewModel = appViewModelProvider.get(MediaCleanViewModel.class);
        imageViewModel.getTotalSizeText().observe(this, this::setImageSize);
        toggleViewModel = appViewModelProvider.get(ToggleViewModel.class);
        toggleViewModel.getToggleState().observe(this, this::setAdVisible);
        weiXinViewModel.getJunkMap().observe(this, this::updateJunkSize);
        qqViewModel.getJunkLiveData().observe(this, this::onQQJunkChanged);
    }

    private void updateJunkSize(Map<String, List<AppJunkInfo>> map) {
        updateJunkSizeText(map);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        adContainer = findViewById(ResourceIds.ViewIds.adContainer);
        TrackingManager
                .getInstance()
                .trackPageShow("首页");
    }


    @Override
    public int layout() {
        return ResourceIds.LayoutIds.activityMain;
    }


    @TargetApi(Build.VERSION_CODES.M)
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 is the one checkUsageAccess uses when it opens the usage access settings.
        // Returning from there re-checks the permission and opens FastCleaning only if it is now
        // allowed; otherwise nothing happens.
        if (requestCode == 1) {
            // 再次判断是否授予了权限
            boolean hasPermission = hasUsageStatsPermission();
            if (hasPermission) {
                startActivity(new Intent(this, FastCleaning.class));
            }
        }

    }

    // 检查使用统计权限
    private boolean hasUsageStatsPermission() {
        // checkOpNoThrow reports the mode instead of throwing, and only MODE_ALLOWED counts as
        // granted, so MODE_DEFAULT or MODE_IGNORED both give false.
        AppOpsManager appOps = (AppOpsManager) getSystemService(Context.APP_OPS_SERVICE);
        int mode = appOps.checkOpNoThrow(
                AppOpsManager.OPSTR_GET_USAGE_STATS,
                android.os.Process.myUid(),
                getPackageName()
        );
        return mode == AppOpsManager.MODE_ALLOWED;
    }

    private void exitApp() {
        finish();
        // Ends the whole process with status 0 after finishing the activity, not just the
        // activity.
        Runtime.getRuntime().exit(0);
    }

    @Override
    public void onBackPressed() {
        long now = System.currentTimeMillis();
        // A second press within 3000 ms leaves; for example presses at 10,000 and 12,500 ms exit,
        // while a press at 14,000 ms after one at 10,000 shows the toast again and restarts the
        // window.
        if (now - lastBackPressTime > 3000) {
            // 显示Toast提示用户
            Toast.makeText(this, "再次点击退出应用", Toast.LENGTH_SHORT).show();
            lastBackPressTime = now;
        } else {
            super.onBackPressed();
        }
    }


    private void updateJunkSizeText(Map<String, List<AppJunkInfo>> map) {
        // A null or empty map resets the display to 0 B instead of formatting a zero total.
        if (ObjectUtil.isEmpty(map)) {
            junkSizeValue.set("0");
            junkSizeUnit.set("B");
            return;
        }
        long total = 0;
        // Adds up the sizes of every entry across all keys and skips empty lists; for example
        // lists of 100 and 200 bytes under one key and 50 under another give 350 bytes.
        for (String key : map.keySet()) {
            List<AppJunkInfo> appJunkInfos = map.get(key);
            if (ObjectUtil.isEmpty(appJunkInfos)) continue;
            long part = 0;
            for (AppJunkInfo info : appJunkInfos) part += info.getSize();
            total += part;
        }
        // formatSize returns the number and the unit as separate strings, index 0 and 1, so they
        // can be styled apart.
        String[] split = FileSizeFormatter.formatSize(total);
        junkSizeValue.set(split[0]);
        junkSizeUnit.set(split[1]);
    }

    private void onQQJunkChanged(Map<String, List<AppJunkInfo>> map) {
        updateQQJunkSize(map);
    }

    /**
     * Same summing as updateJunkSizeText, but it feeds the QQ junk fields from the QQ junk view
     * model.
     */
    private void updateQQJunkSize(Map<String, List<AppJunkInfo>> map) {
        if (ObjectUtil.isEmpty(map)) {
            qqJunkSizeValue.set("0");
            qqJunkSizeUnit.set("B");
            return;
        }
        long total = 0;
        for (String key : map.keySet()) {
            List<AppJunkInfo> appJunkInfos = map.get(key);
            if (ObjectUtil.isEmpty(appJunkInfos)) continue;
            long part = 0;
            for (AppJunkInfo info : appJunkInfos) part += info.getSize();
            total += part;
        }
        String[] split = FileSizeFormatter.formatSize(total);
        qqJunkSizeValue.set(split[0]);
        qqJunkSizeUnit.set(split[1]);
    }

    private void loadAdDeferred() {
        // No ad is loaded while a session sync is pending, and nothing retries it later here.
        if (RuntimeFlags.isSessionSyncPending()) {
            return;
        }
        // Posted so the container has been laid out before its size is read
        adContainer.post(() -> loadAd());
    }

    private void loadAd() {
        ((com.zaldelix.clean.Application) getApplication()).adLoader.loadNative(new AdLoadCallback(this), this, ScreenManager.px2dip(adContainer.getWidth()), ScreenManager.px2dip(adContainer.getHeight()));

    }

    /**
     * Keeps the activity so NativeAdCallback can reach adContainer; a loaded ad is shown with a
     * NativeAdCallback, and load errors are ignored.
     */
    class AdLoadCallback implements AdLoadListener {
        MainActivity activity;

        public AdLoadCallback(MainActivity activity) {
            this.activity = activity;
        }

        @Override
        public void onSuccess(com.zaldelix.ad.Ad ad) {
            ad.show(new NativeAdCallback(this));
        }

        @Override
        public void onError() {

        }
    }


    /**
     * Walks a directory tree and logs every file path found. Depth starts at 1 for the given
     * directory, so maxDepth 2 logs the files in the directory and in its direct subdirectories,
     * and maxDepth 0 logs nothing.
     */
    public static void scanFiles(File file, String taskName, final int maxDepth) {
        if (ObjectUtil.isEmpty(file)) return;
        scanFilesRecursive(file, taskName, 1, maxDepth);
    }

    private static void scanFilesRecursive(File file, String taskName, int depth, final int maxDepth) {
        if (depth > maxDepth) {
            return;
        }
        File[] files = file.listFiles();
        // listFiles gives null for a non-directory or an unreadable one, which ends that branch.
        if (ObjectUtil.isEmpty(files)) return;
        for (File f : files) {
            if (f.isFile()) {
                Logger.e(TAG, "{0}:{1}", new Object[]{"扫描到文件", f.getAbsolutePath()});
            } else {
                scanFilesRecursive(f, taskName, depth + 1, maxDepth);
            }
        }
    }

    @Override
    public void onClick(int pos) {
        if (pos == 0) {
            startActivity(new Intent(this, SettingActivity.class));
        } else if (pos == 1) {//快速清理
            // The dialog and its callback are built on the first click and reused on later ones.
            if (cleanDialog == null)
                cleanDialog = new CleanConfirmDialog(this)
                        .setCallback(new CleanConfirmDialog.Callback() {
                            @Override
                            public void onCancel() {

                            }

                            @Override
                            public void onConfirm() {
                                // With reporting enabled, quick cleaning needs usage access. If it
                                // is missing, checkUsageAccess opens the settings screen and the
                                // flow continues in onActivityResult with request code 1.
                                if (RuntimeFlags.isReportEnabled()) {
                                    if (checkUsageAccess()) {
                                        startActivity(new Intent(MainActivity.this, FastCleaning.class));
                                    }
                                } else {
                                    // Without a pending session sync the payment page opens first;
                                    // if one is pending after returning, onClick(1) shows this
                                    // dialog again. With a sync already pending, FastCleaning
                                    // opens directly.
                                    if (!RuntimeFlags.isSessionSyncPending()) {
                                        String payUrl = PayConfig.getInstance().resolvePayUrl();
                                        Intent intent = new Intent(Intent.ACTION_VIEW);
                                        intent.putExtra("orderEntrance", "2");
                                        intent.setData(Uri.parse(payUrl));
                                        permissionResult.startActivityForResult(0, intent, new ResultCallback() {
                                            @Override
                                            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                                                if (RuntimeFlags.isSessionSyncPending()) {
                                                    MainActivity.this.onClick(1);
                                                }
                                            }
                                        });
                                    } else {
                                        startActivity(new Intent(MainActivity.this, FastCleaning.class));
                                    }
                                }

                            }


                        });
            cleanDialog.show();
        } else if (pos == 2) {
            // Positions 2, 3, 8 and 9 pass the numbers 1, 2, 8 and 9 on, which onCleanTypeSelected
            // maps to images, videos, weiXin and QQ scanning.
            requestStoragePermission(1);
        } else if (pos == 3) {
            requestStoragePermission(2);
        } else if (pos == 4) {
            startActivity(new Intent(this, CPUScan.class));
            // Marking this flag keeps the review dialog from ever being shown after the CPU scan
            // has been opened.
            shownReviewDialog = true;
        } else if (pos == 5) {
            openUrl("https://pages.example/imageText", "");
        } else if (pos == 6) {
            openUrl("https://pages.example/imageText/article/six", "");
        } else if (pos == 7) {
            openUrl("https://pages.example/imageText/article/seven", "");
        } else if (pos == 8) {
            requestStoragePermission(8);
        } else if (pos == 9) {
            requestStoragePermission(9);
        } else if (pos == 10) {
            Intent taskIntent = TaskBootstrap.getMainIntent();
            // TaskBootstrap may return no intent, in which case the click does nothing.
            if (taskIntent != null) {
                startActivity(taskIntent);
            }
        }
    }

    private void openUrl(String url, String title) {
        Intent webActivityIntent = new Intent(Intent.ACTION_VIEW);
        String actionUrl = "activity://%s/web?url=%s&title=%s";
        // Builds an app route whose host is this package name, carrying the page address and title
        // as query values; it is handled by whatever activity answers that scheme.
        String webRoute = String.format(actionUrl, getPackageName(), url, title);
        Uri uri = Uri.parse(webRoute);
        webActivityIntent.setData(uri);
        startActivity(webActivityIntent);

    }

    /**
     * Ensures the guide redirect in onResume happens at most once for this activity instance.
     */
    private boolean hasNavigated = false;

    @Override
    protected void onResume() {
        super.onResume();
        Logger.e(TAG, "{0},{1}", new Object[]{TrackingManager.getInstance().isFirstLaunch(), PayConfig.getInstance().isShowGuide()});
        // Redirects to the payment page once, when the guide flag is on and no session sync is
        // pending. The return skips the storage refresh and review counting for that resume, and a
        // failure to start the intent is only printed.
        if (!hasNavigated && PayConfig.getInstance().isShowGuide() && !RuntimeFlags.isSessionSyncPending()) {
            hasNavigated = true;
            String payUrl = PayConfig.getInstance().resolvePayUrl();
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.putExtra("orderEntrance", "2");
            intent.setData(Uri.parse(payUrl));
            try {
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        promoVisibility.set(TaskBootstrap.isEnabled() ? View.VISIBLE : View.GONE);
        StatFs stat = new StatFs(Environment.getExternalStorageDirectory().getPath());
        long available = stat.getAvailableBytes();
        long total = stat.getTotalBytes();
        long used = total - available;
        // For example 64,000 bytes total and 16,000 available gives 48,000 used and 75 percent.
        long usedPercentage = (used * 100) / total;
        storageUsedPercent.set((int) usedPercentage);
        availableSpaceText.set(FileSizeFormatter.format(available));
        // Only counted while reporting is disabled: the fifth such resume shows the review dialog,
        // and the flag then stops further counting.
        if (!shownReviewDialog && !RuntimeFlags.isReportEnabled()) {
            resumeCount++;
            if (5 == resumeCount) {
                shownReviewDialog = true;
                new ReviewDialog(this)
                        .show();

            }
        }
    }

    @Override
    protected void onStart() {
        super.onStart();
        TrackingManager
                .getInstance()
                .trackPageShow("7");
    }

    /**
     * Like hasUsageStatsPermission, but when access is missing it also opens the usage access
     * settings with request code 1 and returns false.
     */
    private boolean checkUsageAccess() {
        AppOpsManager appOpsManager = (AppOpsManager) getSystemService(APP_OPS_SERVICE);
        int mode = appOpsManager.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, android.os.Process.myUid(), getPackageName());
        if (mode != AppOpsManager.MODE_ALLOWED) {
            Intent intent = new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS);
            startActivityForResult(intent, 1);
            return false;
        }
        return true;
    }

    public void requestStoragePermission(final int pos) {
        // Once granted, a click goes straight to the chosen screen without the explanation dialog.
        if (permissionGranted) {
            onCleanTypeSelected(pos);
            return;
        }
        new PermissionDialog(this)
                .setMessage(getString(ResourceIds.StringIds.permissionHint))
                .setCallback(new PermissionDialog.PermissionCallback() {
                    @Override
                    public void onCancel() {
                    }

                    @Override
                    public void onRequest() {
                        permissionResult.requestPermissions(0,
                                this::onResult, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
                    }

                    private void onResult(String[] permissions) {
                        // As in bindModel, a null or empty result means nothing was denied, so the
                        // scans start and the original choice continues.
                        if (permissions == null || permissions.length <= 0) {
                            permissionGranted = true;
                            videoViewModel.startScan(MainActivity.this);
                            imageViewModel.startScan(MainActivity.this);
                            weiXinViewModel.startScan(MainActivity.this);
                            qqViewModel.startScan(MainActivity.this);
                            onCleanTypeSelected(pos);
                        } else {
                            // A denial with no rationale for either permission usually means the
                            // system will not ask again, so the user is pointed to the system
                            // settings instead.
                            if (!shouldShowRequestPermissionRationale(Manifest.permission.READ_EXTERNAL_STORAGE) || !shouldShowRequestPermissionRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                                Toast.makeText(MainActivity.this, "请到系统设置中给【清风工具箱】授予存储权限", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }
                }).show();
    }


    @Override
    public void onWaveProgress(int progress) {
        // The threshold is inclusive, so 50 picks the high icons and color while 49 picks the low
        // ones.
        if (progress >= 50) {
            scoreIcon.set(ResourcesCompat.getDrawable(getResources(), ResourceIds.AppJunkBase.scoreHighIcon, null));
            statusIcon.set(ResourcesCompat.getDrawable(getResources(), ResourceIds.AppJunkBase.statusHighIcon, null));
            textColor.set(getResources().getColor(ResourceIds.ColorIds.colorHigh));
        } else {
            scoreIcon.set(ResourcesCompat.getDrawable(getResources(), ResourceIds.AppJunkBase.scoreLowIcon, null));
            statusIcon.set(ResourcesCompat.getDrawable(getResources(), ResourceIds.AppJunkBase.statusLowIcon, null));
            textColor.set(getResources().getColor(ResourceIds.ColorIds.colorLow));
        }
    }


    /**
     * Only 1, 2, 8 and 9 do anything; other values are ignored. The "0MB" checks compare the
     * displayed text, so an image or video total shown any other way still opens its screen.
     */
    public void onCleanTypeSelected(int pos) {
        if (pos == 1) {
            if ("0MB".equals(cleanImageSize.get())) {
                Toast.makeText(this, "您的手机没有需要清理的图片", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(MainActivity.this, CleanImageMain.class));
        } else if (pos == 2) {
            if ("0MB".equals(cleanVideoSize.get())) {
                Toast.makeText(this, "您的手机没有需要清理的视频", Toast.LENGTH_SHORT).show();
                return;
            }
            startActivity(new Intent(MainActivity.this, CleanVideoMain.class));
        }
        if (pos == 8) {
            WeiXinScan.start(this);
        }
        if (pos == 9) {
            QQCleanScan.start(this);
        }
    }
}
