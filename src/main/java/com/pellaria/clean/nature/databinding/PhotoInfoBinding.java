/*
 * Abstract data-binding base for the adapter_select_photo_wh layout, holding one bindable
 * PhotoInfo variable. Every static inflate overload inflates that same layout through
 * ViewDataBinding.inflateInternal. The overloads without a component argument pass
 * DataBindingUtil's default component. bind wraps a view that is already inflated. The setter is
 * abstract, so a concrete subclass must store the value and schedule the rebind.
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

import com.pellaria.clean.nature.model.PhotoInfo;

public abstract class PhotoInfoBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected PhotoInfo mPhotoInfo;

    /**
     * The local field count tells ViewDataBinding how many observable slots to reserve for
     * listeners.
     */
    protected PhotoInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
            );
    }
    public abstract void setPhotoInfo(@Nullable PhotoInfo PhotoInfo);

    @Nullable
    public PhotoInfo getPhotoInfo() {
        return mPhotoInfo;
    }
    @NonNull
    public static PhotoInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhotoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passing a null root and false for attach builds a detached view tree that the caller
        // must add itself.
        return (PhotoInfoBinding)ViewDataBinding.inflateInternal(inflater, com.pellaria.qingli.R.layout.adapter_select_photo_wh, null, false, bindingComponent);
    }
    @NonNull
    public static PhotoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static PhotoInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (PhotoInfoBinding)ViewDataBinding.inflateInternal(inflater, com.pellaria.qingli.R.layout.adapter_select_photo_wh, root, attachToRoot, bindingComponent);
    }
    public static PhotoInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static PhotoInfoBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is passed so that the binding mapper builds the binding class for this
        // layout.
        return (PhotoInfoBinding)bind(bindingComponent, view, com.pellaria.qingli.R.layout.adapter_select_photo_wh);
    }
}
