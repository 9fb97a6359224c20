/*
 * A permission explanation dialog bound to its layout as the dialog variable. The caller sets the
 * message and callback with chained setters and shows it. Back presses and outside touches are
 * refused, so a button click is the one way out, and each button click reports exactly one of
 * cancel or request.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.ResourceIds;

/**
 * Explains why a permission is asked for before the system prompt: cancel (click 0) or request
 * (click 1) closes it and tells the callback.
 */
public class PermissionDialog extends BaseDialog implements BindData.OnClickListener {

    public ObservableField<String> message = new ObservableField<>();
    private PermissionCallback callback;

    public PermissionDialog(Context context) {
        super(context);
    }

    @Override
    public int layout() {
        return ResourceIds.LayoutIds.layoutDialogPermission;
    }

    /** Only its buttons close it. */
    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    public PermissionDialog setMessage(String message) {
        this.message.set(message);
        return this;
    }

    public PermissionDialog setCallback(PermissionCallback callback) {
        this.callback = callback;
        return this;
    }

    /**
     * The callback is called without a null check, so setCallback must run before the dialog is
     * shown. Indexes other than 0 and 1 only dismiss.
     */
    @Override
    public void onClick(int index) {
        dismiss();
        if (index == 0) {
            callback.onCancel();
        } else if (index == 1) {
            callback.onRequest();
        }
    }

    public interface PermissionCallback {
        void onCancel();

        void onRequest();
    }
}
