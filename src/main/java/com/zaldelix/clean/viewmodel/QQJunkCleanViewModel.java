/*
 * Scans app junk and deletes it. startScan shows a loading dialog and runs JunkScanner on an IO
 * thread. The map it returns, with a list of items for each key, is published through the LiveData
 * on the UI thread. cleanJunk then takes that map and deletes its files on an IO thread, posting
 * ticks and a finish back to the UI thread. The scanned and scanning flags and the dialog are
 * shared between these calls, and startScan must come before cleanJunk for there to be anything to
 * delete.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.appjunk.JunkScanner;
import com.zaldelix.clean.appjunk.AppJunkInfo;
import dialog.LoadingDialog;
import com.tortazo.thread.PoolManager;
import com.tortazo.utils.FileUtil;
import com.tortazo.utils.ObjectUtil;

import app.callback.TimerListener;

import java.io.File;
import java.util.List;
import java.util.Map;

//扫描并且清理垃圾
public class QQJunkCleanViewModel extends AndroidViewModel {

    /**
     * True once a scan result has been published; cleanJunk sets it back to false.
     */
    private boolean scanned = false;
    /**
     * True from startScan until the result is published on the UI thread.
     */
    private boolean scanning = false;
    private MutableLiveData<Map<String, List<AppJunkInfo>>> junkLiveData = new MutableLiveData<>();
    private LoadingDialog dialog;

    public QQJunkCleanViewModel(@NonNull Application application) {
        super(application);
    }

    private void showDialog(Context context) {
        // The dialog is built with the context passed in and reused until it is dismissed.
        if(dialog == null){
            dialog = new LoadingDialog(context);
        }
        dialog.show();
    }

    private void dismissDialog() {
        if(dialog != null){
            dialog.dismiss();
        }
        // Cleared even when already null, so the next scan builds a fresh dialog with that scan's
        // context.
        dialog = null;
    }

    private void scanJunk() {
        // Runs on the IO thread, and the call returns only once the whole map is built.
        final Map<String, List<AppJunkInfo>> scanResult = new JunkScanner().scan(this.getApplication());
        // setValue needs the main thread, so the result is handed back there.
        PoolManager.runUiThread(() -> {
            dismissDialog();
            scanned = true;
            scanning = false;
            junkLiveData.setValue(scanResult);
        });

    }

    public void startScan(Context context) {
        // Stops a second scan while one is running. The flag is cleared only on the UI thread once
        // the result is published.
        if (scanning) {
            return;
        }
        scanning = true;
        showDialog(context);
        PoolManager.io(this::scanJunk);
    }

    public boolean isScanned() {
        return scanned;
    }

    public void cleanJunk(TimerListener listener) {
        this.scanned = false;
        this.scanning = false;
        // Taken before it is cleared; this local copy is the one the background deletion works on.
        Map<String, List<AppJunkInfo>> scanMap= junkLiveData.getValue();
        // Clear the stored result before deleting, so observers stop showing it and a second call
        // finds it empty. setValue must run on the main thread, so cleanJunk must too.
        junkLiveData.setValue(null);
        if(ObjectUtil.isEmpty(scanMap)){
            if(!ObjectUtil.isEmpty(listener)){
                // An empty result still gets one onTick(0) but never onFinish.
                listener.onTick(0);
            }
            return;
        }
        PoolManager.io(() ->{
            // Runs on an IO thread because deleteJunkFiles sleeps and deletes files.
            deleteJunkFiles(scanMap, listener);
        });
    }

    private static void deleteJunkFiles(Map<String, List<AppJunkInfo>> map, TimerListener listener) {
        for (String key : map.keySet()) {
            try {
                // Each key waits one second before its items are deleted, so three keys take at
                // least three seconds.
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                // An interrupt is printed and the loop carries on with this key's items.
                e.printStackTrace();
            }
            // Keys whose list the isEmpty check rejects are skipped, still after their one-second
            // wait.
            List<AppJunkInfo> items= map.get(key);
            if(ObjectUtil.isEmpty(items)){
                continue;
            }
            for(AppJunkInfo item : items){
                FileUtil.deleteFile(new File(item.getFilePath()));
                // One tick per deleted item, carrying that item's size; onFinish is posted only
                // after every item has been handled.
                PoolManager.runUiThread(() -> notifyItemDeleted(listener, item));
            }
        }
        PoolManager.runUiThread(() -> notifyFinished(listener));
    }

    private static void notifyFinished(TimerListener listener) {
        if(!ObjectUtil.isEmpty(listener)){
            listener.onFinish();
        }
    }

    private static void notifyItemDeleted(TimerListener listener, AppJunkInfo item) {
        if(!ObjectUtil.isEmpty(listener)){
            listener.onTick(item.getSize());
        }
    }

    public LiveData<Map<String, List<AppJunkInfo>>> getJunkLiveData() {
        // Exposed read-only, so only this class can post results; it holds null after cleanJunk.
        return junkLiveData;
    }
}
