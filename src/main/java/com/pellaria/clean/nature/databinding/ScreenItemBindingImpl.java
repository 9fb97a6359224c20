/*
 * Shows one ScreenInfo as a list row made of a thumbnail, two text views and a check icon.
 * setScreenInfo, or setVariable with id 2, stores the item, sets dirty bit 0x1 and requests a
 * rebind. Later, executeBindings takes and clears the flags under the object lock, reads path,
 * checked and size, and writes every view in a single pass. The constructor calls invalidateAll so
 * the first pass runs even before an item is set, and a null item then yields a null path, size 0
 * and the unchecked state.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.utils.FileSizeFormatter;
import com.zaldelix.clean.utils.TransformHolder;
import com.tortazo.databinding.BindData;
import com.tortazo.image.BindUtil;
import com.tortazo.image.transform.ITransform;
import com.pellaria.clean.nature.model.ScreenInfo;
import com.pellaria.qingli.R;

public class ScreenItemBindingImpl extends AdapterSelectScreenWhBinding {

  /**
   * No included layouts and no id-only views, so only the five bound views are mapped.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout rootLayout;
  @NonNull
  private final ImageView thumbnailView;
  @NonNull
  private final TextView sizeText;
  @NonNull
  private final TextView nameText;
  @NonNull
  private final ImageView checkIcon;

  // dirty bits: 0x1 screenInfo, 0x2 invalidate all
  private long mDirtyFlags = -1L;

  public ScreenItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count of 5 covers the root at index 0 and the four child views at 1 to 4.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private ScreenItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Zero local fields are registered, because ScreenInfo is read as plain fields; a change
    // inside an item shows only after setScreenInfo or invalidateAll runs again.
    super(bindingComponent, root, 0
      );
    this.rootLayout = (ConstraintLayout) bindings[0];
    // Clearing each tag removes the binding marker that mapBindings used to find the view.
    this.rootLayout.setTag(null);
    this.thumbnailView = (ImageView) bindings[1];
    this.thumbnailView.setTag(null);
    this.sizeText = (TextView) bindings[2];
    this.sizeText.setTag(null);
    this.nameText = (TextView) bindings[3];
    this.nameText.setTag(null);
    this.checkIcon = (ImageView) bindings[4];
    this.checkIcon.setTag(null);
    
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Plain assignment is enough here, since bits 0x1 and 0x2 both pass the 0x3 mask that
        // gates every view update.
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Variable id 2 is the screenInfo slot, and any other id returns false so the caller knows the
    // variable is not part of this layout.
    if (2 == variableId) {
      setScreenInfo((ScreenInfo) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setScreenInfo(@Nullable com.pellaria.clean.nature.model.ScreenInfo ScreenInfo) {
    this.screenInfo = ScreenInfo;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // The flags are cleared before the views are read, so a setScreenInfo that arrives during
      // the pass sets 0x1 again and schedules another pass.
      mDirtyFlags = 0;
    }
    String screenInfoPath = null;
    boolean screenInfoChecked = false;
    long screenInfoSize = 0;
    String stringValueOfScreenInfoSize = null;
    ITransform transform = null;
    String javaLangStringParamSScreenItemHandlersBindSizeText0 = null;
    int screenInfoCheckedAndroidViewViewGONEAndroidViewViewVISIBLE = 0;
    // The method reads the field once into a local, so the whole pass works from a single item
    // even if another one is set meanwhile.
    ScreenInfo screenInfo = this.screenInfo;
    int integerCheckedWhMipmapCheckedWhMipmapUncheckedWh = 0;
    String arrayValue = null;
    String[] screenItemHandlersBindSizeTextArray = null;
    String arrayValue1 = null;

    if ((dirtyFlags & 0x3L) != 0) {



        // When the item is null the defaults stay in place, giving a null path, checked false and
        // size 0.
        if (screenInfo != null) {
          // read screenInfo.path
          screenInfoPath = screenInfo.path;
          // read screenInfo.checked
          screenInfoChecked = screenInfo.checked;
          // read screenInfo.size
          screenInfoSize = screenInfo.size;
        }
        if ((dirtyFlags & 0x3L) != 0) {
          if (screenInfoChecked) {
                dirtyFlags |= 0x8L;
                dirtyFlags |= 0x20L;
          }
          else {
                dirtyFlags |= 0x4L;
                dirtyFlags |= 0x10L;
          }
        }


        // read screenInfo.checked ? VISIBLE : GONE
        screenInfoCheckedAndroidViewViewGONEAndroidViewViewVISIBLE = ((screenInfoChecked) ? (View.VISIBLE) : (View.GONE));
        // read screenInfo.checked ? R.mipmap.checked_wh : R.mipmap.unchecked_wh
        integerCheckedWhMipmapCheckedWhMipmapUncheckedWh = ((screenInfoChecked) ? (R.mipmap.checked_wh) : (R.mipmap.unchecked_wh));
        // read FileSizeFormatter.formatSize(screenInfo.size)
        screenItemHandlersBindSizeTextArray = FileSizeFormatter.formatSize(screenInfoSize);
        // read String.valueOf(screenInfo.size)
        stringValueOfScreenInfoSize = String.valueOf(screenInfoSize);

        if ((dirtyFlags & 0x3L) != 0) {

                // read TransformHolder.imageTransform
                transform = TransformHolder.imageTransform;
        }

        // If formatSize returns null, both parts remain null when they are concatenated below.
        if (screenItemHandlersBindSizeTextArray != null) {
          // read FileSizeFormatter.formatSize(screenInfo.size)[0]
          arrayValue = ViewDataBinding.getFromArray(screenItemHandlersBindSizeTextArray, 0);
          // read FileSizeFormatter.formatSize(screenInfo.size)[1]
          arrayValue1 = ViewDataBinding.getFromArray(screenItemHandlersBindSizeTextArray, 1);
        }



        // read formatSize(...)[0] + formatSize(...)[1]
        javaLangStringParamSScreenItemHandlersBindSizeText0 = arrayValue + arrayValue1;
    }
    // All five views are written together whenever either dirty bit is set, so one pass refreshes
    // the whole row.
    if ((dirtyFlags & 0x3L) != 0) {

      // The image transform is read from TransformHolder on each pass, so a transform replaced
      // there applies to rows bound afterwards.
      BindUtil.loadImage(this.thumbnailView, screenInfoPath, transform);
      // sizeText shows the raw size as a decimal string, so a size of 2048 displays "2048".
      TextViewBindingAdapter.setText(this.sizeText, stringValueOfScreenInfoSize);
      // nameText is VISIBLE only when checked and GONE otherwise. Its text joins the first two
      // formatSize parts, so if formatSize returned {"12", "KB"} the text would be "12KB".
      this.nameText.setVisibility(screenInfoCheckedAndroidViewViewGONEAndroidViewViewVISIBLE);
      TextViewBindingAdapter.setText(this.nameText, javaLangStringParamSScreenItemHandlersBindSizeText0);
      // The icon is R.mipmap.checked_wh when checked and R.mipmap.unchecked_wh otherwise.
      BindData.bindSrc(this.checkIcon, integerCheckedWhMipmapCheckedWhMipmapUncheckedWh);
    }
  }
}
