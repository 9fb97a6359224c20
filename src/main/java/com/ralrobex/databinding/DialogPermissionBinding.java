/*
 * Binds a PermissionDialog to its layout: messageText shows the dialog's ObservableField message,
 * and cancelButton and confirmButton go to BindData.bindClick with indices 0 and 1. setDialog sets
 * bit 0x2 and invalidateAll sets 0x4, while a change of the watched message field arrives through
 * onFieldChange and onChangeDialogMessage as bit 0x1. executeBindings takes and clears the bits
 * under the lock and re-registers the message field. It then sets the text for any bit but rebinds
 * the clicks only for 0x2 or 0x4.
 */
package com.ralrobex.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.tortazo.databinding.BindData;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.zaldelix.clean.ui.widgets.PermissionDialog;

/**
 * Binds the dialog_permission layout: the dialog's message, cancel (click 0) and request
 * (click 1).
 */
public class DialogPermissionBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView cancelButton;
    @NonNull
    public final MediumTextView confirmButton;
    // variables
    @Nullable
    private PermissionDialog mDialog;

    public DialogPermissionBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 4 tagged views at indices 0 to 3: the root, the message, the cancel button and
        // the confirm button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DialogPermissionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field: dialog.message, local field 0.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.messageText = (TextView) bindings[1];
        this.messageText.setTag(null);
        this.cancelButton = (TextView) bindings[2];
        this.cancelButton.setTag(null);
        this.confirmButton = (MediumTextView) bindings[3];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because 0x4 passes both masks in executeBindings, so
                // other pending bits add nothing.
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
        if (BR.dialog == variableId) {
            setDialog((PermissionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDialog(@Nullable PermissionDialog Dialog) {
        this.mDialog = Dialog;
        synchronized(this) {
            // Bit 0x2 marks a new dialog, which affects both the text and the click bindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.dialog);
        super.requestRebind();
    }

    @Nullable
    public PermissionDialog getDialog() {
        return mDialog;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The only slot registered is the one updateRegistration fills in executeBindings, so any
        // other id falls through to false.
        switch (localFieldId) {
            case 0 :
                // The cast holds because this slot only ever receives dialog.message, an
                // ObservableField<String>.
                return onChangeDialogMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogMessage(ObservableField<String> DialogMessage, int fieldId) {
        // Only a whole-value change counts. A callback with any other field id returns false and
        // sets no bit, so no rebind follows.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PermissionDialog dialog = mDialog;
        ObservableField<String> dialogMessage = null;
        String dialogMessageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (dialog != null) {
                    // read dialog.message
                    dialogMessage = dialog.message;
                }
                // Moves the listener to the current dialog's message, or clears it when there is
                // none, so changes to a replaced dialog's field stop reaching this binding.
                updateRegistration(0, dialogMessage);


                // A null dialog or a null field leaves dialogMessageGet null, and the text is then
                // set to null.
                if (dialogMessage != null) {
                    // read dialog.message.get()
                    dialogMessageGet = dialogMessage.get();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.messageText, dialogMessageGet);
        }
        // Example: changing the message value gives 0x1, and 0x1 & 0x6 = 0, so only the text is
        // refreshed. setDialog gives 0x2, which refreshes the text and both clicks.
        if ((dirtyFlags & 0x6L) != 0) {

            BindData.bindClick(this.cancelButton, dialog, 0);
            BindData.bindClick(this.confirmButton, dialog, 1);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog.message
        flag 1 (0x2L): dialog
        flag 2 (0x4L): null
    flag mapping end*/
}
