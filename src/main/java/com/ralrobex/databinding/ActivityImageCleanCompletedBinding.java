/*
 * Shows the image-clean result from an ImageCleanCompleted set as the activity variable. The
 * object's sizeValue and sizeUnit observables are watched under listener slots 0 and 1. They fill
 * the value and unit labels, and both are joined into a message framed by fixed text. Bits 0 and 1
 * mark observable changes, bit 2 a new object and bit 3 a full pass. executeBindings reads both
 * observables on any bit and writes each view only under its mask.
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
 * Binding for activity_image_clean_completed: the freed size as value, unit and message; click 0 is back
 * (variable 1).
 */
public class ActivityImageCleanCompletedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    /**
     * The root layout, kept so its binding tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * The back image; its click is wired in executeBindings.
     */
    @NonNull
    public final android.widget.ImageView backImage;

    @NonNull
    public final com.zaldelix.clean.ui.widgets.FontTextView valueText;

    @NonNull
    public final android.widget.TextView unitText;

    @NonNull
    public final android.widget.TextView messageText;

    @Bindable
    @Nullable
    protected com.zaldelix.clean.ui.activities.ImageCleanCompleted imageCleanCompleted;

    /**
     * Starts with every bit set; the constructor's invalidateAll then replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    /**
     * Five slots: the root at 0, then backImage, valueText, unitText and messageText at 1 to 4.
     */
    public ActivityImageCleanCompletedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityImageCleanCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two listener slots are reserved, 0 for sizeValue and 1 for sizeUnit.
        super(bindingComponent, root, 2);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backImage = (android.widget.ImageView) bindings[1];
        this.backImage.setTag(null);
        this.valueText = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[2];
        this.valueText.setTag(null);
        this.unitText = (android.widget.TextView) bindings[3];
        this.unitText.setTag(null);
        this.messageText = (android.widget.TextView) bindings[4];
        this.messageText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Flag 3 alone forces a full pass; every mask below includes 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a pass is owed.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only the activity id is accepted; other ids return false and change nothing.
        if (BR.activity == variableId) {
            setImageCleanCompleted((com.zaldelix.clean.ui.activities.ImageCleanCompleted) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.zaldelix.clean.ui.activities.ImageCleanCompleted getImageCleanCompleted() {
        return imageCleanCompleted;
    }

    public void setImageCleanCompleted(@Nullable com.zaldelix.clean.ui.activities.ImageCleanCompleted imageCleanCompleted) {
        this.imageCleanCompleted = imageCleanCompleted;
        synchronized(this) {
            // Flag 2 marks a new object, so both observables are re-registered and the click is
            // rebound.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-value change of the observable registered under localFieldId.
        if (fieldId == BR._all && localFieldId < 2) {
            synchronized(this) {
                // The slot number doubles as the bit index: slot 0 sets 0x1 and slot 1 sets 0x2,
                // which is why the guard limits it to the two registered slots.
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
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a value change during the pass gets a later
            // pass.
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.ImageCleanCompleted imageCleanCompleted = this.imageCleanCompleted;
        androidx.databinding.ObservableField<java.lang.String> imageCleanCompletedSizeValue = null;
        java.lang.String imageCleanCompletedSizeValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> imageCleanCompletedSizeUnit = null;
        java.lang.String imageCleanCompletedSizeUnitGet = null;
        // Both observables are read on any bit, because the message needs value and unit together
        // even when only one of them changed.
        if ((dirtyFlags & 0xfL) != 0) {
            if (imageCleanCompleted != null) {
                imageCleanCompletedSizeValue = imageCleanCompleted.sizeValue;
            }
            // Keeps listener slot 0 on the current sizeValue; a null object drops it and the value
            // reads as null.
            updateRegistration(0, imageCleanCompletedSizeValue);
            if (imageCleanCompletedSizeValue != null) {
                imageCleanCompletedSizeValueGet = imageCleanCompletedSizeValue.get();
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            if (imageCleanCompleted != null) {
                imageCleanCompletedSizeUnit = imageCleanCompleted.sizeUnit;
            }
            // Slot 1 follows sizeUnit the same way.
            updateRegistration(1, imageCleanCompletedSizeUnit);
            if (imageCleanCompletedSizeUnit != null) {
                imageCleanCompletedSizeUnitGet = imageCleanCompletedSizeUnit.get();
            }
        }
        // Mask 0xc covers a new object or a full pass; a value or unit change alone leaves the
        // click as it is.
        if ((dirtyFlags & 0xcL) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.backImage, imageCleanCompleted, 0);
        }
        // Mask 0xd: a sizeValue change (0x1) gives 0x1 & 0xd = 0x1, so the value label is
        // rewritten but the unit label is not.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, imageCleanCompletedSizeValueGet);
        }
        // Mask 0xe: a sizeUnit change (0x2) rewrites only the unit label among these two.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitText, imageCleanCompletedSizeUnitGet);
        }
        // Mask 0xf matches every bit, so the message is rebuilt from fixed text plus value and
        // unit after any change to either.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, "\u606d\u559c\u672c\u6b21\u91ca\u653e\u4e86" + imageCleanCompletedSizeValueGet + imageCleanCompletedSizeUnitGet + "\u5b58\u50a8\u7a7a\u95f4\uff01");
        }
    }
}
