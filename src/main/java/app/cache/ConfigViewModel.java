/*
 * Loads a Config and publishes it through configData, either by parsing a bundled JSON asset on an
 * IO thread behind a loading dialog (loadConfig) or by parsing a JSON string the caller supplies
 * (parseConfig). Both paths return early once configData holds a value, so the first successful
 * publish wins. Every setValue runs on the main thread: loadConfig observes on it, and parseConfig
 * reposts itself there through a Handler when called from another thread.
 */
package app.cache;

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
import com.pellaria.clean.nature.model.Config;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.InputStreamReader;

import dialog.LoadingDialog;

public class ConfigViewModel extends AndroidViewModel {
    private MutableLiveData<Config> configData = new MutableLiveData<>();
    private LoadingDialog dialog;
    public ConfigViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Any read or parse failure is printed and yields null instead of a Config; the map step then
     * fails and loadConfig's error handler prints that too, so nothing is published.
     */
    private Config readConfig(String name) throws Throwable{
        Gson gson = new Gson();
        // Try-with-resources closes the asset stream whether parsing succeeds or throws.
        try (InputStreamReader reader = new InputStreamReader(getApplication().getAssets().open(name))) {
            return gson.fromJson(reader, Config.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private void showLoadingDialog(Context context, Disposable disposable) throws Throwable{
        showDialog(context);
    }

    private void publishConfig(Config data) throws Throwable{
        configData.setValue(data);
    }

    private void postLoadConfig(String content){
        /**主线程*/
        parseConfig(content);
    }

    /**
     * Unlike a context-checked reuse, any existing dialog is reused whatever its context; show is
     * skipped if it is already visible.
     */
    private void showDialog(Context context){
        if(dialog==null){
            dialog = new LoadingDialog(context);
        }
        if(!dialog.isShowing()){
            dialog.show();
        }
    }

    private void dismissDialog(){
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
        // Clearing the reference makes the next showDialog build a dialog for the context passed
        // then.
        dialog = null;
    }

    public LiveData<Config> getConfigData() {
        return configData;
    }

    @SuppressLint("CheckResult")
    public void loadConfig(Context context){
        // Only an already published value stops a new load; a read still in progress does not.
        if(configData.getValue()!=null){
            return;
        }
        // doOnSubscribe runs on the thread calling loadConfig, so the dialog is shown there.
        // doFinally runs after the result or error is delivered on the main thread, so the dialog
        // closes in both cases.
        Observable.just("config_nature.json")
                .map(name->readConfig(name))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> showLoadingDialog(context, disposable))
                .doFinally(this::dismissDialog)
                .subscribe(this::publishConfig, Throwable::printStackTrace);

    }

    public void parseConfig(String content){
        if(configData.getValue()!=null){
           return;
        }
        if(Thread.currentThread()!=Looper.getMainLooper().getThread()){
            // The posted call reaches parseConfig again on the main thread, which rechecks
            // configData before setting it.
            new Handler(Looper.getMainLooper()).post(()->postLoadConfig(content));
        }else {
            configData.setValue(new Gson().fromJson(content, Config.class));
        }
    }


}
