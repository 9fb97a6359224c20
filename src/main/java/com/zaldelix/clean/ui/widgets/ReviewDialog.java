/*
 * A plain Dialog built in onCreate from its own layout, with two buttons wired directly. Both
 * buttons dismiss first; confirm then sends a view intent for this package to the store.
 */
package com.zaldelix.clean.ui.widgets;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;

import com.zaldelix.clean.R;

/**
 * Asks the user for a review: the confirm button opens the app's page in the app store, the other
 * one only closes the dialog.
 */
public class ReviewDialog extends Dialog {

    public ReviewDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_review);
        // A transparent window lets the layout's own background and corners show.
        getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        findViewById(R.id.dialogCancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.dialogConfirm).setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getContext().getPackageName()));
            // Needed because the dialog's context may not be an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            try {
                getContext().startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No app store on this device: nothing to open.
            }
        });
    }
}
