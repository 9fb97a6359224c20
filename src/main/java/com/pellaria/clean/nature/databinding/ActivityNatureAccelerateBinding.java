/*
 * Binds the accelerate screen layout: three views from the layout, including an SVGA widget, are
 * kept as final fields together with one bindable Accelerate value. Static inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and forward to the
 * component-taking overloads, which hand the fixed layout id to ViewDataBinding. Storing the
 * Accelerate value and rebinding is left to the subclass's setAccelerate.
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
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.SVGA;
import com.pellaria.clean.nature.activities.Accelerate;
import com.pellaria.qingli.R;

public abstract class ActivityNatureAccelerateBinding extends ViewDataBinding {
  @NonNull
  public final SVGA svga;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Stays null until a subclass assigns it; getAccelerate returns it unchanged.
   */
  @Bindable
  protected Accelerate mAccelerate;

  /**
   * Views arrive already located by the subclass; the count sizes ViewDataBinding's tracking of
   * observable fields.
   */
  protected ActivityNatureAccelerateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SVGA svga, LinearLayout linearLayout, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.svga = svga;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
  }

  public abstract void setAccelerate(@Nullable Accelerate accelerate);

  @Nullable
  public Accelerate getAccelerate() {
    return mAccelerate;
  }

  @NonNull
  public static ActivityNatureAccelerateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNatureAccelerateBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root view is returned standalone.
    return ViewDataBinding.<ActivityNatureAccelerateBinding>inflateInternal(inflater, R.layout.activity_nature_accelerate, null, false, component);
  }

  @NonNull
  public static ActivityNatureAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureAccelerateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Same as the detached inflate but lets the caller choose a parent and whether to attach to
    // it.
    return ViewDataBinding.<ActivityNatureAccelerateBinding>inflateInternal(inflater, R.layout.activity_nature_accelerate, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityNatureAccelerateBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the looked-up binding, which must belong to this layout id for the cast to succeed.
    return (ActivityNatureAccelerateBinding)bind(component, view, R.layout.activity_nature_accelerate);
  }
}
