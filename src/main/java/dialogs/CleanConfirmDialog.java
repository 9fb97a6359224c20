/*
 * Shows a confirm dialog with no title bar on a transparent window; each of its two buttons
 * dismisses it and then reports the choice to the callback set through setCallback.
 */
package dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;

import com.zaldelix.clean.R;

/**
 * Asks before a quick clean: cancel or confirm closes it and tells the callback.
 */
public class CleanConfirmDialog extends Dialog {
    private Callback callback;

    public CleanConfirmDialog(Activity activity) {
        super(activity);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, since Android refuses window features once content has
        // been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_clean_confirm);
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.dialogCancel).setOnClickListener(v -> {
            dismiss();
            // callback has no null check, so setCallback must run before either button can be
            // tapped.
            callback.onCancel();
        });
        findViewById(R.id.dialogConfirm).setOnClickListener(v -> {
            dismiss();
            callback.onConfirm();
        });
    }

    /**
     * Returns this so the call can be chained after the constructor and before show().
     */
    public CleanConfirmDialog setCallback(Callback callback) {
        this.callback = callback;
        return this;
    }

    public interface Callback {
        void onCancel();

        void onConfirm();
    }
}
