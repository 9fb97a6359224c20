package com.zaldelix.camera.task.api;

import com.google.gson.GsonBuilder;
import com.zaldelix.camera.task.AppConfig2;
import com.zaldelix.clean.Application;

import app.meta.Alias;
import app.settings.AuditParams;
import app.settings.CommonParams;
import app.settings.ProfileEntry;
import okhttp3.HttpUrl;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The task centre's switches on the task server (AppConfig2.ROUTE_URL; when the app's base-URL
 * setting is given, the same path on that host). Bodies and answers use their fields' @Alias names.
 */
public interface ApiService {
    ApiService api = new Retrofit.Builder()
            .baseUrl(HttpUrl.get(System.getProperty(Application.BASE_URL_PROPERTY, AppConfig2.ROUTE_URL))
                    .resolve(HttpUrl.get(AppConfig2.ROUTE_URL).encodedPath()))
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(new GsonBuilder()
                    .setFieldNamingStrategy(f -> f.isAnnotationPresent(Alias.class) ? f.getAnnotation(Alias.class).value() : f.getName())
                    .create()))
            .build()
            .create(ApiService.class);

    /** "0" while the task centre is on. */
    @POST("checkSwitch")
    Call<String> checkSwitch(@Body CommonParams params);

    @POST("fetchAuditConfig")
    Call<ProfileEntry> fetchAuditConfig(@Body AuditParams params);
}
