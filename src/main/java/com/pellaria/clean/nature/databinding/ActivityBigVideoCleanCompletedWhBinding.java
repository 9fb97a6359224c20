/*
 * Holds typed references to four views of the big-video clean-completed layout and a bindable
 * WhBigVideoCleanCompleted variable, and offers static factories that either inflate that layout
 * or attach to a view already inflated from it. Each inflate or bind overload without a component
 * argument forwards to its deprecated counterpart, passing DataBindingUtil's default component.
 * All creation therefore runs through ViewDataBinding.inflateInternal or bind with the one layout
 * resource. Subclasses supply setCleanCompleted, and the getter only returns the stored field.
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

import com.pellaria.clean.nature.activities.WhBigVideoCleanCompleted;
import com.pellaria.qingli.R;

public abstract class ActivityBigVideoCleanCompletedWhBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvCleanSize;

    /**
     * Set through setCleanCompleted; it stays null until a value is given, which is why the getter
     * is marked Nullable.
     */
    @Bindable
    protected WhBigVideoCleanCompleted cleanCompleted;

    /**
     * _localFieldCount is passed to ViewDataBinding unchanged and sizes its table of observed
     * fields; the four views are stored as given, with no null check.
     */
    protected ActivityBigVideoCleanCompletedWhBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flTop, ImageView imgBg, TextView tvTip, TextView tvCleanSize) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTop = flTop;
        this.imgBg = imgBg;
        this.tvTip = tvTip;
        this.tvCleanSize = tvCleanSize;
    }

    @NonNull
    public static ActivityBigVideoCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the layout's root gets no layout
        // params from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBigVideoCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBigVideoCleanCompletedWhBinding>inflateInternal(
            inflater, R.layout.activity_big_video_clean_completed_wh, null, false, component );
    }

    @NonNull
    public static ActivityBigVideoCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityBigVideoCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBigVideoCleanCompletedWhBinding>inflateInternal(
            inflater, R.layout.activity_big_video_clean_completed_wh, root, attachToRoot, component );
    }

    public static ActivityBigVideoCleanCompletedWhBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityBigVideoCleanCompletedWhBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds to a view already inflated from activity_big_video_clean_completed_wh, and the
        // result is cast to this type.
        return (ActivityBigVideoCleanCompletedWhBinding)bind(component, view, R.layout.activity_big_video_clean_completed_wh);
    }

    @Nullable
    public WhBigVideoCleanCompleted getCleanCompleted() { return cleanCompleted; }

    public abstract void setCleanCompleted(@Nullable WhBigVideoCleanCompleted cleanCompleted);
}
