/*
 * Retrofit declarations whose relative paths resolve against the base URL that Application sets.
 * Object bodies go out as JSON through Gson, and the String answer of attribution comes back as
 * raw text through the scalars converter.
 */
package com.zaldelix.clean.api;

import com.zaldelix.clean.model.AppConfig;
import com.zaldelix.clean.model.AppInit;
import com.zaldelix.clean.model.ConfigModel;
import com.zaldelix.clean.model.QueryConfigModel;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's backend: start-up config, profile values and the install's attribution.
 */
public interface ApiService {
    @POST("app/init")
    Call<AppConfig> getAppConfig(@Body AppInit appInit);

    @POST("app/queryConfig")
    Call<ConfigModel> queryConfig(@Body QueryConfigModel model);

    /** The attribution of the install with this device id, as the server's JSON text. */
    @GET("attribution")
    Call<String> attribution(@Query("deviceId") String deviceId);
}
