/*
 * Connects one layout to code by holding references to its five views (two frames and three text
 * views) plus a bindable FastCleanCompleted variable. Static factories either inflate the layout
 * or bind to a view that already exists. Overloads without a component delegate to those that take
 * one, passing DataBindingUtil's default component. A concrete subclass supplies the setter that
 * assigns the variable.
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

import com.zaldelix.clean.ResourceIds.LayoutIds;
import com.zaldelix.clean.ui.activities.FastCleanCompleted;
import com.zaldelix.clean.ui.widgets.FontTextView;

public abstract class FastCleanCompletedBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final FrameLayout frameTwo;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final TextView subtitleText;

  /**
   * Read by the getter; it stays null until a subclass's setter assigns it.
   */
  @Bindable
  protected FastCleanCompleted fastCleanCompleted;

  /**
   * Receives views already found in the inflated hierarchy, and the superclass keeps the root and
   * local field count.
   */
  protected FastCleanCompletedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, FrameLayout frameTwo, TextView titleText,
      FontTextView fontTextView, TextView subtitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameOne = frameOne;
    this.frameTwo = frameTwo;
    this.titleText = titleText;
    this.fontTextView = fontTextView;
    this.subtitleText = subtitleText;
  }

  /**
   * Left abstract so a subclass decides how the value is stored and applied; null is accepted.
   */
  public abstract void setFastCleanCompleted(@Nullable FastCleanCompleted fastCleanCompleted);

  @Nullable
  public FastCleanCompleted getFastCleanCompleted() {
    return fastCleanCompleted;
  }

  @NonNull
  public static FastCleanCompletedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attach, the same as the deprecated overload it calls.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FastCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FastCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false leaves the inflated view detached, so the caller must
    // add it to a parent.
    return ViewDataBinding.<FastCleanCompletedBinding>inflateInternal(inflater, LayoutIds.fastCleanCompletedLayout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FastCleanCompletedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FastCleanCompletedBinding>inflateInternal(inflater, LayoutIds.fastCleanCompletedLayout, root, attachToRoot, component);
  }

  public static FastCleanCompletedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FastCleanCompletedBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses the same layout id as inflation, then narrows the returned ViewDataBinding to this
    // type.
    return (FastCleanCompletedBinding)bind(component, view, LayoutIds.fastCleanCompletedLayout);
  }
}
