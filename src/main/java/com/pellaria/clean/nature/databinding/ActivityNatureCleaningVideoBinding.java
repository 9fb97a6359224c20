/*
 * Abstract data-binding holder for the activity_nature_cleaning_video layout, giving access to its
 * FrameLayout container and a bindable CleaningVideo variable. The static inflate and bind
 * factories resolve the layout through ViewDataBinding, and the shorter overloads supply
 * DataBindingUtil's default component. A concrete subclass must implement setCleaningVideo.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.activities.CleaningVideo;
import com.pellaria.qingli.R;

public abstract class ActivityNatureCleaningVideoBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  /**
   * getCleaningVideo returns whatever value the subclass setter has stored here, or null before
   * any value is set.
   */
  @Bindable
  protected CleaningVideo mCleaningVideo;

  protected ActivityNatureCleaningVideoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setCleaningVideo(@Nullable CleaningVideo cleaningVideo);

  @Nullable
  public CleaningVideo getCleaningVideo() {
    return mCleaningVideo;
  }

  @NonNull
  public static ActivityNatureCleaningVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNatureCleaningVideoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureCleaningVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent with attachToRoot false returns a detached root view, which the caller
    // must add to a hierarchy itself.
    return ViewDataBinding.<ActivityNatureCleaningVideoBinding>inflateInternal(inflater, R.layout.activity_nature_cleaning_video, null, false, component);
  }

  @NonNull
  public static ActivityNatureCleaningVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureCleaningVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot true, the inflated layout is added to root; otherwise
    // root only supplies layout parameters.
    return ViewDataBinding.<ActivityNatureCleaningVideoBinding>inflateInternal(inflater, R.layout.activity_nature_cleaning_video, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityNatureCleaningVideoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is looked up by the layout id, so the cast holds only when the view was inflated
    // from activity_nature_cleaning_video.
    return (ActivityNatureCleaningVideoBinding)bind(component, view, R.layout.activity_nature_cleaning_video);
  }
}
