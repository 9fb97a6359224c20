/*
 * Stand-in for the androidx data-binding runtime, which no registry serves: the android:text adapter.
 */
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so an unchanged value keeps the cursor and spans. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) {
            return;
        }
        // Spanned text is set even when equal; the library then skips it.
        if (text instanceof android.text.Spanned || !TextUtils.equals(text, oldText)) {
            view.setText(text);
        }
    }
}
