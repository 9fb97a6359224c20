/*
 * Binds an AboutMy activity object to its about-screen layout. The constructor maps the layout's
 * views into six slots, and executeBindings puts the activity's versionName text into nameText and
 * wires a click handler on the icon image. A long bitmask of dirty flags, guarded by
 * synchronized(this), records what changed. setAboutMy, invalidateAll and field-change callbacks
 * set bits and request a rebind, and executeBindings reads and clears them in one step.
 * updateRegistration(0, …) links local field 0 to the versionName ObservableField, so its changes
 * come back through onFieldChange.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pellaria.qingli.R;
import com.tortazo.databinding.BindData;
import com.pellaria.clean.nature.activities.AboutMy;

public class AboutMyBindingImpl
  extends ActivityNatureAboutMyBinding
{
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  private long mDirtyFlags;
  @NonNull
  private final ConstraintLayout constraintLayout;
  @NonNull
  private final ImageView iconImage;
  
  /**
   * Views looked up by id go into fixed slots 3, 4 and 5 of the bindings array; slots 0 to 2 hold
   * the root, the icon image and nameText, whose tags the constructor clears.
   */
  static
  {
    SparseIntArray viewsWithIds = new SparseIntArray();
    sViewsWithIds = viewsWithIds;
    viewsWithIds.put(R.id.title, 3);
    sViewsWithIds.put(R.id.icon, 4);
    sViewsWithIds.put(com.pellaria.qingli.R.id.app_name, 5);
  }
  
  public AboutMyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root)
  {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  
  private AboutMyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // Slots are handed to the superclass in the order 5, 2, 4, 3; the 1 is the count of observable
    // local fields, matching the single registration slot 0 used in executeBindings.
    super(bindingComponent, root, 1, (TextView)bindings[5], (TextView)bindings[2], (ImageView)bindings[4], (FrameLayout)bindings[3]);
    // Setting every bit makes the first pass run every branch; invalidateAll then replaces the
    // value with 4, which still passes both the 0x7 and 0x6 masks.
    this.mDirtyFlags = -1L;
    this.nameText.setTag(null);
    this.constraintLayout = (ConstraintLayout)bindings[0];
    this.constraintLayout.setTag(null);
    this.iconImage = (ImageView)bindings[1];
    this.iconImage.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  /**
   * Only fieldId 0 marks bit value 1 dirty; other property ids return false, so they trigger no
   * rebind.
   */
  private boolean onChangeAboutMyField(ObservableField<String> field, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.mDirtyFlags |= 1L;
        return true;
      }
    }
    return false;
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      // Copying and clearing under the lock means a change that arrives during the rest of this
      // method sets fresh bits and causes another pass instead of being lost.
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    AboutMy currentAboutMy = this.aboutMy;
    // Mask 0x7 covers a field change (1), a new aboutMy (2) and invalidateAll (4); for example a
    // versionName change alone gives 1 & 7 = 1, so the text is refreshed but the click binding,
    // masked by 0x6, is skipped.
    long textDirty = dirtyFlags & 0x7;
    String text = null;
    if (textDirty != 0L)
    {
      ObservableField<String> field = null;
      if (currentAboutMy != null) {
        field = currentAboutMy.versionName;
      }
      // This runs even with a null field, so a replaced or cleared aboutMy drops the listener on
      // the old field.
      updateRegistration(0, field);
      if (field != null) {
        text = field.get();
      }
    }
    if (textDirty != 0L) {
      TextViewBindingAdapter.setText(this.nameText, text);
    }
    if ((dirtyFlags & 0x6) != 0L) {
      BindData.bindClick(this.iconImage, currentAboutMy, 0);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.mDirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public void invalidateAll()
  {
    synchronized (this)
    {
      this.mDirtyFlags = 4L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId)
  {
    if (localFieldId != 0) {
      return false;
    }
    // Slot 0 is the only registered local field, the versionName ObservableField.
    return onChangeAboutMyField((ObservableField)object, fieldId);
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean handled = true;
    // Id 1 is the aboutMy variable; any other id is reported as unhandled.
    if (1 == variableId)
    {
      setAboutMy((AboutMy)variable);
    }
    else
    {
      handled = false;
    }
    return handled;
  }
  
  @Override
  public void setAboutMy(@Nullable AboutMy aboutMy)
  {
    this.aboutMy = aboutMy;
    synchronized (this)
    {
      this.mDirtyFlags |= 0x2;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
}
