/*
 * Declares the view fields and the inflate and bind entry points for the activity_nature_splash
 * layout, and leaves it to a concrete subclass, through setSplash, to map the splash variable onto
 * those views. The constructor only stores views that a subclass has already located. The static
 * inflate and bind methods either create the layout or attach to an existing view, then return the
 * result cast to this type. The overloads without a component pass DataBindingUtil's default
 * component, so callers normally use them rather than the deprecated ones.
 */
package com.pellaria.clean.nature.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tencent.smtt.sdk.VideoWebView;
import com.pellaria.clean.nature.activities.Splash;
import com.pellaria.qingli.R;

public abstract class SplashBinding
  extends ViewDataBinding
{
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final ImageView backgroundImage;
  @NonNull
  public final ImageView rocketIcon;
  @NonNull
  public final ImageView shieldIcon;
  @NonNull
  public final ImageView flashIcon;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final TextView versionText;
  @NonNull
  public final TextView sloganText;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final TextView footerText;
  @NonNull
  public final TextView buttonText;
  @NonNull
  public final TextView descText;
  @NonNull
  public final VideoWebView webView;
  /**
   * Holds the bound Splash; it is null until set.
   */
  @Bindable
  protected Splash splash;
  
  protected SplashBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar, ImageView logoImage, ImageView backgroundImage, ImageView rocketIcon, ImageView shieldIcon, ImageView flashIcon, LinearLayout container, TextView titleText, TextView versionText, TextView sloganText, TextView subtitleText, TextView hintText, TextView footerText, TextView buttonText, TextView descText, VideoWebView webView)
  {
    // localFieldCount is the number of observable registrations a subclass needs and is passed on
    // unchanged.
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.logoImage = logoImage;
    this.backgroundImage = backgroundImage;
    this.rocketIcon = rocketIcon;
    this.shieldIcon = shieldIcon;
    this.flashIcon = flashIcon;
    this.container = container;
    this.titleText = titleText;
    this.versionText = versionText;
    this.sloganText = sloganText;
    this.subtitleText = subtitleText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.buttonText = buttonText;
    this.descText = descText;
    this.webView = webView;
  }
  
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater)
  {
    // Inflates without a parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  
  public static SplashBinding bind(@NonNull View view)
  {
    // Attaches to a view already inflated from the splash layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component)
  {
    // inflateInternal returns the generic binding type; the cast relies on the layout being
    // activity_nature_splash.
    return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_splash, null, false, component);
  }
  
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent)
  {
    // Even when attachToParent is false, parent supplies the layout params for the inflated root.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }
  
  @Deprecated
  @NonNull
  public static SplashBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component)
  {
    return (SplashBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_nature_splash, parent, attachToParent, component);
  }
  
  @Deprecated
  public static SplashBinding bind(@NonNull View view, @Nullable Object component)
  {
    return (SplashBinding)bind(component, view, R.layout.activity_nature_splash);
  }
  
  @Nullable
  public Splash getSplash()
  {
    // Returns the value the splash field currently holds, or null if none has been stored.
    return this.splash;
  }
  
  /**
   * Implemented by the concrete binding, which maps the Splash onto the views declared here.
   */
  public abstract void setSplash(@Nullable Splash splash);
}
