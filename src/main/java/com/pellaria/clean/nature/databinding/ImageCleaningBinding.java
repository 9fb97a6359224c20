/*
 * Declares the binding type for the activity_image_cleaning_wh layout. It holds the four views it
 * is built with and the bindable WhImageCleaning variable, and leaves setCleaning to subclasses.
 * The static inflate and bind overloads that take no component fill in DataBindingUtil's default
 * component and hand off to the deprecated overloads. Those overloads call the ViewDataBinding
 * helpers with this layout id.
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
import com.pellaria.clean.nature.activities.WhImageCleaning;
import com.pellaria.qingli.R;

public abstract class ImageCleaningBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout topContainer;

  @NonNull
  public final SVGA animView;

  @NonNull
  public final MediumTextView titleText;

  @NonNull
  public final TextView tipText;

  /**
   * Returned by getCleaning; nothing in this class assigns it.
   */
  @Bindable
  protected WhImageCleaning cleaning;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots.
   */
  protected ImageCleaningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout topContainer, SVGA animView, MediumTextView titleText, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topContainer = topContainer;
    this.animView = animView;
    this.titleText = titleText;
    this.tipText = tipText;
  }

  public abstract void setCleaning(@Nullable WhImageCleaning cleaning);

  @Nullable
  public WhImageCleaning getCleaning() {
    return cleaning;
  }

  @NonNull
  public static ImageCleaningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImageCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is always null and attach is always false here; the overload below takes both.
    return ViewDataBinding.<ImageCleaningBinding>inflateInternal(inflater, R.layout.activity_image_cleaning_wh, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ImageCleaningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageCleaningBinding>inflateInternal(inflater, R.layout.activity_image_cleaning_wh, root, attachToRoot, component);
  }

  public static ImageCleaningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImageCleaningBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout id along with view and casts the result to this type.
    return (ImageCleaningBinding)bind(component, view, R.layout.activity_image_cleaning_wh);
  }
}
