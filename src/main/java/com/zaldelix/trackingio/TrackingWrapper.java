/*
 * A singleton that makes one blocking attribution request on an IO thread. It hands the outcome to
 * the callback through deliver, which always switches back to the UI thread.
 */
package com.zaldelix.trackingio;

import android.content.Context;

import com.tortazo.thread.PoolManager;
import com.zaldelix.clean.Application;

import java.io.IOException;

import app.flags.PayConfig;
import retrofit2.Response;

/**
 * Starts the install tracking: asks the backend for this install's attribution (by the saved
 * device id) and hands the answer to the callback on the main thread: code 0 with the answer's
 * text, else the HTTP code with its message, or -1 with the error.
 */
public class TrackingWrapper {
    private static final TrackingWrapper instance = new TrackingWrapper();

    public interface Callback {
        void onResult(int code, String message);
    }

    public static TrackingWrapper getInstance() {
        return instance;
    }

    public void init(Context context, Callback callback) {
        // The application context must be this app's Application class, whose apiService carries
        // the request.
        Application application = (Application) context.getApplicationContext();
        // Read on the calling thread before the background work starts.
        String deviceId = PayConfig.getInstance().getOaid();
        PoolManager.io(() -> {
            try {
                // execute blocks this IO thread until the backend answers.
                Response<String> response = application.apiService.attribution(deviceId).execute();
                if (response.isSuccessful()) {
                    deliver(callback, 0, response.body());
                } else {
                    deliver(callback, response.code(), response.message());
                }
            } catch (IOException e) {
                // A null exception message arrives as the text "null".
                deliver(callback, -1, String.valueOf(e.getMessage()));
            }
        });
    }

    private static void deliver(Callback callback, int code, String message) {
        PoolManager.runUiThread(() -> callback.onResult(code, message));
    }
}
