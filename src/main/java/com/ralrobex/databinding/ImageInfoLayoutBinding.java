/*
 * Abstract binding for the image info layout that holds the bindable image info value behind a
 * getter and leaves setImageInfo to a concrete subclass. Static inflate and bind factories build
 * it: the shorter overloads fill in the default binding component and forward to the deprecated
 * ones, which call inflateInternal or bind with the IMAGE_INFO_LAYOUT id.
 */
package com.ralrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ResourceIds;
import com.tortazo.utils.AndroidFileUtil;

public abstract class ImageInfoLayoutBinding extends ViewDataBinding {
  @Bindable
  protected AndroidFileUtil.ImageInfo mImageInfo;

  protected ImageInfoLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * getImageInfo returns mImageInfo, so an implementation must store the value in that field for
   * the getter to see it.
   */
  public abstract void setImageInfo(@Nullable AndroidFileUtil.ImageInfo imageInfo);

  @Nullable
  public AndroidFileUtil.ImageInfo getImageInfo() {
    return mImageInfo;
  }

  @NonNull
  public static ImageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ImageInfoLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated unattached and without parent layout params.
    return ViewDataBinding.<ImageInfoLayoutBinding>inflateInternal(inflater, ResourceIds.LayoutIds.IMAGE_INFO_LAYOUT, null, false, component);
  }

  @NonNull
  public static ImageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImageInfoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ImageInfoLayoutBinding>inflateInternal(inflater, ResourceIds.LayoutIds.IMAGE_INFO_LAYOUT, root, attachToRoot, component);
  }

  @Deprecated
  public static ImageInfoLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the image info layout.
    return (ImageInfoLayoutBinding)bind(component, view, ResourceIds.LayoutIds.IMAGE_INFO_LAYOUT);
  }
}
