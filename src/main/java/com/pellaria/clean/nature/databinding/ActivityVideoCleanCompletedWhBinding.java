/*
 * Declares the binding base for the video-clean completed layout; it holds four views given by a
 * subclass constructor and the bindable WhVideoCleanCompleted variable. The static inflate and
 * bind factories call ViewDataBinding's inflateInternal or bind with
 * R.layout.activity_video_clean_completed_wh. The shorter overloads supply DataBindingUtil's
 * default component, and the deprecated ones take it as an argument.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.activities.WhVideoCleanCompleted;
import com.pellaria.qingli.R;

public abstract class ActivityVideoCleanCompletedWhBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout flLayout;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    /**
     * Read back by getVideoCleanCompleted; it stays null until a value is stored.
     */
    @Bindable
    protected WhVideoCleanCompleted mVideoCleanCompleted;

    /**
     * _localFieldCount sets the number of observable slots in the base class; the view arguments
     * are stored as they are in the public final fields.
     */
    protected ActivityVideoCleanCompletedWhBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout flLayout
            , ImageView imageView
            , TextView titleText
            , TextView descText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flLayout = flLayout;
        this.imageView = imageView;
        this.titleText = titleText;
        this.descText = descText;
    }

    @NonNull
    public static ActivityVideoCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityVideoCleanCompletedWhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable Object bindingComponent) {
        // Inflates with no parent and no attachment, so the caller must add the returned root view
        // to a hierarchy itself.
        return (ActivityVideoCleanCompletedWhBinding) ViewDataBinding.<ActivityVideoCleanCompletedWhBinding>inflateInternal(inflater, R.layout.activity_video_clean_completed_wh, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityVideoCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityVideoCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable Object bindingComponent) {
        return (ActivityVideoCleanCompletedWhBinding) ViewDataBinding.<ActivityVideoCleanCompletedWhBinding>inflateInternal(inflater, R.layout.activity_video_clean_completed_wh, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static ActivityVideoCleanCompletedWhBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view against this layout id; the cast assumes the result is
        // this binding type.
        return (ActivityVideoCleanCompletedWhBinding) bind(bindingComponent, view, R.layout.activity_video_clean_completed_wh);
    }

    @Nullable
    public WhVideoCleanCompleted getVideoCleanCompleted() {
        return mVideoCleanCompleted;
    }

    /**
     * Each subclass decides how the new value is stored and which views it refreshes.
     */
    public abstract void setVideoCleanCompleted(@Nullable WhVideoCleanCompleted VideoCleanCompleted);

}
