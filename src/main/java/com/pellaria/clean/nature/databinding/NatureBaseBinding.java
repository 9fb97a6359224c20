/*
 * Base binding for the loading dialog layout. It has no typed view fields, only the dialog
 * variable, and offers inflate and bind factories that use the default DataBindingComponent.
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

import com.pellaria.qingli.R;

/**
 * Base binding for dialog_loading_wh, with the loading dialog as its variable.
 */
public abstract class NatureBaseBinding extends ViewDataBinding {
  @Bindable
  protected dialog.LoadingDialog loadingDialog;

  /**
   * No views are passed up, because the layout exposes none as fields.
   */
  protected NatureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setLoadingDialog(@Nullable dialog.LoadingDialog loadingDialog);

  @Nullable
  public dialog.LoadingDialog getLoadingDialog() {
    // Returns the dialog last stored by the subclass, or null before one is set.
    return loadingDialog;
  }

  @NonNull
  public static NatureBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.<NatureBaseBinding>inflateInternal(inflater, R.layout.dialog_loading_wh, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static NatureBaseBinding bind(@NonNull View view) {
    return (NatureBaseBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_loading_wh);
  }
}
