/*
 * Abstract binding for the video-clean-completed layout. It stores two frames and four text views
 * supplied by the concrete subclass, plus the bindable VideoCleanCompleted variable. Its static
 * methods inflate or bind that layout by resource id through the data binding framework, using the
 * default component unless one is passed in.
 */
package com.ralrobex.databinding;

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

import com.zaldelix.clean.ui.activities.VideoCleanCompleted;
import com.zaldelix.clean.ui.widgets.FontTextView;

public abstract class VideoCleanCompletedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout leftFrame;

  @NonNull
  public final FrameLayout rightFrame;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView actionText;

  /**
   * titleText is typed as FontTextView, unlike the other text views, which are plain TextView.
   */
  @NonNull
  public final FontTextView titleText;

  @NonNull
  public final TextView backText;

  /**
   * Assigned through setVideoCleanCompleted in the subclass; getVideoCleanCompleted returns it as
   * is, so it is null until set.
   */
  @Bindable
  protected VideoCleanCompleted videoCleanCompleted;

  /**
   * The views arrive positionally, so the parameter order must match the subclass's call to this
   * constructor.
   */
  protected VideoCleanCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout leftFrame, FrameLayout rightFrame, TextView messageText, TextView actionText,
      FontTextView titleText, TextView backText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftFrame = leftFrame;
    this.rightFrame = rightFrame;
    this.messageText = messageText;
    this.actionText = actionText;
    this.titleText = titleText;
    this.backText = backText;
  }

  public abstract void setVideoCleanCompleted(@Nullable VideoCleanCompleted videoCleanCompleted);

  @Nullable
  public VideoCleanCompleted getVideoCleanCompleted() {
    return videoCleanCompleted;
  }

  @NonNull
  public static VideoCleanCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static VideoCleanCompletedBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<VideoCleanCompletedBinding>inflateInternal(inflater, com.zaldelix.clean.ResourceIds.LayoutIds.VIDEO_CLEAN_COMPLETED, null, false, component);
  }

  @NonNull
  public static VideoCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoCleanCompletedBinding>inflateInternal(inflater, com.zaldelix.clean.ResourceIds.LayoutIds.VIDEO_CLEAN_COMPLETED, root, attachToRoot, component);
  }

  @Deprecated
  public static VideoCleanCompletedBinding bindView(@NonNull View view, @Nullable Object component) {
    return (VideoCleanCompletedBinding)bind(component, view, com.zaldelix.clean.ResourceIds.LayoutIds.VIDEO_CLEAN_COMPLETED);
  }
}
