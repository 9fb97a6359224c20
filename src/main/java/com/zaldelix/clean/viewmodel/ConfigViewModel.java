/*
 * Loads a Config once from a JSON asset, parsing it on an IO thread and publishing it through
 * LiveData on the main thread while a loading dialog is shown. applyConfig is a second source that
 * parses a JSON string from the caller. Both paths return early once a Config is held, so
 * whichever sets the value first wins. The dialog field is shared by showDialog and dismissDialog
 * and is rebuilt for each load.
 */
package com.zaldelix.clean.viewmodel;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.zaldelix.clean.model.Config;
import dialog.LoadingDialog;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;

import app.flags.RuntimeFlags;

public class ConfigViewModel extends AndroidViewModel {

    /**
     * Stays null until a load succeeds, and that null is the only thing that lets either load path
     * run.
     */
    private MutableLiveData<Config> config = new MutableLiveData<>();

    /**
     * Created lazily by showDialog with the Context given to loadConfig and cleared by
     * dismissDialog, so one dialog lasts only for one load.
     */
    private LoadingDialog loadingDialog;

    public ConfigViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<Config> getConfig() {
        return config;
    }

    @SuppressLint("CheckResult")
    public void loadConfig(Context context) {
        // The check reads the current value, so two calls made before the first load finishes both
        // go on to read the asset.
        if (config.getValue() != null) {
            //已经拿到了配置，则不需要再执行下面的操作
            return;
        }
        // The asset is chosen when the call is made: if RuntimeFlags.isReportEnabled() is true it
        // reads config_nature.json, otherwise config.json.
        String assetsFilePath = RuntimeFlags.isReportEnabled() ? "config_nature.json":"config.json";
        Observable.just(assetsFilePath).map(assetPath -> {
          Gson gson=new Gson();
          //InputStreamReader打开输入流，读取assets里的文件
          try (InputStreamReader inputStreamReader=new InputStreamReader(getApplication().getAssets().open(assetPath))) {
              //使用gson解析assets里的数据，转化成Config实体类，返回数据
                return gson.fromJson(inputStreamReader,Config.class);
          }catch (Exception exception){
              exception.printStackTrace();
          }
            return null;
            //数据有关的操作放在单独的线程里面执行
        }).subscribeOn(Schedulers.io())
                //数据操作完成后，交给主线程处理剩余的ui操作。
                .observeOn(AndroidSchedulers.mainThread())
                //在主线程显示弹窗,showDialog为本地方法
                .doOnSubscribe(disposable -> showDialog(context))
                //不管成功失败，都使弹窗消失
                .doFinally(() -> dismissDialog())
                //成功解析了数据则触发此方法；读取或解析失败（map返回null）只打印错误
                .subscribe(config -> ConfigViewModel.this.config.setValue(config), Throwable::printStackTrace);
    }

    /**
     * Parse exceptions from Gson are not caught here, and a Config already set, including one from
     * loadConfig, makes this a no-op.
     */
    public void applyConfig(String json) {
        if (config.getValue()!= null) {
            return;
        }
        // LiveData.setValue must run on the main thread, so a call from another thread re-posts
        // itself to the main looper and repeats the null check there.
        if (Thread.currentThread()!= Looper.getMainLooper().getThread()) {
            new Handler(Looper.getMainLooper()).post(() -> {
                applyConfig(json);
            });
        } else {
            config.setValue(new Gson().fromJson(json, Config.class));
        }

    }

    private void showDialog(Context context) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(context);
        }
        if (!loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    private void  dismissDialog(){
        if (loadingDialog!=null&&loadingDialog.isShowing()){
            loadingDialog.dismiss();
        }
        // Clearing the field makes the next load build a new dialog with that load's Context.
        loadingDialog = null;
    }
}
