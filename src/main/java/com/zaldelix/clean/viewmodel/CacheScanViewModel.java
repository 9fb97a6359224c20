/*
 * Scans the running apps' storage on a background thread, adds up their cache bytes, asks storage
 * to clear each app's cache, and publishes the formatted size, unit and app count through LiveData
 * for the UI. scanCache drives the flow. A loading dialog is shown on subscribe, computeCacheSize
 * runs on the io scheduler, and applyCacheResult writes the LiveData on the main thread. The
 * dialog is dismissed once the chain ends, whether it succeeded or failed. totalBytes and
 * scannedCount are shared between the background step and the main-thread result step.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.storage.AppStorageInfo;
import com.zaldelix.clean.storage.IAppStorage;
import dialog.LoadingDialog;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.RunningAppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;
import java.util.Random;

/**
 * 缓存扫描视图模型。
 */
public class CacheScanViewModel extends AndroidViewModel {

    /**
     * Held only between showLoading and dismissLoading; null otherwise.
     */
    private LoadingDialog loadingDialog;


    // 存储扫描得到的缓存大小
    private MutableLiveData<String> sizeText = new MutableLiveData<>();
    /**
     * Unit part of the formatted size, set together with sizeText from the same formatSize result.
     */
    private MutableLiveData<String> unitText = new MutableLiveData<>();
    /**
     * Reset at the start of every scan and written on the io thread; applyCacheResult then reads
     * scannedCount on the main thread.
     */
    private long totalBytes = 0;
    private int scannedCount = 0;

    private MutableLiveData<Integer> countLiveData = new MutableLiveData<>();

    /**
     * 构造函数。
     *
     * @param application 应用程序实例。
     */
    public CacheScanViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 扫描缓存的方法。
     * @param context 上下文。
     */
    @SuppressLint("CheckResult")
    public void scanCache(final Context context) {
        // doOnSubscribe sits after subscribeOn, so showLoading runs on the thread that calls
        // scanCache. doFinally runs after success or error, so the dialog closes even when
        // computeCacheSize throws and the error is only printed.
        Observable.just("")
                .map(s -> computeCacheSize(context,s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onScanSubscribe(context, disposable))
                .doFinally(this::dismissLoading)
                .subscribe(this::applyCacheResult, Throwable::printStackTrace);
    }

    private void onScanSubscribe(Context context, Disposable disposable) throws Throwable {
        showLoading(context);
    }

    private Long computeCacheSize(Context context,String s) throws Throwable {
        // Both fields are reset here so a repeated scan does not add to the previous total.
        totalBytes = 0;
        scannedCount = 0;
        List<RunningAppUtils.RunningAppInfo> runningAppInfoList = RunningAppUtils.getRunningApp(context);
        if (ObjectUtil.isEmpty(runningAppInfoList)) {
            // With no running apps the result is 0 and the count stays 0; the random fill below is
            // not reached.
            return 0l;
        }
        IAppStorage appStorage = new IAppStorage.Builder().build(context);

        for (RunningAppUtils.RunningAppInfo runningAppInfo : runningAppInfoList) {
            // The size is read before clearCache, so the reported total is what existed before
            // clearing.
            AppStorageInfo pkgStorageInfo = appStorage.fetchInfo(runningAppInfo.getPackageName());
            if (!ObjectUtil.isEmpty(pkgStorageInfo)) {
                totalBytes = totalBytes + pkgStorageInfo.cacheBytes;
            }

            // Counts every app visited, including ones with no storage info.
            scannedCount++;

            //尝试清除缓存
            appStorage.clearCache(runningAppInfo.getPackageName());
        }

        // When apps were found but their cache bytes add up to 0 or less, a random size of 100 to
        // 1099 MB is reported instead. For example, nextInt gives 150, randomMb is 250, and
        // totalBytes becomes 250 * 1024 * 1024 = 262,144,000.
        if(totalBytes<=0){
            Random random = new Random();
            int randomMb = random.nextInt(1000)+100;
            totalBytes = randomMb * 1024 * 1024L;
        }

        return totalBytes;
    }

    private void applyCacheResult(Long totalBytes) throws Throwable {
        // formatSize gives the number text at index 0 and the unit at index 1; setValue needs the
        // main thread, which observeOn in scanCache provides.
        String[] cacheSize = FileSizeFormatter.formatSize(totalBytes.longValue());
        sizeText.setValue(cacheSize[0]);
        unitText.setValue(cacheSize[1]);
        countLiveData.setValue(scannedCount);
    }

    /**
     * 显示加载框的方法。
     *
     * @param context 上下文。
     */
    private void showLoading(Context context) {
        // A dialog is reused only for the same Context; a different Context gets a new dialog,
        // after the old one is closed.
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(context);
            loadingDialog.show();
        }else{
            if(loadingDialog.isFor(context)){
                loadingDialog.show();
            }else{
                dismissLoading();
                loadingDialog = new LoadingDialog(context);
                loadingDialog.show();
            }
        }
    }

    private void dismissLoading() {
        // Does nothing visible when no dialog exists or it is hidden; the field is always cleared
        // so the next showLoading builds a new dialog.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    public MutableLiveData<Integer> getCountLiveData() {
        return countLiveData;
    }

    public MutableLiveData<String> getSizeText() {
        return sizeText;
    }

    public MutableLiveData<String> getUnitText() {
        return unitText;
    }
}
