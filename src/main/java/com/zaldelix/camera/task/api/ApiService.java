/*
 * Declares the task-centre calls and builds their Retrofit client in the interface's static field,
 * so every caller shares one instance. An OkHttp interceptor reads the base-URL system property on
 * each request and, when it is set, sends the request to that host, carrying over only the encoded
 * path. The scalars converter comes first, so a String answer is read as plain text and other
 * types fall through to Gson.
 */
package com.zaldelix.camera.task.api;

import com.zaldelix.camera.task.BuildConfig;
import com.zaldelix.clean.Application;

import app.settings.AuditParams;
import app.settings.CommonParams;
import app.settings.ProfileEntry;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Call;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The task centre's switches on the task server: BuildConfig.ROUTE_URL, or the same path on the host
 * that the app's base-URL setting (Application.BASE_URL_PROPERTY) names. Bodies and answers use
 * their fields' @SerializedName names.
 */
public interface ApiService {
    ApiService api = new Retrofit.Builder()
            .baseUrl(BuildConfig.ROUTE_URL)
            // The setting is read on each request, as each Application reads it when it starts.
            .client(new OkHttpClient.Builder().addInterceptor(chain -> {
                // When the property is unset, the request goes out unchanged to ROUTE_URL.
                String base = System.getProperty(Application.BASE_URL_PROPERTY);
                Request request = chain.request();
                // Resolving the request's absolute path against the base keeps the base's scheme
                // and host and replaces its whole path. HttpUrl.get throws
                // IllegalArgumentException for a value that is not an http or https URL, which
                // fails the request.
                return chain.proceed(base == null ? request
                        : request.newBuilder().url(HttpUrl.get(base).resolve(request.url().encodedPath())).build());
            }).build())
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ApiService.class);

    /** "0" while the task centre is on. */
    @POST("checkSwitch")
    Call<String> checkSwitch(@Body CommonParams params);

    @POST("fetchAuditConfig")
    Call<ProfileEntry> fetchAuditConfig(@Body AuditParams params);
}
