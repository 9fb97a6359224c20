/*
 * Declares the typed view holder for the activity_nature_cleaning_pic layout. It exposes the
 * layout's FrameLayout and a bindable CleaningPic variable, and leaves setCleaningPic to a
 * concrete subclass. The static inflate overloads create the view tree and the binding together,
 * while bind wraps a view that already exists. The shorter overloads pass DataBindingUtil's
 * default component on to the longer ones.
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

import com.pellaria.clean.nature.activities.CleaningPic;
import com.pellaria.qingli.R;

public abstract class ActivityNatureCleaningPicBinding extends ViewDataBinding {

  @NonNull
  public final FrameLayout frameLayout;

  /**
   * Read back by getCleaningPic; it stays null until a setter assigns it.
   */
  @Bindable
  protected CleaningPic cleaningPic;

  protected ActivityNatureCleaningPicBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout frameLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
  }

  public abstract void setCleaningPic(@Nullable CleaningPic cleaningPic);

  @Nullable
  public CleaningPic getCleaningPic() {
    return cleaningPic;
  }

  @NonNull
  public static ActivityNatureCleaningPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNatureCleaningPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNatureCleaningPicBinding>inflateInternal(inflater, R.layout.activity_nature_cleaning_pic, null, false, component);
  }

  @NonNull
  public static ActivityNatureCleaningPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNatureCleaningPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNatureCleaningPicBinding>inflateInternal(inflater, R.layout.activity_nature_cleaning_pic, root, attachToRoot, component);
  }

  public static ActivityNatureCleaningPicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNatureCleaningPicBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only if the view is the root of activity_nature_cleaning_pic, since bind
    // resolves the binding against that layout id.
    return (ActivityNatureCleaningPicBinding)bind(component, view, R.layout.activity_nature_cleaning_pic);
  }
}
