/*
 * Sends a VIP-recovery request through the application's api on an IO thread and publishes the
 * response on the main thread. A failed call or an empty body becomes a default RecoverVipRes, so
 * observers get an object instead of null. When recoverStatus is true, four appUserInfo fields are
 * copied into RuntimeFlags and syncLoggingState(true) runs before the result is published, so
 * observers reacting to it see the new flags.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.io.IOException;

import app.flags.RuntimeFlags;

public class RecoverVipViewModel extends AndroidViewModel {

    private MutableLiveData<RecoverVipRes> result = new MutableLiveData<>();

    public RecoverVipViewModel(@NonNull Application application) {
        super(application);
    }

    public LiveData<RecoverVipRes> getResult() {
        return result;
    }

    /**
     * Each call starts its own request, and results are published in the order they finish, so the
     * last one to finish sets the value.
     */
    public void recoverVip(RecoverVipReq vipReq) {
        Observable.just(vipReq).map(recoverVipReq -> {
            RecoverVipRes body = null;
            try {
                // execute() runs the call synchronously, so this map must stay off the main
                // thread. Only IOException is caught here.
                body = ((com.zaldelix.clean.Application) getApplication()).api.recoverVip(recoverVipReq).execute().body();
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (body == null) {
                body = new RecoverVipRes();
            }
            return body;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(recoverVipRes -> {
            if (recoverVipRes==null){
                result.setValue( new RecoverVipRes());
                return;
            }
            // A failed or default response goes straight to observers without changing
            // RuntimeFlags.
            if (!recoverVipRes.recoverStatus){
                result.setValue(recoverVipRes);
                return;
            }
            RuntimeFlags.setReleaseMode(recoverVipRes.appUserInfo.showSplash);
            RuntimeFlags.setDebugMode(recoverVipRes.appUserInfo.showAd);
            RuntimeFlags.setLoggingEnabled(recoverVipRes.appUserInfo.showPay);
            RuntimeFlags.setSelectedIndex(recoverVipRes.appUserInfo.maxTimes);
            RuntimeFlags.syncLoggingState(true);
            result.setValue(recoverVipRes);
        });
    }
}
