/*
 * Declares the binding for the adapter_video_wh layout, which exposes no view fields and carries a
 * single VideoInfo variable. The static inflate and bind overloads pass that layout id to
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind, using the default component unless one
 * is given. A subclass implements setVideoInfo.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.model.VideoInfo;
import com.pellaria.qingli.R;

public abstract class VideoItemBindingBase extends ViewDataBinding {
    /**
     * Set by the subclass's setVideoInfo and returned by getVideoInfo; it is null until a value is
     * set.
     */
    @Bindable
    protected VideoInfo mVideoInfo;
    /**
     * No view references are passed, so the only state kept here is the variable.
     */
    protected VideoItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

    @Nullable
    public VideoInfo getVideoInfo() {
        return mVideoInfo;
    }
    @NonNull
    public static VideoItemBindingBase inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static VideoItemBindingBase bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoItemBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A detached inflate with a null parent, so the caller must attach the returned root.
        return (VideoItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_video_wh, null, false, bindingComponent);
    }
    @NonNull
    public static VideoItemBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static VideoItemBindingBase inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, LayoutInflater adds the inflated view to root.
        return (VideoItemBindingBase)ViewDataBinding.inflateInternal(inflater, R.layout.adapter_video_wh, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static VideoItemBindingBase bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view's layout maps to a VideoItemBindingBase subclass.
        return (VideoItemBindingBase)ViewDataBinding.bind(bindingComponent, view, R.layout.adapter_video_wh);
    }
}
