/*
 * Couples the activity_nature_push_set layout to a PushSet variable, keeping handles to a root
 * view, an icon image, a content frame and a title text. Views come in through the constructor and
 * stay fixed. The PushSet value is held in a bindable field that the layout reads, and is set
 * through an abstract method that a concrete subclass provides. All creation paths reach
 * ViewDataBinding with the push-set layout id, either by inflating fresh views or by binding
 * existing ones.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.activities.PushSet;
import com.pellaria.qingli.R;

public abstract class ActivityNaturePushSetBinding extends ViewDataBinding {
  /**
   * A view from the layout given separately from _root, so it is not assumed to be the object
   * getRoot() returns.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PushSet pushSet;

  protected ActivityNaturePushSetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View rootView, ImageView iconImage, FrameLayout contentLayout,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  public abstract void setPushSet(@Nullable PushSet pushSet);

  @Nullable
  public PushSet getPushSet() {
    return pushSet;
  }

  @NonNull
  public static ActivityNaturePushSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload called with the app's default binding
    // component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNaturePushSetBinding bind(@NonNull View view) {
    // Use this when the views already exist, for instance after a plain setContentView with the
    // layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaturePushSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNaturePushSetBinding>inflateInternal(inflater, R.layout.activity_nature_push_set, null, false, component);
  }

  @NonNull
  public static ActivityNaturePushSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaturePushSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload does the actual work for the three-argument inflate, which only adds the
    // default component.
    return ViewDataBinding.<ActivityNaturePushSetBinding>inflateInternal(inflater, R.layout.activity_nature_push_set, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityNaturePushSetBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNaturePushSetBinding>bind(component, view, R.layout.activity_nature_push_set);
  }
}
