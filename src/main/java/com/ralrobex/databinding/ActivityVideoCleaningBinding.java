/*
 * Binds the video-cleaning screen to its VideoCleaning variable: the back image gets click 0, the
 * animation view loads its asset, and the size text follows the observable sizeText. Bit 0x1 marks
 * a sizeText change, 0x2 a new variable and 0x4 a full invalidation. The setter and the field
 * listener set those bits and request a rebind, and executeBindings consumes them in one pass.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding for activity_video_cleaning: the cleaning animation and the freed size; click 0 is back (variable 1).
 */
public class ActivityVideoCleaningBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final com.zaldelix.clean.ui.widgets.SVGA animView;

    @NonNull
    public final com.zaldelix.clean.ui.widgets.MediumTextView sizeText;

    @Bindable
    @Nullable
    protected com.zaldelix.clean.ui.activities.VideoCleaning videoCleaning;

    /**
     * Every bit is set until the constructor's closing invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoCleaningBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the array length: the root at index 0 plus the back image, animation view and size
        // text at 1 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ActivityVideoCleaningBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0 for sizeText, matching the localFieldId < 1 check in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.animView = (com.zaldelix.clean.ui.widgets.SVGA) bindings[2];
        this.animView.setTag(null);
        this.sizeText = (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3];
        this.sizeText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.activity == variableId) {
            setVideoCleaning((com.zaldelix.clean.ui.activities.VideoCleaning) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.zaldelix.clean.ui.activities.VideoCleaning getVideoCleaning() {
        return videoCleaning;
    }

    public void setVideoCleaning(@Nullable com.zaldelix.clean.ui.activities.VideoCleaning videoCleaning) {
        this.videoCleaning = videoCleaning;
        synchronized(this) {
            // Bit 0x2 falls in both masks, 0x7 and 0x6, since the click target, the animation and
            // the sizeText field all depend on the variable.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-value change of the observable registered under localFieldId.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                // Only local id 0 reaches here, so the shift always yields 0x1. That bit is in 0x7
                // but not 0x6, so the text is refreshed while the click and animation are left
                // alone.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; bits set by a change during the pass survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.VideoCleaning videoCleaning = this.videoCleaning;
        androidx.databinding.ObservableField<java.lang.String> videoCleaningSizeText = null;
        java.lang.String videoCleaningSizeTextGet = null;
        if ((dirtyFlags & 0x7L) != 0) {
            if (videoCleaning != null) {
                videoCleaningSizeText = videoCleaning.sizeText;
            }
            // Moves the listener to the current sizeText, or leaves slot 0 empty when the variable
            // or its field is null.
            updateRegistration(0, videoCleaningSizeText);
            if (videoCleaningSizeText != null) {
                videoCleaningSizeTextGet = videoCleaningSizeText.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.backImage, videoCleaning, 0);
            // The asset is loaded again each time the variable is set or everything is
            // invalidated, but not when only the size text changes.
            com.zaldelix.clean.ui.widgets.SVGA.loadAsset(this.animView, "video_clean.svga");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, videoCleaningSizeTextGet);
        }
    }
}
