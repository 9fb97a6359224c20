/*
 * Shows a counter that climbs from 0 to 99 while a background job kills the running apps that
 * RunningAppUtils reports, then hands over to the success screen. bindModel starts two PoolManager
 * jobs: a scheduled tick that hops to the UI thread to bump progress and publish it through
 * countText, and an IO job that walks the running-app list. Reaching 99 opens
 * ReduceTemperatureSuccess and finishes this screen, and onDestroy cancels the scheduled future so
 * ticks stop once it is gone.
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

public class ReduceTemperature extends BaseActivity implements FullScreen, StatusBarTextColorBlack, BindData.OnClickListener {
    /**
     * Bound to the layout; holds the decimal text of progress and starts at "0" to match it.
     */
    public ObservableField<String> countText = new ObservableField<>("0");
    private int progress = 0;
    Future timerFuture;

    /**
     * Runs on the IO pool, off the UI thread; returns early on an empty list, otherwise passes
     * each entry to killRunningApp.
     */
    private void killRunningApps() {
        List<RunningAppUtils.RunningAppInfo> runningApps = RunningAppUtils.getRunningApp(getApplicationContext());
        if (ObjectUtil.isEmpty(runningApps)) return;
        for (RunningAppUtils.RunningAppInfo runningApp : runningApps) {
            RunningAppUtils.killRunningApp(getApplicationContext(), runningApp);
        }
    }

    public static void start(Activity context) {
        if (ObjectUtil.isEmpty(context)) return;
        context.startActivity(new Intent(context, ReduceTemperature.class));
    }

    @Override
    protected void bindModel() {
        super.bindModel();
        bindModel(1, this);
        // The future is kept so onDestroy can cancel it; each tick only posts work to the UI
        // thread and never touches progress itself.
        timerFuture = PoolManager.scheduled(this::postProgressTick, 60L, 60L, 99);
        PoolManager.io(this::killRunningApps);
    }

    @Override
    public int layout() {
        return R.layout.activity_nature_reduce_temperature;
    }

    @Override
    public void onClick(int id) {
        finish();
    }

    private void postProgressTick(){
        PoolManager.runUiThread(this::updateProgress);
    }

    private void updateProgress(){
        // Only changed here on the UI thread, so ticks need no locking; 99 ticks take it from 0 to
        // 99, where the check below fires.
        progress++;
        countText.set(String.valueOf(progress));
        if (progress >= 99) {
            ReduceTemperatureSuccess.start(this);
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (!ObjectUtil.isEmpty(timerFuture)) {
            timerFuture.cancel(true);
        }
    }
}
