/*
 * Keeps the pay screen in step with one PayActivity. The activity's status field is observed and
 * shown in the middle text view, and the back and pay views are handed to BindData.bindClick with
 * indices 0 and 1. Setters and the status callback mark bits in mDirtyFlags, whose mapping sits at
 * the end of the class, and executeBindings rewrites only what those bits cover.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.activities.PayActivity;

/**
 * Binding of layout activity_pay: the back button (click 0), the status line (activity.status) and
 * the pay button (click 1).
 */
public class ActivityPayBinding extends ViewDataBinding {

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
    // variables
    @Nullable
    private PayActivity mActivity;

    public ActivityPayBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in layout order: the root and three text views. No included layouts or
        // id-only views are declared.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityPayBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used only for activity.status under local field id 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the full-invalidation bit is left, and every mask in executeBindings
                // matches it. The all-ones initial value never reaches a bind, because the
                // constructor calls this last.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this layout has no such variable.
        if (com.tortazo.databinding.BR.activity == variableId) {
            setActivity((PayActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable PayActivity Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // Bit 1 is inside both the 0x6 click mask and the 0x7 status mask, so a new activity
            // rewires both clicks and re-reads its status.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.tortazo.databinding.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The cast holds because slot 0 is only ever registered with activity.status, an
                // ObservableField of String.
                return onChangeActivityStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityStatus(ObservableField<String> ActivityStatus, int fieldId) {
        if (fieldId == com.tortazo.databinding.BR._all) {
            synchronized(this) {
                    // Bit 0 alone: 0x1 & 0x6 is 0, so a status change updates the text without
                    // rebinding the clicks.
                    mDirtyFlags |= 0x1L;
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
            // Clearing inside the same lock keeps changes flagged during this pass for the next
            // one.
            mDirtyFlags = 0;
        }
        PayActivity activity = mActivity;
        ObservableField<String> activityStatus = null;
        String activityStatusGet = null;

        if ((dirtyFlags & 0x7L) != 0) {


                if (activity != null) {
                    // read activity.status
                    activityStatus = activity.status;
                }
                // Re-registered each pass so the listener moves to the new activity's status. Null
                // is passed when there is no activity.
                updateRegistration(0, activityStatus);


                if (activityStatus != null) {
                    // read activity.status.get()
                    activityStatusGet = activityStatus.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.mboundView1, activity, 0);
            com.tortazo.databinding.BindData.bindClick(this.mboundView3, activity, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // With no activity, or no status field, the text is set to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, activityStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.status
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
