/*
 * A confirmation dialog bound to its own layout as the dialog variable. The caller sets the
 * message and listener through chained setters, then shows it. Any click dismisses it, and only
 * index 1 reaches the listener.
 */
package com.zaldelix.clean.ui.widgets;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.BindData;
import com.tortazo.databinding.ui.BaseDialog;
import com.zaldelix.clean.BR;
import com.zaldelix.clean.R;

/**
 * Asks before the chosen pictures or videos are deleted: click 0 cancels and deletes nothing,
 * click 1 confirms and hands on to the listener.
 */
public class DeleteDialog extends BaseDialog implements BindData.OnClickListener {

    /**
     * Bound to the layout, so setting it updates the shown text.
     */
    public ObservableField<String> message = new ObservableField<>();

    private Listener listener;

    public DeleteDialog(Context context) {
        super(context);
    }

    @Override
    public int layout() {
        return R.layout.dialog_delete;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(BR.dialog, this);
    }

    public DeleteDialog setMessage(String message) {
        this.message.set(message);
        return this;
    }

    public DeleteDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onClick(int index) {
        // Dismissing comes first, so the dialog closes even when no listener is set.
        dismiss();
        if (index == 1 && listener != null) {
            listener.onConfirm();
        }
    }

    public interface Listener {
        void onConfirm();
    }
}
