/*
 * Starts the loading animation of dialog_loading and keeps a LoadingDialog reference for callers.
 * The constructor's invalidateAll sets bit 0x2 and requests a rebind. executeBindings then takes
 * and clears the bits and calls SVGA.loadAsset on loadingSvga with the loading.svga asset only
 * when 0x2 is among them. Because setDialog touches no flag, the asset is loaded at construction
 * and again only on each later invalidateAll.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.widgets.SVGA;

import dialog.LoadingDialog;

/**
 * Binds the dialog_loading layout: its animation shows the loading asset.
 */
public class DialogLoadingBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SVGA loadingSvga;
    // variables
    @Nullable
    private LoadingDialog mDialog;

    public DialogLoadingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 2 tagged views: the root LinearLayout and the SVGA view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DialogLoadingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.loadingSvga = (SVGA) bindings[1];
        this.loadingSvga.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit that executeBindings acts on, so this call is what triggers
                // loading the asset.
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
        // This returns true for BR.dialog even though the stored dialog never changes what is
        // shown.
        if (BR.dialog == variableId) {
            setDialog((LoadingDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /** The animation does not depend on the dialog, so setting it marks nothing dirty. */
    public void setDialog(@Nullable LoadingDialog Dialog) {
        // The reference is only kept so that getDialog can return it.
        this.mDialog = Dialog;
    }

    @Nullable
    public LoadingDialog getDialog() {
        return mDialog;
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
            mDirtyFlags = 0;
        }
        // Bit 0x1 is not set anywhere in this class and would fail this mask anyway; only the 0x2
        // from invalidateAll loads the asset.
        if ((dirtyFlags & 0x2L) != 0) {

            SVGA.loadAsset(this.loadingSvga, "loading.svga");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
