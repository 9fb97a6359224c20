/*
 * Shows the cleaned-so-far text of a JunkCleaning variable in one FontTextView. The text comes
 * from the observable cleanedText, watched through slot 0. A change in it sets bit 0x1, a new
 * variable sets 0x2 and invalidateAll sets 0x4, each followed by a rebind request. executeBindings
 * takes all pending bits at once, and since every bit is in mask 0x7, it rereads and redisplays
 * the text on any of them.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding of activity_wei_xin_cleaning_qf: the size cleaned so far.
 */
public class ActivityWeiXinCleaningQfBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.zaldelix.clean.ui.widgets.FontTextView mboundView1;
    // variables
    @Nullable
    private com.zaldelix.clean.ui.activities.JunkCleaning mActivity;

    public ActivityWeiXinCleaningQfBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 views: the root LinearLayout at index 0 and the text at index 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWeiXinCleaningQfBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for cleanedText.
        super(bindingComponent, root, 1);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.zaldelix.clean.ui.widgets.FontTextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Field initialisers have already set mDirtyFlags to all ones; this call narrows it to
        // 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed, since 0x4 alone already selects every block in
                // executeBindings.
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
        if (BR.activity == variableId) {
            setActivity((com.zaldelix.clean.ui.activities.JunkCleaning) variable);
        }
        else {
            // Other ids return false, telling the caller this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable com.zaldelix.clean.ui.activities.JunkCleaning Activity) {
        this.mActivity = Activity;
        synchronized(this) {
            // A new variable means a new cleanedText field, so its listener must move too; bit 0x2
            // makes the next pass do that.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }
    @Nullable
    public com.zaldelix.clean.ui.activities.JunkCleaning getActivity() {
        return mActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only one; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeActivityCleanedText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActivityCleanedText(androidx.databinding.ObservableField<java.lang.String> ActivityCleanedText, int fieldId) {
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
        synchronized(this) {
            // Snapshot and clear under the lock, so a change during this pass is kept for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.JunkCleaning activity = this.mActivity;
        androidx.databinding.ObservableField<java.lang.String> activityCleanedText = null;
        java.lang.String activityCleanedTextGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (activity != null) {
                    // read activity.cleanedText
                    activityCleanedText = activity.cleanedText;
                }
                // Registers on the current cleanedText, replacing the listener on any earlier one;
                // a null activity or field leaves the slot empty, and null is passed as the text.
                updateRegistration(0, activityCleanedText);

                if (activityCleanedText != null) {
                    // read activity.cleanedText.get()
                    activityCleanedTextGet = activityCleanedText.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, activityCleanedTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): activity.cleanedText
        flag 1 (0x2L): activity
        flag 2 (0x4L): null
    flag mapping end*/
}
