/*
 * Binds the accelerate-success screen's views to an AccelerateSuccess object. Setting that object,
 * or a change in either of its two observable string fields, sets bits in dirtyFlags;
 * executeBindings later reads and clears those bits to decide which views to refresh. Bit 0x1
 * tracks boostMessage, 0x2 tracks boostSeconds, 0x4 the bound object itself and 0x8 a full
 * invalidation. Field changes reach these bits through onFieldChange, which routes by the
 * registration index that executeBindings gave each field. The static block fills viewsWithIds
 * before the constructor's mapBindings call reads it.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.ui.widgets.FontTextView;
import com.pellaria.qingli.R;
import com.tortazo.databinding.BindData;
import com.tortazo.screen.ScreenManager;
import com.pellaria.clean.nature.activities.AccelerateSuccess;

public class AccelerateSuccessBinding
  extends ActivityNatureAccelerateSuccessBinding
{
  @Nullable
  private static final SparseIntArray viewsWithIds;
  /**
   * Starts with every bit set; the constructor's invalidateAll then replaces it with 0x8.
   */
  private long dirtyFlags = -1L;
  @Nullable
  private static final ViewDataBinding.IncludedLayouts includes;
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ImageView backButton;
  @NonNull
  private final FontTextView percentText;
  @NonNull
  private final TextView infoText;
  
  public AccelerateSuccessBinding(@Nullable DataBindingComponent component, @NonNull View root)
  {
    // mapBindings collects the seven views into an array: slots 5 and 6 through viewsWithIds, the
    // others by their layout tags.
    this(component, root, mapBindings(component, root, 7, includes, viewsWithIds));
  }
  
  private AccelerateSuccessBinding(DataBindingComponent component, View root, Object[] bindings)
  {
    // localFieldCount 2 leaves room for the two observable field registrations, indexes 0 and 1.
    super(component, root, 2, (ImageView)bindings[5], (LinearLayout)bindings[6], (FrameLayout)bindings[1]);
    this.rootLayout = ((ConstraintLayout)bindings[0]);
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.rootLayout.setTag(null);
    this.backButton = ((ImageView)bindings[2]);
    this.backButton.setTag(null);
    this.percentText = ((FontTextView)bindings[3]);
    this.percentText.setTag(null);
    this.infoText = ((TextView)bindings[4]);
    this.infoText.setTag(null);
    this.frameLayout.setTag(null);
    setRootTag(root);
    // Schedules the first full bind, so the status-bar margin and the click handler are applied
    // once.
    invalidateAll();
  }
  
  private boolean onTitleChanged(ObservableField<String> field, int fieldId)
  {
    // Only field id 0 marks boostMessage dirty; any other id returns false and requests no rebind.
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x1;
        return true;
      }
    }
    return false;
  }
  
  private boolean onInfoChanged(ObservableField<String> field, int fieldId)
  {
    if (fieldId == 0) {
      synchronized (this)
      {
        this.dirtyFlags |= 0x2;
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
      // The flags are copied and cleared under the lock, so changes that arrive during the bind
      // set fresh bits for the next pass.
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    AccelerateSuccess accelerateSuccess = this.accelerateSuccess;
    String titleStr = null;
    String infoStr;
    if ((dirtyFlags & 0xF) != 0L)
    {
      // 0xD covers boostMessage, a new bound object or invalidation; 0xE covers boostSeconds plus
      // the same two. For example, after setAccelerateSuccess (0x4) both masks match, but 0x8 does
      // not, so the top margin is left as it is.
      boolean titleChanged = (dirtyFlags & 0xD) != 0L;
      boolean percenChanged = (dirtyFlags & 0xE) != 0L;
      if (titleChanged)
      {
        ObservableField<String> messageField;
        if (accelerateSuccess != null) {
          messageField = accelerateSuccess.boostMessage;
        } else {
          messageField = null;
        }
        // Re-registers index 0 on the current field, or drops it when the field is null, so a
        // later change to that field calls onFieldChange with index 0.
        updateRegistration(0, messageField);
        if (messageField != null) {
          infoStr = messageField.get();
        } else {
          infoStr = null;
        }
      }
      else
      {
        infoStr = null;
      }
      if (percenChanged)
      {
        ObservableField<String> secondsField;
        if (accelerateSuccess != null) {
          secondsField = accelerateSuccess.boostSeconds;
        } else {
          secondsField = null;
        }
        updateRegistration(1, secondsField);
        if (secondsField != null) {
          titleStr = secondsField.get();
        }
      }
    }
    else
    {
      infoStr = null;
    }
    // The click handler depends only on the bound object, so field-only changes (0x1, 0x2) skip
    // it.
    if ((dirtyFlags & 0xC) != 0L) {
      BindData.bindClick(this.backButton, accelerateSuccess, 0);
    }
    if ((dirtyFlags & 0xE) != 0L) {
      TextViewBindingAdapter.setText(this.percentText, titleStr);
    }
    if ((dirtyFlags & 0xD) != 0L) {
      TextViewBindingAdapter.setText(this.infoText, infoStr);
    }
    if ((dirtyFlags & 0x8) != 0L) {
      // Applied only on full invalidation, since the status bar height takes nothing from the
      // bound object.
      BindData.setTopMargin(this.frameLayout, ScreenManager.getStatusBarHeight());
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
      // Assigns rather than ORs, so only the 0x8 bit is set; every mask in executeBindings
      // includes it, so every view is refreshed.
      this.dirtyFlags = 8L;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int index, Object boundView, int field)
  {
    // The index is the registration slot passed to updateRegistration: 0 for boostMessage, 1 for
    // boostSeconds.
    switch (index)
    {
    case 0: 
      return onTitleChanged((ObservableField)boundView, field);
    case 1: 
      return onInfoChanged((ObservableField)boundView, field);
    }
    return false;
  }
  
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)
  {
    boolean useVariableId = true;
    // Variable id 1 is the only one accepted; returning false tells the caller this binding does
    // not handle the id.
    if (1 == variableId) {
      setAccelerateSuccess((AccelerateSuccess)variable);
    } else {
      useVariableId = false;
    }
    return useVariableId;
  }
  
  @Override
  public void setAccelerateSuccess(@Nullable AccelerateSuccess accelerateSuccess)
  {
    this.accelerateSuccess = accelerateSuccess;
    synchronized (this)
    {
      // 0x4 makes the next executeBindings re-read both fields, re-register them and rebind the
      // click handler.
      this.dirtyFlags |= 0x4;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  
  static
  {
    includes = null;
    // Maps the ids of views that lack binding tags to their slots in the mapBindings array.
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(R.id.image, 5);
    viewsWithIds.put(com.pellaria.qingli.R.id.percent, 6);
  }
}
