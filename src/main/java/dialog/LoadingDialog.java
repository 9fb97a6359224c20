/*
 * Supplies BaseDialog with its layout and close rules, binds itself into that layout as the dialog
 * variable, and lets a caller check which context it was built for; the startAnimator adapter
 * starts the spinner's animated drawable.
 */
package dialog;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.pellaria.qingli.R;
import com.tortazo.databinding.BR;
import com.tortazo.databinding.ui.BaseDialog;

/**
 * The loading spinner that pages and view models show while they work; back and outside touches
 * leave it open.
 */
public class LoadingDialog extends BaseDialog {
    public LoadingDialog(Context context) {
        super(context);
    }

    /** Whether the dialog was built for this context, which getContext() returns wrapped in a theme. */
    public boolean isFor(Context context) {
        // Compares by identity, so another Context instance gives false; the cast throws
        // ClassCastException if getContext() is not a ContextWrapper.
        return ((ContextWrapper) getContext()).getBaseContext() == context;
    }

    @Override
    public int layout() {
        return R.layout.dialog_loading_wh;
    }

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
        // Runs the base binding first, then sets this dialog as the layout's dialog variable so
        // its binding expressions can reach it.
        bindModel(BR.dialog, this);
    }

    /**
     * Starts the view's drawable when it is Animatable.
     */
    @BindingAdapter("startAnimator")
    public static void startAnimator(View view, int resId) {
        // A view with no drawable fails the instanceof check below and is left as it is.
        Drawable drawable = ((ImageView) view).getDrawable();
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }
}
