/*
 * Binds the clean-completed screen to a WhBigVideoCleanCompleted object, showing its size and unit
 * strings in three text views and setting a click binding on the background image. Setting the
 * object, or a change to either observable string, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings then reads and clears those bits under the object's lock and refreshes only the
 * views whose mask overlaps them. Local field slots 0 and 1 track the unit and size observables,
 * matching bits 0x1 and 0x2.
 */
package com.pellaria.clean.nature.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pellaria.clean.nature.activities.WhBigVideoCleanCompleted;
import com.pellaria.qingli.R;

public class WhBigVideoCleanCompletedBinding extends ActivityBigVideoCleanCompletedWhBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludedLayouts = null;
    /**
     * Puts views that have ids but no binding expressions into fixed slots 5 to 7 of the array
     * built by mapBindings; slots 0 to 4 come from the layout's tagged views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_top, 5);
        sViewsWithIds.put(R.id.img_bg, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }

    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.ImageView bgImage;
    @NonNull
    private final android.widget.TextView titleText;
    @NonNull
    private final android.widget.TextView tipText;
    // dirty flags: 0x1 unit, 0x2 size, 0x4 cleanCompleted, 0x8 rebind all
    private long mDirtyFlags = -1L;

    public WhBigVideoCleanCompletedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, one slot for each view at indexes 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludedLayouts, sViewsWithIds));
    }
    private WhBigVideoCleanCompletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of local observable fields, the unit and size ObservableFields that are
        // registered in executeBindings.
        super(bindingComponent, root, 2
            , (android.widget.FrameLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        this.scrollRoot.setTag(null);
        this.bgImage = (android.widget.ImageView) bindings[1];
        this.bgImage.setTag(null);
        this.titleText = (android.widget.TextView) bindings[3];
        this.titleText.setTag(null);
        this.tipText = (android.widget.TextView) bindings[4];
        this.tipText.setTag(null);
        this.tvTip.setTag(null);
        setRootTag(root);
        // Leaves only the rebind-all bit set, so the first executeBindings refreshes every view
        // even before a variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, because 0x8 overlaps every mask tested in
                // executeBindings (0xf, 0xc, 0xd, 0xe), so earlier bits are not needed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only this one variable id; any other id changes nothing and returns false.
        if (1 == variableId) {
            setCleanCompleted((WhBigVideoCleanCompleted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCleanCompleted(@Nullable WhBigVideoCleanCompleted CleanCompleted) {
        this.cleanCompleted = CleanCompleted;
        synchronized(this) {
            // Bit 0x4 selects the click binding and makes executeBindings read unit and size again
            // from the new object.
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding using the same variable id that setVariable accepts.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The unchecked cast relies on slot 0 being registered only with
                // cleanCompleted.unit in executeBindings.
                return onUnitFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onSizeFieldChange((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change that arrives during binding sets
            // new bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.pellaria.clean.nature.activities.WhBigVideoCleanCompleted cleanCompleted = this.cleanCompleted;
        java.lang.String messageText = null;
        java.lang.String cleanCompletedUnitGet = null;
        androidx.databinding.ObservableField<java.lang.String> cleanCompletedSize = null;
        java.lang.String cleanCompletedSizeGet = null;
        java.lang.String tipSentence = null;
        androidx.databinding.ObservableField<java.lang.String> cleanCompletedUnit = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // cleanCompletedUnit holds unit and cleanCompletedSize holds size. They
                // match dirty bits 0x1 and 0x2.
                if (cleanCompleted != null) {
                    // read cleanCompleted.unit
                    cleanCompletedUnit = cleanCompleted.unit;
                    // read cleanCompleted.size
                    cleanCompletedSize = cleanCompleted.size;
                }
            // Registering again on each pass moves the listeners to the current object's
            // observables; when cleanCompleted is null, both slots get null.
            updateRegistration(0, cleanCompletedUnit);
            updateRegistration(1, cleanCompletedSize);


                // If an observable or its value is null, the string stays null, and the
                // concatenation below writes it into the tip as the text "null".
                if (cleanCompletedUnit != null) {
                    cleanCompletedUnitGet = cleanCompletedUnit.get();
                }
                if (cleanCompletedSize != null) {
                    cleanCompletedSizeGet = cleanCompletedSize.get();
                }


                // ("恭喜本次释放了") + size + unit + ("运行空间！")
                tipSentence = ("恭喜本次释放了") + (cleanCompletedSizeGet);
                tipSentence = (tipSentence) + (cleanCompletedUnitGet);
                tipSentence = (tipSentence) + ("运行空间！");
                messageText = cleanCompletedSizeGet;
        }
        // Mask 0xc means only a new cleanCompleted or a full rebind attaches the click binding
        // again.
        if ((dirtyFlags & 0xcL) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.bgImage, cleanCompleted, 0);
        }
        // Mask 0xd: for a size-only change (0x2), 0x2 & 0xd = 0, so the title keeps its text,
        // while a unit change (0x1) updates it.
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, cleanCompletedUnitGet);
        }
        // Any dirty bit rebuilds the tip, because it combines both size and unit.
        if ((dirtyFlags & 0xfL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, tipSentence);
        }
        // Mask 0xe: a size change (0x2 & 0xe = 2) updates tvTip, but a unit-only change (0x1 & 0xe
        // = 0) does not.
        if ((dirtyFlags & 0xeL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTip, messageText);
        }
    }
    private boolean onUnitFieldChange(androidx.databinding.ObservableField<java.lang.String> unit, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 marks the unit dirty and returns true; any other id is
                        // ignored and returns false.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSizeFieldChange(androidx.databinding.ObservableField<java.lang.String> size, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Follows the same rule for size, using bit 0x2.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
}
