/*
 * Declares the abstract data-binding class for the big-video selection layout, holding four of its
 * views as final fields and one bindable BigVideoSelect variable. The static factories either
 * inflate that layout or attach to a view already inflated from it. The overloads without a
 * component argument pass DataBindingUtil's default component to the deprecated overloads that
 * take one. A subclass must supply setVideoSelect.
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

import com.pellaria.clean.nature.activities.BigVideoSelect;
import com.pellaria.qingli.R;

public abstract class ActivityNatureVideoSelectBigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView sizeText;

  /**
   * Written only by a subclass through setVideoSelect, and getVideoSelect returns it as is, so it
   * stays null until a value is set.
   */
  @Bindable
  protected BigVideoSelect videoSelect;

  /**
   * The subclass finds these views in the inflated layout and passes them in; the local field
   * count goes unchanged to ViewDataBinding.
   */
  protected ActivityNatureVideoSelectBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout topLayout, ImageView closeImage, View divider,
      TextView sizeText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLayout = topLayout;
    this.closeImage = closeImage;
    this.divider = divider;
    this.sizeText = sizeText;
  }

  public abstract void setVideoSelect(@Nullable BigVideoSelect videoSelect);

  @Nullable
  public BigVideoSelect getVideoSelect() {
    return videoSelect;
  }

  @NonNull
  public static ActivityNatureVideoSelectBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Has no parent ViewGroup, because the overload it calls inflates with root null and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNatureVideoSelectBigBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureVideoSelectBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The fixed layout id decides which XML is inflated, and the caller must add the returned root
    // to a parent itself.
    return ViewDataBinding.<ActivityNatureVideoSelectBigBinding>inflateInternal(inflater, R.layout.activity_nature_video_select_big, null, false, component);
  }

  @NonNull
  public static ActivityNatureVideoSelectBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureVideoSelectBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNatureVideoSelectBigBinding>inflateInternal(inflater, R.layout.activity_nature_video_select_big, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityNatureVideoSelectBigBinding bindView(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if view is the root of activity_nature_video_select_big, because bind
    // looks up the binding by that layout id.
    return (ActivityNatureVideoSelectBigBinding)bind(component, view, R.layout.activity_nature_video_select_big);
  }
}
