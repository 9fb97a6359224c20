/*
 * Clears the cache of each running app on an IO thread and publishes the bytes freed, split into
 * size and unit, plus the number of apps cleared, through LiveData. clearCache emits one dummy
 * item, maps it through clearRunningAppCaches on Schedulers.io(), then hands the total to
 * publishResult on the main thread. The running totals live in fields shared by both steps.
 */
package app.cache;

import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.storage.IAppStorage;
import dialog.LoadingDialog;
import com.zaldelix.clean.utils.FileSizeFormatter;
import com.tortazo.utils.ObjectUtil;
import com.tortazo.utils.RunningAppUtils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.List;

public class CacheClearViewModel extends AndroidViewModel{
    private MutableLiveData<String> sizeText = new MutableLiveData<>();
    private MutableLiveData<String> unitText = new MutableLiveData<>();
    private MutableLiveData<Integer> clearedCountData = new MutableLiveData<>();
    private LoadingDialog dialog;

    /**
     * These totals are never reset, so each clearCache call adds to the figures from earlier calls
     * and the published values are cumulative for the ViewModel's lifetime.
     */
    private long totalBytes = 0L;
    private int clearedCount = 0;

    public CacheClearViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The data argument only carries the Rx emission and is ignored. With no running apps it
     * returns 0L without touching the stored totals.
     */
    private Long clearRunningAppCaches(Context context, String data) throws Throwable{
        List<RunningAppUtils.RunningAppInfo> runningApps = RunningAppUtils.getRunningApp(context);
        if(ObjectUtil.isEmpty(runningApps)){
            return 0L;
        }

        IAppStorage appStorage = new IAppStorage.Builder().build(context);
        for (RunningAppUtils.RunningAppInfo app : runningApps) {
            // The cache size is read before clearCache runs, so it records what is about to be
            // freed; reading it afterwards would measure the emptied cache.
            totalBytes += appStorage.fetchInfo(app.getPackageName()).cacheBytes;
            clearedCount++;

            // Actually clear cache
            appStorage.clearCache(app.getPackageName());
        }
        // Returns the running field, so the result includes bytes from previous calls.
        return totalBytes;
    }

    private void publishResult(Long bytes) throws Throwable{
        // [0] is the size value, [1] its unit
        String[] sizes = FileSizeFormatter.formatSize(bytes);
        // LiveData.setValue must run on the main thread, which the observeOn(mainThread) in
        // clearCache provides.
        sizeText.setValue(sizes[0]);
        unitText.setValue(sizes[1]);
        clearedCountData.setValue(clearedCount);
    }

    /**
     * An existing dialog is reused only when it was built with the same Context instance; any
     * other context gets a fresh dialog.
     */
    private void showDialog(Context context){
        if(dialog==null){
            dialog = new LoadingDialog(context);
            dialog.show();
        }else {
            if(dialog.getContext()==context){
                dialog.show();
            }else {
                dialog = new LoadingDialog(context);
                dialog.show();
            }
        }
    }

    private void dismissDialog(){
        if(dialog!=null&&dialog.isShowing()){
            dialog.dismiss();
        }
    }

    public MutableLiveData<String> getUnitText() {
        return unitText;
    }

    public MutableLiveData<Integer> getClearedCountData() {
        return clearedCountData;
    }

    @SuppressLint("CheckResult")
    public void clearCache(Context context){
        // The empty string exists only to start the chain so the clearing work runs off the main
        // thread.
        Observable.just("")
                .map(data->clearRunningAppCaches(context, data))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::publishResult);
    }

    public MutableLiveData<String> getSizeText() {
        return sizeText;
    }
}
