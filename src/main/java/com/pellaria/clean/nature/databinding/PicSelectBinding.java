/*
 * Declares the binding for the activity_nature_pic_select layout: four views and a PicSelect
 * variable. Every static inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, using the default component when none is given. A
 * generated subclass fills the view fields and implements setPicSelect.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.activities.PicSelect;
import com.pellaria.qingli.R;

public abstract class PicSelectBinding extends ViewDataBinding {
    @NonNull
    public final ImageView selectIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final ConstraintLayout rootLayout;
    /**
     * Written only by the subclass's setPicSelect and read by getPicSelect; it is null until set.
     */
    @Bindable
    protected PicSelect mPicSelect;
    /**
     * The subclass passes views it has already mapped; _localFieldCount is the number of
     * observables it tracks.
     */
    protected PicSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout rootLayout
        , ImageView selectIcon
        , View divider
        , TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.selectIcon = selectIcon;
        this.divider = divider;
        this.titleText = titleText;
    }
    public abstract void setPicSelect(@Nullable PicSelect picSelect);

    @Nullable
    public PicSelect getPicSelect() {
        return mPicSelect;
    }
    @NonNull
    public static PicSelectBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil holds as default, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static PicSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PicSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // With a null parent and attachToRoot false, the inflated root stays detached and gets no
        // layout params from a parent.
        return (PicSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_pic_select, null, false, bindingComponent);
    }
    @NonNull
    public static PicSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PicSelectBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // When attachToRoot is true, LayoutInflater adds the inflated view to root.
        return (PicSelectBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_pic_select, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static PicSelectBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The result is cast to PicSelectBinding, so the view must come from a layout whose
        // binding is this type.
        return (PicSelectBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.activity_nature_pic_select);
    }
}
