/*
 * Declares the typed view fields and the ReduceTemperature variable for the reduce-temperature
 * layout, plus factory methods that build a binding for it. inflate and bind go through the
 * default DataBindingComponent with this layout id, so callers get the concrete subclass, which
 * implements setTemperature.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.SVGA;
import com.pellaria.clean.nature.activities.ReduceTemperature;
import com.pellaria.qingli.R;

/**
 * Base binding for activity_nature_reduce_temperature: the percent row, the animation and the top
 * bar, with the ReduceTemperature screen as its variable.
 */
public abstract class LayoutDataBindingBase extends ViewDataBinding {
  @NonNull
  public final LinearLayout percent;

  @NonNull
  public final SVGA temperatureSvga;

  @NonNull
  public final FrameLayout topLayout;

  @Bindable
  protected ReduceTemperature temperature;

  /**
   * The subclass passes in the views it found and its count of observed fields. The three view
   * fields are final and are assigned only here.
   */
  protected LayoutDataBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout percent, SVGA temperatureSvga, FrameLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.percent = percent;
    this.temperatureSvga = temperatureSvga;
    this.topLayout = topLayout;
  }

  public abstract void setTemperature(@Nullable ReduceTemperature temperature);

  @Nullable
  public ReduceTemperature getTemperature() {
    // Returns the screen last stored in the temperature field, or null before one is set.
    return temperature;
  }

  @NonNull
  public static LayoutDataBindingBase inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<LayoutDataBindingBase>inflateInternal(inflater, R.layout.activity_nature_reduce_temperature, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDataBindingBase bind(@NonNull View view) {
    return (LayoutDataBindingBase)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_nature_reduce_temperature);
  }
}
