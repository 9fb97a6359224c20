/*
 * Holds the push-notification switch state, seeded from PayConfig, and flips both the stored
 * setting and the LiveData in one call. Calls made from background threads are re-posted to the
 * main thread.
 */
package com.zaldelix.clean.viewmodel;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.flags.PayConfig;

public class ToggleViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> toggleState;

    public ToggleViewModel(@NonNull Application application) {
        super(application);
        toggleState = new MutableLiveData<>(PayConfig.getInstance().isPushChecked());
    }

    private void postToggle() {
        toggle();
    }

    /**
     * Replacing the LiveData leaves observers of the old instance without further updates.
     */
    public void setToggleState(MutableLiveData<Boolean> toggleState) {
        this.toggleState = toggleState;
    }

    public MutableLiveData<Boolean> getToggleState() {
        return toggleState;
    }

    public void toggle() {
        // LiveData.setValue must run on the main thread.
        if (Thread.currentThread() != Looper.getMainLooper().getThread()) {
            new Handler(Looper.getMainLooper()).post(() -> postToggle());
            return;
        }
        PayConfig.getInstance().togglePushChecked();
        // The LiveData is negated on its own rather than reread from PayConfig. A null value
        // becomes false, true becomes false and false becomes true.
        toggleState.setValue(Boolean.FALSE.equals(toggleState.getValue()));
    }
}
