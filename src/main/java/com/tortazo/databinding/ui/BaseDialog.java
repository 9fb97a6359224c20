/*
 * A base dialog that builds its content from layout() when first created and runs its hooks in a
 * fixed order. The hooks are initViewModel, then bindModel, then an immediate binding pass, and
 * then sizing. Subclasses override backClose, touchClose, width and height to change how the
 * dialog closes and how big it is.
 */
package com.tortazo.databinding.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * A dialog on a bound layout: layout() is inflated on first show, then initViewModel and bindModel
 * run and the window takes width() by height().
 */
public abstract class BaseDialog extends Dialog {
    protected ViewDataBinding binding;

    public BaseDialog(Context context) {
        super(context);
    }

    public abstract int layout();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window features requested after
        // content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // A null parent means the root's layout_* attributes are dropped, which is why width() and
        // height() set the size instead.
        binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), layout(), null, false);
        setContentView(binding.getRoot());
        // These flags are read once here, so changing backClose or touchClose later does not
        // affect a dialog that is already created.
        setCancelable(backClose());
        setCanceledOnTouchOutside(touchClose());
        initViewModel();
        bindModel();
        binding.executePendingBindings();
        Window window = getWindow();
        // A transparent window background leaves only the layout's own background visible behind
        // the content.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // This runs after setContentView, so the size the subclass gives here is the one applied.
        window.setLayout(width(), height());
    }

    /** Whether the back key closes the dialog. */
    public boolean backClose() {
        return true;
    }

    /** Whether a touch outside the dialog closes it. */
    public boolean touchClose() {
        return true;
    }

    public int width() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public int height() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    public void initViewModel() {
    }

    public void bindModel() {
    }

    public void bindModel(int variableId, Object model) {
        // binding is null until onCreate has run, so this works only from the hooks or later.
        binding.setVariable(variableId, model);
    }
}
