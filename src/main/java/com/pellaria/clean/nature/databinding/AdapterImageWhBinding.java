/*
 * Declares the typed binding for the adapter_image_wh layout, which exposes no view fields and
 * only a bindable PhotoInfo. Short overloads supply DataBindingUtil's default component and
 * delegate to overloads that pass the layout id to ViewDataBinding and cast the result. A subclass
 * implements setPhotoInfo.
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
import com.pellaria.qingli.R;

public abstract class AdapterImageWhBinding extends ViewDataBinding {

    /**
     * Written only through the subclass's setPhotoInfo, so getPhotoInfo returns null before that
     * call.
     */
    @Bindable
    protected PhotoInfo photoInfo;

    /**
     * Takes no views, unlike bindings that expose layout children as constructor arguments.
     */
    protected AdapterImageWhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static AdapterImageWhBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view that is already inflated instead of inflating one, going through the deprecated
     * bind with the default component.
     */
    public static AdapterImageWhBinding bindView(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setPhotoInfo(@Nullable PhotoInfo photoInfo);

    @Nullable
    public PhotoInfo getPhotoInfo() {
        return photoInfo;
    }

    @Deprecated
    public static AdapterImageWhBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (AdapterImageWhBinding) bind(bindingComponent, view, R.layout.adapter_image_wh);
    }

    @NonNull
    public static AdapterImageWhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterImageWhBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (AdapterImageWhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_image_wh, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static AdapterImageWhBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (AdapterImageWhBinding) ViewDataBinding.inflateInternal(inflater, R.layout.adapter_image_wh, null, false, component);
    }
}
