/*
 * Binds a SettingActivity to the settings layout. The constructor maps the inflated views into a
 * seven-slot array, hands five of them to the base binding and keeps the root and the image view
 * itself, then marks everything dirty. Setting the activity raises flag 0x1. executeBindings, run
 * later by the binding framework, reads the adapter and label from the activity and applies them
 * to the recycler view, the title and the image view's click binding.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.activities.SettingActivity;

public class SettingActivityBindingImpl extends SettingActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have IDs but no binding expressions, each mapped to a fixed slot after the
     * expression-bound slots 0 to 3 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.backText, 4);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.shapeImageView, 5);
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.mediumTextView, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Kept here because the base class does not expose this image view, and executeBindings needs
     * it for the click binding.
     */
    @NonNull
    private final android.widget.ImageView mboundView1;

    public SettingActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the root, 1 to 3 carry binding expressions, and 4 to 6 come from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (com.tortazo.databinding.widget.ShapeImageView) bindings[5]
            , (com.tortazo.databinding.widget.RecyclerView) bindings[3]
            , (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[6]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers the layout used to find expression-bound views,
        // once those views are captured in the array.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // Runs last so the first executeBindings sees every view assigned and flag 0x2 set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces the flags with 0x2 instead of OR-ing, which drops the all-ones starting value;
        // 0x2 falls inside the 0x3 mask in executeBindings, so every view is rebound even when no
        // activity is set.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any flag remains, for example from setSettingActivity until the next
        // executeBindings clears them.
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
        // Only BR.activity is handled; any other id returns false and changes nothing, and a value
        // that is not a SettingActivity makes the cast throw.
        if (com.zaldelix.clean.BR.activity == variableId) {
            setSettingActivity((SettingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettingActivity(@Nullable SettingActivity settingActivity) {
        // Null is allowed; the next pass then sets a null adapter and passes a null label to
        // String.format.
        this.settingActivity = settingActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zaldelix.clean.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the constructor passes a local field count of 0),
        // so this never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass
        // raises a new flag and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.SettingActivity settingActivity = this.settingActivity;
        java.lang.Object activityLabel = null;
        java.lang.String activityTitleValue = null;
        ListAdapters.SettingAdapter viewRecyclerView = null;

        // Either flag, 0x1 from the setter or 0x2 from invalidateAll, makes the activity be read
        // and all three views be written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (settingActivity != null) {
                    // read SettingActivity.recyclerView
                    viewRecyclerView = settingActivity.recyclerView;
                    // read SettingActivity.label
                    activityLabel = settingActivity.getLabel();
                }


                // format the title string resource with the activity's label
                activityTitleValue = java.lang.String.format(titleText.getResources().getString(com.zaldelix.clean.ResourceIds.StringIds.activityTitle), activityLabel);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The click binding, the adapter and the title all come from the same activity
            // snapshot, so they stay consistent with each other.
            com.tortazo.databinding.BindData.bindClick(this.mboundView1, settingActivity, 0);
            this.recyclerView.setAdapter(viewRecyclerView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, activityTitleValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): settingActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
