/*
 * Keeps the video-clean-completed screen in step with its VideoCleanCompleted variable. Setting
 * the variable, or a whole-value change in one of its three observable fields (sizeValue,
 * sizeUnit, message), sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes
 * those bits, reads only the fields they call for, moves its listeners onto the current fields and
 * pushes text and click handlers onto the views. Bits 0x1, 0x2 and 0x4 stand for the three fields
 * by local id, 0x8 for the variable and 0x10 for a full invalidation, and every mask below is
 * built from them.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding for activity_video_clean_completed: the freed size with its unit, the deleted count, and
 * clicks 0 on the back frame and the done button.
 */
public class ActivityVideoCleanCompletedBinding extends VideoCleanCompletedBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    /**
     * Starts with every bit set, but the constructor ends in invalidateAll, which replaces it with
     * 0x10 before any binding pass reads it.
     */
    private long mDirtyFlags = -1L;

    public ActivityVideoCleanCompletedBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the length of the array mapBindings fills: the root LinearLayout at index 0 and
        // six views at 1 to 6, which the private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivityVideoCleanCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots, matching the localFieldId < 3 check in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.zaldelix.clean.ui.widgets.FontTextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.leftFrame.setTag(null);
        this.backText.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        this.rightFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigned rather than OR-ed: bit 0x10 alone falls in every mask executeBindings
            // tests, so any earlier bits add nothing.
            mDirtyFlags = 0x10L;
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
            setVideoCleanCompleted((com.zaldelix.clean.ui.activities.VideoCleanCompleted) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setVideoCleanCompleted(@Nullable com.zaldelix.clean.ui.activities.VideoCleanCompleted videoCleanCompleted) {
        this.videoCleanCompleted = videoCleanCompleted;
        synchronized(this) {
            // Bit 0x8 reruns every block, since the three fields, their listeners and the click
            // target all hang off the variable.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-value change of the observable registered under localFieldId.
        if (fieldId == BR._all && localFieldId < 3) {
            synchronized(this) {
                // Maps the slot to its bit. For example, local id 1 (sizeUnit) gives 1L << 1 =
                // 0x2, which falls only in 0x1b, so the title text is refreshed but the message
                // and clicks are not. Returning true tells the base class to schedule a rebind.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change arriving during this pass sets
        // fresh bits and gets its own pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.VideoCleanCompleted videoCleanCompleted = this.videoCleanCompleted;
        androidx.databinding.ObservableField<java.lang.String> videoCleanCompletedSizeValue = null;
        java.lang.String videoCleanCompletedSizeValueGet = null;
        androidx.databinding.ObservableField<java.lang.String> videoCleanCompletedSizeUnit = null;
        java.lang.String videoCleanCompletedSizeUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> videoCleanCompletedMessage = null;
        java.lang.String videoCleanCompletedMessageGet = null;
        if ((dirtyFlags & 0x1bL) != 0) {
            if (videoCleanCompleted != null) {
                videoCleanCompletedSizeValue = videoCleanCompleted.sizeValue;
            }
            // Moves slot 0's listener to the current sizeValue; with a null variable or field the
            // slot is left empty and the value stays null.
            updateRegistration(0, videoCleanCompletedSizeValue);
            if (videoCleanCompletedSizeValue != null) {
                videoCleanCompletedSizeValueGet = videoCleanCompletedSizeValue.get();
            }
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            if (videoCleanCompleted != null) {
                videoCleanCompletedSizeUnit = videoCleanCompleted.sizeUnit;
            }
            updateRegistration(1, videoCleanCompletedSizeUnit);
            if (videoCleanCompletedSizeUnit != null) {
                videoCleanCompletedSizeUnitGet = videoCleanCompletedSizeUnit.get();
            }
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            if (videoCleanCompleted != null) {
                videoCleanCompletedMessage = videoCleanCompleted.message;
            }
            updateRegistration(2, videoCleanCompletedMessage);
            if (videoCleanCompletedMessage != null) {
                videoCleanCompletedMessageGet = videoCleanCompletedMessage.get();
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Both views get click id 0 against the same variable, so the back frame and the done
            // button reach one handler.
            com.tortazo.databinding.BindData.bindClick(this.leftFrame, videoCleanCompleted, 0);
            com.tortazo.databinding.BindData.bindClick(this.actionText, videoCleanCompleted, 0);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Number and unit are joined with no space, so "1.5" and "MB" show as "1.5MB".
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, videoCleanCompletedSizeValueGet + videoCleanCompletedSizeUnitGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, videoCleanCompletedMessageGet);
        }
    }
}
