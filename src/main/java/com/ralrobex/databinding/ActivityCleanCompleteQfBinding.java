/*
 * Keeps the four views of the clean-complete screen in step with one JunkCleanCompleted page.
 * setActivity and the observable listeners only raise bits in mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock and updates only the views they
 * cover. The bits are 0x1 sizeText, 0x2 unitText, 0x4 the page itself and 0x8 a full refresh. The
 * constructor sets 0x8 through invalidateAll, so the first pass binds everything.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding of activity_clean_complete_qf: back (click 0) and the freed size as number and unit.
 */
public class ActivityCleanCompleteQfBinding extends ViewDataBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views kept only by
     * id.
     */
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
    // variables
    @Nullable
    private com.zaldelix.clean.ui.activities.JunkCleanCompleted mActivity;

    public ActivityCleanCompleteQfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityCleanCompleteQfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves two observable slots, ids 0 and 1, which updateRegistration fills with sizeText
        // and unitText.
        super(bindingComponent, root, 2);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough here, because 0x8 alone passes every mask in
                // executeBindings (0xf, 0xc, 0xd and 0xe).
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

    /**
     * Accepts only BR.activity and returns false for any other id; a value of another type fails
     * the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.zaldelix.clean.ui.activities.JunkCleanCompleted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before bit 0x4 is raised, so the scheduled pass reads the new page;
     * listeners move off the old page's fields only during executeBindings.
     */
    public void setActivity(@Nullable com.zaldelix.clean.ui.activities.JunkCleanCompleted Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.zaldelix.clean.ui.activities.JunkCleanCompleted getActivity() {
        return mActivity;
    }

    /**
     * Local id 0 is the sizeText slot and 1 the unitText slot, as registered in executeBindings;
     * any other id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivitySizeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeActivityUnitText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivitySizeText(androidx.databinding.ObservableField<java.lang.String> ActivitySizeText, int fieldId) {
        // Only a whole-value change counts; it raises 0x1, which later sets just the size view.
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

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one locked step means a change that arrives mid-pass raises
            // a fresh bit and a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.JunkCleanCompleted activity = this.mActivity;
        androidx.databinding.ObservableField<java.lang.String> activitySizeText = null;
        java.lang.String activitySizeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> activityUnitText = null;
        java.lang.String activityUnitTextGet = null;

        // Example: a unitText change leaves 0x2; 0x2 & 0xf reads both fields, but 0x2 & 0xc and
        // 0x2 & 0xd are zero, so only the unit view is set.
        if ((dirtyFlags & 0xfL) != 0) {

                if (activity != null) {
                    // read activity.sizeText
                    activitySizeText = activity.sizeText;
                    // read activity.unitText
                    activityUnitText = activity.unitText;
                }
                // Points slot 0 at the current sizeText so that its later set() reaches
                // onFieldChange; with a null page both fields stay null and the two text views
                // receive null.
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
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // The click id is constant, so it is rebound only when the page changes or on a full
            // refresh (mask 0xc).
            com.tortazo.databinding.BindData.bindClick(this.mboundView1, activity, 0);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activitySizeTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, activityUnitTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.sizeText
        flag 1 (0x2L): activity.unitText
        flag 2 (0x4L): activity
        flag 3 (0x8L): null
    flag mapping end*/
}
