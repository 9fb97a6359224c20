/*
 * Binds a DeleteDialog to its layout: messageText follows the dialog's ObservableField message,
 * and cancelText and confirmText are handed to BindData.bindClick with indices 0 and 1. Three
 * dirty bits drive executeBindings: 0x1 when the observed message changes, 0x2 when
 * setDeleteDialog supplies a dialog, and 0x4 on invalidateAll. The message field is watched
 * through updateRegistration under local field 0, so its later changes come back through
 * onFieldChange without any new setter call.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zaldelix.clean.BR;

/**
 * Binding for dialog_delete: the question, and clicks 0 cancel and 1 delete (variable 3).
 */
public class DialogDeleteBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final android.widget.LinearLayout rootLayout;

    @NonNull
    public final android.widget.TextView messageText;

    @NonNull
    public final android.widget.TextView cancelText;

    @NonNull
    public final com.zaldelix.clean.ui.widgets.MediumTextView confirmText;

    @Bindable
    @Nullable
    protected com.zaldelix.clean.ui.widgets.DeleteDialog deleteDialog;

    /**
     * The bits are 0x1 for message content, 0x2 for the dialog and 0x4 for a full refresh. The
     * constructor replaces this all-ones starting value with 0x4.
     */
    private long mDirtyFlags = -1L;

    public DialogDeleteBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DialogDeleteBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one local observable slot, slot 0, which updateRegistration uses for the
        // message field.
        super(bindingComponent, root, 1);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.messageText = (android.widget.TextView) bindings[1];
        this.messageText.setTag(null);
        this.cancelText = (android.widget.TextView) bindings[2];
        this.cancelText.setTag(null);
        this.confirmText = (com.zaldelix.clean.ui.widgets.MediumTextView) bindings[3];
        this.confirmText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L;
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
        // The variable id is BR.dialog even though the setter is named setDeleteDialog, so layouts
        // and callers must use that id.
        if (BR.dialog == variableId) {
            setDeleteDialog((com.zaldelix.clean.ui.widgets.DeleteDialog) variable);
            return true;
        }
        return false;
    }

    @Nullable
    public com.zaldelix.clean.ui.widgets.DeleteDialog getDeleteDialog() {
        return deleteDialog;
    }

    public void setDeleteDialog(@Nullable com.zaldelix.clean.ui.widgets.DeleteDialog deleteDialog) {
        this.deleteDialog = deleteDialog;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId 0 is a whole-value change of the observable registered under localFieldId.
        if (fieldId == BR._all && localFieldId < 1) {
            synchronized(this) {
                // For local field 0 this shift gives 0x1, the message bit, so the next pass
                // rebinds only the text.
                mDirtyFlags |= 1L << localFieldId;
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
            mDirtyFlags = 0;
        }
        com.zaldelix.clean.ui.widgets.DeleteDialog deleteDialog = this.deleteDialog;
        androidx.databinding.ObservableField<java.lang.String> deleteDialogMessage = null;
        java.lang.String deleteDialogMessageGet = null;
        // The mask is 0x7 because the text depends on the dialog, on its message field and on a
        // full refresh, so any of the three bits reruns it.
        if ((dirtyFlags & 0x7L) != 0) {
            if (deleteDialog != null) {
                deleteDialogMessage = deleteDialog.message;
            }
            // This runs even when the field is null, which drops the listener on an earlier
            // dialog's message so that its changes no longer mark this binding dirty.
            updateRegistration(0, deleteDialogMessage);
            if (deleteDialogMessage != null) {
                deleteDialogMessageGet = deleteDialogMessage.get();
            }
        }
        // Example: a message change alone gives 0x1, and 0x1 & 0x6 = 0, so the click bindings are
        // not redone. A new dialog gives 0x2, which redoes both clicks and the text.
        if ((dirtyFlags & 0x6L) != 0) {
            com.tortazo.databinding.BindData.bindClick(this.cancelText, deleteDialog, 0);
            com.tortazo.databinding.BindData.bindClick(this.confirmText, deleteDialog, 1);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, deleteDialogMessageGet);
        }
    }
}
