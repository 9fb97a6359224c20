/*
 * A single POST that sends a RecoverVipReq and gets back a RecoverVipRes.
 */
package com.zaldelix.clean.api;

import com.zaldelix.clean.model.RecoverVipReq;
import com.zaldelix.clean.model.RecoverVipRes;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * Restores a membership.
 */
public interface VipApi {
    @POST("vip/recover")
    Call<RecoverVipRes> recoverVip(@Body RecoverVipReq req);
}
