/*
 * An abstract data-binding class for the adapter_screen_wh layout that carries one nullable
 * ScreenInfo variable. A concrete subclass supplies the setter that stores the value and refreshes
 * the views. The static inflate and bind methods create an instance either by inflating the layout
 * or from an existing view, and the overloads without a component use the default data-binding
 * component.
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

import com.pellaria.clean.nature.model.ScreenInfo;
import com.pellaria.qingli.R;

public abstract class AdapterScreenBinding extends ViewDataBinding {

    /**
     * Held here so getScreenInfo can return it, and written by the subclass's setScreenInfo.
     */
    @Bindable
    protected com.pellaria.clean.nature.model.ScreenInfo screenInfo;


    protected AdapterScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * The implementation is expected to store the value and schedule a rebind of the views.
     */
    public abstract void setScreenInfo(@Nullable com.pellaria.clean.nature.model.ScreenInfo screenInfo);

    @Nullable
    public com.pellaria.clean.nature.model.ScreenInfo getScreenInfo() {
        return screenInfo;
    }

    @NonNull
    public static AdapterScreenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AdapterScreenBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, which suits a list item that
        // the adapter places later.
        return ViewDataBinding.<AdapterScreenBinding>inflateInternal(inflater, R.layout.adapter_screen_wh, null, false, bindingComponent);
    }

    @NonNull
    public static AdapterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AdapterScreenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<AdapterScreenBinding>inflateInternal(inflater, R.layout.adapter_screen_wh, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static AdapterScreenBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds to a view that is already inflated, which must come from adapter_screen_wh.
        return ViewDataBinding.<AdapterScreenBinding>bind(bindingComponent, view, R.layout.adapter_screen_wh);
    }
}
