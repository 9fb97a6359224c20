/*
 * Links the activity_nature_video_select layout to a VideoSelect variable. It mirrors the field
 * set of a constraint root, preview image, overlay view and title text. Construction takes the
 * already-found views and forwards the binding component, root and local field count to
 * ViewDataBinding. The static inflate and bind methods select this layout by id, and the
 * component-free forms substitute the default component. The caller gets back an abstract-typed
 * instance whose concrete setVideoSelect pushes the value into the layout.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.activities.VideoSelect;
import com.pellaria.qingli.R;

public abstract class ActivityNatureVideoSelectBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView titleText;

  /**
   * Bindable VideoSelect property backing getVideoSelect; null until a value is stored.
   */
  @Bindable
  protected VideoSelect videoSelect;

  /**
   * The three leading arguments belong to ViewDataBinding's own bookkeeping; the rest become the
   * public final view fields.
   */
  protected ActivityNatureVideoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView previewImage, View overlayView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.previewImage = previewImage;
    this.overlayView = overlayView;
    this.titleText = titleText;
  }

  public abstract void setVideoSelect(@Nullable VideoSelect videoSelect);

  @Nullable
  public VideoSelect getVideoSelect() {
    return videoSelect;
  }

  @NonNull
  public static ActivityNatureVideoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached tree with default component, leaving attachment to the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNatureVideoSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as parent and false for attaching, so root layout params from XML are not
    // applied against a container.
    return ViewDataBinding.<ActivityNatureVideoSelectBinding>inflateInternal(inflater, R.layout.activity_nature_video_select, null, false, component);
  }

  @NonNull
  public static ActivityNatureVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds only the default component before delegating; root and attachToRoot pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureVideoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNatureVideoSelectBinding>inflateInternal(inflater, R.layout.activity_nature_video_select, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityNatureVideoSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an existing view rather than inflating, checking it against this layout's id through
    // ViewDataBinding.
    return ViewDataBinding.<ActivityNatureVideoSelectBinding>bind(component, view, R.layout.activity_nature_video_select);
  }
}
