package com.jalrabex.task.ui.activities;

import android.app.Activity;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

/**
 * The task centre's main screen.
 */
public class FistActivity extends Activity {
    /** Colours a text with a colour resource (bound as "textColor"). */
    @BindingAdapter("textColor")
    public static void textColor(TextView view, int colorRes) {
        view.setTextColor(ContextCompat.getColor(view.getContext(), colorRes));
    }
}
