/*
 * Full-window permission prompt built on a data-bound base dialog. setMessage fills an observable
 * field for the layout and setListener stores the callback. Each click handler dismisses the
 * dialog, logs the click, then forwards to the listener. Back presses and outside touches are
 * switched off, so the user leaves through the cancel or confirm handlers.
 */
package app.ui.dialog;

import android.content.Context;
import android.view.View;

import androidx.databinding.ObservableField;

import com.tortazo.databinding.ui.BaseDialog;
import com.tortazo.screen.ScreenManager;
import com.pellaria.qingli.R;

import app.analytics.TrackingManager;

public class PermissionDialog extends BaseDialog {

    private Listener listener;

    /**
     * Observable so that the bound layout picks up text set through setMessage.
     */
    public ObservableField<String> message = new ObservableField<>();

    public PermissionDialog(Context context) {
        super(context);
    }

    @Override
    public int layout() {
        return R.layout.dialog_permission_wh;
    }

    @Override
    public boolean backClose() {
        return false;
    }

    @Override
    public void initViewModel() {
        super.initViewModel();
    }

    @Override
    public boolean touchClose() {
        return false;
    }

    @Override
    public void bindModel() {
        super.bindModel();
        bindModel(3, this);
    }

    @Override
    public int width() {
        // Width and height both span the whole window rather than a fixed dialog size.
        return ScreenManager.getWindowWidth();
    }

    @Override
    public int height() {
        return ScreenManager.getWindowHeight();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    /**
     * 设置文案。
     */
    public PermissionDialog setMessage(String message) {
        this.message.set(message);
        return this;
    }

    public PermissionDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * 取消
     */
    public void onCancelClick(View view) {
        // Dismiss, then track, then call back. The listener is called without a null check, so
        // setListener must run before either button is clicked.
        dismiss();
        TrackingManager.getInstance().trackPopClick("2", "2");
        listener.onCancel();
    }

    /**
     * 去设置
     */
    public void onConfirmClick(View view) {
        // Same order as cancel; only the second tracking code differs.
        dismiss();
        TrackingManager.getInstance().trackPopClick("2", "3");
        listener.onConfirm();
    }

    public interface Listener {

        void onConfirm();

        void onCancel();
    }
}
