/*
 * Only loginIn must be written. loadDialog has a default that builds a spinner dialog for the
 * caller to show and close.
 */
package com.jalrabex.task;

import android.app.Activity;
import android.app.Dialog;
import android.widget.ProgressBar;

/**
 * What the app gives the task centre: the sign-in bridge and, unless it has its own, a plain
 * loading dialog that the centre shows while it waits.
 */
public interface TaskListener {
    default Dialog loadDialog(Activity activity) {
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(new ProgressBar(activity));
        // Not cancelable, so the back key cannot close it; the caller must dismiss it.
        dialog.setCancelable(false);
        return dialog;
    }

    void loginIn(int bundleType, LoginCallback loginCallback);
}
