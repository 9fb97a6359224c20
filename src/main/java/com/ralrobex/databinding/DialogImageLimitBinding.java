/*
 * Holds the root, message and confirm views of a fixed notice with nothing to bind. invalidateAll
 * sets bit 0x1 and requests a rebind, and executeBindings just clears the bits, so the binding
 * only tracks whether a pass is pending. The views' content comes from the layout, and this class
 * sets no listener on confirmText.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding for dialog_image_limit, a notice with fixed texts and no variables.
 */
public class DialogImageLimitBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final com.zaldelix.clean.ui.widgets.MediumTextView confirmText;

    /**
     * All ones at first, then 0x1 after the constructor's invalidateAll, and 0 once a pass has
     * run.
     */
    private long mDirtyFlags = -1L;

    public DialogImageLimitBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 3 tagged views: the root at index 0, messageText at 1 and confirmText at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private DialogImageLimitBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.confirmText = (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[2];
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is rejected, so setVariable on this binding stores nothing and always returns
        // false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // No expressions exist, so taking and zeroing the flags is the whole pass.
            mDirtyFlags = 0;
        }
    }
}
