/*
 * Declares the typed binding for the activity_big_image_clean_completed_wh layout. It holds four
 * views found by id and one bindable WhBigImageCleanCompleted variable, and it offers static
 * inflate and bind factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). setCompleted is abstract, so a subclass decides how a new
 * variable becomes view updates.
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

import com.pellaria.clean.nature.activities.WhBigImageCleanCompleted;
import com.pellaria.qingli.R;

/**
 * {@link com.pellaria.clean.nature.activities.WhBigImageCleanCompleted}
 *
 */
public abstract class BigImageCleanCompletedBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flTop;
    @NonNull
    public final ImageView imgBg;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvSummary;
    /**
     * Read back by getCompleted and assigned by the subclass's setCompleted, so it stays null
     * until a variable is set.
     */
    @Bindable
    protected WhBigImageCleanCompleted completed;

    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register,
     * and the subclass hands in the four views already resolved.
     */
    protected BigImageCleanCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flTop, ImageView imgBg, TextView tvTip, TextView tvSummary) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flTop = flTop;
        this.imgBg = imgBg;
        this.tvTip = tvTip;
        this.tvSummary = tvSummary;
    }

    public abstract void setCompleted(@Nullable WhBigImageCleanCompleted completed);

    @Nullable
    public WhBigImageCleanCompleted getCompleted() {
        return completed;
    }

    @NonNull
    public static BigImageCleanCompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static BigImageCleanCompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BigImageCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The one-argument inflate lands here with no parent and attachToParent false, so the
        // returned root is not added to any view group.
        return ViewDataBinding.<BigImageCleanCompletedBinding>inflateInternal(inflater, R.layout.activity_big_image_clean_completed_wh, null, false, component);
    }

    @NonNull
    public static BigImageCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BigImageCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<BigImageCleanCompletedBinding>inflateInternal(inflater, R.layout.activity_big_image_clean_completed_wh, parent, attachToParent, component);
    }

    @Deprecated
    public static BigImageCleanCompletedBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that was inflated elsewhere from this layout, resolving it through the
        // given component instead of inflating.
        return ViewDataBinding.<BigImageCleanCompletedBinding>bind(component, view, R.layout.activity_big_image_clean_completed_wh);
    }
}
