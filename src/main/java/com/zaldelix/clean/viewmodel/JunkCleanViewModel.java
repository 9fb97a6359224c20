/*
 * Runs a junk scan and cleanup for the UI. startScan shows a loading dialog and runs
 * AppJunkScanner on an io thread, then onScanFinished, back on the UI thread, dismisses the dialog
 * and publishes the grouped results through junkMap. cleanJunk takes the published map, clears it
 * and deletes the files on an io thread. It reports each file's size, and then completion, to a
 * TimerListener on the UI thread.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.appjunk.AppJunkInfo;
import com.zaldelix.clean.appjunk.AppJunkScanner;
import dialog.LoadingDialog;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.FileUtil;
import com.tortazo.utils.ObjectUtil;

import app.callback.TimerListener;

import java.io.File;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class JunkCleanViewModel extends AndroidViewModel {

    private MutableLiveData<Map<String, List<AppJunkInfo>>> junkMap;
    /**
     * Set when a scan result is published and cleared again by cleanJunk, so callers can tell
     * whether current results exist.
     */
    private boolean scanned = false;
    /**
     * True from startScan until the scan result arrives. While it is set, further startScan calls
     * are ignored, so only one scan runs at a time.
     */
    private boolean requesting = false;
    private LoadingDialog loadingDialog;

    public JunkCleanViewModel(@NonNull Application application) {
        super(application);
        junkMap = new MutableLiveData<>();
    }

    private void dismissDialog() {
        if (loadingDialog != null) loadingDialog.dismiss();
        loadingDialog = null;
    }

    // Runs on an io thread; waits a second per group before deleting its files.
    private static void deleteJunkFiles(Map map, TimerListener listener) {
        for (String key : (Set<String>) map.keySet()) {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            List<AppJunkInfo> list = (List<AppJunkInfo>) map.get(key);
            // Groups with a null or empty list are skipped, though the one-second wait has already
            // been spent on them.
            if (ObjectUtil.isEmpty(list)) continue;
            for (AppJunkInfo junkInfo : list) {
                FileUtil.deleteFile(new File(junkInfo.getFilePath()));
                // The posted tick reports the size of the file just deleted.
                PoolManager.runUiThread(() -> onFileDeleted(listener, junkInfo));
            }
        }
        // Posted once, after every group has been processed.
        PoolManager.runUiThread(() -> notifyFinish(listener));
    }

    private static void onFileDeleted(TimerListener listener, AppJunkInfo junkInfo) {
        if (!ObjectUtil.isEmpty(listener)) {
            listener.onTick(junkInfo.getSize());
        }
    }

    private static void notifyFinish(TimerListener listener) {
        if (!ObjectUtil.isEmpty(listener)) listener.onFinish();
    }

    private void showDialog(Context context) {
        // The dialog is built with the context passed and reused until it is dismissed.
        if (loadingDialog == null) loadingDialog = new LoadingDialog(context);
        loadingDialog.show();
    }

    private void scanJunk() {
        Map<String, List<AppJunkInfo>> junkMap = new AppJunkScanner().scan(getApplication());
        PoolManager.runUiThread(() -> onScanFinished(junkMap));
    }

    /**
     * Runs on the UI thread, as setValue requires. It resets requesting so that a new startScan is
     * accepted.
     */
    private void onScanFinished(Map<String, List<AppJunkInfo>> junkMap) {
        dismissDialog();
        this.scanned = true;
        this.requesting = false;
        this.junkMap.setValue(junkMap);
    }

    public LiveData<Map<String, List<AppJunkInfo>>> getJunkMap() {
        return junkMap;
    }

    public void startScan(Context context) {
        if (requesting) return;
        this.requesting = true;
        showDialog(context);
        PoolManager.io(() -> scanJunk());
    }

    public boolean isScanned() {
        return scanned;
    }

    public void cleanJunk(TimerListener listener) {
        this.scanned = false;
        this.requesting = false;
        Map<String, List<AppJunkInfo>> map = junkMap.getValue();
        // The LiveData is cleared before deletion starts, so observers stop seeing results whose
        // files are being removed.
        this.junkMap.setValue(null);
        // With nothing to delete, the listener gets a single onTick(0) and no onFinish call.
        if (ObjectUtil.isEmpty(map)) {
            if (!ObjectUtil.isEmpty(listener)) listener.onTick(0L);
            return;
        }
        PoolManager.io(() -> deleteJunkFiles(map, listener));
    }
}
