/*
 * Shows the guide's closing summary from a GuideCompletedActivity set as the activity variable.
 * sizeText and countText are plain strings read from that object, not observables, so nothing is
 * watched. Setting the object again, or calling invalidateAll, rewrites both labels and rebinds
 * the done button's click in a single step.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.activities.GuideCompletedActivity;

/**
 * Binds the activity_guide_completed layout: the guide's size total and count, and the done
 * button (click 0).
 */
public class ActivityGuideCompletedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final TextView countText;
    /**
     * The done button; its click goes through BindData.bindClick with id 0.
     */
    @NonNull
    public final TextView doneText;
    // variables
    @Nullable
    private GuideCompletedActivity mGuideCompletedActivity;

    /**
     * Four slots: the root layout at 0, then the size, count and done texts at 1 to 3.
     */
    public ActivityGuideCompletedBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityGuideCompletedBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero listener slots, since the bound values are plain fields.
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizeText = (TextView) bindings[1];
        this.sizeText.setTag(null);
        this.countText = (TextView) bindings[2];
        this.countText.setTag(null);
        this.doneText = (TextView) bindings[3];
        this.doneText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 forces a full pass; mask 0x3 covers it.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the activity id is handled; other ids return false.
        boolean variableSet = true;
        if (BR.activity == variableId) {
            setGuideCompletedActivity((GuideCompletedActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setGuideCompletedActivity(@Nullable GuideCompletedActivity GuideCompletedActivity) {
        this.mGuideCompletedActivity = GuideCompletedActivity;
        synchronized(this) {
            // Flag 0 marks a new object; it is the only way, besides invalidateAll, for new text
            // values to reach the views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activity);
        super.requestRebind();
    }

    @Nullable
    public GuideCompletedActivity getGuideCompletedActivity() {
        return mGuideCompletedActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can dirty this binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock; a setter called during the pass leaves its bit
            // for the next one.
            mDirtyFlags = 0;
        }
        GuideCompletedActivity guideCompletedActivity = mGuideCompletedActivity;
        String guideCompletedActivitySizeText = null;
        String guideCompletedActivityCountText = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null object leaves both strings null, so both labels are cleared.
                if (guideCompletedActivity != null) {
                    // read guideCompletedActivity.sizeText
                    guideCompletedActivitySizeText = guideCompletedActivity.sizeText;
                    // read guideCompletedActivity.countText
                    guideCompletedActivityCountText = guideCompletedActivity.countText;
                }
        }
        // Either flag triggers all three writes together, since they all depend only on the
        // object.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizeText, guideCompletedActivitySizeText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.countText, guideCompletedActivityCountText);
            // The click is rebound along with the texts, and the object is passed even when null.
            BindData.bindClick(this.doneText, guideCompletedActivity, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): guideCompletedActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
