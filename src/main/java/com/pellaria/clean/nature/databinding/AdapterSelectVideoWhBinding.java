/*
 * Typed base of the selectable-video row binding. It holds only the VideoInfo variable, with
 * inflate and bind helpers that use the default component and this row layout.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.model.VideoInfo;
import com.pellaria.qingli.R;

/**
 * Base binding for adapter_select_video_wh, one selectable video, with the VideoInfo as its
 * variable.
 */
public abstract class AdapterSelectVideoWhBinding extends ViewDataBinding {
  @Bindable
  protected VideoInfo videoInfo;

  protected AdapterSelectVideoWhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are kept here; _localFieldCount, the subclass's observable slot count, goes
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideoInfo(@Nullable VideoInfo videoInfo);

  @Nullable
  public VideoInfo getVideoInfo() {
    // Null until a subclass's setter stores a value.
    return videoInfo;
  }

  @NonNull
  public static AdapterSelectVideoWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false to get its layout parameters without adding the row
    // to it.
    return ViewDataBinding.<AdapterSelectVideoWhBinding>inflateInternal(inflater, R.layout.adapter_select_video_wh, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterSelectVideoWhBinding bind(@NonNull View view) {
    return (AdapterSelectVideoWhBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_select_video_wh);
  }
}
