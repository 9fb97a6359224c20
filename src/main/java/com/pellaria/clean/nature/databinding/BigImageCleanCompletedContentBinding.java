/*
 * Turns the bound WhBigImageCleanCompleted into view text and a close-click handler. A bit mask
 * records what changed: the unit observable (0x1), the size observable (0x2), a new variable (0x4)
 * and a full refresh (0x8). Field callbacks and the setter only set bits and request a rebind.
 * executeBindings then takes the mask, clears it and updates only the views whose masks it hits.
 * Unit and size occupy observable slots 0 and 1, and both slots are re-registered on every pass.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.pellaria.clean.nature.activities.WhBigImageCleanCompleted;
import com.pellaria.qingli.R;

/**
 * {@link com.pellaria.clean.nature.activities.WhBigImageCleanCompleted}
 *
 */
public class BigImageCleanCompletedContentBinding extends BigImageCleanCompletedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final SparseIntArray sViewIdMap;
    static {
        includedLayouts = null;
        // Only views with no binding expression are found by id, in slots 5–7. Slots 0–4 hold the
        // root and the views that carry expressions.
        sViewIdMap = new SparseIntArray();
        sViewIdMap.put(R.id.fl_top, 5);
        sViewIdMap.put(R.id.img_bg, 6);
        sViewIdMap.put(R.id.tv_tip, 7);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView scrollRoot;
    @NonNull
    private final android.widget.ImageView imgClose;
    @NonNull
    private final android.widget.TextView tvTitle;
    @NonNull
    private final android.widget.TextView tvMessage;

    /**
     * Starts with every bit set, and the constructor's invalidateAll then narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public BigImageCleanCompletedContentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, sViewIdMap));
    }

    private BigImageCleanCompletedContentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observable slots, matching the two updateRegistration ids used in
        // executeBindings.
        super(bindingComponent, root, 2
              , (android.widget.FrameLayout) bindings[5]
              , (android.widget.ImageView) bindings[6]
              , (android.widget.TextView) bindings[7]
              , (android.widget.TextView) bindings[2]);
        this.scrollRoot = (androidx.core.widget.NestedScrollView) bindings[0];
        // Clears the tag each view carried in the layout, now that the view is held in a field.
        this.scrollRoot.setTag(null);
        this.imgClose = (android.widget.ImageView) bindings[1];
        this.imgClose.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[3];
        this.tvTitle.setTag(null);
        this.tvMessage = (android.widget.TextView) bindings[4];
        this.tvMessage.setTag(null);
        this.tvSummary.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the unit field and slot 1 the size field, as registered in
                // executeBindings. Any other slot reports no change.
                return onUnitFieldChange((ObservableField) object, fieldId);
            case 1 :
                return onSizeFieldChange((ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onUnitFieldChange(ObservableField<String> Unit, int fieldId) {
        switch (fieldId) {
            // A plain ObservableField reports field id 0 when set, so every unit change marks 0x1.
            // Returning true asks the base class to rebind.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onSizeFieldChange(ObservableField<String> Size, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1, the same id setCompleted announces, is accepted. Any other id
        // returns false and changes nothing.
        if (1 == variableId) {
            setCompleted((WhBigImageCleanCompleted) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setCompleted(@Nullable WhBigImageCleanCompleted Completed) {
        this.completed = Completed;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The mask is read and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String completedSizeGet = null;
        String completedUnitGet = null;
        String msg = null;
        ObservableField<String> completedSize = null;
        ObservableField<String> completedUnit = null;
        WhBigImageCleanCompleted completed = this.completed;
        if ((dirtyFlags & 0xfL) != 0) {



                // With a null completed both observables stay null, and the registrations below
                // drop listeners left on the previous variable's fields.
                if (completed != null) {
                    // read completed.unit
                    completedUnit = completed.unit;
                    // read completed.size
                    completedSize = completed.size;
                }
                updateRegistration(0, completedUnit);
                updateRegistration(1, completedSize);


            // Both values are read even when only one changed. The message is built as fixed
            // prefix + size + unit + fixed suffix, so size "120" and unit "MB" put "120MB" between
            // the two fixed texts. A null value is appended as the letters null.
            if ((dirtyFlags & 0xfL) != 0) {
                if (completedUnit != null) {
                    // read completed.unit.get()
                    completedUnitGet = completedUnit.get();
                }
                if (completedSize != null) {
                    // read completed.size.get()
                    completedSizeGet = completedSize.get();
                }
                    // read ("恭喜本次释放了") + (completed.size.get())
                    msg = ("恭喜本次释放了") + (completedSizeGet);
                    // read (("恭喜本次释放了") + (completed.size.get())) + (completed.unit.get())
                    msg = (msg) + (completedUnitGet);
                    // read ((("恭喜本次释放了") + (completed.size.get())) + (completed.unit.get())) + ("运行空间！")
                    msg = (msg) + ("运行空间！");
            }
        }
        // Mask 0xc (0x4|0x8) means the imgClose click is rebound only when the variable is
        // replaced or everything is refreshed, never on a field change.
        if ((dirtyFlags & 0xcL) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.imgClose, completed, 0);
        }
        // Mask 0xd (0x1|0x4|0x8): the title shows the unit string alone, so a size-only change
        // (0x2) leaves it untouched.
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, completedUnitGet);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMessage, msg);
        }
        // tvSummary shows the size value, so an update caused only by a unit change (0x1) skips it.
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSummary, completedSizeGet);
        }
    }
}
