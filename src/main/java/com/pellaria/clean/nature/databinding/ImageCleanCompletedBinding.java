/*
 * Fills the clean-completed screen from a WhImageCleanCompleted object, whose sizeUnit and
 * sizeValue ObservableFields are watched as local fields 0 and 1. setCleanCompleted sets bit 0x4,
 * field changes set 0x1 or 0x2, and invalidateAll sets 0x8 for a full pass. executeBindings takes
 * the flags and clears them under the lock, and re-reads both fields when any bit is set. It then
 * updates the click binding, the unit text, a composed message and the value text, each only when
 * its own mask matches.
 */
package com.pellaria.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellaria.qingli.R;

public class ImageCleanCompletedBinding extends ActivityImageCleanCompletedWhBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Places the views with ids fl_top, img_bg and tv_tip in slots 5, 6 and 7 of the bindings
        // array; slots 0 to 4 hold the other views that the constructor casts.
        sViewsWithIds.put(R.id.fl_top, 5);
        sViewsWithIds.put(R.id.img_bg, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }
    
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ImageCleanCompletedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length, covering slots 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ImageCleanCompletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one slot each for sizeUnit and sizeValue; bindings[2] goes
        // to the base class and becomes primaryText.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.primaryText.setTag(null);
        setRootTag(root);
        // Starts with a full rebind so the first pass runs every block.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x8, which every mask tested in executeBindings
                // includes.
                mDirtyFlags = 0x8L;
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setCleanCompleted((com.pellaria.clean.nature.activities.WhImageCleanCompleted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCleanCompleted(@Nullable com.pellaria.clean.nature.activities.WhImageCleanCompleted CleanCompleted) {
        this.mCleanCompleted = CleanCompleted;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeCleanCompletedSizeUnit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                // Local field 1 holds sizeValue, as registered in executeBindings, so this handler
                // sets bit 0x2.
                return onChangeCleanCompletedMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCleanCompletedSizeUnit(androidx.databinding.ObservableField<java.lang.String> CleanCompletedSizeUnit, int fieldId) {
        // Only fieldId 0 marks the field dirty; returning true lets the base class schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCleanCompletedMessage(androidx.databinding.ObservableField<java.lang.String> CleanCompletedMessage, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes a snapshot and clears it under the lock, so changes made during this pass leave
        // bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String cleanCompletedSizeUnitGet = null;
        com.pellaria.clean.nature.activities.WhImageCleanCompleted cleanCompleted = mCleanCompleted;
        androidx.databinding.ObservableField<java.lang.String> cleanCompletedSizeUnit = null;
        java.lang.String releasedText = null;
        androidx.databinding.ObservableField<java.lang.String> cleanCompletedSizeValue = null;
        java.lang.String cleanCompletedSizeValueGet = null;

        // Any bit re-reads both fields together, because the composed message needs both values.
        if ((dirtyFlags & 0xfL) != 0) {

                if (cleanCompleted != null) {
                    // read cleanCompleted.sizeUnit
                    cleanCompletedSizeUnit = cleanCompleted.sizeUnit;
                    // read cleanCompleted.sizeValue
                    cleanCompletedSizeValue = cleanCompleted.sizeValue;
                }
                // Binds sizeUnit to slot 0 and sizeValue to slot 1; a null argument drops the
                // earlier listener for that slot.
                updateRegistration(0, cleanCompletedSizeUnit);
                updateRegistration(1, cleanCompletedSizeValue);

                if (cleanCompletedSizeUnit != null) {
                    // read cleanCompleted.sizeUnit.get()
                    cleanCompletedSizeUnitGet = cleanCompletedSizeUnit.get();
                }
                // When cleanCompleted or a field is null, its value stays null, and the
                // concatenation below then writes the word null into the message.
                if (cleanCompletedSizeValue != null) {
                    // read cleanCompleted.sizeValue.get()
                    cleanCompletedSizeValueGet = cleanCompletedSizeValue.get();
                }

                // prefix + size value + size unit + suffix
                releasedText = "\u606d\u559c\u672c\u6b21\u91ca\u653e\u4e86" + cleanCompletedSizeValueGet + cleanCompletedSizeUnitGet + "\u8fd0\u884c\u7a7a\u95f4\uff01";
        }
        // Bits 0x4 and 0x8: the click binding changes only when the object itself is replaced or
        // on a full pass.
        if ((dirtyFlags & 0xcL) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView1, cleanCompleted, 0);
        }
        // Example: a sizeUnit change alone sets 0x1, which matches 0xd and 0xf. The unit text and
        // the message update, while the click binding and primaryText (0xe) are left alone.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, cleanCompletedSizeUnitGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, releasedText);
        }
        // Bit 0x1 is excluded, so a unit change leaves primaryText untouched.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.primaryText, cleanCompletedSizeValueGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cleanCompleted.sizeUnit
        flag 1 (0x2L): cleanCompleted.sizeValue
        flag 2 (0x4L): cleanCompleted
        flag 3 (0x8L): null
    flag mapping end*/
}
