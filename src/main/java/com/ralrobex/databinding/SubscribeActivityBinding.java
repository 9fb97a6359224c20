/*
 * Abstract binding for the subscribe layout. It holds the recycler view and two text views handed
 * in by the concrete subclass, plus the bindable SubscribeActivity variable. Its static methods
 * inflate or bind the layout by resource id through the data binding framework and return the
 * generated implementation.
 */
package com.ralrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.activities.SubscribeActivity;
import com.tortazo.databinding.widget.RecyclerView;

public abstract class SubscribeActivityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView descriptionText;

  /**
   * Written only by the subclass's setSubscribeActivity, which also schedules the rebind; reading
   * it through getSubscribeActivity triggers nothing.
   */
  @Bindable
  protected SubscribeActivity subscribeActivity;

  /**
   * The views arrive positionally, so the parameter order must match the subclass's call to this
   * constructor.
   */
  protected SubscribeActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, TextView actionText, TextView descriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.actionText = actionText;
    this.descriptionText = descriptionText;
  }

  public abstract void setSubscribeActivity(@Nullable SubscribeActivity subscribeActivity);

  @Nullable
  public SubscribeActivity getSubscribeActivity() {
    return subscribeActivity;
  }

  @NonNull
  public static SubscribeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that is already inflated from this layout instead of inflating a new one.
   */
  public static SubscribeActivityBinding bindView(@NonNull View view) {
    return bindView(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscribeActivityBinding>inflateInternal(inflater, com.zaldelix.clean.ResourceIds.LayoutIds.SUBSCRIBE_ACTIVITY, null, false, component);
  }

  /**
   * With a parent, layout params are resolved against root; attachToRoot decides whether the view
   * is also added to it.
   */
  @NonNull
  public static SubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SubscribeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SubscribeActivityBinding>inflateInternal(inflater, com.zaldelix.clean.ResourceIds.LayoutIds.SUBSCRIBE_ACTIVITY, root, attachToRoot, component);
  }

  @Deprecated
  public static SubscribeActivityBinding bindView(@NonNull View view, @Nullable Object component) {
    return (SubscribeActivityBinding)bind(component, view, com.zaldelix.clean.ResourceIds.LayoutIds.SUBSCRIBE_ACTIVITY);
  }
}
