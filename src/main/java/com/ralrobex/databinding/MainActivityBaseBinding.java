/*
 * Holds typed references to the views of the main activity layout and one bindable MainActivity
 * variable, with static factories that inflate or bind that layout. A concrete subclass passes
 * each view to the protected constructor, where it is stored once in a public final field. That
 * subclass also implements setMainActivity, the only path by which mainActivity gets a value.
 * Every inflate and bind overload ends in a ViewDataBinding call that carries
 * LayoutIds.mainActivityLayout, so those factories can only produce bindings for that one layout.
 */
package com.ralrobex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ResourceIds.LayoutIds;
import com.zaldelix.clean.ui.activities.MainActivity;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.WaveView;

/**
 * Binds the views of the layout under LayoutIds.mainActivityLayout and exposes one bindable
 * MainActivity variable; a concrete subclass supplies the setter and the binding logic.
 */
public abstract class MainActivityBaseBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameOne;

  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final ImageView imageFour;

  @NonNull
  public final ImageView imageFive;

  @NonNull
  public final ImageView imageSix;

  @NonNull
  public final ImageView imageSeven;

  @NonNull
  public final ImageView imageEight;

  @NonNull
  public final ImageView imageNine;

  @NonNull
  public final ImageView imageTen;

  @NonNull
  public final ImageView imageEleven;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final MediumTextView mediumTextOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final TextView textSix;

  @NonNull
  public final TextView textSeven;

  @NonNull
  public final TextView textEight;

  @NonNull
  public final MediumTextView mediumTextTwo;

  @NonNull
  public final MediumTextView mediumTextThree;

  @NonNull
  public final MediumTextView mediumTextFour;

  @NonNull
  public final MediumTextView mediumTextFive;

  /**
   * This field is typed as plain View, so callers get only View methods unless they cast it.
   */
  @NonNull
  public final View view;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final LinearLayout linearThree;

  @NonNull
  public final LinearLayout linearFour;

  @NonNull
  public final LinearLayout linearFive;

  @NonNull
  public final LinearLayout linearSix;

  @NonNull
  public final ConstraintLayout constraintOne;

  @NonNull
  public final ConstraintLayout constraintTwo;

  @NonNull
  public final ConstraintLayout constraintThree;

  /**
   * This field is typed as the app's WaveView, so that widget's own methods can be called without
   * a cast.
   */
  @NonNull
  public final WaveView waveView;

  /**
   * Stays null until a subclass assigns it, so layout expressions must handle a null activity.
   */
  @Bindable
  protected MainActivity mainActivity;

  /**
   * Parameters are assigned one-to-one to the fields with the same names. Many share a type
   * (eleven ImageViews, eight TextViews, five MediumTextViews, six LinearLayouts), so swapping two
   * arguments in a subclass call still compiles but binds the wrong views.
   */
  protected MainActivityBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameOne, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, ImageView imageFive, ImageView imageSix, ImageView imageSeven,
      ImageView imageEight, ImageView imageNine, ImageView imageTen, ImageView imageEleven,
      LinearLayout linearOne, TextView textOne, MediumTextView mediumTextOne, TextView textTwo,
      TextView textThree, TextView textFour, TextView textFive, TextView textSix, TextView textSeven,
      TextView textEight, MediumTextView mediumTextTwo, MediumTextView mediumTextThree,
      MediumTextView mediumTextFour, MediumTextView mediumTextFive, View view,
      LinearLayout linearTwo, LinearLayout linearThree, LinearLayout linearFour,
      LinearLayout linearFive, LinearLayout linearSix, ConstraintLayout constraintOne,
      ConstraintLayout constraintTwo, ConstraintLayout constraintThree, WaveView waveView) {
    // The superclass call must run first, since Java allows no field assignment before it.
    super(_bindingComponent, _root, _localFieldCount);
    // These assignments are the only writes to the final fields, so any view the subclass passes
    // in the wrong slot stays wrong for the life of the binding.
    this.frameOne = frameOne;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.imageFive = imageFive;
    this.imageSix = imageSix;
    this.imageSeven = imageSeven;
    this.imageEight = imageEight;
    this.imageNine = imageNine;
    this.imageTen = imageTen;
    this.imageEleven = imageEleven;
    this.linearOne = linearOne;
    this.textOne = textOne;
    this.mediumTextOne = mediumTextOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.textSix = textSix;
    this.textSeven = textSeven;
    this.textEight = textEight;
    this.mediumTextTwo = mediumTextTwo;
    this.mediumTextThree = mediumTextThree;
    this.mediumTextFour = mediumTextFour;
    this.mediumTextFive = mediumTextFive;
    this.view = view;
    this.linearTwo = linearTwo;
    this.linearThree = linearThree;
    this.linearFour = linearFour;
    this.linearFive = linearFive;
    this.linearSix = linearSix;
    this.constraintOne = constraintOne;
    this.constraintTwo = constraintTwo;
    this.constraintThree = constraintThree;
    this.waveView = waveView;
  }

  /**
   * A subclass's implementation is where mainActivity gets stored, and getMainActivity reads
   * nothing else.
   */
  public abstract void setMainActivity(@Nullable MainActivity mainActivity);

  /**
   * Returns null when no activity has been set.
   */
  @Nullable
  public MainActivity getMainActivity() {
    // This returns the field as it is, without a copy and without any check.
    return mainActivity;
  }

  /**
   * Uses a null parent and no attach, so the root view's layout_* attributes are ignored until it
   * is added to a container.
   */
  @NonNull
  public static MainActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which is then passed to the deprecated overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass the eventual parent as root with attachToRoot false to keep the root's layout params
   * without adding it yet.
   */
  @NonNull
  public static MainActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach flag and adds only the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component argument may be null; it is passed on unchanged to inflateInternal.
   */
  @Deprecated
  @NonNull
  public static MainActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, which match the one-argument inflate above.
    return ViewDataBinding.<MainActivityBaseBinding>inflateInternal(inflater, LayoutIds.mainActivityLayout, null, false, component);
  }

  @Deprecated
  @NonNull
  public static MainActivityBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the end point for every inflate overload, and the layout id here decides which views
    // the binding expects.
    return ViewDataBinding.<MainActivityBaseBinding>inflateInternal(inflater, LayoutIds.mainActivityLayout, root, attachToRoot, component);
  }

  /**
   * The view must be the root of the layout named by LayoutIds.mainActivityLayout; the result is
   * cast to this type.
   */
  public static MainActivityBaseBinding bind(@NonNull View view) {
    // Uses the default component, which is then passed to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainActivityBaseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the binding made for that layout is some other class.
    return (MainActivityBaseBinding)bind(component, view, LayoutIds.mainActivityLayout);
  }
}
