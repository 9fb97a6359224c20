/*
 * Creates payment orders and queries payment results through the application's payApi Retrofit
 * service, publishing each answer through LiveData. Both requests are enqueued asynchronously. A
 * network failure publishes null, and a response publishes its body, which Retrofit leaves null
 * for an unsuccessful HTTP status, so observers must handle null in both cases.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.zaldelix.clean.model.Pay;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import app.flags.PayConfig;

public class PayViewModel extends AndroidViewModel {

    private MutableLiveData<PayInfo> payInfo;
    private MutableLiveData<PayResult> payResult;

    public PayViewModel(@NonNull Application application) {
        super(application);
        payInfo = new MutableLiveData<>();
        payResult = new MutableLiveData<>();
    }

    public LiveData<PayResult> getPayResult() {
        return payResult;
    }

    public void queryPayResult(long orderId) {
        // The query is keyed on the current user id from PayConfig.
        Call<PayResult> resultCall =
                ((com.zaldelix.clean.Application) getApplication()).payApi.queryPayResult(PayConfig.getInstance().getUserId());
        // On Android, Retrofit delivers enqueue callbacks on the main thread by default, which is
        // why setValue is called directly here.
        resultCall.enqueue(new Callback<PayResult>() {
            @Override
            public void onFailure(Call<PayResult> call, Throwable t) {
                payResult.setValue(null);
            }

            @Override
            public void onResponse(Call<PayResult> call, Response<PayResult> response) {
                payResult.setValue(response.body());
            }
        });
    }

    public LiveData<PayInfo> getPayInfo() {
        return payInfo;
    }

    public void createOrder(String sku, String channel, String orderEntrance) {
        // The order body combines the caller's sku, channel and entrance with the current user id
        // from PayConfig.
        Pay pay = new Pay();
        pay.orderEntrance = orderEntrance;
        pay.payChannel = channel;
        pay.sku = sku;
        pay.userId = PayConfig.getInstance().getUserId();
        Call<PayInfo> infoCall = ((com.zaldelix.clean.Application) getApplication()).payApi.createPay(pay);
        infoCall.enqueue(new Callback<PayInfo>() {
            @Override
            public void onFailure(Call<PayInfo> call, Throwable t) {
                // Observers get null for a failed order and cannot tell it apart from an empty
                // response body.
                payInfo.setValue(null);
            }

            @Override
            public void onResponse(Call<PayInfo> call, Response<PayInfo> response) {
                payInfo.setValue(response.body());
            }
        });
    }
}
