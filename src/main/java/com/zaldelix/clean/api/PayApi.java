/*
 * Creates an order from a Pay body and reads its outcome by numeric user id, both against the
 * backend base URL that Application configures.
 */
package com.zaldelix.clean.api;

import com.zaldelix.clean.model.Pay;
import com.zaldelix.clean.model.PayInfo;
import com.zaldelix.clean.model.PayResult;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * Pay orders and their results.
 */
public interface PayApi {
    @POST("pay/create")
    Call<PayInfo> createPay(@Body Pay pay);

    @GET("pay/result")
    Call<PayResult> queryPayResult(@Query("userId") int userId);
}
