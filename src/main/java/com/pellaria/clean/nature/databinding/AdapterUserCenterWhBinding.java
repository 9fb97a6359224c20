/*
 * Typed base of the "my" page row binding. It holds only the UserCenterItem variable, with inflate
 * and bind helpers that use the default component and this row layout.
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

import com.pellaria.clean.nature.model.Config;
import com.pellaria.qingli.R;

/**
 * Base binding for adapter_user_center_wh, one row of the "my" page, with the config item as its
 * variable.
 */
public abstract class AdapterUserCenterWhBinding extends ViewDataBinding {
  @Bindable
  protected Config.UserCenterItem item;

  protected AdapterUserCenterWhBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // No views are kept here; _localFieldCount, the subclass's observable slot count, goes
    // straight to ViewDataBinding.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setItem(@Nullable Config.UserCenterItem item);

  @Nullable
  public Config.UserCenterItem getItem() {
    // Null until a subclass's setter stores a value.
    return item;
  }

  @NonNull
  public static AdapterUserCenterWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Pass the parent with attachToRoot false to get its layout parameters without adding the row
    // to it.
    return ViewDataBinding.<AdapterUserCenterWhBinding>inflateInternal(inflater, R.layout.adapter_user_center_wh, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static AdapterUserCenterWhBinding bind(@NonNull View view) {
    return (AdapterUserCenterWhBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.adapter_user_center_wh);
  }
}
