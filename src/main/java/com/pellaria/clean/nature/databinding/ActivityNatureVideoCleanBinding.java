/*
 * Defines the abstract data-binding base for the activity_nature_video_clean layout. It holds the
 * six views that layout declares and a bindable VideoClean variable, and leaves setVideoClean to a
 * concrete subclass. Every inflate overload funnels into ViewDataBinding.inflateInternal with this
 * layout id. The bind overloads go through ViewDataBinding.bind. The one- and three-argument forms
 * fill in DataBindingUtil's default component, so callers first obtain an instance from a factory
 * and then assign the variable.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.FontTextView;
import com.pellaria.clean.nature.activities.VideoClean;
import com.pellaria.qingli.R;

public abstract class ActivityNatureVideoCleanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bannerContainer;

  @NonNull
  public final LinearLayout bigVideoContainer;

  @NonNull
  public final TextView sizeLabel;

  @NonNull
  public final FontTextView sizeNumber;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final FrameLayout videoListContainer;

  @Bindable
  protected VideoClean videoClean;

  /**
   * The parameter order differs from the field order (videoListContainer comes before sizeLabel),
   * so a subclass must pass views in exactly this sequence or the fields get the wrong views.
   */
  protected ActivityNatureVideoCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bannerContainer, LinearLayout bigVideoContainer, FrameLayout videoListContainer,
      TextView sizeLabel, FontTextView sizeNumber, TextView statusText) {
    // The base class keeps the binding component, the root view and the count of locally observed
    // fields before the view fields are filled in.
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerContainer = bannerContainer;
    this.bigVideoContainer = bigVideoContainer;
    this.videoListContainer = videoListContainer;
    this.sizeLabel = sizeLabel;
    this.sizeNumber = sizeNumber;
    this.statusText = statusText;
  }

  /**
   * Left abstract so the concrete subclass decides how a new value is stored and rebound;
   * getVideoClean only reads the protected field.
   */
  public abstract void setVideoClean(@Nullable VideoClean videoClean);

  @Nullable
  public VideoClean getVideoClean() {
    return this.videoClean;
  }

  @NonNull
  public static ActivityNatureVideoCleanBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the process-wide default component, which avoids the deprecated
    // component-taking overload at call sites.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureVideoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false inflate the layout detached, which suits passing the
    // root to setContentView afterwards.
    return (ActivityNatureVideoCleanBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_nature_video_clean, null, false, component);
  }

  @NonNull
  public static ActivityNatureVideoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureVideoCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The root supplies layout parameters for the inflated view, and attachToRoot decides whether
    // the view is also added to it.
    return (ActivityNatureVideoCleanBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_nature_video_clean, root, attachToRoot, component);
  }

  public static ActivityNatureVideoCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNatureVideoCleanBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an already inflated hierarchy for this layout id, and the cast relies on the view
    // having come from this layout.
    return (ActivityNatureVideoCleanBinding)bind(component, view, R.layout.activity_nature_video_clean);
  }
}
