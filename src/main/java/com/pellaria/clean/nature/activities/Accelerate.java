/*
 * Shows a counting progress screen while running apps are killed in the background, then moves on
 * to the success screen. bindModel starts two jobs: a scheduled task built with a delay and period
 * of 60 and a count of 99, whose ticks are posted to the UI thread, and an io task that kills each
 * running app. Each tick raises the shown number, and reaching 99 opens AccelerateSuccess and
 * finishes. onDestroy cancels the scheduled task so ticks stop when the screen closes early.
 */
package com.pellaria.clean.nature.activities;

import android.app.Activity;
import android.content.Intent;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseActivity;
import com.tortazo.screen.inter.FullScreen;
import com.tortazo.screen.inter.StatusBarTextColorBlack;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.RunningAppUtils;
import com.pellaria.qingli.R;

import java.util.List;
import java.util.concurrent.Future;

public class Accelerate extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {

    public ObservableField<String> progressText = new ObservableField<>("0");

    /**
     * Changed only in updateProgress, which each tick runs through runUiThread, so it stays on the
     * UI thread.
     */
    private int progressCount = 0;

    private Future scheduledTask;

    public static void start(Activity act) {
        if (ObjectUtil.isEmpty(act)) return;
        act.startActivity(new Intent(act, Accelerate.class));
    }

    private void killRunningApps() {
        List<RunningAppUtils.RunningAppInfo> runningApps = RunningAppUtils.getRunningApp(getApplicationContext());
        // A null or empty list from the helper means there is nothing to kill.
        if (ObjectUtil.isEmpty(runningApps)) return;
        for (RunningAppUtils.RunningAppInfo runningApp : runningApps) {
            RunningAppUtils.killRunningApp(getApplicationContext(), runningApp);
        }
    }

    private void updateProgress() {
        // Pre-increment makes the first tick show 1, so the 99th tick shows 99 and passes the
        // check below.
        int count = ++progressCount;
        progressText.set(String.valueOf(count));
        // Ticks below 99 only update the text; from 99 on, the success screen opens and this one
        // finishes.
        if (progressCount < 99) return;
        AccelerateSuccess.start(Accelerate.this);
        finish();
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        // Kept so that onDestroy can cancel the ticking.
        scheduledTask = PoolManager.scheduled(() -> {
            PoolManager.runUiThread(() -> {
                updateProgress();
            });
        }, 60L, 60L, 99);
        PoolManager.io(() -> {
            killRunningApps();
        });

    }

    @Override
    public int layout() {
        return R.layout.activity_nature_accelerate;
    }

    @Override
    public void onClick(int id) {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling with interrupt stops later ticks, so updateProgress cannot open the success
        // screen after this activity is destroyed.
        if (!ObjectUtil.isEmpty(scheduledTask)) {
            scheduledTask.cancel(true);
        }
    }


}
