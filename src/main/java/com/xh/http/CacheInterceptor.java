/*
 * OkHttp interceptor that rewrites the cache policy of each request according to current
 * connectivity before passing it on down the chain. intercept asks isNetworkConnected, which
 * queries the system ConnectivityManager for the active network. With no connected network the
 * request must be answered from the cache, otherwise it must go to the network. The Context given
 * to the constructor has to stay usable for as long as the interceptor is in use.
 */
package com.xh.http;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class CacheInterceptor implements Interceptor {

    private Context context;

    public CacheInterceptor(Context context) {
        this.context = context;
    }

    @NonNull
    @Override
    public Response intercept(@NonNull Chain chain) throws IOException {
        Request request = chain.request();
        // When nothing is cached, OkHttp answers a forced-cache request with a 504 response rather
        // than trying the network.
        if (!isNetworkConnected()){
            //没网的时候我们就强制从缓存中取数据
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        } else {
            // Online requests skip the cache entirely, so cached responses are served only while
            // offline.
            request = request.newBuilder().cacheControl(CacheControl.FORCE_NETWORK).build();
        }
        return chain.proceed(request);
    }

    boolean isNetworkConnected() {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
        // A null active network counts as disconnected.
        return networkInfo != null && networkInfo.isConnected();
    }
}
