/*
 * Binds the cleaning-picture screen to a CleaningPic object using two dirty bits: 0x1 when
 * setCleaningPic stores a new object and 0x2 for a full invalidation. executeBindings clears both
 * and, if either was set, attaches a click handler to the image view. No observable fields are
 * registered, so onFieldChange never requests a rebind.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pellaria.qingli.R;
import com.tortazo.databinding.BindData;
import com.pellaria.clean.nature.activities.CleaningPic;

public class CleaningPicBinding
  extends ActivityNatureCleaningPicBinding
{
  @Nullable
  private static final SparseIntArray viewsWithIds;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  private long dirtyFlags = -1L;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ImageView pictureView;
  
  public CleaningPicBinding(@Nullable DataBindingComponent component, @NonNull View root)
  {
    // Three slots: 0 the root layout, 1 the image, and 2 the frame found through viewsWithIds.
    this(component, root, mapBindings(component, root, 3, includes, viewsWithIds));
  }
  
  @Override
  protected void executeBindings()
  {
    long dirtyFlags;
    synchronized (this)
    {
      dirtyFlags = this.dirtyFlags;
      // Bits are read and cleared under the lock, so a setter running at the same time leaves its
      // bit for the next pass.
      this.dirtyFlags = 0L;
    }
    CleaningPic cleaningPic = this.cleaningPic;
    if ((dirtyFlags & 0x3) != 0L) {
      BindData.bindClick(this.pictureView, cleaningPic, 0);
    }
  }
  
  @Override
  public boolean hasPendingBindings()
  {
    synchronized (this)
    {
      if (this.dirtyFlags != 0L) {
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
      // The constructor calls this, which turns the initial all-ones value into 0x2 and schedules
      // the first click binding.
      this.dirtyFlags = 2L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int index, Object boundView, int field)
  {
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean value = true;
    // Any id other than 1 is rejected with false.
    if (1 == variableId) {
      setCleaningPic((CleaningPic)variable);
    } else {
      value = false;
    }
    return value;
  }
  
  @Override
  public void setCleaningPic(@Nullable CleaningPic CleaningPic)
  {
    this.cleaningPic = CleaningPic;
    synchronized (this)
    {
      this.dirtyFlags |= 0x1;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  private CleaningPicBinding(DataBindingComponent bindingComponent, View root, Object[] bindings)
  {
    // localFieldCount 0 matches the fact that no observable fields are registered.
    super(bindingComponent, root, 0, (FrameLayout)bindings[2]);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    this.rootLayout.setTag(null);
    this.pictureView = ((ImageView)bindings[1]);
    this.pictureView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
  
  static
  {
    includes = null;
    viewsWithIds = new SparseIntArray();
    // The frame has no binding tag, so its id points mapBindings at slot 2.
    viewsWithIds.put(R.id.title, 2);
  }
}
