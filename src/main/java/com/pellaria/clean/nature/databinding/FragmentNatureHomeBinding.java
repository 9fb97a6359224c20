/*
 * Declares the typed view fields and the viewModel variable for the nature home layout, plus the
 * factory methods that build a binding for it. inflate and bind both go through the default
 * DataBindingComponent with this layout id, so callers receive the concrete subclass. That
 * subclass implements setViewModel and hands its views to the constructor here.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.widgets.PercentWidthRelativeLayout;
import com.pellaria.clean.nature.fragments.NatureHomeViewModel;
import com.pellaria.qingli.R;

/**
 * Base binding for fragment_nature_home: the memory gauge, its value text, the tile list and the
 * header, with the home fragment as viewModel.
 */
public abstract class FragmentNatureHomeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final PercentWidthRelativeLayout top;

  @Bindable
  protected NatureHomeViewModel mViewModel;

  /**
   * The subclass passes in the views it found and its count of observed fields. The view fields
   * are final and are set only here.
   */
  protected FragmentNatureHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ProgressBar progressBar, LinearLayout ll, TextView titleView, PercentWidthRelativeLayout top) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progressBar = progressBar;
    this.ll = ll;
    this.titleView = titleView;
    this.top = top;
  }

  public abstract void setViewModel(@Nullable NatureHomeViewModel viewModel);

  @Nullable
  public NatureHomeViewModel getViewModel() {
    // Returns whatever was last stored in mViewModel, or null before any view model is set.
    return mViewModel;
  }

  @NonNull
  public static FragmentNatureHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // inflateInternal inflates the layout and builds its binding, attaching it to root only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentNatureHomeBinding>inflateInternal(inflater, R.layout.fragment_nature_home, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentNatureHomeBinding bind(@NonNull View view) {
    return (FragmentNatureHomeBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_nature_home);
  }
}
