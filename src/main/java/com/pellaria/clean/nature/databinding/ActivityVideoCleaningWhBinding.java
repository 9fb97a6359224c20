/*
 * Declares the data-binding base class for the activity_video_cleaning_wh layout, holding four
 * view references and a WhVideoCleaning variable, while a concrete subclass implements
 * setVideoCleaning. The static inflate overloads create the layout through
 * ViewDataBinding.inflateInternal, and bind wraps a view that already exists. Each overload
 * without a component argument passes DataBindingUtil.getDefaultComponent() on to the deprecated
 * overload that takes one.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.SVGA;
import com.pellaria.clean.nature.activities.WhVideoCleaning;
import com.pellaria.qingli.R;

public abstract class ActivityVideoCleaningWhBinding extends ViewDataBinding {

  // views
  @NonNull
  public final android.widget.FrameLayout frameLayout;
  @NonNull
  public final com.zaldelix.clean.ui.widgets.SVGA svga;
  @NonNull
  public final com.zaldelix.clean.ui.widgets.MediumTextView titleText;
  @NonNull
  public final android.widget.TextView labelText;

  // variables
  @Bindable
  protected WhVideoCleaning videoCleaning;

  /**
   * The views arrive already located by the subclass, and _localFieldCount tells the superclass
   * how many observable fields the subclass will register.
   */
  protected ActivityVideoCleaningWhBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout,
      SVGA svga, MediumTextView titleText, TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.svga = svga;
    this.titleText = titleText;
    this.labelText = labelText;
  }

  /**
   * The getter below only returns the protected field, so a value is visible there only after a
   * subclass implementation assigns it.
   */
  public abstract void setVideoCleaning(@Nullable WhVideoCleaning videoCleaning);

  @Nullable
  public WhVideoCleaning getVideoCleaning() {
    return videoCleaning;
  }

  @NonNull
  public static ActivityVideoCleaningWhBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCleaningWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attach set to false inflates the layout detached, so the caller must add
    // the returned root view to a hierarchy itself.
    return (ActivityVideoCleaningWhBinding)ViewDataBinding.inflateInternal
    (inflater, R.layout.activity_video_cleaning_wh, null, false, component);
  }

  @NonNull
  public static ActivityVideoCleaningWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentView, boolean attachToParents) {
    return inflate(inflater, parentView, attachToParents,
        DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVideoCleaningWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parentView, boolean attachToParents,
      @Nullable Object component) {
    // With attachToParents true the inflated root is added to parentView; with false, parentView
    // only supplies layout parameters, if it is non-null.
    return (ActivityVideoCleaningWhBinding)ViewDataBinding.inflateInternal
    (inflater, R.layout.activity_video_cleaning_wh, parentView, attachToParents, component);
  }

  public static ActivityVideoCleaningWhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoCleaningWhBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding.bind produce the binding class for this layout, which the
    // cast then returns.
    return (ActivityVideoCleaningWhBinding)ViewDataBinding.bind(component, view, R.layout.activity_video_cleaning_wh);
  }
}
