/*
 * Defines the abstract binding base for the dialog_permission_wh layout, used by PermissionDialog.
 * The confirm button is a MediumTextView while the other three views are plain TextViews. As in
 * the other bindings, inflate overloads route to ViewDataBinding.inflateInternal with this layout
 * id and bind overloads route to ViewDataBinding.bind. The shorter overloads supply
 * DataBindingUtil's default component. A concrete subclass must implement setDialog before the
 * dialog variable can be assigned.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.pellaria.qingli.R;

import app.ui.dialog.PermissionDialog;

/**
 * Base binding for the dialog_permission_wh layout. It exposes four text views and a dialog
 * variable.
 */
public abstract class DialogPermissionWhBinding extends ViewDataBinding {
  @NonNull
  public final MediumTextView confirmButton;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected PermissionDialog dialog;

  /**
   * The constructor takes cancelButton before confirmButton, the reverse of the field order, so
   * subclasses must follow this signature when passing the mapped views.
   */
  protected DialogPermissionWhBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancelButton, MediumTextView confirmButton, TextView messageText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  /**
   * Implemented by a subclass; getDialog simply returns whatever that implementation stored in the
   * protected dialog field.
   */
  public abstract void setDialog(@Nullable PermissionDialog dialog);

  @Nullable
  public PermissionDialog getDialog() {
    return this.dialog;
  }

  @NonNull
  public static DialogPermissionWhBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component so callers need not touch the deprecated overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and without attaching, leaving the dialog to install the returned
    // root view itself.
    return (DialogPermissionWhBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_permission_wh, null, false, component);
  }

  @NonNull
  public static DialogPermissionWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPermissionWhBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When root is given it provides layout parameters, and attachToRoot controls whether the
    // inflated view is added to it.
    return (DialogPermissionWhBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.dialog_permission_wh, root, attachToRoot, component);
  }

  public static DialogPermissionWhBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPermissionWhBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Creates a binding over an existing view, cast on the assumption that the view was inflated
    // from dialog_permission_wh.
    return (DialogPermissionWhBinding)bind(component, view, R.layout.dialog_permission_wh);
  }
}
