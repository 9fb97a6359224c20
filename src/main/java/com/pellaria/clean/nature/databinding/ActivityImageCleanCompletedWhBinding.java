/*
 * Describes the view binding for the image-clean-completed screen layout: it exposes four views
 * from that layout as final fields, holds one bindable WhImageCleanCompleted value, and supplies
 * static factories that either inflate the layout or attach to a view already inflated from it.
 * Each factory overload without a component argument fetches DataBindingUtil's default component
 * and forwards to the overload that takes one, which passes the fixed layout id to
 * ViewDataBinding. Subclasses supply the views through the constructor and implement the setter
 * that stores the bindable value and schedules a rebind.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.activities.WhImageCleanCompleted;
import com.pellaria.qingli.R;

public abstract class ActivityImageCleanCompletedWhBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView primaryText;

  @NonNull
  public final TextView secondaryText;

  /**
   * Null until assigned; getCleanCompleted returns it as is.
   */
  @Bindable
  protected WhImageCleanCompleted mCleanCompleted;

  /**
   * Receives views the subclass has already located in the root; the field count tells
   * ViewDataBinding how many observable fields it may track.
   */
  protected ActivityImageCleanCompletedWhBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout, ImageView imageView, TextView primaryText,
      TextView secondaryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.imageView = imageView;
    this.primaryText = primaryText;
    this.secondaryText = secondaryText;
  }

  public abstract void setCleanCompleted(@Nullable WhImageCleanCompleted cleanCompleted);

  @Nullable
  public WhImageCleanCompleted getCleanCompleted() {
    return mCleanCompleted;
  }

  @NonNull
  public static ActivityImageCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ActivityImageCleanCompletedWhBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns the layout detached, so the caller adds the
    // root view itself.
    return ViewDataBinding.<ActivityImageCleanCompletedWhBinding>inflateInternal(inflater, R.layout.activity_image_clean_completed_wh, null, false, component);
  }

  @NonNull
  public static ActivityImageCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityImageCleanCompletedWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityImageCleanCompletedWhBinding>inflateInternal(inflater, R.layout.activity_image_clean_completed_wh, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityImageCleanCompletedWhBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found for this layout id is of this class.
    return (ActivityImageCleanCompletedWhBinding)bind(component, view, R.layout.activity_image_clean_completed_wh);
  }
}
