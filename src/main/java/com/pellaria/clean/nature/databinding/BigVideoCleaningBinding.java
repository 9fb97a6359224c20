/*
 * An abstract data-binding class for the activity_big_video_cleaning_wh layout. It exposes four
 * views from that layout as final fields and holds one nullable WhBigVideoCleaning variable. A
 * concrete subclass receives the views in the constructor and implements the setter for the
 * variable. The static inflate and bind methods build an instance either by inflating the layout,
 * with or without a parent, or from an existing view, and they use the default data-binding
 * component when none is given.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.pellaria.clean.nature.activities.WhBigVideoCleaning;
import com.pellaria.qingli.R;

public abstract class BigVideoCleaningBinding extends ViewDataBinding {

    /**
     * The activity bound to the layout, stored for getBigVideoCleaning and written by the
     * subclass's setter.
     */
    @Bindable
    protected com.pellaria.clean.nature.activities.WhBigVideoCleaning bigVideoCleaning;
    /**
     * Each view field is assigned exactly once in the constructor, so callers can reach a view
     * without calling findViewById.
     */
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final SVGA svga;
    @NonNull
    public final MediumTextView mediumText;
    @NonNull
    public final TextView label;


    /**
     * The subclass passes the views in the order frameLayout, svga, mediumText, label, which must
     * match the parameter order here.
     */
    protected BigVideoCleaningBinding(Object _bindingComponent, View _root, int _localFieldCount
            , FrameLayout frameLayout, SVGA svga, MediumTextView mediumText, TextView label
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameLayout = frameLayout;
        this.svga = svga;
        this.mediumText = mediumText;
        this.label = label;
    }

    /**
     * Nullable, so passing null is allowed and detaches the activity from the layout's
     * expressions.
     */
    public abstract void setBigVideoCleaning(@Nullable com.pellaria.clean.nature.activities.WhBigVideoCleaning bigVideoCleaning);

    @Nullable
    public com.pellaria.clean.nature.activities.WhBigVideoCleaning getBigVideoCleaning() {
        return bigVideoCleaning;
    }

    @NonNull
    public static BigVideoCleaningBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BigVideoCleaningBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BigVideoCleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The layout is inflated with no parent and not attached, so the caller must add the root
        // view itself.
        return ViewDataBinding.<BigVideoCleaningBinding>inflateInternal(inflater, R.layout.activity_big_video_cleaning_wh, null, false, bindingComponent);
    }

    @NonNull
    public static BigVideoCleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BigVideoCleaningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, the inflated layout is added to root before the binding is
        // returned.
        return ViewDataBinding.<BigVideoCleaningBinding>inflateInternal(inflater, R.layout.activity_big_video_cleaning_wh, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static BigVideoCleaningBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view must be the root of activity_big_video_cleaning_wh for this binding to map its
        // children.
        return ViewDataBinding.<BigVideoCleaningBinding>bind(bindingComponent, view, R.layout.activity_big_video_cleaning_wh);
    }
}
