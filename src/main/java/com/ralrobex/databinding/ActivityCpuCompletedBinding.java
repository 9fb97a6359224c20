/*
 * Links the CPU cool-down result page to its layout, which has one bound view besides the root.
 * The only variable is the CPUCompleted page and there are no observable fields, so the dirty
 * state has just two bits. Bit 0x1 marks a new page and 0x2 a full refresh, and either of them
 * rebinds the back click.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding of activity_cpu_completed, the CPU cool-down result page: the back text reports click 0 to the page.
 */
public class ActivityCpuCompletedBinding extends ViewDataBinding {

    /**
     * No included layouts and no id-only views, so mapBindings returns just the two tagged views.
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
    // variables
    @Nullable
    private com.zaldelix.clean.ui.activities.CPUCompleted mActivity;

    public ActivityCpuCompletedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityCpuCompletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, since nothing here is watched for field changes.
        super(bindingComponent, root, 0);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-refresh bit; it passes the 0x3 mask, so the first pass binds the
                // click.
                mDirtyFlags = 0x2L;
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
     * Returns true only for BR.activity; the value must be a CPUCompleted or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.zaldelix.clean.ui.activities.CPUCompleted) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Raising 0x1 also passes the 0x3 mask, so a new page is rebound on the next pass.
     */
    public void setActivity(@Nullable com.zaldelix.clean.ui.activities.CPUCompleted Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.zaldelix.clean.ui.activities.CPUCompleted getActivity() {
        return mActivity;
    }

    /**
     * With no observable slots there is no local id to handle, so this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Bits are read and cleared together under the lock, so one rebind consumes them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.CPUCompleted activity = this.mActivity;

        if ((dirtyFlags & 0x3L) != 0) {

        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView1, activity, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity
        flag 1 (0x2L): null
    flag mapping end*/
}
