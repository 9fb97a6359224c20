/*
 * Drives a home screen fragment with three parts: a memory gauge that animates in one-unit steps
 * every 10 ms on the main thread, a tap handler that maps positions 0 to 4 to cooling,
 * acceleration, picture or video cleaning and cache clearing, and the permission checks those
 * actions need. Storage permission is checked once at binding and cached in permissionGranted,
 * while cache clearing needs usage access, checked both before and after the settings screen. When
 * the view model reports a clean, the gauge climbs to full and then falls to a fresh memory
 * reading. An incentive ad is preloaded on each resume unless one is held or already loading.
 */
package com.pellaria.clean.nature.fragments;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

import android.annotation.TargetApi;
import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.lifecycle.ViewModelProvider;

import com.zaldelix.ad.Ad;
import com.zaldelix.ad.AdLoadListener;
import com.zaldelix.ad.IAdLoad;
import com.zaldelix.clean.Application;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseFragment;
import com.tortazo.result.Result;
import com.tortazo.utils.MemoryInfoUtils;
import com.tortazo.utils.ObjectUtil;
import com.pellaria.clean.nature.activities.Accelerate;
import com.pellaria.clean.nature.activities.PicClean;
import com.pellaria.clean.nature.activities.ReduceTemperature;
import com.pellaria.clean.nature.activities.VideoClean;
import com.pellaria.qingli.R;

import app.cache.CacheClearViewModel;
import app.ui.dialog.PermissionDialog;

import dialog.LoadingDialog;

public class NatureHomeViewModel extends BaseFragment implements BindData.OnClickListener {
    private static final Long THOUSAND = 1000L;
    private static final Long MILLION = THOUSAND * THOUSAND;
    private static final Long BILLION = MILLION * THOUSAND;
    public ObservableField<String> memoryInfo = new ObservableField<>();
    /**
     * Set only by a successful load; while it is non-empty, loadIncentiveAd makes no new request.
     */
    Ad incentiveAd;
    private CacheClearViewModel viewModel;
    /**
     * True from the start of an ad request until either listener callback runs, so a resume during
     * a load does not start a second one.
     */
    private boolean isLoadingAd = false;
    private LoadingDialog loadingDialog;
    private IAdLoad adLoader;
    public ObservableInt progress = new ObservableInt(0);
    public ObservableInt maxProgress = new ObservableInt(100);
    public ObservableField<String> memoryValue = new ObservableField<>();
    public ObservableField<String> memoryUnit = new ObservableField<>();
    /**
     * Bound to the main looper, so both step runnables update the observable fields on the UI
     * thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Value the running step chain stops at, in the same units as progress.
     */
    private int targetProgress;
    /**
     * Set only by onMemoryChanged; it makes increaseRunnable follow its climb with a fall to a
     * fresh reading, and is cleared after that one use.
     */
    private boolean isAnimating;

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(4, this);
        // Built here, before any tap, because requestStoragePermission uses it later.
        permissionResult = new Result.Build(this).build();
        String[] permissions = permissionResult.check(READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
        // A null or empty array from check is taken as granted, so taps on positions 2 and 3 skip
        // the dialog.
        if (permissions == null || permissions.length <= 0) {
            permissionGranted = true;
        }
    }

    @Override
    protected void initFragmentViewModel(ViewModelProvider viewModelProvider) {
        super.initFragmentViewModel(viewModelProvider);
        viewModel = viewModelProvider.get(CacheClearViewModel.class);
        // Each cleared count posted by the view model starts the climb-then-fall animation.
        viewModel.getClearedCountData().observe(this, this::onMemoryChanged);
    }

    @Override
    protected void initOthers() {
        super.initOthers();
        long[] memory = MemoryInfoUtils.fetchMemoryInfo(getContext());
        totalMemory = memory[0];
        // The labels start at the total size; formatSize's first element goes to the value and its
        // second to the unit.
        memoryValue.set(FileSizeFormatter.formatSize(totalMemory)[0]);
        memoryUnit.set(FileSizeFormatter.formatSize(memory[0])[1]);
        // Action 1 climbs from 0 to the current reading, and since isAnimating is false here the
        // chain simply stops at the target.
        updateMemoryProgress(1);
    }


    @Override
    public int layout() {
        return R.layout.fragment_nature_home;
    }

    private boolean hasUsageStatsPermission() {
        AppOpsManager appOps = (AppOpsManager) getActivity().getSystemService(Context.APP_OPS_SERVICE);
        // Only MODE_ALLOWED counts as granted; every other mode returns false, which sends the
        // user to the usage access settings.
        if (appOps.checkOpNoThrow(AppOpsManager.OPSTR_GET_USAGE_STATS, Process.myUid(), getActivity().getPackageName()) != AppOpsManager.MODE_ALLOWED) {
            return false;
        }
        return true;
    }

    @TargetApi(Build.VERSION_CODES.M)
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Code 1 comes from the settings screen opened by onClick position 4, and access is
            // checked again because returning from settings does not by itself mean it was given.
            case 1:
                if (!hasUsageStatsPermission()) {
                    Toast.makeText(getActivity(), "请开启该权限", Toast.LENGTH_SHORT).show();
                } else {
                    viewModel.clearCache(getActivity());
                }
                break;

            default:
                break;
        }
    }

    private void onMemoryChanged(Integer clearedCount) {
        Toast.makeText(getActivity(), "已清理" + clearedCount + "个应用，释放" + viewModel.getSizeText().getValue() + viewModel.getUnitText().getValue(), Toast.LENGTH_SHORT).show();
        // The gauge first climbs to 100, and with isAnimating set, increaseRunnable then calls
        // updateMemoryProgress(2) to fall to the reading taken after the clean.
        targetProgress = 100;
        isAnimating = true;
        // A chain still running from an earlier clean stops, so one chain steps the gauge.
        handler.removeCallbacks(increaseRunnable);
        handler.removeCallbacks(decreaseRunnable);
        handler.postDelayed(increaseRunnable, 10);
    }

    private void updateMemoryProgress(int action) {
        long[] memory = MemoryInfoUtils.fetchMemoryInfo(getContext());
        long sum = memory[0];
        long current = memory[0] - memory[1];
        // For example, memory[0] = 8000 and memory[1] = 2050 give current 5950 and percent 74
        // (5950 * 100 / 8000 truncated), so the target is 26 out of 100.
        int percent = (int)(current * 100 / sum) ;
        if (1 == action) {
            // The target is the remaining share of maxProgress; both branches compute it the same
            // way and differ only in which direction the step chain runs.
            targetProgress = (100 - percent) * maxProgress.get() / 100;
            handler.postDelayed(increaseRunnable, 10);
        } else {
            targetProgress = (100 -percent) * maxProgress.get() / 100;
            handler.postDelayed(decreaseRunnable, 10);
        }
    }

    /**
     * 加速增长
     */
    private Runnable increaseRunnable = new Runnable() {
        @Override
        public void run() {
            // Progress is incremented before the test, so one step always happens even if progress
            // already meets the target.
            progress.set(progress.get() + 1);
            // totalMemory is divided by 100 before the multiply, so the label is truncated: a
            // total of 8050 gives 80 per step and 2000 at step 25.
            memoryValue.set(FileSizeFormatter.formatSize(totalMemory / 100 * progress.get())[0]);
            memoryUnit.set(FileSizeFormatter.formatSize(totalMemory / 100 * progress.get())[1]);
            if (progress.get() < targetProgress) {
                handler.postDelayed(this, 10);
            } else {
                // This runs once the climb reaches its target; only a clean-triggered climb goes
                // on to the fall.
                if (isAnimating) {
                    updateMemoryProgress(2);
                }
                isAnimating = false;
            }
        }
    };

    /**
     * 减少
     */
    private Runnable decreaseRunnable = new Runnable() {
        @Override
        public void run() {
            // Progress is decremented before the test, and the chain stops once it is at or below
            // the target.
            progress.set(progress.get() - 1);
            memoryValue.set(FileSizeFormatter.formatSize(totalMemory / 100 * progress.get())[0]);
            memoryUnit.set(FileSizeFormatter.formatSize(totalMemory / 100 * progress.get())[1]);
            if (progress.get() > targetProgress) {
                handler.postDelayed(this, 10);
            }
        }
    };

    /**
     * Set once in initOthers from the first memory reading, and used as the gauge's full-scale
     * size.
     */
    private long totalMemory = 0l;

    /**
     *  加速中
     */
    final void openAccelerate() {
        Accelerate.start(getActivity());
    }
    /**
     *  降温中
     */
    final void openReduceTemperature() {
        ReduceTemperature.start(getActivity());
    }

    private void loadIncentiveAd() {
        if (isLoadingAd) {
            return;
        }

        if (!ObjectUtil.isEmpty(incentiveAd)) {
            return;
        }

        Application application = (Application) getContext().getApplicationContext();
        if (ObjectUtil.isEmpty(application.incentiveLoader)) {
            return;
        }
        // The flag is set before the asynchronous call, so overlapping resumes see a load in
        // flight.
        isLoadingAd = true;

        application.incentiveLoader.loadIncentive(new AdLoadListener() {
            @Override
            public void onError() {
                // Clearing the flag on error lets the next resume retry the load.
                isLoadingAd = false;
            }

            @Override
            public void onSuccess(Ad ad) {
                incentiveAd = ad;
                isLoadingAd = false;
            }
        }, getActivity());
    }

    final void dismissLoadingDialog() {
        // The dialog is only created by showLoadingDialog, so it may still be null here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    private void resetLoadingDialog() {
    }

    private void showLoadingDialog() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    private Result permissionResult;
    private boolean permissionGranted = false;

    @Override
    public void onClick(int position) {
        // Positions 0 to 4 each start one action; any other position does nothing.
        if (position == 0) {
            openReduceTemperature();
            return;
        }

        if (position == 1) {
            openAccelerate();
            return;
        }
        if (position == 2) {
            // These pages are gated on storage permission: type 1 opens picture cleaning and type
            // 2 opens video cleaning, as matched in openCleanPage.
            requestStoragePermission(1);
            return;
        }
        if (position == 3) {
            requestStoragePermission(2);
            return;
        }
        if (position == 4) {
            if (!hasUsageStatsPermission()) {
                // Request code 1 is matched in onActivityResult, which clears the cache once
                // access has been given.
                startActivityForResult(new Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), 1);
            } else {
                viewModel.clearCache(getActivity());
            }
            return;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // An ad load is attempted on every resume; loadIncentiveAd itself skips it if an ad is
        // held or loading.
        loadIncentiveAd();
    }

    public void requestStoragePermission(final int type) {
        if (permissionGranted) {
            openCleanPage(type);
            return;
        }
        new PermissionDialog(getActivity()).setMessage(getString(R.string.permission_storage))
                .setListener(new PermissionDialog.Listener() {
                    @Override
                    public void onConfirm() {

                        // Uses request code 0; a null or empty result array counts as granted and
                        // is cached, so later taps skip the dialog.
                        permissionResult.requestPermissions(0, permissions -> {
                            if (permissions == null || permissions.length <= 0) {
                                permissionGranted = true;
                                openCleanPage(type);
                                return;
                            } else {
                                // If the rationale flag is false for either permission, the usual
                                // prompt may no longer appear, so the toast points the user to the
                                // system settings instead.
                                if (!shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE) || !shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE)) {
                                    Toast.makeText(getActivity(), "请到系统设置中给【示例应用】授予存储权限", Toast.LENGTH_SHORT).show();
                                }
                            }
                        }, READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE);
                    }

                    // Cancelling leaves permissionGranted false, so the next tap shows the dialog
                    // again.
                    @Override
                    public void onCancel() {

                    }
                })
                .show();
    }

    public void openCleanPage(int type) {
        // Types other than 1 and 2 open nothing.
        if (type == 1) {
            PicClean.start(getActivity());
        }else if (type == 2) {
            VideoClean.start(getActivity());
        }
    }
}
