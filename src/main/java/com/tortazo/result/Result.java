/*
 * Wraps an activity or fragment host so that permission requests and activity-for-result launches
 * can be made without overriding the host's callbacks. Build picks the host. Each request finds or
 * adds a ResultFragment without a view under a fixed tag, stores the listener on that fragment,
 * and issues the request through it, so the system delivers the answer to the fragment. The
 * fragment passes each answer to the stored listener once and then clears it. Only one listener of
 * each kind is held at a time, so a second request made before the first is answered replaces the
 * first listener.
 */
package com.tortazo.result;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.tortazo.result.activity.ResultCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Permission checks and requests, and pages started for a result, for an activity or a fragment.
 * Requests go through a fragment without a view that this class adds to the page.
 */
public class Result {
    /**
     * The fixed tag lets the helper fragment be found again, so every Result on one activity
     * shares a single fragment and its listeners.
     */
    private static final String TAG = "com.tortazo.result";
    /**
     * Exactly one of these two is non-null, depending on which Build constructor was used.
     */
    private final FragmentActivity activity;
    private final Fragment fragment;

    private Result(FragmentActivity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** The permissions among those given that are not granted yet; empty when all are. */
    public String[] check(String... permissions) {
        List<String> denied = new ArrayList<>();
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(host(), permission) != PackageManager.PERMISSION_GRANTED) {
                denied.add(permission);
            }
        }
        return denied.toArray(new String[0]);
    }

    /** Asks for the permissions; the listener gets those still denied (empty when all are granted). */
    public void requestPermissions(int requestCode, PermissionListener listener, String... permissions) {
        // Checking first lets the listener be answered at once, on the calling thread and with no
        // system dialog, when everything is already granted.
        String[] denied = check(permissions);
        if (denied.length == 0) {
            listener.onResult(denied);
            return;
        }
        ResultFragment resultFragment = resultFragment();
        resultFragment.permissionListener = listener;
        // The request goes through the fragment so that the answer arrives in its
        // onRequestPermissionsResult. The request code is passed on, but the fragment does not use
        // it to choose a listener.
        resultFragment.requestPermissions(permissions, requestCode);
    }

    public void startActivityForResult(int requestCode, Intent intent, ResultCallback callback) {
        ResultFragment resultFragment = resultFragment();
        resultFragment.resultCallback = callback;
        resultFragment.startActivityForResult(intent, requestCode);
    }

    private FragmentActivity host() {
        // For a fragment host, requireActivity throws unless the fragment is attached, so a Result
        // built from a detached fragment fails here.
        return activity != null ? activity : fragment.requireActivity();
    }

    private ResultFragment resultFragment() {
        FragmentManager manager = host().getSupportFragmentManager();
        ResultFragment resultFragment = (ResultFragment) manager.findFragmentByTag(TAG);
        if (resultFragment == null) {
            resultFragment = new ResultFragment();
            // commitNow adds the fragment synchronously. The caller can then set a listener and
            // issue a request on it straight away, and the next lookup by tag finds it.
            manager.beginTransaction().add(resultFragment, TAG).commitNow();
        }
        return resultFragment;
    }

    /**
     * Receives the permissions that stay denied after a request.
     */
    public interface PermissionListener {
        void onResult(String[] denied);
    }

    /**
     * Each constructor sets exactly one of activity or fragment, and build passes both on
     * unchanged.
     */
    public static class Build {
        private final FragmentActivity activity;
        private final Fragment fragment;

        public Build(FragmentActivity activity) {
            this.activity = activity;
            this.fragment = null;
        }

        public Build(Fragment fragment) {
            this.activity = null;
            this.fragment = fragment;
        }

        public Result build() {
            return new Result(activity, fragment);
        }
    }

    /**
     * The fragment without a view that receives the results.
     */
    public static class ResultFragment extends Fragment {
        PermissionListener permissionListener;
        ResultCallback resultCallback;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            // A retained instance keeps its stored listener and callback when the host activity is
            // recreated for a configuration change.
            setRetainInstance(true);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            // Any permission without a matching granted result counts as denied. For example,
            // permissions [CAMERA, STORAGE] with grantResults [GRANTED] give denied [STORAGE].
            List<String> denied = new ArrayList<>();
            for (int i = 0; i < permissions.length; i++) {
                if (i >= grantResults.length || grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    denied.add(permissions[i]);
                }
            }
            // The listener is taken and cleared before it is called. Each request is therefore
            // answered once, and a listener stored by onResult for a new request is not wiped.
            PermissionListener listener = permissionListener;
            permissionListener = null;
            if (listener != null) {
                listener.onResult(denied.toArray(new String[0]));
            }
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            // This is the same take-then-clear order as the permission path. A result that arrives
            // with no stored callback is dropped.
            ResultCallback callback = resultCallback;
            resultCallback = null;
            if (callback != null) {
                callback.onActivityResult(requestCode, resultCode, data);
            }
        }
    }
}
