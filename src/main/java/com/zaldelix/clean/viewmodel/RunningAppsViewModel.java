/*
 * Keeps the list of running apps shown to the user, with a checked flag per app. Each list action
 * runs on an RxJava background thread, and its result is published to cpuInfoList on the main
 * thread. loadAppsDelayed builds the list after a 3 second delay with every app checked.
 * toggleApp, selectAllApps and refreshList change the checked flags on the entries already held in
 * cpuInfoList and publish the same list again. killSelectedApps kills the checked apps, then
 * empties the list and sets killFinished to true. selectAllApps and refreshList show a loading
 * dialog while they run and close it when the chain ends.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageItemInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.CPUInfo;
import dialog.LoadingDialog;
import com.tortazo.utils.RunningAppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class RunningAppsViewModel extends AndroidViewModel {


    /**
     * Toggle, select and deselect change the entries of the held list in place, then setValue
     * republishes that list so observers are notified. Null means no list is loaded or the list
     * was cleared after a kill.
     */
    private MutableLiveData<List<CPUInfo>> cpuInfoList = new MutableLiveData<>();

    /**
     * Shared by showLoading and dismissLoading; null between operations.
     */
    private LoadingDialog loadingDialog;

    /**
     * Only ever set, to true, by onKillFinished.
     */
    private MutableLiveData<Boolean> killFinished = new MutableLiveData<>();

    public RunningAppsViewModel(@NonNull Application application) {
        super(application);
    }

    @SuppressLint("CheckResult")
    public void toggleApp(final Context context,int position){
        // context is not used; toggleItem runs on the io thread and setCpuList publishes on the
        // main thread.
        Observable.just("").map(s -> toggleItem(position,s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(this::setCpuList);
    }

    private void setCpuList(List<CPUInfo> list) throws Throwable {
        cpuInfoList.setValue(list);
    }

    private List<CPUInfo> toggleItem(int position,String s) throws Throwable {
        List<CPUInfo> currentList = getCpuInfoList().getValue();
        if (currentList != null) {
            // Each index is visited but only the one equal to position flips, so a position
            // outside the list changes nothing and the list is returned as is.
            for (int i = 0; i < currentList.size(); i++) {
                if (i == position) {
                    currentList.get(i).checked=!currentList.get(i).checked;
                }
            }
        }
        return currentList;
    }

    /**
     * 选择全部应用。
     */
    @SuppressLint("CheckResult")
    public void selectAllApps(final Context context) {
        // selectAll returns Object because it yields either the list or a non-list marker;
        // applySelectResult publishes the first and sets null for the second.
        Observable.just("").map(s -> selectAll(s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> onSelectSubscribe(context,disposable))
                .doFinally(this::dismissLoading)
                .subscribe(this::applySelectResult);
    }

    private Object selectAll(String s) throws Throwable {
        if (getCpuInfoList().getValue() != null) {
            List<CPUInfo> currentList = getCpuInfoList().getValue();
            if (currentList != null) {
                for (CPUInfo item : currentList) {
                    item.checked = true;
                }
            }
            return currentList;
        } else {
            // An Observable is not a List, so applySelectResult turns this result into a null
            // list.
            return Observable.empty();
        }
    }

    /**
     * 取消选择全部应用。
     *
     * @return 列表存在时返回该列表，否则返回空的Observable。
     */
    private Object deselectAll(String s) throws Throwable {
        if (getCpuInfoList().getValue() != null) {
            List<CPUInfo> currentList = getCpuInfoList().getValue();
            if (currentList != null) {
                for (CPUInfo item : currentList) {
                    item.checked = false;
                }
            }
            return currentList;
        } else {
            // Same marker as in selectAll; applyLoadedResult, reached through refreshList, maps it
            // to a null list.
            return Observable.empty();
        }
    }

    /**
     * 延迟加载正在运行的应用列表。
     */
    @SuppressLint("CheckResult")
    public void loadAppsDelayed(Context context) {

        // delay emits on RxJava's computation scheduler by default, so loadRunningApps runs on a
        // computation thread rather than io. No loading dialog is shown for this load.
        Observable.just("") // 一个空值，只是为了能够调用map操作符
                .delay(3000, TimeUnit.MILLISECONDS) // 延迟3000毫秒
                .map(s -> loadRunningApps(context,s))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(data -> {
                    setLoadedList(data);
                });

    }

    private void setLoadedList(List<CPUInfo> data) {
        cpuInfoList.setValue(data);
    }

    private List<CPUInfo> loadRunningApps(Context context,String s) throws Throwable {
        List<RunningAppUtils.RunningAppInfo> runningApps = RunningAppUtils.getRunningApp(context);
        List<CPUInfo> apps = new ArrayList<>();
        for (int i = 0; i < runningApps.size(); i++) {
            CPUInfo info = new CPUInfo();
            info.runningAppInfo = runningApps.get(i);
            // getAppName and loadAppIcon each look the package up again. A package gone since it
            // was listed throws there and is left out; the rest still load.
            try {
                info.appName = getAppName(context, info.runningAppInfo);
                info.drawable = loadAppIcon(context, info.runningAppInfo);
            } catch (RuntimeException e) {
                continue;
            }
            // New entries start checked, so until the user unchecks some, killSelectedApps targets
            // every listed app.
            info.checked = true;
            apps.add(info);
        }
        return apps;
    }

    /**
     * 取消选择全部应用并刷新列表。
     */
    @SuppressLint("CheckResult")
    public void refreshList(final Context context) {
       // Clears every checked flag, shows the loading dialog and republishes the list through
       // applyLoadedResult.
       Observable.just("") // 一个空值，只是为了能够调用map操作符
                .map(s -> deselectAll(s)) // 取消全选
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).doOnSubscribe(disposable -> onLoadSubscribe(context,disposable))
                .doFinally(this::dismissLoading)
                .subscribe(this::applyLoadedResult);
    }

    private void onLoadSubscribe(Context context,Disposable disposable) throws Throwable {
        showLoading(context);
    }

    /**
     * 清空CPU信息列表。
     */
    public void clearCpuList() {
        // setValue needs the main thread; null is the same empty state that applyLoadedResult and
        // onKillFinished publish.
        cpuInfoList.setValue(null);
    }

    /**
     * 获取CPU信息列表。
     *
     * @return MutableLiveData<List<CPUInfo>> CPU信息列表MutableLiveData。
     */
    public MutableLiveData<List<CPUInfo>> getCpuInfoList() {
        return cpuInfoList;
    }

    public MutableLiveData<Boolean> getKillFinished() {
        return killFinished;
    }

    /**
     * Replaces the LiveData object itself, so observers registered on the earlier one from
     * getKillFinished no longer see the true set by onKillFinished.
     */
    public void setKillFinished(MutableLiveData<Boolean> killFinished) {
        this.killFinished = killFinished;
    }

    /**
     * 加载应用图标。
     *
     * @param context 上下文。
     * @param app     运行中应用信息。
     * @return Drawable 应用图标。
     */
    public Drawable loadAppIcon(Context context, RunningAppUtils.RunningAppInfo app) {
        PackageItemInfo applicationInfo = null;
        try {
            // NameNotFoundException is rethrown unchecked; loadRunningApps catches it and skips
            // that package.
            applicationInfo = context.getPackageManager().getApplicationInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        return applicationInfo.loadIcon(context.getPackageManager());
    }

    /**
     * 获取应用名称。
     *
     * @param context 上下文。
     * @param app     运行中应用信息。
     * @return String 应用名称。
     */
    public String getAppName(Context context, RunningAppUtils.RunningAppInfo app) {
        PackageItemInfo applicationInfo = null;
        try {
            // Same lookup and rethrow as loadAppIcon; the label CharSequence is turned into the
            // name with toString.
            applicationInfo = context.getPackageManager().getApplicationInfo(app.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException(e);
        }
        return applicationInfo.loadLabel(context.getPackageManager()).toString();
    }

    /**
     * 杀掉选中的应用。
     */
    @SuppressLint("CheckResult")
    public void killSelectedApps(final Context context) {
        // No loading dialog here; killCheckedApps runs on io and onKillFinished on the main
        // thread.
        Observable.just("") // 一个空值，只是为了能够调用map操作符
                .map(s -> killCheckedApps(context,s)) // 杀掉选中的应用
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onKillFinished);
    }

    private void onKillFinished(List<CPUInfo> apps) throws Throwable {
        // The list is dropped rather than reloaded after the kill; killFinished tells the UI the
        // run is over.
        cpuInfoList.setValue(null);
        killFinished.setValue(true);
    }

    private List<CPUInfo> killCheckedApps(Context context,String s) throws Throwable {
        // Reads the current list from the background thread; only entries with checked set are
        // passed to killRunningApp, in list order.
        List<CPUInfo> currentList = cpuInfoList.getValue();
        if(currentList!=null) {
            for (int i = 0; i < currentList.size(); i++) {
                CPUInfo item = currentList.get(i);
                if (item.checked) {
                    RunningAppUtils.killRunningApp(context, item.runningAppInfo);
                }
            }
        }
        return currentList;
    }

    /**
     * 显示加载指示器。
     *
     * @param context 上下文。
     */
    private void showLoading(Context context) {
        // A dialog is reused only if it was built with the same Context. Any other Context, such as
        // a new Activity, gets a fresh dialog, after the old one is closed.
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

    /**
     * 隐藏加载指示器。
     */
    private void dismissLoading() {
        // Does nothing when no dialog exists or it is already hidden, so doFinally can always call
        // it. The dialog is dropped, so the view model keeps no screen between operations.
        if(loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        loadingDialog = null;
    }

    /**
     * A List result is published as is; anything else, such as the Observable.empty() from
     * deselectAll, clears the list to null.
     */
    private void applyLoadedResult(Object target) throws Throwable {
        if(target instanceof List){
            cpuInfoList.setValue((List<CPUInfo>) target);
        }else{
            cpuInfoList.setValue(null);
        }
    }

    /**
     * Same mapping as applyLoadedResult, used for the selectAll result.
     */
    private void applySelectResult(Object target) throws Throwable{
        if(target instanceof List){
            cpuInfoList.setValue((List<CPUInfo>) target);
        }else{
            cpuInfoList.setValue(null);
        }
    }

    /**
     * Runs on the thread that called selectAllApps, as the chain is subscribed, so the dialog is
     * shown before the background work is scheduled.
     */
    private void onSelectSubscribe(Context context,Disposable disposable) throws Throwable {
        showLoading(context);
    }
}
