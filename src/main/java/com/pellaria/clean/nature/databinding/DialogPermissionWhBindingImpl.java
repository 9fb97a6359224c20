/*
 * Keeps the permission dialog layout in step with a PermissionDialog. setDialog, invalidateAll and
 * changes to the observed message only set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the lock, then pushes the message text
 * and the two click listeners onto the views. The dialog's message is an ObservableField
 * registered as local field 0, so setting it triggers another pass without a new setDialog. The
 * two listener objects are reused, and each pass only swaps the dialog stored inside them.
 */
package com.pellaria.clean.nature.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.zaldelix.clean.ui.widgets.MediumTextView;
import com.pellaria.qingli.R;

import app.ui.dialog.PermissionDialog;

/**
 * Binds a PermissionDialog (variable 3): the message text shows dialog.message, the cancel button
 * calls onCancelClick and the confirm button onConfirmClick. Dirty bits: 1 = message, 2 = dialog,
 * 4 = full refresh.
 */
public class DialogPermissionWhBindingImpl extends DialogPermissionWhBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the title has an id without a binding expression, so it takes slot 4, after the
        // four slots that the bound views take by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 4);
    }
    // views
    @NonNull
    private final FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mDialogOnCancelClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects are created on the first pass that has a non-null dialog and are kept
     * after that.
     */
    private OnClickListenerImpl1 mDialogOnConfirmClickAndroidViewViewOnClickListener;

    public DialogPermissionWhBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: 0 is the root frame, 1 to 3 are the message, cancel and confirm views, and 4
        // is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogPermissionWhBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the single observable, dialog.message, which is
        // registered as field 0.
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (MediumTextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[4]
            );
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.messageText.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The binding tags are cleared once the views are captured, and setRootTag then marks the
        // root so the binding can be found from it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment rather than an OR, because 0x4 alone passes both the 0x7
                // and 0x6 checks and so covers any bits already pending.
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
        // Only id 3, the dialog, is accepted. Any other id returns false so the caller knows this
        // layout has no such variable.
        if (3 == variableId) {
            setDialog((PermissionDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable PermissionDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            // Bit 0x2 passes both the listener check (0x6) and the text check (0x7), so a new
            // dialog rebinds every view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is only ever registered with dialog.message, so the cast matches
                // what was registered.
                return onChangeDialogMessage((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeDialogMessage(ObservableField<String> DialogMessage, int fieldId) {
        // Only fieldId 0 marks the text dirty. Any other id returns false and causes no rebind.
        if (fieldId == 0) {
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
        PermissionDialog dialog = this.dialog;
        String dialogMessageGet = null;
        ObservableField<String> dialogMessage = null;
        OnClickListenerImpl dialogOnCancelClick = null;
        OnClickListenerImpl1 dialogOnConfirmClick = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Listeners are refreshed only for a new dialog (0x2) or a full invalidate (0x4), so a
            // message change (0x1) leaves them alone. With a null dialog both locals stay null,
            // and the buttons lose their listeners below.
            if ((dirtyFlags & 0x6L) != 0 && dialog != null) {
                // read dialog::onCancelClick
                dialogOnCancelClick = (((mDialogOnCancelClickAndroidViewViewOnClickListener == null)
                        ? (mDialogOnCancelClickAndroidViewViewOnClickListener = new OnClickListenerImpl())
                        : mDialogOnCancelClickAndroidViewViewOnClickListener).setValue(dialog));
                // read dialog::onConfirmClick
                dialogOnConfirmClick = (((mDialogOnConfirmClickAndroidViewViewOnClickListener == null)
                        ? (mDialogOnConfirmClickAndroidViewViewOnClickListener = new OnClickListenerImpl1())
                        : mDialogOnConfirmClickAndroidViewViewOnClickListener).setValue(dialog));
            }
                if (dialog != null) {
                    // read dialog.message
                    dialogMessage = dialog.message;
                }
                // Re-registering on every pass moves the watch to the current dialog's message.
                // Passing null drops the listener on a replaced dialog's field.
                updateRegistration(0, dialogMessage);
                if (dialogMessage != null) {
                    // read dialog.message.get()
                    dialogMessageGet = dialogMessage.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.cancelButton.setOnClickListener(dialogOnCancelClick);
            this.confirmButton.setOnClickListener(dialogOnConfirmClick);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // When either the dialog or its message is null, the text is set from null.
            TextViewBindingAdapter.setText(this.messageText, dialogMessageGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener {
        private PermissionDialog value;
        public OnClickListenerImpl setValue(PermissionDialog value) {
            this.value = value;
            // Returns null instead of this when given null, so the button gets no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            // Forwards the clicked view to the dialog stored by the most recent setValue.
            this.value.onCancelClick(arg0);
        }
    }
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private PermissionDialog value;
        public OnClickListenerImpl1 setValue(PermissionDialog value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onConfirmClick(arg0);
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
