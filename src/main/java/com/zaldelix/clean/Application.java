/*
 * Sets up process-wide services in onCreate. PayConfig and BatteryMonitor are initialised first,
 * then one Retrofit instance, with a disk cache and the project's cache interceptor, creates the
 * three backend interfaces that screens read from the public fields. The ad loader is built later
 * by initSdk and stays null until then, so code that uses it must run after initSdk.
 */
package com.zaldelix.clean;

import androidx.core.content.ContextCompat;

import com.xh.http.CacheInterceptor;
import com.zaldelix.ad.IAdLoad;
import com.zaldelix.battery.BatteryMonitor;
import com.zaldelix.clean.api.ApiService;
import com.zaldelix.clean.api.PayApi;
import com.zaldelix.clean.api.VipApi;

import java.io.File;

import app.flags.ApiConfig;
import app.flags.PayConfig;
import okhttp3.Cache;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * The app process: settings, battery watch and the backend's APIs from the start, and the ad loader
 * once the user has agreed to the privacy policy (initSdk). The backend's base URL is the system
 * property {@value #BASE_URL_PROPERTY}, else ApiConfig.BASE_URL.
 */
public class Application extends android.app.Application {
    /**
     * Read once in onCreate for the backend client, and on every request by the task centre's
     * interceptor.
     */
    public static final String BASE_URL_PROPERTY = "api.baseUrl";

    /** One ad loader under the three names that screens use. */
    public IAdLoad adLoader;
    /**
     * Holds the same object as adLoader once initSdk has run, and null before that.
     */
    public IAdLoad adManager;
    public IAdLoad incentiveLoader;

    public ApiService apiService;
    public PayApi payApi;
    public VipApi api;

    @Override
    public void onCreate() {
        super.onCreate();
        PayConfig.getInstance().init(this);
        BatteryMonitor.init(this);
        // 10L << 20 is 10 × 1,048,576 = 10,485,760 bytes, the cap of the disk cache kept in the
        // http folder under the app's cache directory.
        OkHttpClient client = new OkHttpClient.Builder()
                .cache(new Cache(new File(getCacheDir(), "http"), 10L << 20))
                .addInterceptor(new CacheInterceptor(this))
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty(BASE_URL_PROPERTY, ApiConfig.BASE_URL))
                .client(client)
                // Android's default, stated so that it also holds where the platform is not detected.
                .callbackExecutor(ContextCompat.getMainExecutor(this))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
        // All three interfaces share this client, cache and base URL.
        apiService = retrofit.create(ApiService.class);
        payApi = retrofit.create(PayApi.class);
        api = retrofit.create(VipApi.class);
    }

    /** Starts the ad SDK; later calls keep the loader already built. */
    public void initSdk() {
        if (adLoader == null) {
            adLoader = new IAdLoad.Builder().setContext(this).setAppName(getString(R.string.app_name)).build();
            // The aliases are set only after the build, so until then all three fields are null
            // together.
            adManager = adLoader;
            incentiveLoader = adLoader;
        }
    }
}
