/*
 * Binds the activity_nature_about_my layout to an AboutMy variable through Android data binding,
 * and keeps direct references to its version text, name text, logo image and content frame. The
 * class is abstract. Every factory here returns the subclass that ViewDataBinding picks from the
 * layout id, and that subclass implements setAboutMy. Callers first get the binding from inflate
 * or bind, then hand an AboutMy to the setter so the layout's expressions can read it.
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

import com.pellaria.clean.nature.activities.AboutMy;
import com.pellaria.qingli.R;

public abstract class ActivityNatureAboutMyBinding extends ViewDataBinding {
  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final FrameLayout contentLayout;

  @Bindable
  protected AboutMy aboutMy;

  /**
   * Each view is supplied once and kept final; the first three arguments pass unchanged to
   * ViewDataBinding.
   */
  protected ActivityNatureAboutMyBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView versionText, TextView nameText, ImageView logoImage,
      FrameLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.versionText = versionText;
    this.nameText = nameText;
    this.logoImage = logoImage;
    this.contentLayout = contentLayout;
  }

  public abstract void setAboutMy(@Nullable AboutMy aboutMy);

  @Nullable
  public AboutMy getAboutMy() {
    return aboutMy;
  }

  @NonNull
  public static ActivityNatureAboutMyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNatureAboutMyBinding bind(@NonNull View view) {
    // Wraps a view tree that already holds this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureAboutMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attaching, the new root comes back on its own, and its XML layout
    // params are not resolved against any container.
    return ViewDataBinding.<ActivityNatureAboutMyBinding>inflateInternal(inflater, R.layout.activity_nature_about_my, null, false, component);
  }

  @NonNull
  public static ActivityNatureAboutMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNatureAboutMyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNatureAboutMyBinding>inflateInternal(inflater, R.layout.activity_nature_about_my, root, attachToRoot, component);
  }

  @Deprecated
  public static ActivityNatureAboutMyBinding bind(@NonNull View view,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNatureAboutMyBinding>bind(component, view, R.layout.activity_nature_about_my);
  }
}
