/*
 * Connects the activity_nature_pic_select_big layout to a BigPicSelect variable, and exposes four
 * of its views: a constraint root, a preview image, an overlay view and a title text. Each inflate
 * overload ends in the four-argument form or the two-argument one. Both call
 * ViewDataBinding.inflateInternal with this layout's id, while the bind overloads go through
 * ViewDataBinding.bind. The overloads without a component parameter fill it in with
 * DataBindingUtil.getDefaultComponent(), so most callers never pass one.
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

import com.pellaria.clean.nature.activities.BigPicSelect;
import com.pellaria.qingli.R;

public abstract class ActivityNaturePicSelectBigBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final View overlayView;

  @NonNull
  public final TextView titleText;

  /**
   * Backing value for the bindable BigPicSelect property; only the abstract setter is declared to
   * change it, and the getter may return null.
   */
  @Bindable
  protected BigPicSelect bigPicSelect;

  /**
   * The view arguments must already come from the inflated hierarchy, because these final fields
   * cannot be reassigned later.
   */
  protected ActivityNaturePicSelectBigBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout, ImageView previewImage, View overlayView,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.previewImage = previewImage;
    this.overlayView = overlayView;
    this.titleText = titleText;
  }

  public abstract void setBigPicSelect(@Nullable BigPicSelect bigPicSelect);

  @Nullable
  public BigPicSelect getBigPicSelect() {
    return bigPicSelect;
  }

  @NonNull
  public static ActivityNaturePicSelectBigBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must attach the returned root itself, for example by
    // passing it to setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNaturePicSelectBigBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaturePicSelectBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNaturePicSelectBigBinding>inflateInternal(inflater, R.layout.activity_nature_pic_select_big, null, false, component);
  }

  @NonNull
  public static ActivityNaturePicSelectBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // If attachToRoot is true the new tree is added to root; if false, root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNaturePicSelectBigBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNaturePicSelectBigBinding>inflateInternal(inflater, R.layout.activity_nature_pic_select_big, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityNaturePicSelectBigBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the given view is expected to hold.
    return ViewDataBinding.<ActivityNaturePicSelectBigBinding>bind(component, view, R.layout.activity_nature_pic_select_big);
  }
}
