/*
 * Abstract binding for the main layout that exposes its icon, title text and container views as
 * final fields and keeps the bindable model in mHomeModel. A concrete subclass supplies those
 * views through the constructor and implements setMainModel. The static inflate and bind factories
 * use MAIN_LAYOUT and fill in the default binding component when none is passed.
 */
package com.ralrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.model.MainModel;
import com.zaldelix.clean.ui.widgets.MediumTextView;

public abstract class MainLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final MediumTextView titleText;

  @NonNull
  public final LinearLayout container;

  @Bindable
  protected MainModel mHomeModel;

  /**
   * The subclass passes views it has already located; this class only stores them and neither
   * clears their tags nor binds them.
   */
  protected MainLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, MediumTextView titleText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.titleText = titleText;
    this.container = container;
  }

  /**
   * getMainModel reads mHomeModel, so an implementation must assign that field for the getter to
   * return the new model.
   */
  public abstract void setMainModel(@Nullable MainModel model);

  @Nullable
  public MainModel getMainModel() {
    return mHomeModel;
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MainLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated view is returned detached.
    return ViewDataBinding.<MainLayoutBinding>inflateInternal(inflater, ResourceIds.LayoutIds.MAIN_LAYOUT, null, false, component);
  }

  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainLayoutBinding>inflateInternal(inflater, ResourceIds.LayoutIds.MAIN_LAYOUT, root, attachToRoot, component);
  }

  @Deprecated
  public static MainLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from the main layout.
    return (MainLayoutBinding)bind(component, view, ResourceIds.LayoutIds.MAIN_LAYOUT);
  }
}
