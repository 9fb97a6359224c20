/*
 * Typed base of the reduce-temperature-success binding. It keeps the two views and the screen
 * variable. Its inflate and bind helpers use the default component and return the subclass that
 * the mapper builds for this layout.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.activities.ReduceTemperatureSuccess;
import com.pellaria.qingli.R;

/**
 * Base binding for activity_nature_reduce_temperature_success: the completion image and the top
 * bar, with the ReduceTemperatureSuccess screen as its variable.
 */
public abstract class ActivityReduceTemperatureSuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView complete;

  @NonNull
  public final FrameLayout frameLayout;

  @Bindable
  protected ReduceTemperatureSuccess reduceTemperatureSuccess;

  protected ActivityReduceTemperatureSuccessBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView complete, FrameLayout frameLayout) {
    // The view arguments must come in the order complete, frameLayout, to match the assignments
    // below.
    super(_bindingComponent, _root, _localFieldCount);
    this.complete = complete;
    this.frameLayout = frameLayout;
  }

  public abstract void setReduceTemperatureSuccess(@Nullable ReduceTemperatureSuccess reduceTemperatureSuccess);

  @Nullable
  public ReduceTemperatureSuccess getReduceTemperatureSuccess() {
    // Null until a value is stored; the setter is left to a subclass.
    return reduceTemperatureSuccess;
  }

  @NonNull
  public static ActivityReduceTemperatureSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot behave as in LayoutInflater: a parent supplies layout parameters, and
    // attachToRoot true also adds the view to it.
    return ViewDataBinding.<ActivityReduceTemperatureSuccessBinding>inflateInternal(inflater, R.layout.activity_nature_reduce_temperature_success, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityReduceTemperatureSuccessBinding bind(@NonNull View view) {
    // The cast narrows the shared helper's ViewDataBinding result to this type.
    return (ActivityReduceTemperatureSuccessBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_nature_reduce_temperature_success);
  }
}
