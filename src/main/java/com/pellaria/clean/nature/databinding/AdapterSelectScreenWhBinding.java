/*
 * Declares the data-binding base class for the adapter_select_screen_wh list row, carrying only a
 * ScreenInfo variable and no public views. ScreenItemBindingImpl below extends it, keeps its views
 * private and implements setScreenInfo. The inflate and bind overloads mirror the activity
 * binding, with the component-less forms passing the default component.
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

public abstract class AdapterSelectScreenWhBinding extends ViewDataBinding {

  // variables
  @Bindable
  protected ScreenInfo screenInfo;

  /**
   * It has no view parameters because the subclass stores its own views privately.
   */
  protected AdapterSelectScreenWhBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * ScreenItemBindingImpl implements this by storing the item, setting dirty bit 0x1 and
   * requesting a rebind.
   */
  public abstract void setScreenInfo(@Nullable ScreenInfo screenInfo);

  @Nullable
  public ScreenInfo getScreenInfo() {
    return screenInfo;
  }

  @NonNull
  public static AdapterSelectScreenWhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectScreenWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The row is inflated detached, so a list adapter can attach it later.
    return (AdapterSelectScreenWhBinding)ViewDataBinding.inflateInternal
    (inflater, R.layout.adapter_select_screen_wh, null, false, component);
  }

  @NonNull
  public static AdapterSelectScreenWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentView, boolean attachToParents) {
    return inflate(inflater, parentView, attachToParents,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterSelectScreenWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentView, boolean attachToParents,
      @Nullable Object component) {
    // List adapters normally pass the row's parent with attach false, which keeps the parent's
    // layout parameters without adding the row.
    return (AdapterSelectScreenWhBinding)ViewDataBinding.inflateInternal
    (inflater, R.layout.adapter_select_screen_wh, parentView, attachToParents, component);
  }

  public static AdapterSelectScreenWhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterSelectScreenWhBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind return the binding for this row layout.
    return (AdapterSelectScreenWhBinding)ViewDataBinding.bind(component, view, R.layout.adapter_select_screen_wh);
  }
}
