/*
 * Binds the CPU list page to its seven views: a countText string feeds the count label, the page's
 * adapter feeds the list, and four text views get click ids 0 to 3. Bits in mDirtyFlags are 0x1
 * countText, 0x2 a new page and 0x4 a full refresh. Setters and the countText listener only raise
 * bits and request a rebind, and executeBindings consumes them, so invalidateAll in the
 * constructor must run before the first pass.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding of activity_cpu_list: back (click 0), the running-app count, select all (click 1),
 * refresh (click 2), the list of the CPUList page and its cool-down button (click 3).
 */
public class ActivityCpuListBinding extends ViewDataBinding {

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
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final com.tortazo.databinding.widget.RecyclerView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    // variables
    @Nullable
    private com.zaldelix.clean.ui.activities.CPUList mActivity;

    public ActivityCpuListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven bound views, read by index 0 to 6 below; the two lookup tables are null because
        // the layout has no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityCpuListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, id 0, for countText.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (com.tortazo.databinding.widget.RecyclerView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks used in executeBindings, 0x7 and 0x6.
                mDirtyFlags = 0x4L;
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
     * Only BR.activity is taken; the value must be a CPUList or the cast throws.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setActivity((com.zaldelix.clean.ui.activities.CPUList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 is in both 0x7 and 0x6, so a new page refreshes the count, the adapter and all four
     * clicks.
     */
    public void setActivity(@Nullable com.zaldelix.clean.ui.activities.CPUList Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.zaldelix.clean.ui.activities.CPUList getActivity() {
        return mActivity;
    }

    /**
     * Slot 0 is the only registered observable; any other local id reports no change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeActivityCountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityCountText(androidx.databinding.ObservableField<java.lang.String> ActivityCountText, int fieldId) {
        // A whole-value change raises 0x1, which passes 0x7 but not 0x6, so only the count label
        // is set again.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and cleared under one lock, so a change during the pass waits for the next rebind
        // instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.CPUList activity = this.mActivity;
        androidx.databinding.ObservableField<java.lang.String> activityCountText = null;
        java.lang.String activityCountTextGet = null;
        com.zaldelix.clean.ui.activities.CPUList.CPUAdapter activityAdapter = null;

        // Example: dirtyFlags 0x1 passes 0x7, so countText and the adapter are both read, yet 0x1
        // & 0x6 is zero, so the fetched adapter and the clicks are not applied.
        if ((dirtyFlags & 0x7L) != 0) {

                if (activity != null) {
                    // read activity.countText
                    activityCountText = activity.countText;
                    // read activity.adapter
                    activityAdapter = activity.adapter;
                }
                // Slot 0 follows the page's current countText, so a later set() on it reaches
                // onFieldChange; a null page leaves the label text null.
                updateRegistration(0, activityCountText);

                if (activityCountText != null) {
                    // read activity.countText.get()
                    activityCountTextGet = activityCountText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Each click binding is guarded by 0x6, so a countText change never rebinds it; the
            // ids 0 to 3 are fixed.
            com.tortazo.databinding.BindData.bindClick(this.mboundView1, activity, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityCountTextGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView3, activity, 1);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView4, activity, 2);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null page hands the list a null adapter.
            this.mboundView5.setAdapter(activityAdapter);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.tortazo.databinding.BindData.bindClick(this.mboundView6, activity, 3);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.countText
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
