/*
 * Abstract data-binding base for the activity_nature_pic_clean layout. It holds final references
 * to the layout's two linear layouts, frame, two text views and font text view, plus a bindable
 * PicClean variable that a subclass applies through setPicClean. The static inflate and bind
 * factories differ only in whether the caller supplies a root, an attach flag or a binding
 * component. The shorter overloads fill in DataBindingUtil's default component and delegate to the
 * longer ones, which call ViewDataBinding's internal inflate or bind with this layout id.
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
import com.pellaria.clean.nature.activities.PicClean;
import com.pellaria.qingli.R;

public abstract class PicCleanBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView textView;

  @NonNull
  public final FontTextView fontTextView;

  @NonNull
  public final TextView textView2;

  /**
   * getPicClean reads this field; setPicClean is abstract, so assigning it and rebinding are left
   * to the subclass.
   */
  @Bindable
  protected PicClean picClean;

  /**
   * _localFieldCount is passed to ViewDataBinding, which uses it to size its tracking of
   * observable local fields.
   */
  protected PicCleanBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, LinearLayout linearLayout2, FrameLayout frameLayout,
      TextView textView, FontTextView fontTextView, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.frameLayout = frameLayout;
    this.textView = textView;
    this.fontTextView = fontTextView;
    this.textView2 = textView2;
  }

  public abstract void setPicClean(@Nullable PicClean picClean);

  @Nullable
  public PicClean getPicClean() {
    return picClean;
  }

  @NonNull
  public static PicCleanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static PicCleanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root view gets no layout params from a
    // container.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_pic_clean, null, false, bindingComponent);
  }

  @NonNull
  public static PicCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PicCleanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_pic_clean, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  public static PicCleanBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Passing the layout id lets the lookup pick the binding class made for
    // activity_nature_pic_clean, and the cast relies on that.
    return (PicCleanBinding)bind(bindingComponent, view, R.layout.activity_nature_pic_clean);
  }
}
