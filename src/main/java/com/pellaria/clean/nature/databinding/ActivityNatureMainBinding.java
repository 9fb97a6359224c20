/*
 * Declares the typed binding for the activity_nature_main layout: four view references plus a
 * bindable MainActivity, with static factories that either inflate the layout or attach to a view
 * that is already inflated. Each short factory fills in DataBindingUtil's default component and
 * calls a longer overload, which passes the layout id to ViewDataBinding and casts the result to
 * this type. A concrete subclass supplies setMainActivity.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.widget.ViewPager;
import com.pellaria.clean.nature.activities.MainActivity;
import com.pellaria.qingli.R;

public abstract class ActivityNatureMainBinding extends ViewDataBinding {

    @NonNull
    public final View actionView;
    @NonNull
    public final LinearLayout firstLayout;
    @NonNull
    public final LinearLayout secondLayout;
    @NonNull
    public final ViewPager viewPager;
    /**
     * Written only by the subclass's setMainActivity, so getMainActivity returns null until that
     * has been called.
     */
    @Bindable
    protected MainActivity mainActivity;

    /**
     * The four views arrive as arguments from the subclass, and _localFieldCount is the number of
     * observable slots that ViewDataBinding tracks for this binding.
     */
    protected ActivityNatureMainBinding(Object _bindingComponent, View _root, int _localFieldCount, View actionView, LinearLayout firstLayout, LinearLayout secondLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.actionView = actionView;
        this.firstLayout = firstLayout;
        this.secondLayout = secondLayout;
        this.viewPager = viewPager;
    }

    @NonNull
    public static ActivityNatureMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Binds a view that already exists instead of inflating one, routing through the deprecated
     * bind overload with the default component.
     */
    public static ActivityNatureMainBinding bindView(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setMainActivity(@Nullable MainActivity mainActivity);

    @Nullable
    public MainActivity getMainActivity() {
        return mainActivity;
    }

    @Deprecated
    public static ActivityNatureMainBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNatureMainBinding) bind(bindingComponent, view, R.layout.activity_nature_main);
    }

    @NonNull
    public static ActivityNatureMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot) {
        return inflate(inflater, viewGroup, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNatureMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToRoot, @Nullable Object component) {
        return (ActivityNatureMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_main, viewGroup, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityNatureMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes no parent and no attach, so the root comes back detached.
        return (ActivityNatureMainBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_main, null, false, component);
    }
}
