package com.zaldelix.trackingio;

import android.content.Context;

import com.tortazo.thread.PoolManager;
import com.zaldelix.clean.Application;

import app.flags.PayConfig;

/**
 * Starts the install tracking: asks the backend for this install's attribution (by the saved
 * device id) and hands the answer to the callback on the main thread, code 0 with the answer's
 * text, or -1 with the error.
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
        Application application = (Application) context.getApplicationContext();
        String deviceId = PayConfig.getInstance().getOaid();
        PoolManager.io(() -> {
            int code;
            String message;
            try {
                retrofit2.Response<String> response = application.apiService.attribution(deviceId).execute();
                code = response.isSuccessful() ? 0 : response.code();
                message = response.isSuccessful() ? response.body() : response.message();
            } catch (Exception e) {
                code = -1;
                message = String.valueOf(e.getMessage());
            }
            int resultCode = code;
            String resultMessage = message;
            PoolManager.runUiThread(() -> callback.onResult(resultCode, resultMessage));
        });
    }
}
