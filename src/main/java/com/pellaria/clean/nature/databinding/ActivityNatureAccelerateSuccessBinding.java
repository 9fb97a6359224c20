/*
 * Defines the typed face of the accelerate-success layout's binding: the three views and the
 * AccelerateSuccess variable it holds, plus static inflate and bind helpers. Every helper passes
 * this layout id to ViewDataBinding. The binding that comes back is whichever concrete subclass
 * the app's mapper builds for that id.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.activities.AccelerateSuccess;
import com.pellaria.qingli.R;

/**
 * Base binding for the activity_nature_accelerate_success layout; a subclass supplies the setter
 * and the view updates.
 */
public abstract class ActivityNatureAccelerateSuccessBinding extends ViewDataBinding {
  /**
   * The public view fields are final and set once in the constructor, from the views the subclass
   * found in the layout.
   */
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Bindable so that a change to the activity reference can be reported to observers of this
   * binding.
   */
  @Bindable
  protected AccelerateSuccess accelerateSuccess;

  /**
   * The view arguments are assigned in this order, so a subclass must pass them in the same order.
   */
  protected ActivityNatureAccelerateSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, LinearLayout linearLayout, FrameLayout frameLayout) {
    // _localFieldCount, the subclass's number of observable slots, goes straight to
    // ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.linearLayout = linearLayout;
    this.frameLayout = frameLayout;
  }

  /**
   * Null is accepted; a subclass decides what the views show when no activity is bound.
   */
  public abstract void setAccelerateSuccess(@Nullable AccelerateSuccess accelerateSuccess);

  @Nullable
  public AccelerateSuccess getAccelerateSuccess() {
    // Null until a value is stored.
    return accelerateSuccess;
  }

  @NonNull
  public static ActivityNatureAccelerateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component from DataBindingUtil, which is null unless the app has
    // set one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNatureAccelerateSuccessBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, again with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureAccelerateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_accelerate_success, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityNatureAccelerateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the parent as root lets the inflated view take its layout parameters from it; with
    // attachToRoot true the view is also added to that parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureAccelerateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_accelerate_success, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static ActivityNatureAccelerateSuccessBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast is needed because the shared bind helper returns the base binding type.
    return (ActivityNatureAccelerateSuccessBinding)bind(bindingComponent, view, R.layout.activity_nature_accelerate_success);
  }
}
