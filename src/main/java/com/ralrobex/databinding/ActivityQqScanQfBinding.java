/*
 * Binds the scan screen to one QQCleanScan activity and observes three of its fields. sizeText and
 * unitText fill two text views, and the empty flag chooses between an empty-state view and the
 * clean button. Each field has its own dirty bit (0x1, 0x2, 0x4), the activity has 0x8 and a full
 * invalidation 0x10. executeBindings re-reads all three fields when any bit is set, but writes
 * each view only when its mask includes that view's bit, the activity bit or the invalidation bit.
 * Clicks 0 and 1 are bound only when the activity changes or everything is invalidated.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding of activity_qq_scan_qf: back (click 0), the junk total as number and unit, the
 * empty state, and the clean button (click 1) that shows only when there is junk.
 */
public class ActivityQqScanQfBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.FontTextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private com.zaldelix.clean.ui.activities.QQCleanScan mActivity;

    public ActivityQqScanQfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots in layout order: the root, the back view, the size and unit texts, the
        // empty-state view and the clean button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityQqScanQfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots, local field ids 0, 1 and 2 for sizeText, unitText and empty.
        super(bindingComponent, root, 3);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is outside every field and activity bit yet inside every mask in
                // executeBindings, so it alone forces every view to be rewritten.
                mDirtyFlags = 0x10L;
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
        if (BR.activity == variableId) {
            setActivity((com.zaldelix.clean.ui.activities.QQCleanScan) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.zaldelix.clean.ui.activities.QQCleanScan Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 3 is in every mask, so a new activity re-reads all three fields, rebinds both
            // clicks and resets both visibilities.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.zaldelix.clean.ui.activities.QQCleanScan getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers follow the updateRegistration calls in executeBindings, and each case casts
        // to the type registered there.
        switch (localFieldId) {
            case 0 :
                return onChangeActivitySizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityUnitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeActivityEmpty((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitySizeText(androidx.databinding.ObservableField<java.lang.String> ActivitySizeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityUnitText(androidx.databinding.ObservableField<java.lang.String> ActivityUnitText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeActivityEmpty(androidx.databinding.ObservableBoolean ActivityEmpty, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: empty flipping to true gives a snapshot of 0x4. 0x4 & 0x19 and 0x4
                    // & 0x1a are 0, so the texts stay, while 0x4 & 0x1c is nonzero and the
                    // visibilities swap.
                    mDirtyFlags |= 0x4L;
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
            // Taking and zeroing the bits under one lock means a field that changes during the
            // pass is flagged again for the next one.
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.QQCleanScan activity = this.mActivity;
        androidx.databinding.ObservableField<java.lang.String> activitySizeText = null;
        java.lang.String activitySizeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityUnitText = null;
        java.lang.String activityUnitTextGet = null;
        androidx.databinding.ObservableBoolean activityEmpty = null;
        boolean activityEmptyGet = false;

        // 0x1f covers every bit, so all three fields are read on any pass, even when only one
        // changed.
        if ((dirtyFlags & 0x1fL) != 0) {

                // With no activity all three fields stay null, so the texts are set to null and
                // activityEmptyGet stays false.
                if (activity != null) {
                    // read activity.sizeText
                    activitySizeText = activity.sizeText;
                    // read activity.unitText
                    activityUnitText = activity.unitText;
                    // read activity.empty
                    activityEmpty = activity.empty;
                }
                // Each slot is re-registered so its listener follows the current activity's field.
                // Null leaves that slot with nothing to watch.
                updateRegistration(0, activitySizeText);

                if (activitySizeText != null) {
                    // read activity.sizeText.get()
                    activitySizeTextGet = activitySizeText.get();
                }
                updateRegistration(1, activityUnitText);

                if (activityUnitText != null) {
                    // read activity.unitText.get()
                    activityUnitTextGet = activityUnitText.get();
                }
                updateRegistration(2, activityEmpty);

                if (activityEmpty != null) {
                    // read activity.empty.get()
                    activityEmptyGet = activityEmpty.get();
                }
        }
        // 0x18 is the activity and invalidation bits, so click 0 is rebound only when the activity
        // is replaced or everything is invalidated.
        if ((dirtyFlags & 0x18L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView1, activity, 0);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activitySizeTextGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityUnitTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Shown when empty is true. Otherwise it is GONE and takes no space, which includes
            // the case of no activity.
            this.mboundView4.setVisibility(activityEmptyGet ? android.view.View.VISIBLE : android.view.View.GONE);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The opposite of the view above, so after each pass one of the empty-state view and
            // the clean button is VISIBLE and the other GONE.
            this.mboundView5.setVisibility(activityEmptyGet ? android.view.View.GONE : android.view.View.VISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The clean button's click uses the same 0x18 mask as the back click, so a change of
            // empty never rebinds it.
            com.tortazo.databinding.BindData.bindClick(this.mboundView5, activity, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.sizeText
        flag 1 (0x2L): activity.unitText
        flag 2 (0x4L): activity.empty
        flag 3 (0x8L): activity
        flag 4 (0x10L): null
    flag mapping end*/
}
