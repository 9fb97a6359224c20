/*
 * Base binding that holds one nullable GuideModel for a row. The abstract setModel lets a subclass
 * store the model and bind it to the views, and getModel reads it back.
 */
package com.ralrobex.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.model.GuideModel;

/**
 * Base binding for the adapter_guide layout: holds the row's GuideModel; GuideLayoutBinding binds
 * it to its views.
 */
public abstract class NatureBaseBinding extends ViewDataBinding {
  @Bindable
  protected GuideModel guideModel;

  protected NatureBaseBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable GuideModel model);

  @Nullable
  public GuideModel getModel() {
    // Returns null until a subclass's setModel has assigned guideModel.
    return guideModel;
  }
}
