/*
 * Binds a SubscribeActivity to the subscribe layout. Four views are mapped: the recycler view and
 * the action text carry expressions, and the description text is only located by ID. The setter
 * raises flag 0x1 and invalidateAll sets 0x2, and executeBindings applies the activity's adapter
 * and a click binding on the action text whenever either flag is set.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.ui.activities.SubscribeActivity;

public class SubscribeActivityBindingImpl extends SubscribeActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the description text is listed here because it has an ID but no expression; it lands in
     * slot 3, after the root and the two expression-bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(com.zaldelix.clean.ResourceIds.ViewIds.descriptionText, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public SubscribeActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root, 1 the action text, 2 the recycler view and 3 the description
        // text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SubscribeActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.tortazo.databinding.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The description text is not cleared here because it is found by ID rather than by a
        // binding tag.
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones starting value with 0x2, which lies inside the 0x3 mask,
                // so the first pass binds both views even before an activity is set.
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
        boolean variableSet = true;
        // Returns false for any id other than BR.activity and leaves the binding unchanged.
        if (com.zaldelix.clean.BR.activity == variableId) {
            setSubscribeActivity((SubscribeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubscribeActivity(@Nullable SubscribeActivity mSubscribeActivity) {
        // Null is accepted; the next pass then sets a null adapter on the recycler view.
        this.subscribeActivity = mSubscribeActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.zaldelix.clean.BR.activity);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no observable fields are registered, so changes inside the
        // activity are only seen after the variable is set again or invalidateAll runs.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags under the lock means a setter called during this pass
        // raises a new flag and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.activities.SubscribeActivity subscribeActivity = this.subscribeActivity;
        ListAdapters.SubscribeAdapter viewRecyclerView = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (subscribeActivity != null) {
                    // read SubscribeActivity.recyclerView
                    viewRecyclerView = subscribeActivity.recyclerView;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.recyclerView.setAdapter(viewRecyclerView);
            // bindClick receives the possibly null activity and 0 together with the action text.
            com.tortazo.databinding.BindData.bindClick(this.actionText, subscribeActivity, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): subscribeActivity
        flag 1 (0x2L): null
    flag mapping end*/
}
