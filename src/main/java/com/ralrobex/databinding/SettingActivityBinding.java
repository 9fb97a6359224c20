/*
 * Holds typed references to the settings page's views and one bindable SettingActivity variable,
 * along with static factories tied to ResourceIds.LayoutIds.layoutActivitySetting. A subclass
 * hands each view to the constructor and implements setSettingActivity. The inflate overloads all
 * lead to the four-argument form, which calls inflateInternal, and bind leads to the base bind
 * with the same layout id. The mapper that builds the binding decides the concrete class returned,
 * and the factories cast it to this type.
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

import com.tortazo.databinding.widget.RecyclerView;
import com.tortazo.databinding.widget.ShapeImageView;
import com.zaldelix.clean.ResourceIds;
import com.zaldelix.clean.ui.activities.SettingActivity;
import com.zaldelix.clean.ui.widgets.MediumTextView;

/**
 * Base binding for the activity_setting layout: the top bar, logo, name and row list, and the
 * settingActivity variable; SettingActivityBindingImpl binds them.
 */
public abstract class SettingActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout backText;

  @NonNull
  public final ShapeImageView shapeImageView;

  /**
   * This is the package's own RecyclerView, which falls back to a vertical LinearLayoutManager, so
   * the rows list vertically unless the layout sets another manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MediumTextView mediumTextView;

  @NonNull
  public final TextView titleText;

  /**
   * Stays null until a subclass's setSettingActivity assigns it.
   */
  @Bindable
  protected SettingActivity settingActivity;

  protected SettingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout backText, ShapeImageView shapeImageView, RecyclerView recyclerView,
      MediumTextView mediumTextView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    // Each final field is assigned only here, and the order of assignment has no effect.
    this.backText = backText;
    this.shapeImageView = shapeImageView;
    this.recyclerView = recyclerView;
    this.mediumTextView = mediumTextView;
    this.titleText = titleText;
  }

  /**
   * The implementation stores settingActivity, and getSettingActivity reads only that field.
   */
  public abstract void setSettingActivity(@Nullable SettingActivity settingActivity);

  @Nullable
  public SettingActivity getSettingActivity() {
    return settingActivity;
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is passed on to the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root's layout_* attributes take effect only once
    // it is added to a container.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, ResourceIds.LayoutIds.layoutActivitySetting, null, false, component);
  }

  @Deprecated
  @NonNull
  public static SettingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload ends here, and the layout id decides which views the binding expects.
    return ViewDataBinding.<SettingActivityBinding>inflateInternal(inflater, ResourceIds.LayoutIds.layoutActivitySetting, root, attachToRoot, component);
  }

  public static SettingActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for that view is some other class.
    return (SettingActivityBinding)bind(component, view, ResourceIds.LayoutIds.layoutActivitySetting);
  }
}
