/*
 * Binds a VideoSelect to the video selection screen: its adapter goes to the RecyclerView, click
 * bindings go to the preview image, tips text and title, and two text views follow its observable
 * strings. setVideoSelect, or setVariable with id 1, sets dirty bit 0x4 and requests a rebind.
 * During executeBindings the sizeText and selectAllText fields are registered in slots 0 and 1, so
 * their later changes arrive through onFieldChange and mark only 0x1 or 0x2. Each pass copies and
 * clears the flags under the object lock, then refreshes only the views whose mask matches.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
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

import app.adapter.SelectVideoWhAdapter;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.tortazo.databinding.BindData;
import com.tortazo.databinding.widget.RecyclerView;
import com.pellaria.clean.nature.activities.VideoSelect;
import com.pellaria.qingli.R;

/**
 * Binds a VideoSelect to the video selection screen. Two observable fields are watched, sizeText
 * in slot 0 and selectAllText in slot 1, which is why the superclass gets a count of 2.
 */
public class VideoSelectBindingImpl extends ActivityNatureVideoSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // cl_top and line have ids but no binding expressions, so they are mapped to indices 5 and 6
    // so the superclass can receive them.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_top, 5);
    sViewsWithIds.put(R.id.line, 6);
  }

  // views
  @NonNull
  private final MediumTextView selectTipsText;

  @NonNull
  private final RecyclerView recyclerView;

  @NonNull
  private final LinearLayout rootLayout;

  // dirty bits: 0x1 sizeText, 0x2 selectAllText, 0x4 videoSelect, 0x8 invalidate all
  private long mDirtyFlags = -1L;

  public VideoSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Seven slots: the root at 0, the four bound views at 1 to 4, and the two id-only views at 5
    // and 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private VideoSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
      ) {
    // Index 1 becomes previewImage and index 4 becomes titleText in the superclass, as the setTag
    // calls below confirm.
    super(bindingComponent, root, 2
      , (ConstraintLayout) bindings[5]
      , (ImageView) bindings[1]
      , (View) bindings[6]
      , (TextView) bindings[4]
      );
    this.previewImage.setTag(null);
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectTipsText = (MediumTextView) bindings[3];
    this.selectTipsText.setTag(null);
    this.recyclerView = (RecyclerView) bindings[2];
    this.recyclerView.setTag(null);
    this.titleText.setTag(null);
    
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Bit 0x8 lies inside the 0xc, 0xd and 0xe masks, so an invalidate-all pass rebinds every
        // view and registers both fields again.
        mDirtyFlags = 8L;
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
    // Variable id 1 is the videoSelect slot, and other ids return false.
    if (1 == variableId) {
      setVideoSelect((VideoSelect) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setVideoSelect(@Nullable VideoSelect VideoSelect) {
    this.videoSelect = VideoSelect;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slots passed to updateRegistration: 0 for sizeText, 1 for
    // selectAllText.
    switch (localFieldId) {
      case 0 :
        // The cast holds because slot 0 is registered only with videoSelect.sizeText and slot 1
        // only with selectAllText.
        return onChangeVideoSelectSizeText((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeVideoSelectSelectAllText((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeVideoSelectSizeText(ObservableField<String> VideoSelectSizeText, int fieldId) {
    // ObservableField.set notifies with field id 0, so only a whole-value change marks sizeText
    // dirty.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeVideoSelectSelectAllText(ObservableField<String> VideoSelectSelectAllText, int fieldId) {
    // It uses the same whole-value check as sizeText but marks bit 0x2.
    if (fieldId == 0) {
      synchronized(this) {
        this.mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String videoSelectSizeTextGet = null;
    ObservableField<String> videoSelectSizeText = null;
    ObservableField<String> videoSelectSelectAllText = null;
    VideoSelect videoSelect = this.videoSelect;
    String cleanSizeTitle = null;
    SelectVideoWhAdapter videoSelectAdapter = null;
    String videoSelectSelectAllTextGet = null;

    if ((dirtyFlags & 0xfL) != 0) {

        // The adapter is read only when the VideoSelect itself changed or everything was
        // invalidated, never on a text-field change.
        if ((dirtyFlags & 0xcL) != 0 && videoSelect != null) {
          // read videoSelect.adapter
          videoSelectAdapter = videoSelect.adapter;
        }

        // 0xd adds sizeText's own bit 0x1, so a size change updates the title without resetting
        // the adapter.
        if ((dirtyFlags & 0xdL) != 0) {
          if (videoSelect != null) {
            // read videoSelect.sizeText
            videoSelectSizeText = videoSelect.sizeText;
          }
          // Re-registering slot 0 moves the listener to the current object's sizeText, so after a
          // new VideoSelect is set, updates from the old field stop marking this binding.
          updateRegistration(0, videoSelectSizeText);

          if (videoSelectSizeText != null) {
            videoSelectSizeTextGet = videoSelectSizeText.get();
          }
          // read String.format(@string/clean_size, videoSelect.sizeText)
          cleanSizeTitle = String.format(titleText.getResources().getString(R.string.clean_size), videoSelectSizeTextGet);
        }

        // 0xe adds selectAllText's bit 0x2.
        if ((dirtyFlags & 0xeL) != 0) {
          if (videoSelect != null) {
            // read videoSelect.selectAllText
            videoSelectSelectAllText = videoSelect.selectAllText;
          }
          // Slot 1 is re-pointed the same way, at the current selectAllText.
          updateRegistration(1, videoSelectSelectAllText);

          videoSelectSelectAllTextGet = videoSelectSelectAllText != null ? videoSelectSelectAllText.get() : null;
        }
    }
    // A sizeText change sets only 0x1, and 0x1 & 0xc is 0, so the adapter and click bindings are
    // left as they were. The indices 0, 1 and 2 give each clickable view its own index.
    if ((dirtyFlags & 0xcL) != 0) {
      BindData.bindClick(this.previewImage, videoSelect, 0);
      this.recyclerView.setAdapter(videoSelectAdapter);
      BindData.bindClick(this.selectTipsText, videoSelect, 1);
      BindData.bindClick(this.titleText, videoSelect, 2);
    }
    // Tips text is refreshed for 0x2, 0x4 or 0x8; a lone 0x1 gives 0x1 & 0xe = 0 and leaves it
    // untouched.
    if ((dirtyFlags & 0xeL) != 0) {
      TextViewBindingAdapter.setText(this.selectTipsText, videoSelectSelectAllTextGet);
    }
    // The title is refreshed for 0x1, 0x4 or 0x8; a lone 0x2 gives 0x2 & 0xd = 0.
    if ((dirtyFlags & 0xdL) != 0) {
      TextViewBindingAdapter.setText(this.titleText, cleanSizeTitle);
    }
  }
}
