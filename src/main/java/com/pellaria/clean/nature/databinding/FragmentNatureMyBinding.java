/*
 * Abstract binding for the fragment_nature_my layout: it holds an image view, a list view and one
 * bindable variable, while a concrete subclass supplies setViewModel and the update logic. Every
 * static factory ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same
 * layout id. The overloads that take no component fill in DataBindingUtil.getDefaultComponent().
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

import com.pellaria.qingli.R;

public abstract class FragmentNatureMyBinding extends ViewDataBinding {

      // views
      @NonNull public final android.widget.ImageView iconImage;
      @NonNull public final com.tortazo.databinding.widget.RecyclerView listView;
      // variables
          @Bindable
          protected com.pellaria.clean.nature.fragments.NatureMyFragment mViewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * from it; the two views are kept as final references so callers reach them without
     * findViewById.
     */
    protected FragmentNatureMyBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
        , @NonNull android.widget.ImageView iconImage
        , @NonNull com.tortazo.databinding.widget.RecyclerView listView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.iconImage = iconImage;
        this.listView = listView;
    }
    //bind
    @NonNull
    public static FragmentNatureMyBinding inflate(@NonNull LayoutInflater inflater) {
        // Goes through the deprecated bind overload, so the layout is inflated with no parent and
        // is not attached anywhere.
        return bind(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentNatureMyBinding bindView(@NonNull  View view)  {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNatureMyBinding bind(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (FragmentNatureMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nature_my,null,false, bindingComponent);
    }
    @NonNull
    public static FragmentNatureMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentNatureMyBinding inflate(@NonNull LayoutInflater inflater, @Nullable  ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (FragmentNatureMyBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_nature_my, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static FragmentNatureMyBinding bindView(@NonNull  View view, @Nullable Object bindingComponent)  {
        // Wraps a view that is already inflated instead of inflating a new one; the cast assumes
        // the view came from fragment_nature_my.
        return (FragmentNatureMyBinding)bind(bindingComponent, view, R.layout.fragment_nature_my);
    }
    //getter && setter
    @Nullable
    public com.pellaria.clean.nature.fragments.NatureMyFragment getViewModel() {
        // Returns whatever the subclass last stored, or null if setViewModel has not been called.
        return mViewModel;
    }
    public abstract void setViewModel(@Nullable com.pellaria.clean.nature.fragments.NatureMyFragment viewModel);

}
